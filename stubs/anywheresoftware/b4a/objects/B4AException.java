// Stand-in for the B4A runtime class B4AException, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects;

/** The exception that a Try block caught (Common.LastException). */
public class B4AException {
    private final Exception exception;

    public B4AException(Exception exception) {
        this.exception = exception;
    }

    public String getMessage() {
        if (exception == null)
            return "";
        return exception.getMessage() != null ? exception.getMessage() : exception.toString();
    }

    @Override
    public String toString() {
        return String.valueOf(exception);
    }
}
