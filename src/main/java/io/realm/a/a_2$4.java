/*
 * Keeps a RealmObservableFactory, a RealmConfiguration and a DynamicRealmObject in final fields
 * assigned once by the constructor, with no other members.
 */
package io.realm.a;

import io.realm.RealmConfiguration;
import io.realm.DynamicRealmObject;
import io.realm.rx.RealmObservableFactory;

class a_2$4 {

    final RealmObservableFactory this$0;
    final RealmConfiguration val$a;
    final DynamicRealmObject val$b;

    a_2$4(RealmObservableFactory outer, RealmConfiguration captured, DynamicRealmObject object) {

        this.this$0 = outer;
        this.val$a = captured;
        this.val$b = object;
    }
}
