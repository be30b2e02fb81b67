package com.mivetix.android.framework.extension

import io.realm.RealmObject

fun RealmObject?.isReloadNeeded() =
        try {
            // A null receiver gives false; the result is true only when the object is loaded but
            // invalid.
            this != null && isLoaded && !isValid
        } catch (t: IllegalStateException) {
            true // "is reload" needed because the Realm object can no longer be accessed
        }
