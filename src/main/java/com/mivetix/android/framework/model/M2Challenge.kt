/*
 * Holds challenge fields that Gson can fill, reading the JSON key challengeMessage into message,
 * and that Parcelize turns into a Parcelable so it can travel in a Parcel.
 */
package com.mivetix.android.framework.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class M2Challenge(
    val l3Challenge: String = "",
    val contract: String = "",
    val m2Nonce: String = "",
    @SerializedName("challengeMessage") val message: String = "",
    val reason: String = "",
    val l3SessionId: String = ""
) : Parcelable {
    fun isLevel3Challenge(): Boolean {
        return !isPasswordChallenge()
    }

    /**
     * Only the exact string NO_CHALLENGE counts; empty or any other value makes isLevel3Challenge
     * true.
     */
    fun isPasswordChallenge(): Boolean {
        return "NO_CHALLENGE" == l3Challenge
    }

    companion object {
        const val EXTRA_M2_CHALLENGE = "com.mivetix.android.framework.extra.m2_challenge"
    }
}
