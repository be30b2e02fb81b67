package io.realm.a;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmModel;

public interface b_2 {

	Flowable<DynamicRealmObject> a(DynamicRealm realm, DynamicRealmObject object);

	<E extends RealmModel> Flowable<E> a(Realm realm, E object);

	Observable<?> b(DynamicRealm realm, DynamicRealmObject object);

	<E extends RealmModel> Observable<?> b(Realm realm, E object);
}
