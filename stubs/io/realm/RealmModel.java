// Stand-in for Realm's io.realm.RealmModel (in-memory Realm, see GUIDE.md): marks a class whose objects a Realm stores.
package io.realm;

public interface RealmModel {
}
