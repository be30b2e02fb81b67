/*
 * Converts a TokenCard into a WaCard through map or toCard, building each nested Wa value with a
 * private helper: the ids, card arts, display data, issuer data with its mobile apps and their
 * properties, and the payment scheme. Lists go through CollectionUtils.map with the matching
 * element converter. Optional issuer fields fall back to empty values instead of null. The enum
 * converters throw IllegalArgumentException for a value they don't list, and that aborts the whole
 * card.
 */
package app.crypto;

import com.dramevik.wa.api.WaAppProperty;
import com.dramevik.wa.api.WaCard;
import com.dramevik.wa.api.WaCardArt;
import com.dramevik.wa.api.WaCardArtType;
import com.dramevik.wa.api.WaCardId;
import com.dramevik.wa.api.WaCardReferenceId;
import com.dramevik.wa.api.WaDisplayData;
import com.dramevik.wa.api.WaI18n;
import com.dramevik.wa.api.WaIssuerData;
import com.dramevik.wa.api.WaMobileApp;
import com.dramevik.wa.api.WaPaymentScheme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CardMapper implements Mapper {

    /**
     * This single instance is used for every absent issuer text field of every card, rather than a
     * new empty WaI18n for each one.
     */
    private static final WaI18n EMPTY_I18N = new WaI18n(new HashMap<>());

    private WaCardId toCardId(TokenCardId tokenCard) {
        return new WaCardId(tokenCard.getValue());
    }

    private WaPaymentScheme toPaymentScheme(TokenPaymentScheme tokenPaymentScheme) {
        switch (tokenPaymentScheme) {
            case VISA:
                return WaPaymentScheme.VISA;
            case MASTERCARD:
                return WaPaymentScheme.MASTERCARD;
            case AMEX:
                return WaPaymentScheme.AMEX;
            case DISCOVER:
                return WaPaymentScheme.DISCOVER;
            case WISE:
                return WaPaymentScheme.WISE;
            default:
                // A null scheme fails earlier, with NullPointerException from the switch. Only a
                // non-null value not listed above reaches this throw, and the value is appended to
                // the message.
                throw new IllegalArgumentException(StringTable.decodePair("", '\u00ff', (char) 4) + tokenPaymentScheme);
        }
    }

    private WaAppProperty toAppProperty(TokenAppProperty tokenAppProperty) {
        return new WaAppProperty(tokenAppProperty.getLabel(), tokenAppProperty.getValue());
    }

    /**
     * Values are copied across exactly as written, for example host to resource id and query to
     * background color, so changing one getter here changes that field in every card art.
     */
    private WaCardArt toCardArt(Endpoint tokenCardArt) {
        return new WaCardArt.Builder()
                .setResourceId(tokenCardArt.getHost())
                .setBackgroundColor(tokenCardArt.getQuery())
                .setForegroundColor(tokenCardArt.getUser())
                .setMimeType(tokenCardArt.getPath())
                .setType(toCardArtType(tokenCardArt.getType()))
                .setHeight(tokenCardArt.getToken())
                .setWidth(tokenCardArt.getLabel())
                .build();
    }

    private WaCardArtType toCardArtType(Mode tokenCardArtType) {
        switch (tokenCardArtType) {
            case DIGITAL_CARD:
                return WaCardArtType.DIGITAL_CARD;
            case SYMBOL:
                return WaCardArtType.SYMBOL;
        }
        // Reached when the switch matches neither case, so a Mode constant without a case here
        // makes the whole card fail.
        throw new IllegalArgumentException(StringTable.decodePair("", '¨', (char) 1) + tokenCardArtType);
    }

    private WaI18n toI18n(TokenI18nText tokenI18nText) {
        return new WaI18n(tokenI18nText.getValues());
    }

    private WaMobileApp toMobileApp(Sequence tokenMobileApp) {
        return new WaMobileApp.Builder()
                .setAction(tokenMobileApp.getMessage().orElse(""))
                .setPackageName(tokenMobileApp.getCode())
                .setPlatform(tokenMobileApp.getName())
                .setProperties(CollectionUtils.map(tokenMobileApp.getProperties(), this::toAppProperty))
                .build();
    }

    private List toMobileApps(List<Sequence> tokenMobileApps) {
        // Converts each Sequence in list order with toMobileApp. toIssuerData calls this only when
        // getSequences is present.
        return CollectionUtils.map(tokenMobileApps, this::toMobileApp);
    }

    /**
     * Each optional text field becomes a WaI18n when present and EMPTY_I18N when absent. Logo and
     * additional info fall back to an empty string, and mobile apps fall back to a new empty list,
     * so a missing value never leaves a null here.
     */
    private WaIssuerData toIssuerData(TokenSet tokenIssuerData) {
        return new WaIssuerData.Builder()
                .setBusinessEmail(
                        tokenIssuerData.getQuaternaryTokens()
                                .map(this::toI18n)
                                .orElse(EMPTY_I18N))
                .setBusinessHomePage(
                        tokenIssuerData.getTertiaryTokens()
                                .map(this::toI18n)
                                .orElse(EMPTY_I18N))
                .setDisplayName(
                        tokenIssuerData.getPrimaryTokens()
                                .map(this::toI18n)
                                .orElse(EMPTY_I18N))
                .setLogo(
                        tokenIssuerData.getLabels()
                                .orElse(""))
                .setPhoneNumber(
                        tokenIssuerData.getSecondaryTokens()
                                .map(this::toI18n)
                                .orElse(EMPTY_I18N))
                .setPrivacyPolicyUrl(
                        tokenIssuerData.getQuinaryTokens()
                                .map(this::toI18n)
                                .orElse(EMPTY_I18N))
                .setTncUrl(
                        tokenIssuerData.getRareTokens()
                                .map(this::toI18n)
                                .orElse(EMPTY_I18N))
                .setAdditionalInfo(
                        tokenIssuerData.getKeywords()
                                .orElse(""))
                .setMobileApps(
                        tokenIssuerData.getSequences()
                                .map(this::toMobileApps)
                                .orElse(new ArrayList<>()))
                .build();
    }

    public WaCard toCard(TokenCard tokenCard) {
        // getMetadata is called twice and must not return null. The primary and secondary texts
        // are passed in that order.
        WaDisplayData displayData = new WaDisplayData(tokenCard.getMetadata().getPrimaryText(), tokenCard.getMetadata().getSecondaryText());
        // Conversions run in setter order, so the first one that fails decides which exception
        // escapes. For example, an unknown card art type throws before an unknown scheme, which is
        // converted last.
        return new WaCard.Builder()
                .setId(toCardId(tokenCard.getCardId()))
                .setCardReferenceId(new WaCardReferenceId(tokenCard.getCardReference().getReferenceId()))
                .setCardArts(CollectionUtils.map(tokenCard.getCardArts(), this::toCardArt))
                .setCardMetadata(displayData)
                .setConsumerLanguageCode(tokenCard.getConsumerLanguageCode())
                .setCountryOfIssuance(tokenCard.getCountryOfIssuance())
                .setIssuerData(toIssuerData(tokenCard.getIssuerData()))
                .setScheme(toPaymentScheme(tokenCard.getScheme()))
                .build();
    }

    @Override
    public Object map(final Object x) {
        // Input that is not a TokenCard fails with ClassCastException before any mapping starts.
        return toCard((TokenCard) x);
    }
}
