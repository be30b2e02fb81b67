package io.realm.a;

import io.realm.ab;
import io.realm.ae;

class a_2$3 {

    final a_2 this$0;
    final ab val$a;
    final ae val$b;

    a_2$3(a_2 outer, ab captured, ae object) {

        this.this$0 = outer;
        this.val$a = captured;
        this.val$b = object;
    }
}
