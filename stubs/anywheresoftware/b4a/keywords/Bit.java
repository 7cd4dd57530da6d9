// Stand-in for the B4A runtime class Bit, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.keywords;

/** Bitwise operations on ints. */
public class Bit {
    public static int And(int a, int b) {
        return a & b;
    }

    public static int UnsignedShiftRight(int value, int shift) {
        return value >>> shift;
    }

    /** Parses a number in the given radix; up to 32 bits, so "FFFFFFFF" in radix 16 is -1. */
    public static int ParseInt(String value, int radix) {
        return (int) Long.parseLong(value, radix);
    }
}
