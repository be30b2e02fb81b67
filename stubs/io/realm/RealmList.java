// Stand-in for Realm's io.realm.RealmList (in-memory Realm, see GUIDE.md): a list field of a model; once stored, objects added to it are stored too.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public class RealmList<E> extends AbstractList<E> implements RandomAccess {

    final transient Realm realm;
    private final List<E> elements = new ArrayList<>();

    public RealmList() {
        this.realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        this.realm = null;
        elements.addAll(Arrays.asList(objects));
    }

    RealmList(Realm realm) {
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public boolean isLoaded() {
        return true;
    }

    public RealmQuery<E> where() {
        if (realm == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        return new RealmQuery<>(realm, this);
    }

    public void move(int oldPos, int newPos) {
        checkWritable();
        elements.add(newPos, elements.remove(oldPos));
        modified();
    }

    public boolean deleteAllFromRealm() {
        if (realm == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        realm.checkInTransaction();
        if (elements.isEmpty()) {
            return false;
        }
        RealmStore.Removal removal = new RealmStore.Removal();
        for (E element : elements) {
            removal.add(element);
        }
        realm.store.remove(removal);
        elements.clear();
        return true;
    }

    @Override
    public E get(int location) {
        if (realm != null) {
            realm.checkIfValid();
            return realm.stamp(elements.get(location));
        }
        return elements.get(location);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int location, E object) {
        checkWritable();
        elements.add(location, managed(object));
        modified();
    }

    @Override
    public E set(int location, E object) {
        checkWritable();
        E old = elements.set(location, managed(object));
        modified();
        return old;
    }

    @Override
    public E remove(int location) {
        checkWritable();
        E old = elements.remove(location);
        modified();
        return old;
    }

    @Override
    public void clear() {
        checkWritable();
        elements.clear();
        modified();
    }

    void setAll(Collection<? extends E> objects) {
        elements.clear();
        for (E object : objects) {
            elements.add(managed(object));
        }
        modified();
    }

    void removeAllIdentical(IdentityHashMap<Object, Boolean> objects) {
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (objects.containsKey(elements.get(i))) {
                elements.remove(i);
            }
        }
    }

    private void checkWritable() {
        if (realm != null) {
            realm.checkInTransaction();
        }
    }

    @SuppressWarnings("unchecked")
    private E managed(E object) {
        if (realm == null || !(object instanceof RealmModel)) {
            return object;
        }
        Map<RealmModel, RealmModel> cache = new IdentityHashMap<>();
        RealmModel model = (RealmModel) object;
        return (E) realm.toManaged(model, RealmFields.primaryKey(model.getClass()) != null, new ImportFlag[0], cache);
    }

    private void modified() {
        if (realm != null) {
            realm.store.version++;
        }
    }
}
