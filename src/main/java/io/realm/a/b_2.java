package io.realm.a;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.ae;
import io.realm.g;
import io.realm.h;
import io.realm.x;

public interface b_2 {

	Flowable<h> a(g realm, h object);

	<E extends ae> Flowable<E> a(x realm, E object);

	Observable<?> b(g realm, h object);

	<E extends ae> Observable<?> b(x realm, E object);
}
