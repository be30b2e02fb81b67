/*
 * A Module that claims two abilities, showing one personal list and fetching personal lists, and
 * routes each to a fragment started through Mivetix. can() answers the capability check, and
 * handle() dispatches by ability, reading only the first vararg cast to the type that ability
 * expects.
 */
package com.mivetix.android.framework.personal_lists

import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.interfaces.Module
import com.mivetix.android.framework.listener.OnPersonalListsReceivedListener
import com.mivetix.android.framework.model.PersonalList
import com.mivetix.android.framework.personal_lists.fragment.GetPersonalListsFragment
import com.mivetix.android.framework.personal_lists.fragment.PersonalListFragment

class PersonalListsModule : Module {

    override fun can(ability: Module.Ability): Boolean {
        return ability == Module.Ability.DISPLAY_PERSONAL_LIST || ability == Module.Ability.GET_PERSONAL_LISTS
    }

    override fun handle(ability: Module.Ability, vararg params: Any?) {
        when (ability) {
            // A first parameter of another type makes the cast throw ClassCastException; a missing
            // or null one reaches the helper as null.
            Module.Ability.DISPLAY_PERSONAL_LIST -> displayPersonalList(params.firstOrNull() as PersonalList?)
            Module.Ability.GET_PERSONAL_LISTS -> getPersonalLists(params.firstOrNull() as OnPersonalListsReceivedListener?)
            else -> {
                // Ignore
            }
        }
    }

    /**
     * Null input is ignored silently; otherwise the list's fragment opens in the LEFT position.
     */
    private fun displayPersonalList(personalList: PersonalList?) {
        personalList?.let {
            val personalListStocksListFragment = PersonalListFragment.newInstance(personalList)
            Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.LEFT, personalListStocksListFragment, null)
        }
    }

    private fun getPersonalLists(listener: OnPersonalListsReceivedListener?) {
        listener?.let {
            val getPersonalListsFragment = GetPersonalListsFragment.newInstance(it)
            // Started with a null position and the tag "get_personal_lists"; the listener is
            // passed to the fragment rather than called here.
            Mivetix.getInstance().startFragment(null, getPersonalListsFragment, "get_personal_lists")
        }
    }
}
