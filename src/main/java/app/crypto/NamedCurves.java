package app.crypto;

import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.HashMap;
import java.util.Map;

public class NamedCurves {
    private static final int VERSION = 1;
    private static final Map<String, ECParameterSpec> curvesByName = new HashMap<>();
    private static final Map<EllipticCurve, String> namesByCurve = new HashMap<>();
    public static final ECParameterSpec curveSpecA = new ECParameterSpec(new EllipticCurve(new ECFieldFp(new BigInteger(StringTable.decodeTwo("", (char) 175, '\u0000'))), new BigInteger(StringTable.decodeTwo("", (char) 205, '\u0000')), new BigInteger(StringTable.decode("", (char) 171, 'X', '\u0001'))), new ECPoint(new BigInteger(StringTable.decodeTwo("", (char) 177, '\u0003')), new BigInteger(StringTable.decode("", '.', '\\', '\u0003'))), new BigInteger(StringTable.decodeTwo("", (char) 144, '\u0000')), 1);
    public static final ECParameterSpec curveSpecB = new ECParameterSpec(new EllipticCurve(new ECFieldFp(new BigInteger(StringTable.decodeTwo("", (char) 249, '\u0000'))), new BigInteger(StringTable.decodeTwo("", (char) 156, '\u0003')), new BigInteger(StringTable.decodeTwo("", '*', '\u0005'))), new ECPoint(new BigInteger(StringTable.decodeTwo("", '#', '\u0005')), new BigInteger(StringTable.decode("", (char) 209, '\u0010', '\u0002'))), new BigInteger(StringTable.decode("", (char) 193, (char) 179, '\u0000')), 1);
    public static final ECParameterSpec curveSpecC = new ECParameterSpec(new EllipticCurve(new ECFieldFp(new BigInteger(StringTable.decodeTwo("", (char) 221, '\u0005'))), new BigInteger(StringTable.decode("", (char) 184, (char) 208, '\u0003')), new BigInteger(StringTable.decode("", (char) 194, 'E', '\u0000'))), new ECPoint(new BigInteger(StringTable.decodeTwo("", 'F', '\u0003')), new BigInteger(StringTable.decodeTwo("", 'B', '\u0001'))), new BigInteger(StringTable.decode("", ')', '7', '\u0003')), 1);
    public static String decodedC = "";
    public static String decodedA = "";
    public static String decodedB = "";

    public static String nameOf(EllipticCurve curve) {
        return namesByCurve.get(curve);
    }

    public static ECParameterSpec getCurveSpec(String name) {
        return curvesByName.get(name);
    }

    private static void register(String name, ECParameterSpec spec) {
        curvesByName.put(name, spec);
        namesByCurve.put(spec.getCurve(), name);
    }

    static {
        decodedA = StringTable.decodeTwo(decodedA, (char) 210, '\u0003');
        decodedB = StringTable.decodeTwo(decodedB, 'f', '\u0003');
        decodedC = StringTable.decodeTwo(decodedC, (char) 167, '\u0002');
        register(StringTable.decode("", 'R', '\u0012', '\u0003'), curveSpecA);
        register(StringTable.decodeTwo("", 'L', '\u0000'), curveSpecB);
        register(StringTable.decodeTwo("", '\u0006', '\u0001'), curveSpecC);
    }
}
