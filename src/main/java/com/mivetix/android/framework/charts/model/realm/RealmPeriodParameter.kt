/*
 * Realm object keyed by id that stores a period id and selected frequency id as strings; the
 * defaults give Realm its no-argument constructor.
 */
package com.mivetix.android.framework.charts.model.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmPeriodParameter(
        open @PrimaryKey var id: String = "",
        open var periodId: String = "",
        open var selectedFrequencyId: String = ""
) : RealmObject()
