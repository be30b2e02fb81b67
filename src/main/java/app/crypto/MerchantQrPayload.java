/*
 * Holds a merchant-presented QR string bound from JSON through the annotated constructor; execute
 * overwrites it with an empty string, so this object no longer references the value.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class MerchantQrPayload implements Runnable2 {
    private String merchantPresentedQR;

    @JsonCreator
    public MerchantQrPayload(@JsonProperty("merchantPresentedQR") String merchantPresentedQR) {
        this.merchantPresentedQR = merchantPresentedQR;
    }

    @Override
    public void execute() {

        merchantPresentedQR = "";
    }

    public String getMerchantPresentedQR() {
        return merchantPresentedQR;
    }
}
