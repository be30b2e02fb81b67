// Stand-in for Realm's io.realm.DynamicRealmObject (in-memory Realm, see GUIDE.md): one row of a DynamicRealm, its fields by name.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicRealmObject {

    final Map<String, Object> values = new LinkedHashMap<>();

    DynamicRealmObject() {
    }

    public boolean hasField(String fieldName) {
        return values.containsKey(fieldName);
    }

    public boolean isNull(String fieldName) {
        return values.get(fieldName) == null;
    }

    public String getString(String fieldName) {
        return (String) values.get(fieldName);
    }

    public int getInt(String fieldName) {
        return number(fieldName).intValue();
    }

    public long getLong(String fieldName) {
        return number(fieldName).longValue();
    }

    public float getFloat(String fieldName) {
        return number(fieldName).floatValue();
    }

    public double getDouble(String fieldName) {
        return number(fieldName).doubleValue();
    }

    public boolean getBoolean(String fieldName) {
        Object value = values.get(fieldName);
        if (value == null) {
            throw new IllegalStateException("Field '" + fieldName + "' is null");
        }
        return (Boolean) value;
    }

    public DynamicRealmObject getObject(String fieldName) {
        return (DynamicRealmObject) values.get(fieldName);
    }

    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        Object value = values.get(fieldName);
        if (value == null) {
            value = new RealmList<DynamicRealmObject>();
            values.put(fieldName, value);
        }
        return (RealmList<DynamicRealmObject>) value;
    }

    public void set(String fieldName, Object value) {
        values.put(fieldName, value);
    }

    public void setString(String fieldName, String value) {
        values.put(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        values.put(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        values.put(fieldName, value);
    }

    public void setFloat(String fieldName, float value) {
        values.put(fieldName, value);
    }

    public void setDouble(String fieldName, double value) {
        values.put(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        values.put(fieldName, value);
    }

    private Number number(String fieldName) {
        Object value = values.get(fieldName);
        if (value == null) {
            throw new IllegalStateException("Field '" + fieldName + "' is null");
        }
        return (Number) value;
    }
}
