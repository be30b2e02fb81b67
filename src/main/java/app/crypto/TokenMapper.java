package app.crypto;

import com.dramevik.wa.api.WaCardId;
import com.dramevik.wa.api.WaCredentialStatus;
import com.dramevik.wa.api.WaToken;
import com.dramevik.wa.api.WaTokenId;

/**
 * Maps a stored token and the state of its credentials to the agent's token.
 */
public class TokenMapper {

    public WaToken toWaToken(Pair2<ReaderState, WaCredentialStatus> tokenAndStatus) {
        ReaderState token = tokenAndStatus.getFirst();
        return new WaToken.Builder()
                .setId(new WaTokenId(token.getBook().getValue()))
                .setCardId(new WaCardId(token.getRecordId().getValue()))
                .setCredentialStatus(tokenAndStatus.getSecond())
                .build();
    }
}
