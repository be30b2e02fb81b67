/*
 * Module that answers only to the DISPLAY_PAYMENTS ability. can reports that ability, and handle
 * opens a new PaymentsFragment full screen under the tag "payments". handle ignores params and
 * does nothing for every other ability.
 */
package com.mivetix.android.framework.payments

import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.interfaces.Module
import com.mivetix.android.framework.payments.fragment.PaymentsFragment

class PaymentsModule : Module {

	override fun can(ability: Module.Ability): Boolean {
		return ability == Module.Ability.DISPLAY_PAYMENTS
	}

	override fun handle(ability: Module.Ability, vararg params: Any) {
		when (ability) {
			Module.Ability.DISPLAY_PAYMENTS -> displayPayments()
			else -> {}
		}
	}

	private fun displayPayments() {
		val fragment = PaymentsFragment()

		Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, fragment, "payments")
	}
}
