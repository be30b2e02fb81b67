/*
 * A generic serializable pairing of display text with a value of any type.
 */
package com.mivetix.android.framework.account.model

import java.io.Serializable

class Object<T>(val text: String, val value: T) : Serializable
