/*
 * Carries a private message between two users, converts it to a storage entity, and detects
 * messages sent by the chat bot.
 */
package com.mivetix.android.framework.pulse.model

import com.mivetix.android.framework.config.Config
import com.mivetix.android.framework.pulse.realm.PulsePrivateMessageEntity

data class PulsePrivateMessage(
    val id: Long,
    val source: PulseUser?,
    val target: PulseUser?,
    val content: String,
    val created: String,
    val viewed: Boolean,
    val token: String?
) {
    /**
     * A missing source or target is stored with id 0.
     */
    internal fun getEntity():PulsePrivateMessageEntity = PulsePrivateMessageEntity(
        id,
        source?.id ?: 0,
        target?.id ?: 0,
        content,
        created,
        viewed)

    fun isFromChatBot(): Boolean {
        // A null source never counts as the bot.
        return source != null && source.id == Config.getInstance().chatBotId
    }
}
