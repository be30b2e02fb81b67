/*
 * Exposes the currency converter as a module ability. can reports support for
 * DISPLAY_CURRENCY_CONVERTER only, and handle shows the converter bottom sheet for that ability
 * while ignoring every other ability.
 */
package com.mivetix.android.framework.converter

import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.converter.fragment.CurrencyConverterFragment
import com.mivetix.android.framework.interfaces.Module
import com.mivetix.android.framework.interfaces.Module.Ability
import com.mivetix.android.framework.interfaces.Module.Ability.DISPLAY_CURRENCY_CONVERTER

class ConverterModule : Module {

    private fun displayCurrencyConverter() {
        // When Mivetix has no fragment manager, nothing is shown and no error is raised.
        Mivetix.getInstance().fragmentManager?.let { fragmentManager ->
            CurrencyConverterFragment.newInstance().show(fragmentManager, "currency_converter")
        }
    }

    override fun can(ability: Ability): Boolean {
        return DISPLAY_CURRENCY_CONVERTER == ability
    }

    override fun handle(ability: Ability, vararg params: Any) {
        when (ability) {
            DISPLAY_CURRENCY_CONVERTER -> {
                displayCurrencyConverter()
            }
            else -> {
            }
        }
    }
}
