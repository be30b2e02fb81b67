package io.realm.rx;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmModel;

public interface RxObservableFactory {

	Flowable<DynamicRealmObject> from(DynamicRealm realm, DynamicRealmObject object);

	<E extends RealmModel> Flowable<E> from(Realm realm, E object);

	Observable<?> changesetsFrom(DynamicRealm realm, DynamicRealmObject object);

	<E extends RealmModel> Observable<?> changesetsFrom(Realm realm, E object);
}
