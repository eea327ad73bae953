// Part of the in-memory stand-in for the Firebase Realtime Database (see FirebaseDatabase here):
// turns what the app stores (strings, numbers, maps, beans) into the tree's values and back.
// A bean's keys come from its accessors: getB_1 and setB_1 are "b_1", getQ_ContarRegistroDia is
// "q_ContarRegistroDia" (the leading capitals of the accessor's name lower-cased).
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

final class BeanMapper {

    /** Firebase's key order: keys that are 32-bit integers first, by value, then the others. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a);
        Integer y = asInt(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private BeanMapper() {
    }

    static TreeMap<String, Object> newNode() {
        return new TreeMap<>(KEY_ORDER);
    }

    private static Integer asInt(String key) {
        try {
            int value = Integer.parseInt(key);
            return String.valueOf(value).equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Firebase's value order for orderByChild: null, false, true, numbers, strings, objects. */
    static int compareValues(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0) {
            return rank;
        }
        if (a instanceof Boolean) {
            return ((Boolean) a).compareTo((Boolean) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        return value instanceof String ? 4 : 5;
    }

    /** A deep copy whose maps keep the stored order. */
    static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            copy.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    /** The tree's form of a value: leaves, or nodes without nulls; null when nothing is left. */
    static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        TreeMap<String, Object> node = newNode();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                put(node, String.valueOf(entry.getKey()), toStored(entry.getValue()));
            }
        } else {
            // Only public non-static getters become keys here; Firebase's own mapper also reads
            // public fields and honours @Exclude and @PropertyName, which this stub ignores.
            for (Method method : value.getClass().getMethods()) {
                String key = key(method, "get", "is");
                if (key != null && method.getParameterCount() == 0 && !key.equals("class")) {
                    put(node, key, toStored(invoke(method, value)));
                }
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static void put(TreeMap<String, Object> node, String key, Object stored) {
        if (stored != null) {
            node.put(key, stored);
        }
    }

    static <T> T fromStored(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type == Object.class || Map.class.isAssignableFrom(type)) {
            return (T) copy(value);
        }
        if (type == String.class) {
            if (!type.isInstance(value)) {
                throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getSimpleName());
            }
            return type.cast(value);
        }
        // Numbers and booleans requested as Long, Integer, Double or boolean reach this point and
        // throw in this stub, whereas Firebase converts them to the requested type.
        if (!(value instanceof Map)) {
            throw new DatabaseException("Can't convert " + value.getClass().getName() + " to " + type.getName());
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T bean = constructor.newInstance();
            Map<?, ?> map = (Map<?, ?>) value;
            for (Method method : type.getMethods()) {
                String key = key(method, "set");
                // Only setters whose key is present in the stored map are called; Firebase also
                // fills public fields, which this stub leaves at their defaults.
                if (key != null && method.getParameterCount() == 1 && map.containsKey(key)) {
                    method.setAccessible(true);
                    method.invoke(bean, fromStored(map.get(key), method.getParameterTypes()[0]));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + type.getName() + " can't be built: " + e);
        }
    }

    private static String key(Method method, String... prefixes) {
        if (Modifier.isStatic(method.getModifiers())) {
            return null;
        }
        String name = method.getName();
        for (String prefix : prefixes) {
            if (name.startsWith(prefix) && name.length() > prefix.length()) {
                char[] chars = name.substring(prefix.length()).toCharArray();
                for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
                    chars[i] = Character.toLowerCase(chars[i]);
                }
                return new String(chars);
            }
        }
        return null;
    }

    private static Object invoke(Method method, Object bean) {
        try {
            method.setAccessible(true);
            return method.invoke(bean);
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't read " + method.getName() + ": " + e);
        }
    }

    static Object fromJson(Object json) {
        if (!(json instanceof JSONObject)) {
            return toStored(json);
        }
        TreeMap<String, Object> node = newNode();
        for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
            String key = keys.next();
            put(node, key, fromJson(((JSONObject) json).opt(key)));
        }
        return node.isEmpty() ? null : node;
    }
}
