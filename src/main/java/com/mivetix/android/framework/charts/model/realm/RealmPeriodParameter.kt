package com.mivetix.android.framework.charts.model.realm

import io.realm.RealmObject

/**
 * Every parameter has a default, which gives the class a no-argument constructor.
 */
open class RealmPeriodParameter(
        open var id: String = "",
        open var periodId: String = "",
        open var selectedFrequencyId: String = ""
) : RealmObject()
