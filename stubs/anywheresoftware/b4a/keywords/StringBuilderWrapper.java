// Stand-in for the B4A runtime class StringBuilderWrapper, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.keywords;

/** A java.lang.StringBuilder whose Append can be chained. */
public class StringBuilderWrapper {
    private StringBuilder builder;

    public void Initialize() {
        builder = new StringBuilder();
    }

    public StringBuilderWrapper Append(String text) {
        builder.append(text);
        return this;
    }

    public String ToString() {
        return builder.toString();
    }
}
