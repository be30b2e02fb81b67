package app.crypto;

import java.util.Collections;

/**
 * Maps the wallet server's card into a Stage, its issuer's mobile apps through the message mapper.
 */
public class RequestMapper2 {
    private final MessageMapper messageMapper;

    public RequestMapper2(MessageMapper messageMapper) {
        this.messageMapper = messageMapper;
    }

    public Stage convert(TokenizedCard2 card) {
        BusinessInfo issuer = card.getIssuerData();
        return new Stage(card, issuer == null || issuer.getMobileApps() == null
                ? Collections.<Notice>emptyList()
                : CollectionUtils.map(issuer.getMobileApps(), this.messageMapper::mapMessage));
    }
}
