// Stand-in for Realm's io.realm.RealmObjectSchema (in-memory Realm, see GUIDE.md): the fields of one class of a DynamicRealm and its rows.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {

    private final String className;
    private final Map<String, Set<FieldAttribute>> fields = new LinkedHashMap<>();
    private final Map<String, Object> types = new LinkedHashMap<>();
    final List<DynamicRealmObject> rows = new ArrayList<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNewField(fieldName);
        Set<FieldAttribute> set = EnumSet.noneOf(FieldAttribute.class);
        set.addAll(Arrays.asList(attributes));
        if (fieldType.isPrimitive()) {
            set.add(FieldAttribute.REQUIRED);
        }
        fields.put(fieldName, set);
        types.put(fieldName, fieldType);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        fields.put(fieldName, EnumSet.noneOf(FieldAttribute.class));
        types.put(fieldName, objectSchema);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        fields.put(fieldName, EnumSet.noneOf(FieldAttribute.class));
        types.put(fieldName, objectSchema);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        checkNewField(fieldName);
        fields.put(fieldName, EnumSet.noneOf(FieldAttribute.class));
        types.put(fieldName, primitiveType);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkField(fieldName);
        fields.remove(fieldName);
        types.remove(fieldName);
        for (DynamicRealmObject row : rows) {
            row.values.remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkField(currentFieldName);
        checkNewField(newFieldName);
        fields.put(newFieldName, fields.remove(currentFieldName));
        types.put(newFieldName, types.remove(currentFieldName));
        for (DynamicRealmObject row : rows) {
            row.values.put(newFieldName, row.values.remove(currentFieldName));
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public boolean isRequired(String fieldName) {
        checkField(fieldName);
        return fields.get(fieldName).contains(FieldAttribute.REQUIRED);
    }

    public boolean isPrimaryKey(String fieldName) {
        checkField(fieldName);
        return fields.get(fieldName).contains(FieldAttribute.PRIMARY_KEY);
    }

    public boolean hasPrimaryKey() {
        for (Set<FieldAttribute> attributes : fields.values()) {
            if (attributes.contains(FieldAttribute.PRIMARY_KEY)) {
                return true;
            }
        }
        return false;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkField(fieldName);
        if (hasPrimaryKey()) {
            throw new IllegalStateException("A primary key is already defined");
        }
        fields.get(fieldName).add(FieldAttribute.PRIMARY_KEY);
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (!hasPrimaryKey()) {
            throw new IllegalStateException(className + " doesn't have a primary key.");
        }
        for (Set<FieldAttribute> attributes : fields.values()) {
            attributes.remove(FieldAttribute.PRIMARY_KEY);
        }
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        checkField(fieldName);
        if (required) {
            fields.get(fieldName).add(FieldAttribute.REQUIRED);
        } else {
            fields.get(fieldName).remove(FieldAttribute.REQUIRED);
        }
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    public RealmObjectSchema addIndex(String fieldName) {
        checkField(fieldName);
        fields.get(fieldName).add(FieldAttribute.INDEXED);
        return this;
    }

    public boolean hasIndex(String fieldName) {
        checkField(fieldName);
        return fields.get(fieldName).contains(FieldAttribute.INDEXED);
    }

    public RealmObjectSchema removeIndex(String fieldName) {
        checkField(fieldName);
        fields.get(fieldName).remove(FieldAttribute.INDEXED);
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (DynamicRealmObject row : new ArrayList<>(rows)) {
                function.apply(row);
            }
        }
        return this;
    }

    private void checkField(String fieldName) {
        if (!fields.containsKey(fieldName)) {
            throw new IllegalStateException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
    }

    private void checkNewField(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    public interface Function {

        void apply(DynamicRealmObject obj);
    }
}
