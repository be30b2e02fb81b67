// Stand-in for Realm's io.realm.RealmObject (in-memory Realm, see GUIDE.md): a stored object is a model object kept in its Realm's store; queries hand out other objects of its class that read it.
package io.realm;

public abstract class RealmObject implements RealmModel {

    transient RealmStore realm$store;
    transient Realm realm$realm;
    transient boolean realm$deleted;
    /** Set for an object that a findFirstAsync handed out: its first listener hears of the load. */
    transient boolean realm$async;
    /** For an object that a query, list or result handed out: the stored object it reads (Realm's row). */
    transient RealmObject realm$row;
    /** The stored values it read last, by which its own changes are told from the store's. */
    transient Object[] realm$read;

    /** The stored object that an object handed out reads; any other object itself. */
    static Object row(Object object) {
        if (object instanceof RealmObject && ((RealmObject) object).realm$row != null) {
            return ((RealmObject) object).realm$row;
        }
        return object;
    }

    boolean realm$isDeleted() {
        return ((RealmObject) row(this)).realm$deleted;
    }

    public static boolean isValid(RealmModel object) {
        if (object instanceof RealmObject) {
            RealmObject realmObject = (RealmObject) object;
            return realmObject.realm$store == null
                    || (!realmObject.realm$isDeleted() && realmObject.realm$store.openInstances > 0);
        }
        return object != null;
    }

    public static boolean isLoaded(RealmModel object) {
        return true;
    }

    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObject && ((RealmObject) object).realm$store != null;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!(object instanceof RealmObject) || ((RealmObject) object).realm$store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        RealmObject realmObject = (RealmObject) object;
        realmObject.realm$store.checkWriter();
        if (realmObject.realm$isDeleted()) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        RealmStore.Removal removal = new RealmStore.Removal();
        removal.add(object);
        realmObject.realm$store.remove(removal);
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (!isManaged(object)) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        RealmObject realmObject = (RealmObject) object;
        Realm owner = realmObject.realm$store.current();
        if (owner == null) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        realmObject.realm$store.addNotifier(owner, object, listener, realmObject.realm$async);
        realmObject.realm$async = false;
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (isManaged(object)) {
            ((RealmObject) object).realm$store.removeNotifiers(object, listener);
        }
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        if (!isManaged(object)) {
            throw new IllegalArgumentException("Cannot remove listeners from this unmanaged RealmObject (created outside of Realm)");
        }
        ((RealmObject) object).realm$store.removeNotifiers(object, null);
    }

    /** The Realm (this thread's instance) that stores the object, or null when it is unmanaged. */
    public static Realm getRealm(RealmModel object) {
        if (!isManaged(object)) {
            return null;
        }
        Realm realm = ((RealmObject) object).realm$store.current();
        if (realm == null) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        return realm;
    }

    /** As with Realm's objects, two objects that read one stored object are equal. */
    @Override
    public boolean equals(Object other) {
        return this == other || (realm$store != null && other instanceof RealmObject
                && ((RealmObject) other).realm$store == realm$store && row(other) == row(this));
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(row(this));
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public Realm getRealm() {
        return getRealm(this);
    }

    public final boolean isLoaded() {
        return isLoaded(this);
    }

    /** An in-memory object is loaded from the start. */
    public final boolean load() {
        return isLoaded();
    }

    public boolean isManaged() {
        return isManaged(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener((E) this, listener);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        removeChangeListener((E) this, listener);
    }

    public final void removeAllChangeListeners() {
        removeAllChangeListeners(this);
    }
}
