package com.mivetix.android.framework.manager;

import io.realm.ag;
import io.realm.ak;
import io.realm.x;

import java.util.List;

/**
 * Base for data access that runs its work against one shared realm instance.
 */
public abstract class DatabaseManager
{
   private final x realm;

   public DatabaseManager(x realm)
   {
      this.realm = realm;
   }

   protected final x getRealm()
   {
      return realm;
   }

   protected final void executeTransaction(x.a_2 transaction)
   {
      final x realm = getRealm();
      // When realm.j() is true the transaction is skipped without notice, so the caller gets no
      // error.
      if (realm.j())
      {
         return;
      }
      else
      {
         realm.a(transaction);
      }
   }

   protected final void executeTransactionAsync(x.a_2 transaction)
   {
      final x realm = getRealm();
      // Same check as executeTransaction; the work is passed to realm.b instead of realm.a.
      if (realm.j())
      {
         return;
      }
      else
      {
         realm.b(transaction);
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
   public final <T extends ag> T getDetachedObjects(final T realmObject)
   {
      // Null, unmanaged or invalid objects are returned unchanged rather than copied.
      if (realmObject != null && realmObject.isManaged() && realmObject.isValid())
      {
         return (T) getRealm().a(realmObject);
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
   public final <T extends ag> List<T> getDetachedObjects(final List<T> managedList)
   {
      // Plain lists are returned as they are; only ak instances can be detached.
      if (managedList instanceof ak)
      {
         final ak realmResults = (ak) managedList;
         // Detached only when both checks pass; otherwise the managed list itself is returned.
         if (realmResults.b() && realmResults.a())
         {
            return getRealm().a(managedList);
         }
      }
      return managedList;
   }
}
