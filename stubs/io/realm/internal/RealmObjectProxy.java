// Stand-in for Realm's io.realm.internal.RealmObjectProxy (in-memory Realm, see GUIDE.md): the in-memory Realm makes no proxies, so no object implements it; CacheData is the type of a mediator's detached-copy cache.
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy {

    final class CacheData<E extends RealmModel> {
    }

    void realm$injectObjectContext();
}
