/*
 * Holds the card view models for a card list together with an expanded flag, the result type
 * WalletCardLoader produces.
 */
package ch.zendevik.android.ewallet.core;

import ch.zendevik.android.pes.ui.viewmodel.ReferenceBase;

import java.util.List;

/**
 * The simple card list state.
 */
class CardListState {
    private List<ReferenceBase> cards;
    private boolean expanded;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Stores the caller's list reference as given, without copying it.
     */
    public CardListState(List<ReferenceBase> cards, boolean expanded) {
        this.cards = cards;
        this.expanded = expanded;
    }

    public native List<ReferenceBase> getCards();
}
