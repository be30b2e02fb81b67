// Part of the in-memory Realm stand-in (see GUIDE.md): reads and writes the stored fields of model objects.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RealmFields {

    private static final Map<Class<?>, List<Field>> PERSISTED = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Field[]> PRIMARY_KEYS = new ConcurrentHashMap<>();

    private RealmFields() {
    }

    /** The fields Realm stores: all instance fields up to RealmObject, less the transient and @Ignore ones. */
    static List<Field> persisted(Class<?> clazz) {
        List<Field> fields = PERSISTED.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            fields = Collections.unmodifiableList(fields);
            PERSISTED.put(clazz, fields);
        }
        return fields;
    }

    static Field primaryKey(Class<?> clazz) {
        Field[] key = PRIMARY_KEYS.get(clazz);
        if (key == null) {
            key = new Field[1];
            for (Field field : persisted(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    key[0] = field;
                }
            }
            PRIMARY_KEYS.put(clazz, key);
        }
        return key[0];
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : persisted(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    /** Follows a field path such as "date.value" through linked objects; a null link gives null. */
    static Object path(Object object, String path) {
        Object value = object;
        for (String name : path.split("\\.")) {
            if (value == null) {
                return null;
            }
            value = get(field(value.getClass(), name), value);
        }
        return value;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            if (value == null && field.getType().isPrimitive()) {
                return;
            }
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + clazz.getName() + " needs a constructor without arguments", e);
        }
    }
}
