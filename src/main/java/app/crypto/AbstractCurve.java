package app.crypto;

import java.math.BigInteger;

public abstract class AbstractCurve {
    public Object coefficientA;
    public Object coefficientB;
    public Object cofactor;
    public Object coord;
    public Object coordinateSystem;
    public Object curveA;
    public Object curveB;
    public Object mode;
    public Object oneElement;
    public Object order;

    public abstract boolean checkCode(int arg0);

    public abstract boolean checkMode(int arg0);

    public abstract boolean checkParams();

    public abstract Curve cloneCurve();

    public abstract Curve createCopy();

    public abstract Curve createCurve();

    public abstract PointMultiplier createDefaultMultiplier();

    public abstract FieldElement4 createFieldElement(BigInteger arg0);

    public abstract CurvePoint5 createMultiPoint(FieldElement4 arg0, FieldElement4 arg1, FieldElement4[] arg2, boolean arg3);

    public abstract CurvePoint5 createPoint(FieldElement4 arg0, FieldElement4 arg1, FieldElement4[] arg2, boolean arg3);

    public abstract CurvePoint5 createPoint(FieldElement4 arg0, FieldElement4 arg1, boolean arg2);

    public abstract CurvePoint5 createPointWithZs(FieldElement4 arg0, FieldElement4 arg1, FieldElement4[] arg2, boolean arg3);

    public abstract CurvePoint5 createProjectivePoint(FieldElement4 arg0, FieldElement4 arg1, FieldElement4[] arg2, boolean arg3);

    public abstract CurvePoint createRawPoint(FieldElement arg0, FieldElement arg1, FieldElement[] arg2, boolean arg3);

    public abstract CurvePoint createRawPoint(FieldElement arg0, FieldElement arg1, boolean arg2);

    public abstract CurvePoint5 createRawPoint(FieldElement4 arg0, FieldElement4 arg1, FieldElement4 arg2, boolean arg3);

    public abstract CurvePoint5 createRawPoint(FieldElement4 arg0, FieldElement4 arg1, FieldElement4[] arg2, boolean arg3);

    public abstract CurvePoint5 createRawPoint(FieldElement4 arg0, FieldElement4 arg1, boolean arg2);

    public abstract CurvePoint5 createRawPointWithPrecomp(FieldElement4 arg0, FieldElement4 arg1, FieldElement4[] arg2, boolean arg3);

    public abstract CurvePoint5 createRawPointWithZs(FieldElement4 arg0, FieldElement4 arg1, FieldElement4[] arg2, boolean arg3);

    public abstract CurvePoint5 createSession(FieldElement4 arg0, FieldElement4 arg1, boolean arg2);

    public abstract CurvePoint5 createSessionWithKeys(FieldElement4 arg0, FieldElement4 arg1, FieldElement4[] arg2, boolean arg3);

    public abstract Curve duplicate();

    public abstract FieldElement4 fromBigInteger(BigInteger arg0);

    public abstract CurvePoint5 getBasePoint();

    public abstract int getDimension();

    public abstract int getFieldDegree();

    public abstract int getFieldDimension();

    public abstract int getFieldSize();

    public abstract CurvePoint5 getHelper();

    public abstract CurvePoint5 getIdentity();

    public abstract CurvePoint5 getInfinity();

    public abstract int getVersion();

    public abstract CurvePoint5 getZeroElement();

    public abstract boolean isCompressionSupported();

    public abstract boolean isKoblitz();

    public abstract boolean isReady();

    public abstract boolean isSpecialForm();

    public abstract boolean isValid();

    public abstract boolean isValidCode(int arg0);

    public abstract CurvePoint normalizeInfinity();

    public abstract boolean supportsCompression();

    public abstract boolean supportsCoordinateSystem(int arg0);

    public abstract boolean supportsFieldOps();

    public abstract boolean supportsRandomization();

    public abstract FieldElement4 toFieldElement(BigInteger arg0);
}
