// Stand-in for Realm's io.realm.internal.Row (in-memory Realm, see GUIDE.md): the in-memory Realm stores model objects,
// not rows, so a Row is only the type that a mediator hands on.
package io.realm.internal;

public interface Row {
}
