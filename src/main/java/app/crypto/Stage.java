package app.crypto;

import java.util.List;

/**
 * A card as the wallet server gives it back (Transformer, RequestRouter, the stage of a Pipeline): the server's card
 * and its issuer's mobile apps as platform messages (RequestMapper2 builds it). As an enrolment's data, its card's
 * id is the card that the enrolment adds.
 */
public class Stage implements SessionConfig {
    private final TokenizedCard2 card;
    private final List<Notice> mobileApps;

    public Stage(TokenizedCard2 card, List<Notice> mobileApps) {
        this.card = card;
        this.mobileApps = mobileApps;
    }

    public TokenizedCard2 getCard() {
        return card;
    }

    public List<Notice> getMobileApps() {
        return mobileApps;
    }

    @Override
    public CardIdRequest getTokenId() {
        return new CardIdRequest(card.getTokenId());
    }

    @Override
    public Label getOptions() {
        return new Label(card.getTokenId());
    }
}
