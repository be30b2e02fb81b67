package app.crypto;

import java.math.BigInteger;

public interface ECCurve {
    boolean checkValue(int arg0);
    ECCurve cloneCurve();
    ValueTransformer createBuffer();
    ECCurve createCopy();
    ECPoint createRawPoint(ECFieldElement arg0, ECFieldElement arg1, ECFieldElement[] arg2, boolean arg3);
    ECPoint createRawPoint(ECFieldElement arg0, ECFieldElement arg1, boolean arg2);
    ECFieldElement fromBigInteger(BigInteger arg0);
    int getFieldSize();
    ECPoint getInfinity();
    int getSize();
    boolean isReady();
    ECPoint openStream(ECFieldElement arg0, ECFieldElement arg1, ECFieldElement[] arg2, boolean arg3);
    ECPoint openStream(ECFieldElement arg0, ECFieldElement arg1, boolean arg2);
    boolean supportsCoordinateSystem(int arg0);
    boolean supportsJacobian();
    ECFieldElement wrapInteger(BigInteger arg0);
}
