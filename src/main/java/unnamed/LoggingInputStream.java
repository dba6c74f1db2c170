/*
 * Wraps an input stream and copies the bytes read into a LogBuffer bounded by maxLogSize, which
 * writes to the given logger at the given level. close closes the buffer before the underlying
 * stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoggingInputStream extends FilterInputStream {

  public final LogBuffer logBuffer;

  public LoggingInputStream(final InputStream in, final Logger log, final Level level, final int maxLogSize) {
    super(in);
    this.logBuffer = new LogBuffer(log, level, maxLogSize);
  }

  @Override public final void close() throws IOException {
    logBuffer.close();
    super.close();
  }

  @Override public final int read() throws IOException {
    // At end of stream b is -1 and is still handed to logBuffer.write.
    int b = super.read();
    logBuffer.write(b);
    return b;
  }

  @Override public final int read(final byte[] b, final int offset, final int maxSize) throws IOException {

    int currentSize = super.read(b, offset, maxSize);

    // End of stream (-1) and zero-length reads log nothing.
    if (currentSize > 0) {
      logBuffer.write(b, offset, currentSize);
    }

    return currentSize;
  }

}
