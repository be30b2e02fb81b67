/*
 * Holds translated text together with its source and target languages.
 */
package com.mivetix.android.framework.pulse.model

data class PulseTranslation(
    val translation: String,
    val sourceLanguage: String,
    val targetLanguage: String
)
