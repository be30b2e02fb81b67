// Stand-in for Realm's io.realm.internal.OsObjectSchemaInfo (in-memory Realm, see GUIDE.md): a model class's schema by
// its Realm class name; its columns are its stored fields (Table).
package io.realm.internal;

public class OsObjectSchemaInfo {

    private final String className;

    public OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
