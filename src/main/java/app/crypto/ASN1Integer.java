package app.crypto;

import java.math.BigInteger;

public class ASN1Integer {

    public ASN1Integer(int arg0) {
    }

    public ASN1Integer(BigInteger arg0) {
    }
}
