/*
 * Card data in two separate shapes, each filled by its own constructor. The four-argument
 * constructor keeps the PAN, expiry and PSN, and turns the issuer application data string into a
 * KeyDerivation through a static String-taking method looked up by reflection. The Jackson creator
 * fills the token-record fields from JSON keys. Each constructor leaves the other's fields null,
 * so which getters return data depends on how the instance was built.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class CardInfo {

    private String pan;
    private String expDate;
    private String psn;
    private KeyDerivation issuerAppData;

    public CardInfo(String pan, 
                   String expDate, 
                   String psn,
                   String issuerAppData) throws Throwable {
        this.pan = pan;
        this.expDate = expDate;
        this.psn = psn;
        // Looks up a public method on KeyDerivation that takes one String; the null receiver in
        // invoke below means it must be static.
        Method parseMethod = KeyDerivation.class
                .getMethod(StringCipher.decodeInterned("", (char) 129, (char) 1), String.class);
        Object[] args = {issuerAppData};
        Object parsed;
        try {
            parsed = parseMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
            // Rethrows the parser's own exception instead of the reflection wrapper, which is why
            // the constructor declares Throwable.
            throw e.getCause();
        }
        this.issuerAppData = (KeyDerivation) parsed;
    }

    public String getPan() {
        return pan;
    }

    public String getExpDate() {
        return expDate;
    }

    public KeyDerivation getIssuerAppData() {
        return issuerAppData;
    }

    public String getPsn() {
        return psn;
    }

    /**
     * Used by Jackson to build instances from JSON; pan, expDate, psn and issuerAppData stay null
     * on this path.
     */
    @JsonCreator
    public CardInfo(@JsonProperty("id") String id,
                    @JsonProperty("cardId") String cardId,
                    @JsonProperty("tokenReferenceId") String tokenReferenceId,
                    @JsonProperty("qualifier") String qualifier,
                    @JsonProperty("status") CardStatus status,
                    @JsonProperty("aids") List<String> aids,
                    @JsonProperty("tokenMetadata") CardSummary tokenMetadata,
                    @JsonProperty("created") String created,
                    @JsonProperty("relatedLifecycleEvent") String relatedLifecycleEvent) {
        this.id = id;
        this.cardId = cardId;
        this.tokenReferenceId = tokenReferenceId;
        this.qualifier = qualifier;
        this.status = status;
        this.aids = aids;
        this.tokenMetadata = tokenMetadata;
        this.created = created;
        this.relatedLifecycleEvent = relatedLifecycleEvent;
    }

    public CardSummary getTokenMetadata() {
        return tokenMetadata;
    }

    public String getId() {
        return id;
    }

    public String getRelatedLifecycleEvent() {
        return relatedLifecycleEvent;
    }

    public String getCardId() {
        return cardId;
    }

    public CardStatus getStatus() {
        return status;
    }

    public String getCreated() {
        return created;
    }

    public String getQualifier() {
        return qualifier;
    }

    public String getTokenReferenceId() {
        return tokenReferenceId;
    }

    public List<String> getAids() {
        return aids;
    }


    /**
     * Set only by the JSON constructor; they stay null when the four-argument constructor is used.
     */
    private String id;
    private String cardId;
    private String tokenReferenceId;
    private String qualifier;
    private CardStatus status;
    private List<String> aids;
    private CardSummary tokenMetadata;
    private String created;
    private String relatedLifecycleEvent;
}
