// Stand-in for Realm's io.realm.Case (in-memory Realm, see GUIDE.md).
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
