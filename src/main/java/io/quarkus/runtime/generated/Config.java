/*
 * Reads MicroProfile config into the root objects that the startup steps hand to their recorders.
 * Static fields initialize in textual order, so install runs first and config is set before fill
 * reads it for the four build-time roots. readRuntimeConfig builds and installs a fresh config,
 * then fills the five run-time roots, which are null until it runs. fill walks an object's fields
 * by reflection to derive each key and value, and converter picks the Converter for a field's
 * generic type.
 */
package io.quarkus.runtime.generated;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * The config roots that the startup steps read, one field per root, named after the root's class. The
 * MicroProfile config (application.properties, system properties, environment) is installed as the runtime's
 * config when this class loads, and again by {@link #readRuntimeConfig()} at start. Build-time roots are filled
 * when this class loads, run-time roots by {@link #readRuntimeConfig()}.
 */
public class Config {

    /**
     * Replaced by readRuntimeConfig; fill and converter read whichever config is current at the
     * time of the call.
     */
    private static SmallRyeConfig config = install();

    public static final HttpBuildTimeConfig HttpBuildTimeConfig = fill(new HttpBuildTimeConfig(), "quarkus.http");
    public static final JacksonBuildTimeConfig JacksonBuildTimeConfig = fill(new JacksonBuildTimeConfig(),
            "quarkus.jackson");
    public static final LogBuildTimeConfig LogBuildTimeConfig = fill(new LogBuildTimeConfig(), "quarkus.log");
    public static final TlsConfig TlsConfig = fill(new TlsConfig(), "quarkus.tls");

    /**
     * Volatile, so threads other than the one that started the application see the objects that
     * readRuntimeConfig writes.
     */
    public static volatile VertxConfiguration VertxConfiguration;
    public static volatile ThreadPoolConfig ThreadPoolConfig;
    public static volatile ShutdownConfig ShutdownConfig;
    public static volatile LogConfig LogConfig;
    public static volatile OidcConfig OidcConfig;

    public static void readRuntimeConfig() {
        config = install();
        VertxConfiguration = fill(new VertxConfiguration(), "quarkus.vertx");
        ThreadPoolConfig = fill(new ThreadPoolConfig(), "quarkus.thread-pool");
        ShutdownConfig = fill(new ShutdownConfig(), "quarkus.shutdown");
        LogConfig = fill(new LogConfig(), "quarkus.log");
        OidcConfig = fill(new OidcConfig(), "quarkus.oidc");
    }

    private static SmallRyeConfig install() {
        SmallRyeConfig built = ConfigUtils.configBuilder(true).build();
        QuarkusConfigFactory.setConfig(built);
        return built;
    }

    /**
     * Sets every config field of the object and of its superclasses from the key under the prefix that its
     * {@link ConfigItem} names, or from its default. A group is filled in turn, under the prefix itself for
     * {@link ConfigItem#PARENT}. Maps of named entries are left empty.
     */
    private static <T> T fill(T object, String prefix) {
        try {
            // Superclass fields are included, stopping at Object, so config declared in a base
            // class is filled too.
            for (Class<?> type = object.getClass(); type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Either flag alone skips the field, so a final instance field keeps its
                    // constructed value.
                    if (field.isSynthetic() || (field.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) != 0) {
                        continue;
                    }
                    field.setAccessible(true);
                    ConfigItem item = field.getAnnotation(ConfigItem.class);
                    // An unannotated field is treated as HYPHENATED_ELEMENT_NAME, so it is still
                    // filled.
                    String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
                    // For example, under the prefix quarkus.thread-pool an unannotated field
                    // maxThreads gives the key quarkus.thread-pool.max-threads. ELEMENT_NAME keeps
                    // the Java name, PARENT gives the prefix itself, and any other name is used as
                    // written.
                    String key = name.equals(ConfigItem.PARENT) ? prefix
                            : prefix + "." + (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)
                                    ? StringUtil.hyphenate(field.getName())
                                    : name.equals(ConfigItem.ELEMENT_NAME) ? field.getName() : name);
                    if (field.getType().isAnnotationPresent(ConfigGroup.class)) {
                        // The group type needs a no-argument constructor, and its key becomes the
                        // prefix for its own fields, so each level of nesting adds one segment.
                        field.set(object, fill(field.getType().getDeclaredConstructor().newInstance(), key));
                        continue;
                    }
                    if (field.getType() == Map.class) {
                        // This check comes before the value lookup, so a Map field never reaches
                        // converter, even if a key exists at exactly this name.
                        field.set(object, new HashMap<>());
                        continue;
                    }
                    String value = config.getRawValue(key);
                    // NO_DEFAULT marks an item without a default, which leaves value null.
                    if (value == null && item != null && !item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
                        value = item.defaultValue();
                    }
                    // An absent value leaves the field as constructed, for example an int stays at
                    // whatever the constructor left, except Optional and OptionalInt fields, which
                    // become empty rather than null.
                    if (value != null) {
                        field.set(object, converter(field.getGenericType()).convert(value));
                    } else if (field.getType() == Optional.class) {
                        field.set(object, Optional.empty());
                    } else if (field.getType() == OptionalInt.class) {
                        field.set(object, OptionalInt.empty());
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            // The message names the prefix so the failing root or group can be found.
            throw new IllegalStateException("Cannot fill the config under " + prefix, e);
        }
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private static Converter<?> converter(Type type) {
        // For Optional<Integer> this builds the Integer converter and wraps it in an optional one;
        // any other parameterized type, such as List<String>, gets a collection converter that
        // fills an ArrayList.
        if (type instanceof ParameterizedType) {
            Type raw = ((ParameterizedType) type).getRawType();
            // Only the first type argument is used, and nested types recurse, as in
            // Optional<List<String>>.
            Converter<?> element = converter(((ParameterizedType) type).getActualTypeArguments()[0]);
            return raw == Optional.class ? Converters.newOptionalConverter(element)
                    : Converters.newCollectionConverter(element, ArrayList::new);
        }
        Class<?> cls = (Class<?>) type;
        if (cls == OptionalInt.class) {
            // OptionalInt is not parameterized, so it is handled here with the config's Integer
            // converter.
            return Converters.newOptionalIntConverter(config.getConverter(Integer.class));
        }
        // Enums get HyphenateEnumConverter, and every other class uses the converter the config
        // has for it.
        return cls.isEnum() ? new HyphenateEnumConverter(cls) : config.getConverter(cls);
    }
}
