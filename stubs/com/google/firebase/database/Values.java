// Part of the Firebase Realtime Database stand-in: turns objects into tree values and back (beans by getters and setters).
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Values {
    private Values() {}

    /** Tree form of a value: null, String, Boolean, Long, Double or a non-empty map; enums by name, beans by getters. */
    static Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        // A Character becomes a one-letter String here; the real Firebase mapper rejects
        // Characters.
        if (value instanceof Character) return value.toString();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        Map<String, Object> map = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                // Any key type is turned into a String here, where the real mapper rejects maps
                // whose keys are not Strings.
                put(map, String.valueOf(e.getKey()), e.getValue());
            }
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) put(map, String.valueOf(i++), item);
        } else {
            // Only public getters are read here; the real mapper also reads public fields.
            for (Method m : value.getClass().getMethods()) {
                String name = property(m);
                if (name == null) continue;
                try {
                    put(map, name, m.invoke(value));
                } catch (ReflectiveOperationException e) {
                    throw new DatabaseException("Could not read property " + name, e);
                }
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void put(Map<String, Object> map, String key, Object value) {
        DatabaseReference.checkKey(key);
        Object plain = toPlain(value);
        if (plain != null) map.put(key, plain);
    }

    /** Property name of a public getter, or null. */
    private static String property(Method m) {
        // Interface defaults (such as Parcelable.getStability) are no properties.
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0 || m.isBridge()
                || m.getDeclaringClass() == Object.class || m.getDeclaringClass().isInterface()) return null;
        String n = m.getName();
        String rest;
        if (n.startsWith("get") && n.length() > 3) rest = n.substring(3);
        else if (n.startsWith("is") && n.length() > 2 && m.getReturnType() == boolean.class) rest = n.substring(2);
        else return null;
        return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        if (((Map<?, ?>) node).isEmpty()) return null;
        Map<String, Object> out = new TreeMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) {
            out.put(e.getKey(), copy(e.getValue()));
        }
        return out;
    }

    /** Converts a tree value to the given type; a bean gets each stored property through its setter or, for a read-only map, its getter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object convert(Object value, Type type) {
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        if (value == null) return raw.isPrimitive() ? convert(0L, raw) : null;
        if (raw == Object.class) return copy(value);
        // Any non-map value, such as a Long, becomes its text here, while the real mapper accepts
        // only a String for a String target.
        if (raw == String.class) {
            if (value instanceof Map) throw mismatch(value, raw);
            return value.toString();
        }
        if (raw == boolean.class || raw == Boolean.class) {
            if (!(value instanceof Boolean)) throw mismatch(value, raw);
            return value;
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            if (!(value instanceof Number)) throw mismatch(value, raw);
            Number n = (Number) value;
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
            throw mismatch(value, raw);
        }
        if (raw.isEnum()) {
            try {
                return Enum.valueOf((Class<Enum>) raw, value.toString());
            } catch (IllegalArgumentException e) {
                throw new DatabaseException("Could not find enum value of " + raw.getName() + " for value \"" + value + "\"");
            }
        }
        if (!(value instanceof Map)) throw mismatch(value, raw);
        Map<String, Object> map = (Map<String, Object>) value;
        if (Map.class.isAssignableFrom(raw)) {
            Type valueType = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
            Map<String, Object> out = raw.isInterface() ? new HashMap<>() : (Map<String, Object>) newInstance(raw);
            fill(out, map, valueType);
            return out;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            Type itemType = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List<Object> out = new ArrayList<>();
            for (Object item : map.values()) out.add(convert(item, itemType));
            return out;
        }
        return toBean(map, raw);
    }

    private static void fill(Map<String, Object> out, Map<String, Object> map, Type valueType) {
        for (Map.Entry<String, Object> e : map.entrySet()) {
            out.put(e.getKey(), convert(e.getValue(), valueType));
        }
    }

    @SuppressWarnings("unchecked")
    private static Object toBean(Map<String, Object> map, Class<?> cls) {
        Object bean = newInstance(cls);
        Map<String, Method> getters = new HashMap<>();
        Map<String, Method> setters = new HashMap<>();
        for (Method m : cls.getMethods()) {
            String name = property(m);
            if (name != null) getters.put(name, m);
            String n = m.getName();
            if (n.startsWith("set") && n.length() > 3 && m.getParameterCount() == 1
                    && !Modifier.isStatic(m.getModifiers())) {
                setters.put(Character.toLowerCase(n.charAt(3)) + n.substring(4), m);
            }
        }
        for (Map.Entry<String, Object> e : map.entrySet()) {
            String key = e.getKey();
            try {
                Method setter = setters.get(key);
                Method getter = getters.get(key);
                if (setter != null) {
                    setter.invoke(bean, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                } else if (getter != null && Map.class.isAssignableFrom(getter.getReturnType())) {
                    // A read-only (val) map property is filled in place.
                    if (!(e.getValue() instanceof Map)) throw mismatch(e.getValue(), Map.class);
                    Map<String, Object> target = (Map<String, Object>) getter.invoke(bean);
                    Type t = getter.getGenericReturnType();
                    target.clear();
                    fill(target, (Map<String, Object>) e.getValue(),
                            t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[1] : Object.class);
                } else {
                    // The real mapper only warns here; failing keeps other nodes from passing for this class.
                    throw new DatabaseException("No setter/field for " + key + " found on class " + cls.getName());
                }
            } catch (ReflectiveOperationException ex) {
                throw new DatabaseException("Could not set property " + key + " on " + cls.getName(), ex);
            }
        }
        return bean;
    }

    private static Object newInstance(Class<?> cls) {
        try {
            return cls.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + cls.getName() + " does not define a no-argument constructor.", e);
        }
    }

    private static DatabaseException mismatch(Object value, Class<?> cls) {
        return new DatabaseException("Can't convert object of type " + value.getClass().getName() + " to type " + cls.getName());
    }
}
