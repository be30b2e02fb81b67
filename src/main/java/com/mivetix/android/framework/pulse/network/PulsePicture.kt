package com.mivetix.android.framework.pulse.network

/**
 * Returned by the API when a picture is uploaded.
 *
 * @param id Picture identifier.
 */
data class PulsePicture(val id: Int)
