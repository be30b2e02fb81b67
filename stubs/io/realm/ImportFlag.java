// Stand-in for Realm's io.realm.ImportFlag (in-memory Realm, see GUIDE.md): with CHECK_SAME_VALUES_BEFORE_SET an update leaves equal values alone.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
