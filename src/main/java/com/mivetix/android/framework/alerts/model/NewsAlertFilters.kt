/*
 * Groups eight Filter values for news alerts: language and subject filters for company, sector and
 * macroeconomic alerts, plus macroeconomic country and sector.
 */
package com.mivetix.android.framework.alerts.model

data class NewsAlertFilters(
    val companyLanguage: Filter,
    val companySubject: Filter,
    val macroeconomicCountry: Filter,
    val macroeconomicLanguage: Filter,
    val macroeconomicSubject: Filter,
    val sector: Filter,
    val sectorLanguage: Filter,
    val sectorSubject: Filter
) {

    /**
     * Each filter pairs a label and its Option list, each option being an id with a label, with a
     * urlParam string.
     */
    data class Filter(
        val label: String,
        val options: List<Option>,
        val urlParam: String
    ) {

        data class Option(
            val id: String,
            val label: String
        ) {

        }
    }
}
