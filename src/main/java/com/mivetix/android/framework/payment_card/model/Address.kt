/*
 * Serializable postal address whose toString builds a multi-line display text: streets, then
 * "postCode city", then country, each on its own line.
 */
package com.mivetix.android.framework.payment_card.model

import java.io.Serializable

class Address(
    val city: String?,
    val country: String?,
    val postCode: String?,
    val streets: List<String>
) : Serializable {

    override fun toString(): String {
        val formattedCity = city.orEmpty()
        val formattedPostCode = postCode.orEmpty()
        val formattedCountry = if(country == null) "" else "\n$country"
        // With postCode "1000" and no city the trimmed text is "1000", so the line becomes
        // "\n1000"; with both null it is empty.
        val formattedCityPostCode = "$formattedPostCode $formattedCity".trim().takeIf { it.isNotBlank() }?.let { "\n$it" }.orEmpty()
        return streets.joinToString(separator = "\n").plus(formattedCityPostCode).plus(formattedCountry)
    }
}
