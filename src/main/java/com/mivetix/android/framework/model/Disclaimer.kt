package com.mivetix.android.framework.model

import com.mivetix.android.framework.config.Urls

/**
 * @param acceptDisclaimerParam Param name when accepting the disclaimer
 * @param disclaimerUrl Fallback URL to display if it's not blank
 * @param cancelButton Cancel button content if needed
 */
class Disclaimer(
    val acceptDisclaimerParam: String? = null,
    val cancelButton: String? = null,
    val content: DisclaimerContent? = null,
    val disclaimerUrl: String? = null,
    val okButton: String = ""
) {
    /**
     * False for null, empty or whitespace-only URLs, so the structured content is used then.
     */
    fun shouldUseFallbackDisclaimer(): Boolean {
        return !disclaimerUrl.isNullOrBlank()
    }

    /**
     * Case-sensitive prefix test, so both "http" and "https" URLs count as absolute and a null URL
     * counts as relative.
     */
    fun isFallbackUrlAbsolute(): Boolean = disclaimerUrl?.startsWith("http") ?: false

    fun getAbsoluteDisclaimerUrl(domain: String = Urls.getInstance().accountBase): String {
        return if (isFallbackUrlAbsolute()) {
            // Cannot be null here: isFallbackUrlAbsolute() returns false for a null URL.
            disclaimerUrl!!
        } else {
            // Only a trailing slash on the domain is trimmed and none is added, so a relative URL
            // needs its own leading "/". A domain ending in "/" plus "/a" gives one slash between
            // them. A null URL yields the domain alone.
            domain.trimEnd('/') + (disclaimerUrl ?: "")
        }
    }
}
