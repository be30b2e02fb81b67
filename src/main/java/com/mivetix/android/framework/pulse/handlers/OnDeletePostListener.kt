package com.mivetix.android.framework.pulse.handlers

import com.mivetix.android.framework.pulse.model.PulsePost

/**
 * Receives the post that was deleted from one of the UI components.
 */
interface OnDeletePostListener {
    /**
     * This callback is call when a comment is deleted into one of the UI components
     */
    fun onDeletePost(pulsePost: PulsePost)
}
