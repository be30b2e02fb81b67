package com.mivetix.android.framework.pulse.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A Pulse Private Message.
 */
internal open class PulsePrivateMessageEntity(
        @PrimaryKey var id: Long = -1,
        var sourceId: Int = -1,
        var targetId: Int = -1,
        var content: String = "",
        var created: String = "",
        var viewed: Boolean = false
) : RealmObject()
