// Stand-in for Realm's io.realm.internal.ColumnInfo (in-memory Realm, see GUIDE.md): a model class's columns, which each
// generated proxy's own ColumnInfo reads from the Realm's schema.
package io.realm.internal;

public abstract class ColumnInfo {

    private final OsObjectSchemaInfo objectSchemaInfo;

    protected ColumnInfo(OsSchemaInfo schemaInfo, String className) {
        this.objectSchemaInfo = schemaInfo.getObjectSchemaInfo(className);
    }

    public OsObjectSchemaInfo getObjectSchemaInfo() {
        return objectSchemaInfo;
    }
}
