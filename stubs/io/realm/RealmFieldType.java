// Stand-in for Realm's io.realm.RealmFieldType (in-memory Realm, see GUIDE.md): the kinds of column a stored field makes.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    LIST
}
