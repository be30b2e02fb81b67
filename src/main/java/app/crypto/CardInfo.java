package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CardInfo {

    private final String pan;
    private final String expDate;
    private final String psn;
    private final KeyDerivation issuerAppData;

    @JsonCreator
    public CardInfo(@JsonProperty("pan") String pan, 
                   @JsonProperty("expDate") String expDate, 
                   @JsonProperty("psn") String psn,
                   @JsonProperty("issuerApplicationData") String issuerAppData) throws Throwable {
        this.pan = pan;
        this.expDate = expDate;
        this.psn = psn;
        Method parseMethod = KeyDerivation.class
                .getMethod(StringCipher.decodeInterned("", (char) 129, (char) 1), String.class);
        Object[] args = {issuerAppData};
        Object parsed;
        try {
            parsed = parseMethod.invoke(null, args);
        } catch (InvocationTargetException e) {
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
}
