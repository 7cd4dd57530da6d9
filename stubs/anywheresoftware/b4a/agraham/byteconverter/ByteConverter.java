// Stand-in for the B4A library class ByteConverter, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.agraham.byteconverter;

/** The app only creates one; it calls none of its members. */
public class ByteConverter {
}
