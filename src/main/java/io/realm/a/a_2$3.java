/*
 * Same shape as a_2$2: a RealmObservableFactory, a RealmConfiguration and a RealmModel held in
 * final fields set once by the constructor.
 */
package io.realm.a;

import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.rx.RealmObservableFactory;

class a_2$3 {

    final RealmObservableFactory this$0;
    final RealmConfiguration val$a;
    final RealmModel val$b;

    a_2$3(RealmObservableFactory outer, RealmConfiguration captured, RealmModel object) {

        this.this$0 = outer;
        this.val$a = captured;
        this.val$b = object;
    }
}
