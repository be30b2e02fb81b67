package app.crypto;

/**
 * The Curve25519 point that ModularCodec makes; it computes as the generic affine prime point.
 */
public class Processor extends PrimePoint {

    public Processor(Curve curve, FieldElement4 x, FieldElement4 y) {
        super(curve, x, y);
    }

    public Processor(Curve curve, FieldElement4 x, FieldElement4 y, boolean withCompression) {
        super(curve, x, y, withCompression);
    }

    public Processor(Curve curve, FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean withCompression) {
        super(curve, x, y, zs, withCompression);
    }
}
