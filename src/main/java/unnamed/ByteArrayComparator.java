package unnamed;

import java.util.Comparator;

/**
 * Orders byte arrays by their length, shortest first.
 */
public class ByteArrayComparator implements Comparator<byte[]> {
    @Override
    public int compare(byte[] first, byte[] second) {
        // Lengths are never negative, so the subtraction cannot overflow. Arrays of equal length
        // compare as 0 whatever their content.
        return first.length - second.length;
    }
}
