/*
 * Converts TdsUser and CardModel data into ThreeDSCardViewModel lists for the cards screen, and
 * keeps the Context it was given. Every method except toViewModels is native and bound through the
 * mfjava library.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards;

import android.content.Context;

import ch.zendevik.android.fido.three_domain_secure.model.CardModel;
import ch.zendevik.android.fido.three_domain_secure.model.TdsUser;
import ch.zendevik.android.fido.three_domain_secure.ui.cards.viewmodel.ThreeDSCardViewModel;

import java.util.ArrayList;
import java.util.List;

public class CardViewModelMapper {
    private Context context;

    public CardViewModelMapper(Context context) {
        this.context = context;
    }

    public native List a(List cards);

    private native List a();

    private native List b(List ret);

    // One card view model per card of the given user
    private List<ThreeDSCardViewModel> toViewModels(TdsUser user) {
        // A user with no cards produces an empty list, not null.
        List<ThreeDSCardViewModel> ret = new ArrayList<>();
        // The card list is cast without a check; if it holds an element that is not a CardModel, a
        // ClassCastException is thrown when that element is reached.
        for (CardModel cardModel: (List<CardModel>) user.getCardList()) {
            // Every model also gets the owning user's eUserOid, so a user with two cards produces
            // two models that share the same user id.
            ret.add(new ThreeDSCardViewModel(cardModel.getCardHolder(), cardModel.getCardAccountNumber(), cardModel.getCardNumber(), cardModel.getCardType(), user.geteUserOid()));
        }
        return ret;
    }

    private native List b();

    static {
        System.loadLibrary("mfjava");
    }
}
