package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class TokenInfo2  implements Runnable2, ConfigData {

    private String tokenStatus;
    private String last4;
    private List<EmvCardData> aidInfo;
    private CrtKeyParams odaData;
    private String tokenReferenceId;
    private String vProvisionedTokenId;
    private String tokenRequestorId;
    private CardDetails paymentInstrument;
    private ExpiryDate expirationDate;

    @JsonCreator
    public TokenInfo2(@JsonProperty("tokenStatus") String tokenStatus,
                     @JsonProperty("last4") String last4,
                     @JsonProperty("aidInfo") List<EmvCardData> aidInfo,
                     @JsonProperty("odaData") CrtKeyParams odaData,
                     @JsonProperty("tokenReferenceID")  String tokenReferenceId,
                     @JsonProperty("vProvisionedTokenID") String vProvisionedTokenId,
                     @JsonProperty("tokenRequestorID") String tokenRequestorId,
                     @JsonProperty("paymentInstrument") CardDetails paymentInstrument,
                     @JsonProperty("expirationDate") ExpiryDate expirationDate) {
        this.tokenStatus = tokenStatus;
        this.last4 = last4;
        this.aidInfo = aidInfo;
        this.odaData = odaData;
        this.tokenReferenceId = tokenReferenceId;
        this.vProvisionedTokenId = vProvisionedTokenId;
        this.tokenRequestorId = tokenRequestorId;
        this.paymentInstrument = paymentInstrument;
        this.expirationDate = expirationDate;
    }

    public String getLast4() {
        return last4;
    }

    public String getTokenRequestorId() {
        return tokenRequestorId;
    }

    public List<EmvCardData> getAidInfo() {
        return aidInfo;
    }

    public String getVProvisionedTokenId() {
        return vProvisionedTokenId;
    }

    public CardDetails getPaymentInstrument() {
        return paymentInstrument;
    }

    @Override
    public void execute() {
        try {
            tokenStatus = "";
            last4 = "";
            for (EmvCardData aid : aidInfo) {
                Method method3 = EmvCardData.class.getMethod(Cipher.decodeInterned("", 'C', '\u0003'));
                Object[] args3 = {};
                try {
                    method3.invoke(aid, args3);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                };

            }

            Method method5 = CrtKeyParams.class.getMethod(Cipher.decode("", '\u00d7', '\u00cb', '\u0002'));
            Object[] args5 = {};
            try {
                method5.invoke(odaData, args5);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            };
            tokenReferenceId = "";
            vProvisionedTokenId = "";
            tokenRequestorId = "";

            Method method7 = CardDetails.class.getMethod(Cipher.decodeInterned("", '\u001b', '\0'));
            Object[] args7 = {};
            try {
                method7.invoke(paymentInstrument, args7);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            };

            Method method9 = ExpiryDate.class.getMethod(Cipher.decode("", '\u00da', '\u00cf', '\0'));
            Object[] args9 = {};
            try {
                method9.invoke(expirationDate, args9);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            };
        }catch (Throwable t){
            throw rethrow(t);
        }
    }

    public ExpiryDate getExpirationDate() {
        return expirationDate;
    }

    public String getTokenReferenceId() {
        return tokenReferenceId;
    }

    public String getTokenStatus() {
        return tokenStatus;
    }

    public CrtKeyParams getOdaData() {
        return odaData;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
