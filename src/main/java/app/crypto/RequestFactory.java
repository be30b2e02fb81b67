package app.crypto;

import com.dramevik.wa.api.wms.WaAuthData;
import com.dramevik.wa.api.wms.WaCardBirthDate;
import com.dramevik.wa.api.wms.WaCardDataWithBirthDate;
import com.dramevik.wa.api.wms.WaCardDataWithExpDate;
import com.dramevik.wa.api.wms.WaEnrollmentParams;

/**
 * Makes an enrolment's card request from its parameters: the card data as ClientGateway sends it (with its
 * expiry date, with the holder's birth date, or opaque), the request's settings and the authentication data.
 */
public class RequestFactory {

    public SessionState create(WaEnrollmentParams params) {
        AuthSettings settings = new AuthSettings(
                KeyType.KEY_TYPE_A,
                params.getConsumerLanguageCode(),
                AuthStore.values()[params.getPurpose().ordinal()],
                Padding.values()[params.getPaymentScheme().ordinal()],
                new CharSnapshot(params.getIin().getValue()),
                params.getCorrelationId() == null ? null : new Token2(params.getCorrelationId().getValue()));
        CharSecret authentication = createSecret(params.getAuthData());
        if (params.getCardDataWithExpDate() != null) {
            WaCardDataWithExpDate card = params.getCardDataWithExpDate();
            CharKeyPair expiry = new CharKeyPair(card.getExpDate().getMonth(), card.getExpDate().getYear());
            return new SessionState(new CharKeyBuffer(card.getPan(), expiry), settings, authentication);
        }
        if (params.getCardDataWithBirthDate() != null) {
            WaCardDataWithBirthDate card = params.getCardDataWithBirthDate();
            return new SessionState(new SecureChars(card.getPan(), new BirthDate(card.getBirthDate())), settings,
                    authentication);
        }
        return new SessionState(new Identifier(params.getOpaqueCardData().getValue()), settings, authentication);
    }

    private static CharSecret createSecret(WaAuthData authData) {
        if (authData == null) {
            return null;
        }
        return new CharSecret(AuthType.values()[authData.getAuthType().ordinal()], authData.getValue());
    }

    /**
     * The holder's birth date as the card request sends it: day, month and year.
     */
    private static final class BirthDate implements SecretHandle {
        private final char[] digits;

        BirthDate(WaCardBirthDate date) {
            digits = ByteArrays.concat(ByteArrays.concat(date.getDay(), date.getMonth()), date.getYear());
        }

        @Override
        public void execute() {
            ByteArrays.wipe(digits);
        }

        @Override
        public char[] getHexString() {
            return digits.clone();
        }
    }
}
