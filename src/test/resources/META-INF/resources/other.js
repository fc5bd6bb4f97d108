console.log('not listed');
