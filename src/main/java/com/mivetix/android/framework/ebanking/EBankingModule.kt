/*
 * A module that answers only the DISPLAY_EBANKING ability, by opening the e-banking overview
 * fullscreen through the Mivetix singleton. handle ignores any other ability and all params.
 */
package com.mivetix.android.framework.ebanking

import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.ebanking.fragment.EBankingOverviewFragment
import com.mivetix.android.framework.interfaces.Module

class EBankingModule : Module {

    override fun can(ability: Module.Ability): Boolean = ability == Module.Ability.DISPLAY_EBANKING

    override fun handle(ability: Module.Ability, vararg params: Any?) {
        when (ability) {
            Module.Ability.DISPLAY_EBANKING -> displayEbanking()
            else -> Unit
        }
    }

    /**
     * Creates a new overview fragment each time the ability is handled.
     */
    private fun displayEbanking() {
        val fragment = EBankingOverviewFragment.newInstance()
        Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, fragment, null)
    }
}
