package io.realm.a;

import io.realm.ab;
import io.realm.h;

class a_2$5 {

    final a_2 this$0;
    final ab val$a;
    final h val$b;

    a_2$5(a_2 outer, ab captured, h object) {

        this.this$0 = outer;
        this.val$a = captured;
        this.val$b = object;
    }
}
