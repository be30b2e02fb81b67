package app.crypto;

import java.util.List;

/**
 * A card as the wallet server gives it back (Transformer, RequestRouter, the stage of a Pipeline): the server's card
 * and its issuer's mobile apps as platform messages (RequestMapper2 builds it).
 */
public class Stage {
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
}
