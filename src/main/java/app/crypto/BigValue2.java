package app.crypto;

import java.math.BigInteger;

public class BigValue2 {

    public BigValue2(BigInteger arg0) {
    }

    public BigValue2(Calculator arg0, Object arg1, Object arg2) {
    }

    public BigValue2(Calculator arg0, ECFieldElement arg1, ECFieldElement arg2, boolean arg3) {
    }

    public BigValue2(Calculator arg0, ECFieldElement arg1, ECFieldElement arg2, ECFieldElement[] arg3, boolean arg4) {
    }
}
