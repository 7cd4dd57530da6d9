// Stand-in for the B4A runtime class AbsObjectWrapper, written from the app's calls (not the maker's code).
package anywheresoftware.b4a;

/** Base of the wrappers: holds one object of the Android or Java world. */
public class AbsObjectWrapper<T> {
    private T object;

    @SuppressWarnings("unchecked")
    public static <W> W ConvertToWrapper(W wrapper, Object o) {
        ((AbsObjectWrapper<Object>) wrapper).setObject(o);
        return wrapper;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T o) {
        object = o;
    }

    public boolean IsInitialized() {
        return object != null;
    }
}
