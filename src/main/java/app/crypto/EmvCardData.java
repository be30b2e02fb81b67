/*
 * Holds EMV card data that Jackson binds from JSON, ignoring unknown properties; getters expose it
 * and execute clears it in place. execute blanks every String field. For each of the five nested
 * objects (ServiceCode, PaymentFields, CardSession3, TokenPair, CardInfo3) it looks up a
 * no-argument public method by a name decoded at run time and calls it when the field is non-null.
 * A failure inside a nested call stops the pass and propagates unchanged, so later fields keep
 * their values.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Extra properties in the input JSON are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EmvCardData implements Runnable2 {
    private String cardHolderName;
    private String kernelIdentifier;
    private String pdol;
    private ServiceCode track2DataDec;
    private PaymentFields trackData;
    private String priority;
    private CardSession3 chipData;
    private TokenPair msdData;
    private CardInfo3 mst;
    private String applicationLabel;
    private String cap;
    private String cvmRequired;
    private String appPrgrmId;
    private String aid;
    private String lang;

    /**
     * Some Java names differ from their JSON keys: cardHolderName reads "cardHolderNameVCPCS",
     * cvmRequired reads "CVMrequired" and appPrgrmId reads "appPrgrmID".
     */
    @JsonCreator
    public EmvCardData(@JsonProperty("cardHolderNameVCPCS") String cardHolderName,
            @JsonProperty("kernelIdentifier") String kernelIdentifier,
            @JsonProperty("pdol") String pdol,
            @JsonProperty("track2DataDec") ServiceCode track2DataDec,
            @JsonProperty("") PaymentFields trackData,
            @JsonProperty("priority") String priority,
            @JsonProperty("") CardSession3 chipData,
            @JsonProperty("msdData") TokenPair msdData,
            @JsonProperty("mst") CardInfo3 mst,
            @JsonProperty("applicationLabel") String applicationLabel,
            @JsonProperty("cap") String cap, @JsonProperty("CVMrequired") String cvmRequired,
            @JsonProperty("appPrgrmID") String appPrgrmId, @JsonProperty("aid") String aid,
            @JsonProperty("lang") String lang) {
        this.cardHolderName = cardHolderName;
        this.kernelIdentifier = kernelIdentifier;
        this.pdol = pdol;
        this.track2DataDec = track2DataDec;
        this.trackData = trackData;
        this.priority = priority;
        this.chipData = chipData;
        this.msdData = msdData;
        this.mst = mst;
        this.applicationLabel = applicationLabel;
        this.cap = cap;
        this.cvmRequired = cvmRequired;
        this.appPrgrmId = appPrgrmId;
        this.aid = aid;
        // A missing or null lang becomes an empty string, so getLang does not return null after
        // construction; every other field may stay null.
        this.lang = lang == null ? "" : lang;
    }

    public String getApplicationLabel() {
        return applicationLabel;
    }

    public String getPdol() {
        return pdol;
    }

    public PaymentFields getTrackData() {
        return trackData;
    }

    public String getKernelIdentifier() {
        return kernelIdentifier;
    }

    public String getAid() {
        return aid;
    }

    public TokenPair getMsdData() {
        return msdData;
    }

    public CardSession3 getChipData() {
        return chipData;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getAppPrgrmId() {
        return appPrgrmId;
    }

    public CardInfo3 getMst() {
        return mst;
    }

    public ServiceCode getTrack2DataDec() {
        return track2DataDec;
    }

    public String getCvmRequired() {
        return cvmRequired;
    }

    public String getLang() {
        return lang;
    }

    public String getPriority() {
        return priority;
    }

    public String getCap() {
        return cap;
    }

    @Override
    public void execute() {
        // Clearing order is cardHolderName, kernelIdentifier and pdol first, then the nested track
        // data, then priority and the other nested objects, and last the six trailing strings. A
        // failure midway therefore leaves the later strings intact.
        try {
            cardHolderName = "";
            kernelIdentifier = "";
            pdol = "";
            ServiceCode track2DataDec = this.track2DataDec;
            // The method lookup runs before the null check, so a name that matches no public
            // method on the class throws NoSuchMethodException even when the field is null.
            try {
                Method method = ServiceCode.class
                        .getMethod(StringCipher.decodeInterned("", 'è', '\000'));
                // A null nested object is skipped rather than invoked, unlike in CardDetails. For
                // example, JSON with no "track2DataDec" key leaves this field null, and the pass
                // continues with the next step.
                if (track2DataDec != null) {
                    method.invoke(track2DataDec);
                }
            } catch (InvocationTargetException e) {
                // Surfaces the nested method's own exception instead of the reflection wrapper.
                throw e.getCause();
            }
            PaymentFields trackData = this.trackData;
            try {
                Method method = PaymentFields.class
                        .getMethod(StringCipher.decode("", 'ê', '\u008C', '\002'));
                if (trackData != null) {
                    method.invoke(trackData);
                }
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            priority = "";
            CardSession3 chipData = this.chipData;
            try {
                Method method = CardSession3.class
                        .getMethod(StringCipher.decode("", '~', ']', '\000'));
                if (chipData != null) {
                    method.invoke(chipData);
                }
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TokenPair msdData = this.msdData;
            try {
                Method method = TokenPair.class
                        .getMethod(StringCipher.decodeInterned("", '?', '\001'));
                if (msdData != null) {
                    method.invoke(msdData);
                }
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            CardInfo3 mst = this.mst;
            try {
                Method method = CardInfo3.class.getMethod(StringCipher.decode("", '7', '^', '\000'));
                if (mst != null) {
                    method.invoke(mst);
                }
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            applicationLabel = "";
            cap = "";
            cvmRequired = "";
            appPrgrmId = "";
            aid = "";
            // lang is blanked as well, so it stays non-null as the constructor arranged.
            lang = "";
        } catch (Throwable undeclared) {
            // Checked throwables from reflection leave execute unchanged despite its unchecked
            // signature.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
