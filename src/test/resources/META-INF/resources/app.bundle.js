console.log('listed');
