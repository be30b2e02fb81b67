// Stand-in for Realm's io.realm.FieldAttribute (in-memory Realm, see GUIDE.md).
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
