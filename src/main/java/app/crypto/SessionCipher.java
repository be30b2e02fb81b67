package app.crypto;

/**
 * A curve point held in its encoding, decoded on the curve when first asked for.
 */
public class SessionCipher {
    private final Curve curve;
    private final byte[] encoding;
    private CurvePoint5 point;

    public SessionCipher(Curve curve, byte[] encoding) {
        this.curve = curve;
        this.encoding = encoding;
    }

    public synchronized CurvePoint5 getPoint() {
        if (point == null) {
            point = curve.decodePoint(encoding);
        }
        return point;
    }
}
