/*
 * Routes the two payment card abilities to screens: can accepts exactly these two, and handle
 * sends each to a private method that builds a fragment and hands it to the Mivetix singleton.
 */
package com.mivetix.android.framework.payment_card

import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.interfaces.Module
import com.mivetix.android.framework.model.PaymentCard
import com.mivetix.android.framework.payment_card.fragment.PaymentCardFragment
import com.mivetix.android.framework.payment_card.fragment.RequestPaymentCardFragment

class PaymentCardModule : Module {

    override fun can(ability: Module.Ability): Boolean {
        return ability === Module.Ability.DISPLAY_PAYMENT_CARD ||
                ability === Module.Ability.DISPLAY_PAYMENT_CARD_FORM
    }

    /**
     * Abilities other than the two supported ones reach the empty else branch and are ignored.
     */
    override fun handle(ability: Module.Ability, vararg params: Any?) {
        when (ability) {
            Module.Ability.DISPLAY_PAYMENT_CARD -> {
                // Only the first param is read; a non-null value that is not a PaymentCard throws
                // ClassCastException, while null or no params shows nothing.
                displayPaymentCard(params.firstOrNull() as PaymentCard?)
            }
            Module.Ability.DISPLAY_PAYMENT_CARD_FORM -> {
                displayPaymentCardForm()
            }
            else -> {
            }
        }
    }

    private fun displayPaymentCard(cardCandidate: PaymentCard?) {
        cardCandidate?.let {
            val fragment = PaymentCardFragment.newInstance(it)
            Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, fragment, "payment_card")
        }
    }

    private fun displayPaymentCardForm() {
        val fragment = RequestPaymentCardFragment.newInstance()
        // Unlike the card view, the form is shown contextually rather than at the fullscreen
        // position.
        Mivetix.getInstance().displayContextualFragment(fragment, "payment_card", "payment_card")
    }
}
