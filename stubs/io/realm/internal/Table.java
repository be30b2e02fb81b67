// Stand-in for Realm's io.realm.internal.Table (in-memory Realm, see GUIDE.md): the columns of a model class, one a
// stored field, in the order the class declares them (its column keys).
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Table {

    private final Class<?> clazz;
    private final List<Field> columns = new ArrayList<>();

    public Table(Class<? extends RealmModel> clazz) {
        this.clazz = clazz;
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && !field.isAnnotationPresent(Ignore.class)) {
                    columns.add(field);
                }
            }
        }
    }

    public String getClassName() {
        return clazz.getSimpleName();
    }

    /** The column of that field, or -1. */
    public long getColumnKey(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).getName().equals(columnName)) {
                return i;
            }
        }
        return -1;
    }

    public RealmFieldType getColumnType(long columnKey) {
        Class<?> type = columns.get((int) columnKey).getType();
        if (type == String.class) {
            return RealmFieldType.STRING;
        } else if (type == boolean.class || type == Boolean.class) {
            return RealmFieldType.BOOLEAN;
        } else if (type == float.class || type == Float.class) {
            return RealmFieldType.FLOAT;
        } else if (type == double.class || type == Double.class) {
            return RealmFieldType.DOUBLE;
        } else if (type == byte[].class) {
            return RealmFieldType.BINARY;
        } else if (Date.class.isAssignableFrom(type)) {
            return RealmFieldType.DATE;
        } else if (RealmList.class.isAssignableFrom(type)) {
            return RealmFieldType.LIST;
        } else if (RealmModel.class.isAssignableFrom(type)) {
            return RealmFieldType.OBJECT;
        }
        return RealmFieldType.INTEGER;
    }

    /** The table of the class that a link or list column holds. */
    @SuppressWarnings("unchecked")
    public Table getLinkTarget(long columnKey) {
        Field column = columns.get((int) columnKey);
        Class<?> target = column.getType();
        if (RealmList.class.isAssignableFrom(target)) {
            target = (Class<?>) ((ParameterizedType) column.getGenericType()).getActualTypeArguments()[0];
        }
        if (!RealmModel.class.isAssignableFrom(target)) {
            throw new IllegalArgumentException("Column '" + column.getName() + "' of '" + getClassName() + "' links to no class.");
        }
        return new Table((Class<? extends RealmModel>) target);
    }
}
