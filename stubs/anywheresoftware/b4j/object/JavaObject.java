// Stand-in for the B4A library class JavaObject, written from the app's calls (not the maker's code).
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

/**
 * Java reflection on any object. After InitializeStatic the object is a Class and RunMethod
 * calls its static methods. Methods and constructors are chosen by name and by the arguments
 * they accept. A class that is not on the class path fails with a RuntimeException around a
 * ClassNotFoundException.
 */
public class JavaObject extends AbsObjectWrapper<Object> {

    /** The Context of the given BA (the activity or service). */
    public void InitializeContext(BA ba) {
        setObject(ba.context);
    }

    public void InitializeStatic(String className) {
        setObject(classForName(className));
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] values = args == null ? new Object[0] : args;
        for (Constructor<?> constructor : classForName(className).getConstructors()) {
            if (accepts(constructor, values)) {
                setObject(constructor.newInstance(values));
                return this;
            }
        }
        throw new NoSuchMethodException("no constructor of " + className + " takes these arguments");
    }

    /** An array of the named element type holding the given values. */
    public void InitializeArray(String className, Object[] values) {
        Object array = Array.newInstance(classForName(className), values.length);
        for (int i = 0; i < values.length; i++)
            Array.set(array, i, values[i]);
        setObject(array);
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object target = getObject();
        boolean isStatic = target instanceof Class;
        Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
        Object[] values = args == null ? new Object[0] : args;
        for (Method method : cls.getMethods()) {
            if (method.getName().equals(name) && (!isStatic || Modifier.isStatic(method.getModifiers()))
                    && accepts(method, values)) {
                try {
                    method.setAccessible(true);
                } catch (RuntimeException e) {
                    // public members of closed modules stay as they are
                }
                return method.invoke(isStatic ? null : target, values);
            }
        }
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject result = new JavaObject();
        result.setObject(RunMethod(name, args));
        return result;
    }

    /**
     * An implementation of the named interface. Each call of its methods raises
     * <eventName>_event(methodName, args) on the main thread and returns defaultReturn.
     */
    public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object defaultReturn) {
        Class<?> cls = classForName(interfaceName);
        final String event = eventName.toLowerCase(BA.cul) + "_event";
        return Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[] { cls }, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class)
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : interfaceName;
            ba.raiseEventFromUI(this, event, method.getName(), args);
            return defaultReturn;
        });
    }

    /** Loads a class; a nested class may be written with dots ("a.b.Outer.Inner"). */
    private static Class<?> classForName(String name) {
        String tried = name;
        while (true) {
            try {
                return Class.forName(tried);
            } catch (ClassNotFoundException e) {
                int dot = tried.lastIndexOf('.');
                if (dot < 0)
                    throw new RuntimeException(new ClassNotFoundException(name));
                tried = tried.substring(0, dot) + "$" + tried.substring(dot + 1);
            }
        }
    }

    private static boolean accepts(Executable executable, Object[] values) {
        Class<?>[] types = executable.getParameterTypes();
        if (types.length != values.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i].isPrimitive() ? boxed(types[i]) : types[i];
            if (values[i] == null ? types[i].isPrimitive() : !type.isInstance(values[i]))
                return false;
        }
        return true;
    }

    private static Class<?> boxed(Class<?> primitive) {
        return Array.get(Array.newInstance(primitive, 1), 0).getClass();
    }
}
