// Stand-in for Realm's io.realm.DynamicRealm (in-memory Realm, see GUIDE.md): the schema and rows a migration works on.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
