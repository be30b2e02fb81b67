/*
 * Pairs the old and new password strings in one read-only value.
 */
package com.mivetix.android.framework.model

class ChangePassword(val oldPassword: String, val newPassword: String)
