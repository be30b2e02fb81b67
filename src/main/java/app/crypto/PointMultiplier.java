/*
 * Multiplies a point by a scalar. The scalar is reduced modulo the curve order, then a
 * BigIntegerTransform splits it into two values and supplies a point converter. These go to one of
 * two PointEncoder routines, chosen by the transform's isValid flag. The curve is fixed at
 * construction, and each input point must lie on it.
 */
package app.crypto;

import java.math.BigInteger;

public class PointMultiplier extends ScalarMultiplier
{
    public final Curve curve;
    public final BigIntegerTransform arithmetic;

    public static int phaseOffset = 84;
    public static int phaseModulus = 2;
    public static int phaseStep = 1;
    public static int phaseFlag = 0;

    public static int getSixty() { return 60; }
    public static int getTwo() { return 2; }

    public PointMultiplier(Curve curve, BigIntegerTransform arithmetic)
    {
        // A curve without an order is refused because scalarMultiply reduces every scalar modulo
        // that order.
        if (curve == null || curve.getOrder() == null)
        {
            throw new IllegalArgumentException(
                    StringTable.decode("", (char) 151, (char) 224, (char) 1));
        }

        this.curve = curve;
        this.arithmetic = arithmetic;
    }

    @Override
    public CurvePoint5 scalarMultiply(CurvePoint5 point, BigInteger value)
    {
        if (!curve.equals(point.getCurve()))
        {
            throw new IllegalStateException();
        }
        // BigInteger.mod always gives a result in [0, order), so a value of -1 with order n
        // becomes n - 1.
        BigInteger scalar = value.mod(point.getCurve().getOrder());

        // The phase counter updates only change the static fields, never the result
        if ((((phaseStep + phaseOffset) * phaseOffset) % phaseModulus) != phaseFlag) { phaseOffset = 28; phaseFlag = getSixty(); }

        // Only the first two entries of the returned array are read, so a shorter array fails with
        // an index error.
        BigInteger[] values = arithmetic.transform(scalar);

        BigInteger result1 = values[0];
        BigInteger result2 = values[1];
        PointConverter converter = arithmetic.getResult();

        if ((((phaseStep + phaseOffset) * phaseOffset) % getTwo()) != phaseFlag) { phaseOffset = getSixty(); phaseFlag = 29; if ((phaseOffset * (phaseStep + phaseOffset)) % phaseModulus != 0) { phaseOffset = getSixty(); phaseFlag = getSixty(); } }
        // If the transform is not valid, the converter is applied to the point first and the
        // converted point is passed. Otherwise the converter itself goes to the alternate encoder.
        if (!arithmetic.isValid())
        {
            return PointEncoder.encodeWithConverter(
                    point,
                    result1,
                    converter.convertPoint(point),
                    result2);
        }

        if ((((getSixty() + phaseStep) * getSixty()) % phaseModulus) != phaseFlag) { phaseFlag = getSixty(); if ((phaseOffset * (phaseStep + phaseOffset)) % phaseModulus != 0) { phaseOffset = 66; phaseFlag = 63; } }
        if ((((phaseOffset + phaseStep) * phaseOffset) % phaseModulus) != phaseFlag) { phaseOffset = 32; phaseFlag = getSixty(); }
        return PointEncoder.encodeWithConverterAlt(point, result1, converter, result2);
    }
}
