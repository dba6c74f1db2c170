/*
 * Output stream that keeps at most maxLogSize bytes but counts every byte written. On its first
 * close it logs the kept bytes, decoded as UTF-8, together with the total count.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Output stream that keeps at most maxLogSize of the bytes written to it and logs them, with the
 * total count, when it is closed.
 */
public class LogBuffer extends ByteArrayOutputStream {
    public final Logger logger;
    public final Level level;
    public final int maxLogSize;
    public int totalCount;
    public boolean closed;

    public LogBuffer(Logger logger, Level level, int maxLogSize) {
        this.logger = logger;
        this.level = level;
        this.maxLogSize = maxLogSize;
    }

    @Override
    public synchronized void write(int b) {
        totalCount++;
        // A single byte is stored only while there is room, but it is always counted.
        if (count < maxLogSize) {
            super.write(b);
        }
    }

    @Override
    public synchronized void write(byte[] b, int offset, int length) {
        totalCount += length;
        // Worked example: with maxLogSize 10, count 8 and length 5, kept is 2 and totalCount grows
        // by 5; a full buffer gives kept 0, so nothing is stored.
        int kept = Math.min(length, maxLogSize - count);
        if (kept > 0) {
            super.write(b, offset, kept);
        }
    }

    @Override
    public synchronized void close() {
        // Repeated closes return here, so the text is logged only once.
        if (closed) {
            return;
        }
        closed = true;
        // Nothing is logged if nothing was written or the logger ignores this level.
        if (totalCount > 0 && logger.isLoggable(level)) {
            String text = new String(buf, 0, count, StandardCharsets.UTF_8);
            // " ...]" marks that bytes were dropped, for example 15 written with 10 kept.
            String more = totalCount > count ? " ...]" : "]";
            logger.log(level, "Total: " + totalCount + " bytes [" + text + more);
        }
    }
}
