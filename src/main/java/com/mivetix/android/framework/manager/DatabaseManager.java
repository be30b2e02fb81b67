package com.mivetix.android.framework.manager;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.List;

/**
 * Base for data access that runs its work against one shared realm instance.
 */
public abstract class DatabaseManager
{
   private final Realm realm;

   public DatabaseManager(Realm realm)
   {
      this.realm = realm;
   }

   protected final Realm getRealm()
   {
      return realm;
   }

   protected final void executeTransaction(Realm.Transaction transaction)
   {
      final Realm realm = getRealm();
      // When realm.isClosed() is true the transaction is skipped without notice, so the caller gets no
      // error.
      if (realm.isClosed())
      {
         return;
      }
      else
      {
         realm.executeTransaction(transaction);
      }
   }

   protected final void executeTransactionAsync(Realm.Transaction transaction)
   {
      final Realm realm = getRealm();
      // Same check as executeTransaction; the work is passed to realm.b instead of realm.a.
      if (realm.isClosed())
      {
         return;
      }
      else
      {
         realm.executeTransactionAsync(transaction);
      }
   }

   /**
    * Retrieves a detached version of a managed object.
    *
    * @param realmObject an object that is managed by realm
    * @param <T> the object type
    *
    * @return a detached object
    */
   @SuppressWarnings("unchecked")
   public final <T extends RealmObject> T getDetachedObjects(final T realmObject)
   {
      // Null, unmanaged or invalid objects are returned unchanged rather than copied.
      if (realmObject != null && realmObject.isManaged() && realmObject.isValid())
      {
         return getRealm().copyFromRealm(realmObject);
      }
      else
      {
         return realmObject;
      }
   }

   /**
    * Retrieves a detached version of a managed list of objects.
    *
    * @param managedList an list that is managed by realm
    * @param <T> the list objects type
    *
    * @return a detached list of objects
    */
   @SuppressWarnings("unchecked")
   public final <T extends RealmObject> List<T> getDetachedObjects(final List<T> managedList)
   {
      // Plain lists are returned as they are; only RealmResults instances can be detached.
      if (managedList instanceof RealmResults)
      {
         final RealmResults realmResults = (RealmResults) managedList;
         // Detached only when both checks pass; otherwise the managed list itself is returned.
         if (realmResults.isLoaded() && realmResults.isValid())
         {
            return getRealm().copyFromRealm(managedList);
         }
      }
      return managedList;
   }
}
