// Stand-in for Realm's io.realm.internal.fields.FieldDescriptor (in-memory Realm, see GUIDE.md): a field path such as
// "date.value" that a subclass walks table by table; it checks the kinds of the columns met on the way.
package io.realm.internal.fields;

import io.realm.RealmFieldType;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class FieldDescriptor {

    private final Set<RealmFieldType> validInternalColumnTypes;
    private final Set<RealmFieldType> validFinalColumnTypes;
    private String finalColumnName;
    private RealmFieldType finalColumnType;
    private long[] columnKeys;

    protected FieldDescriptor(String fieldDescription, Set<RealmFieldType> validInternalColumnTypes,
            Set<RealmFieldType> validFinalColumnTypes) {
        if (fieldDescription == null || fieldDescription.isEmpty()) {
            throw new IllegalArgumentException("Invalid query: field name is empty");
        }
        if (fieldDescription.endsWith(".")) {
            throw new IllegalArgumentException("Invalid query: field name must not end with a period ('.')");
        }
        this.validInternalColumnTypes = validInternalColumnTypes;
        this.validFinalColumnTypes = validFinalColumnTypes;
    }

    /** Walks the path: each field but the last must be a link that the descriptor allows. */
    protected abstract void compileFieldDescription(List<String> fields);

    protected final void verifyInternalColumnType(String tableName, String columnName, RealmFieldType columnType) {
        if (validInternalColumnTypes != null && !validInternalColumnTypes.contains(columnType)) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "Invalid query: field '%s' in class '%s' is of invalid type '%s'.", columnName, tableName, columnType));
        }
    }

    protected final void setCompilationResults(String finalClassName, String finalColumnName, RealmFieldType finalColumnType,
            long[] columnKeys, long[] nativeTablePointers) {
        if (validFinalColumnTypes != null && !validFinalColumnTypes.contains(finalColumnType)) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "Invalid query: field '%s' in class '%s' is of invalid type '%s'.", finalColumnName, finalClassName, finalColumnType));
        }
        this.finalColumnName = finalColumnName;
        this.finalColumnType = finalColumnType;
        this.columnKeys = columnKeys;
    }
}
