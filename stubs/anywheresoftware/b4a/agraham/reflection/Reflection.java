// Stand-in for the B4A library class Reflection, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Java reflection on the object in Target. Parameter types are given by name, where
 * "java.lang.int", "java.lang.float", "java.lang.boolean" and the like name the primitive types.
 */
public class Reflection {
    public Object Target;

    /** The Context of the given BA. */
    public Object GetContext(Object ba) {
        return ((BA) ba).context;
    }

    public Object CreateObject(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    public Object GetField(String name) throws Exception {
        return field(Target.getClass(), name).get(Target);
    }

    public Object GetStaticField(String className, String name) throws Exception {
        return field(Class.forName(className), name).get(null);
    }

    public Object RunMethod(String name) throws Exception {
        return RunMethod4(name, null, null);
    }

    /** Calls a method of one argument, given as text and converted to the named type. */
    public Object RunMethod2(String name, String arg, String type) throws Exception {
        Class<?> cls = type(type);
        Object value = arg;
        if (cls == boolean.class)
            value = Boolean.parseBoolean(arg);
        else if (cls.isPrimitive())
            value = Double.parseDouble(arg);
        return RunMethod4(name, new Object[] { value }, new String[] { type });
    }

    public Object RunMethod4(String name, Object[] args, String[] types) throws Exception {
        return invoke(Target.getClass(), Target, name, args, types);
    }

    public Object RunStaticMethod(String className, String name, Object[] args, String[] types) throws Exception {
        return invoke(Class.forName(className), null, name, args, types);
    }

    private static Object invoke(Class<?> cls, Object target, String name, Object[] args, String[] types) throws Exception {
        int count = types == null ? 0 : types.length;
        Class<?>[] classes = new Class<?>[count];
        Object[] values = new Object[count];
        for (int i = 0; i < count; i++) {
            classes[i] = type(types[i]);
            values[i] = convert(args[i], classes[i]);
        }
        return method(cls, name, classes).invoke(target, values);
    }

    /** A public method (inherited too), else one declared by the class or a superclass. */
    private static Method method(Class<?> cls, String name, Class<?>[] classes) throws NoSuchMethodException {
        try {
            return open(cls.getMethod(name, classes));
        } catch (NoSuchMethodException e) {
            for (Class<?> c = cls; c != null; c = c.getSuperclass())
                for (Method m : c.getDeclaredMethods())
                    if (m.getName().equals(name) && Arrays.equals(m.getParameterTypes(), classes))
                        return open(m);
            throw e;
        }
    }

    private static Field field(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return open(c.getDeclaredField(name));
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return cls.getField(name);
    }

    private static <T extends AccessibleObject> T open(T member) {
        try {
            member.setAccessible(true);
        } catch (RuntimeException e) {
            // a public member of a closed module stays as it is
        }
        return member;
    }

    private static Class<?> type(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            case "java.lang.boolean": return boolean.class;
            case "java.lang.short": return short.class;
            case "java.lang.byte": return byte.class;
            case "java.lang.char": return char.class;
            default: return Class.forName(name);
        }
    }

    /** Converts a number to the primitive type a parameter takes. */
    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number))
            return value;
        Number n = (Number) value;
        if (type == int.class) return n.intValue();
        if (type == long.class) return n.longValue();
        if (type == float.class) return n.floatValue();
        if (type == double.class) return n.doubleValue();
        if (type == short.class) return n.shortValue();
        if (type == byte.class) return n.byteValue();
        return value;
    }
}
