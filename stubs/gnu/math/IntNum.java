// Stand-in for Kawa 1.x's gnu.math.IntNum: an exact integer, here of up to two 32-bit words.
package gnu.math;

public class IntNum extends Number {
    private final long value;

    private IntNum(long value) {
        this.value = value;
    }

    public static IntNum make(int value) {
        return new IntNum(value);
    }

    /** words holds the value's two's-complement words, low word first. */
    public static IntNum make(int[] words) {
        // Words past the second are dropped here, while Kawa's IntNum holds integers of any size.
        long value = words[0];
        if (words.length > 1) {
            value = (value & 0xFFFFFFFFL) | ((long) words[1] << 32);
        }
        return new IntNum(value);
    }

    @Override
    public int intValue() {
        return (int) value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
