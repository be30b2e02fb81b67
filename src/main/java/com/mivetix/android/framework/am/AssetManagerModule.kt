/*
 * Offers one ability, showing the asset-manager tools. can is true only for
 * DISPLAY_ASSET_MANAGER_TOOLS, and handle then opens AssetManagerToolsFragment fullscreen through
 * the Mivetix singleton; params and every other ability are ignored.
 */
package com.mivetix.android.framework.am

import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.am.fragment.AssetManagerToolsFragment
import com.mivetix.android.framework.interfaces.Module

class AssetManagerModule : Module {
    override fun can(ability: Module.Ability): Boolean = ability == Module.Ability.DISPLAY_ASSET_MANAGER_TOOLS

    override fun handle(ability: Module.Ability, vararg params: Any?) {
        when (ability) {
            Module.Ability.DISPLAY_ASSET_MANAGER_TOOLS -> displayAssetManagerTools()
            else -> {
            }
        }
    }

    private fun displayAssetManagerTools() {
        Mivetix.getInstance().startFragment(
            Mivetix.FragmentPosition.FULLSCREEN,
            AssetManagerToolsFragment.newInstance(),
            null
        )
    }
}
