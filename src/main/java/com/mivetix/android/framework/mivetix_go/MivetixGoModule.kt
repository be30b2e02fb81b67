package com.mivetix.android.framework.mivetix_go

import androidx.fragment.app.Fragment

import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.config.WhiteLabel
import com.mivetix.android.framework.interfaces.Module
import com.mivetix.android.framework.interfaces.Module.Ability
import com.mivetix.android.framework.mivetix_go.fragment.PromotionsListFragment

/**
 * Mivetix Go is the promotion module for the application.
 */
class MivetixGoModule : Module {

    /**
     * Only DISPLAY_MIVETIX_GO is claimed; handle ignores every other ability.
     */
    override fun can(ability: Ability): Boolean {
        when (ability) {
            Ability.DISPLAY_MIVETIX_GO -> return true
            else -> return false
        }
    }

    override fun handle(ability: Ability, vararg params: Any?) {
        when (ability) {
            Ability.DISPLAY_MIVETIX_GO -> displayMivetixGo()
            else -> {
            }
        }
    }

    /**
     * Displays Mivetix Go, start by [PromotionsListFragment].
     */
    private fun displayMivetixGo() {
        // Even though can() returns true, the fragment is opened only when the white-label
        // mivetixGo flag is set; otherwise the request does nothing.
        if (WhiteLabel.getInstance().mivetixGo) {
            Mivetix.getInstance().startFragment(
                    Mivetix.FragmentPosition.FULLSCREEN,
                    PromotionsListFragment.newInstance() as Fragment,
                    null)
        }
    }
}
