/*
 * Wraps a byte array as a value with content-based equality and a hash computed once and cached.
 * Instances come from the constructor (which keeps the given array), from fromString (UTF-8 bytes)
 * or from copyOfRange (a fresh copy).
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class ByteString {

  public final byte[] data;
  public static final ByteString EMPTY = new ByteString(new byte[0]);
  public volatile int hash = 0;

  public ByteString(byte[] data) {
    this.data = data; // Trusting caller to not modify data.
  }

  public static ByteString fromString(String data) {
    try {
      return new ByteString(data.getBytes("UTF-8"));
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException("UTF-8 not supported.", e);
    }
  }

  public static ByteString copyOfRange(byte[] src, int offset, int length) {
    byte[] dest = new byte[length];
    System.arraycopy(src, offset, dest, 0, length);
    return new ByteString(dest);
  }

  public InputStream newInputStream() {
    return new ByteArrayInputStream(data);
  }

  public void copyTo(byte[] dest, int srcPos, int destPos, int count) {
    System.arraycopy(data, srcPos, dest, destPos, count);
  }

  public int size() {
    return data.length;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ByteString)) return false;
    ByteString that = (ByteString) o;
    // Arrays of different lengths cannot match, so the byte loop runs only for equal sizes.
    if (this.data.length != that.data.length) return false;

    byte[] a = this.data;
    byte[] b = that.data;
    for (int i = 0, length = a.length; i < length; i++) {
      if (a[i] != b[i]) return false;
    }
    return true;
  }

  @Override public int hashCode() {
    int result = hash; // Don't worry; racy access is safe.
    // Zero marks the hash as not yet computed, so a real result of 0 is stored as 1 to keep it
    // cached. Empty data starts at 0 and becomes 1, while data {1} gives 31*1+1 = 32.
    if (result == 0) {
      result = data.length;
      for (byte b : data) {
        result = 31 * result + b;
      }
      if (result == 0) {
        result = 1;
      }
      hash = result;
    }

    return result;
  }
}
