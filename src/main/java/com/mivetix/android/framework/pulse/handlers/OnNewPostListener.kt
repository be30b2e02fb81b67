package com.mivetix.android.framework.pulse.handlers

import com.mivetix.android.framework.pulse.model.PulsePost

/**
 * Receives the post that was just submitted from one of the UI components.
 */
interface OnNewPostListener {
    /**
     * This callback is call when a new comments is submit into one of the UI components
     */
    fun onNewPost(pulsePost: PulsePost)
}
