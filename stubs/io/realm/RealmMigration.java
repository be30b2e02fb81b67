// Stand-in for Realm's io.realm.RealmMigration (in-memory Realm, see GUIDE.md).
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
