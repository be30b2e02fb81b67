// Stand-in for Realm's io.realm.RealmChangeListener (in-memory Realm, see GUIDE.md).
package io.realm;

public interface RealmChangeListener<T> {

    void onChange(T t);
}
