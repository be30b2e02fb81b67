/*
 * Serves two module abilities: opening the promotions screen full screen, and starting a counting
 * fragment that reports back to a listener supplied by the caller. Both paths first check the
 * white-label promotions flag and do nothing when it is off. can and handle must agree, so any new
 * ability has to be added to both.
 */
package com.mivetix.android.framework.promotions

import androidx.fragment.app.Fragment
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.config.WhiteLabel
import com.mivetix.android.framework.interfaces.Module
import com.mivetix.android.framework.listener.OnPromotionsCountReadyListener
import com.mivetix.android.framework.promotions.fragment.PromotionsCountFragment
import com.mivetix.android.framework.promotions.fragment.PromotionsFragment

class PromotionsModule : Module {

    override fun can(ability: Module.Ability): Boolean {
        // Only these two abilities are claimed, and handle ignores every other ability.
        return ability in arrayOf(Module.Ability.DISPLAY_PROMOTIONS, Module.Ability.GET_PROMOTIONS_COUNT)
    }

    override fun handle(ability: Module.Ability, vararg params: Any) {
        when (ability) {
            Module.Ability.DISPLAY_PROMOTIONS -> displayPromotions()
            // params is passed on unchanged; its first element is expected to be the listener.
            Module.Ability.GET_PROMOTIONS_COUNT -> getPromotionsCount(params)
            else -> Unit
        }
    }

    private fun displayPromotions() {
        if (WhiteLabel.getInstance().promotions) {
            val fragment = PromotionsFragment.newInstance()
            Mivetix.getInstance()
                .startFragment(Mivetix.FragmentPosition.FULLSCREEN, fragment as Fragment, null)
        }
    }

    private fun getPromotionsCount(params: Array<out Any>) {
        if (WhiteLabel.getInstance().promotions) {
            // If params is empty or its first element is not an OnPromotionsCountReadyListener,
            // the call returns without starting anything.
            val listener = params.getOrNull(0) as? OnPromotionsCountReadyListener ?: return
            val fragment = PromotionsCountFragment.newInstance()
            fragment.listener = listener
            // This fragment is started at position 0 with a tag, unlike the full-screen promotions
            // view, which has no tag.
            Mivetix.getInstance()
                .startFragment(0, fragment as Fragment, "promotions_count")
        }
    }
}
