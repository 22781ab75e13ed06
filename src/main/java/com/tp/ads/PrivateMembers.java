package com.tp.ads;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Members that served libraries keep private or package-private and that the merged classes'
 * branches reach: through reflection, as nothing else may take those libraries' names.
 */
public final class PrivateMembers {
    private PrivateMembers() {
    }

    /** The field of that name on the target's class or a superclass. */
    public static Object get(Object target, String name) {
        try {
            return field(target, name).get(target);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including a missing name, becomes an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object target, String name, Object value) {
        try {
            field(target, name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls owner's method of that name and arity on target (null for a static one). */
    public static Object call(Class<?> owner, Object target, String name, Object... args) {
        try {
            // Matches only on name and argument count, among owner's own declared methods, not
            // inherited ones. With overloads of equal arity, the first in getDeclaredMethods'
            // unspecified order wins.
            for (Method m : owner.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    return m.invoke(target, args);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Object target, String name) throws NoSuchFieldException {
        // The runtime class is searched before its superclasses, so a subclass field hides a
        // same-named one above it.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        throw new NoSuchFieldException(name);
    }
}
