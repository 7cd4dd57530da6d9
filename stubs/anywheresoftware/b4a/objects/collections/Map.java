// Stand-in for the B4A runtime class Map, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;
import java.util.Iterator;

/** A map wrapper over an insertion-ordered hash map; uninitialized until Initialize or setObject. */
public class Map extends AbsObjectWrapper<Map.MyMap> {

    public static class MyMap extends java.util.LinkedHashMap<Object, Object> {
    }

    public void Initialize() {
        setObject(new MyMap());
    }

    public void Put(Object key, Object value) {
        getObject().put(key, value);
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }

    public boolean ContainsKey(Object key) {
        return getObject().containsKey(key);
    }

    public void Remove(Object key) {
        getObject().remove(key);
    }

    public int getSize() {
        return getObject().size();
    }

    public Object GetKeyAt(int index) {
        return at(getObject().keySet().iterator(), index);
    }

    public Object GetValueAt(int index) {
        return at(getObject().values().iterator(), index);
    }

    /** A new list of the values, in the map's order. */
    public BA.IterableList Values() {
        List values = new List();
        values.setObject(new ArrayList<Object>(getObject().values()));
        return values;
    }

    private static Object at(Iterator<Object> items, int index) {
        if (index < 0)
            throw new IndexOutOfBoundsException("index " + index);
        for (int i = 0; i < index; i++)
            items.next();
        return items.next();
    }
}
