// Stand-in for Realm's io.realm.rx.RealmObservableFactory (in-memory Realm, see GUIDE.md): the outer class that the tree's io.realm.a pieces name; nothing calls a member of it.
package io.realm.rx;

public class RealmObservableFactory {
}
