/*
 * Pools byte arrays for reuse under a cap on total bytes. Each pooled array sits in two lists: one
 * kept in SIZE_COMPARATOR order for lookups and one in insertion order for eviction, and
 * currentSize sums their lengths. recycleBuffer adds an array and trims the pool, while getBuffer
 * hands out a match or a fresh array; every method locks the pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class ByteArrayPool {
    public static final Comparator<byte[]> SIZE_COMPARATOR = new ByteArrayComparator();
    public final List<byte[]> sizeSortedBuffers;
    public final List<byte[]> lruBuffers;
    public final int sizeLimit;
    public int currentSize;

    public ByteArrayPool(int sizeLimit) {
        this.sizeSortedBuffers = new ArrayList<>(64);
        this.lruBuffers = new LinkedList<>();
        this.currentSize = 0;
        this.sizeLimit = sizeLimit;
    }

    public final synchronized void trimToSize() {
        // Evicts from the head of lruBuffers, the array pooled longest, until the total fits. With
        // a limit of 100 and 110 held, the oldest arrays are dropped until at most 100 bytes
        // remain.
        while(this.currentSize > this.sizeLimit) {
            byte[] buffer = this.lruBuffers.remove(0);
            this.sizeSortedBuffers.remove(buffer);
            this.currentSize -= buffer.length;
        }

    }

    public synchronized void recycleBuffer(byte[] buffer) {
        if (buffer != null && buffer.length <= this.sizeLimit) {
            this.lruBuffers.add(buffer);
            int pos = Collections.binarySearch(this.sizeSortedBuffers, buffer, SIZE_COMPARATOR);
            // binarySearch reports a miss as -(insertion point) - 1, so -3 becomes index 2.
            if (pos < 0) {
                pos = -pos - 1;
            }

            this.sizeSortedBuffers.add(pos, buffer);
            this.currentSize += buffer.length;
            this.trimToSize();
        }
    }

    public synchronized byte[] getBuffer(int len) {
        for(int i = 0; i < this.sizeSortedBuffers.size(); ++i) {
            byte[] buf = this.sizeSortedBuffers.get(i);
            // Returns the first array in comparator order that is at least len long, which may be
            // longer than requested. With no match, a new array is allocated and the pool is left
            // unchanged.
            if (buf.length >= len) {
                this.currentSize -= buf.length;
                this.sizeSortedBuffers.remove(i);
                this.lruBuffers.remove(buf);
                return buf;
            }
        }

        return new byte[len];
    }
}
