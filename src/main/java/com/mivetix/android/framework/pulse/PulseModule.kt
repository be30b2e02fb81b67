/*
 * Lets the module system open the pulse feed or a single pulse post as full-screen fragments. can
 * accepts only the two pulse abilities, and handle routes each to its method. A post request
 * without an Int id falls back to the feed. A post opened onto an empty back stack gets a feed
 * fragment started beneath it first.
 */
package com.mivetix.android.framework.pulse

import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.Mivetix.FragmentPosition
import com.mivetix.android.framework.interfaces.Module
import com.mivetix.android.framework.pulse.fragment.PulsePostsFragment
import com.mivetix.android.framework.pulse.fragment.PulsePostsWithCommentsFragment

class PulseModule : Module {
    override fun can(ability: Module.Ability) =
        (ability == Module.Ability.DISPLAY_PULSE) || (ability == Module.Ability.DISPLAY_PULSE_POST)

    override fun handle(ability: Module.Ability, vararg params: Any?) {
        when (ability) {
            Module.Ability.DISPLAY_PULSE -> displayPulse()
            Module.Ability.DISPLAY_PULSE_POST -> displayPost(params)
            else -> {
                // no-op
            }
        }
    }

    private fun displayPost(params: Array<out Any?>?) {
        // Only an Int in the first slot counts; another type, a null array or an empty array gives
        // null.
        val postId = params?.firstOrNull() as? Int
        if (postId == null) {
            // If no id is provided, display the pulse instead
            displayPulse()
            return
        }

        Mivetix.getInstance().run {
            fragmentManager?.apply {
                if (!isStateSaved && backStackEntryCount <= 0) { // add a pulse below the post only if the back stack is empty
                    startFragment(FragmentPosition.FULLSCREEN, PulsePostsFragment.newInstance(), null)
                }
            }

            // Tagged "pulse_post", while the feed fragments carry no tag.
            startFragment(
                FragmentPosition.FULLSCREEN,
                PulsePostsWithCommentsFragment.newInstance(postId),
                "pulse_post"
            )
        }
    }

    private fun displayPulse() {
        Mivetix.getInstance().startFragment(FragmentPosition.FULLSCREEN, PulsePostsFragment.newInstance(), null)
    }
}
