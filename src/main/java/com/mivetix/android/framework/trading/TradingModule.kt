/*
 * Handles only DISPLAY_TRADING_MASK: can accepts just that ability, and handle forwards its params
 * to displayTradingMask. That method builds a DialogTradingFragment from the first param, a Quote
 * or a String, and the second param, a String instrument id. It then passes the fragment to the
 * Mivetix instance, with "trading" as both string arguments.
 */
package com.mivetix.android.framework.trading

import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.interfaces.Module
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.trading.fragment.DialogTradingFragment

class TradingModule : Module {

    override fun can(ability: Module.Ability): Boolean {
        return ability == Module.Ability.DISPLAY_TRADING_MASK
    }

    override fun handle(ability: Module.Ability, vararg params: Any?) {
        if (ability == Module.Ability.DISPLAY_TRADING_MASK) {
            displayTradingMask(*params)
        }
    }

    private fun displayTradingMask(vararg params: Any?) {
        val firstParam = params.getOrNull(0)
        val secondParam = params.getOrNull(1)
        val instrumentId = secondParam as? String
        // If the second param is missing or not a String, or the first param is any other type,
        // the method returns without showing anything.
        if (instrumentId != null) {
            val contextualFragment = when (firstParam) {
                is Quote -> DialogTradingFragment.newInstance(firstParam, instrumentId)
                is String -> DialogTradingFragment.newInstance(firstParam, instrumentId)
                else -> return
            }
            Mivetix.getInstance().displayContextualFragment(contextualFragment, "trading", "trading")
        }
    }
}
