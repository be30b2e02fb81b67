package com.cybetix.showcase

/**
 * Told when the user moves on from a shown case.
 */
interface ShowCaseSequenceListener {
    fun onNext()
}
