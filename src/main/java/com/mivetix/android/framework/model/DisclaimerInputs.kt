/*
 * Holds a string-to-string map of inputs, kept private with no accessors.
 */
package com.mivetix.android.framework.model

class DisclaimerInputs(private val disclaimerInput: Map<String, String>)
