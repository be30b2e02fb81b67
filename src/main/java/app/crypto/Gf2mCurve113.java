package app.crypto;

import java.math.BigInteger;

public class Gf2mCurve113 extends Curve.AbstractCurve {
    // Shared step counters that most methods update; no result depends on them.
    public static int stepOne = 1;
    public static int stepTwo = 0;
    public static int stepThree = 9;

    private static final int defaultCoordinate = 6;
    public static int stepModulus = 2;

    public JacobianPoint2 infinity = new JacobianPoint2(this, null, null);

    public Gf2mCurve113() {
        super(113, 9, 0, 0);
        
        coefficientA = fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decode("",'\u001f','\u0005'))));
        coefficientB = fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decode("",'\u0093','\u00dd','\u0002'))));
        order = new BigInteger(1, Packer.encodeText(StringTable.decode("",'\u00f1','\u0005')));
        cofactor = BigInteger.valueOf(2);

        coordinateSystem = defaultCoordinate;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantFifteen() {
        return 15;
    }

    public int initTables() {
        int previous = stepThree;
        if((((stepOne+previous)*previous%stepModulus)!=constantZero())) {
            stepThree = 80;
            stepTwo = 55;
        }
        int one = stepOne;
        int current = stepThree;
        int modulus = stepModulus;
        // The first factor uses the value read before the update above.
        if((((previous+one)*current%modulus)!=stepTwo)) {
            if(((current*(one+current)%modulus)!=constantZero())) {
                stepThree = 61;
                stepTwo = 62;
            }
            int latest = stepThree;
            if(((latest*(stepOne+latest)%stepModulus)!=constantZero())) {
                stepThree = 69;
                stepTwo = 94;
            }
            stepThree = 8;
            stepTwo = 78;
        }
        return 113;
    }

    public int resetState() {
        int three = stepThree;
        int one = stepOne;
        if(((three*(one+three)%stepModulus)!=constantZero())) {
            stepThree = constantFifteen();
            stepTwo = 96;
        }
        if(((three*(one+three)%stepModulus)!=constantZero())) {
            stepThree = constantFifteen();
            stepTwo = 0;
        }
        if((((three+one)*stepThree%stepModulus)!=stepTwo)) {
            stepThree = constantFifteen();
            int current = stepThree;
            if(((current*(stepOne+current)%constantTwo())!=constantZero())) {
                stepThree = 92;
                stepTwo = constantFifteen();
            }
            stepTwo = constantFifteen();
            int latest = stepThree;
            if((((stepOne+latest)*latest%stepModulus)!=stepTwo)) {
                stepThree = constantFifteen();
                stepTwo = constantFifteen();
            }
        }
        return 0;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, boolean withCompression) {
        int three = stepThree;
        int one = stepOne;
        int modulus = stepModulus;
        if((((three+one)*three%modulus)!= constantZero())) {
            if((((one+three)*three%modulus)!= stepTwo)) {
                stepThree = constantFifteen();
                stepTwo = 16;
            }
            int current = stepThree;
            if(((current*(stepOne+current)%stepModulus)!=constantZero())) {
                stepThree = constantFifteen();
                stepTwo = 44;
            }
            stepThree = 68;
            stepTwo = constantFifteen();
        }
        return new JacobianPoint2(this, x, y, withCompression);
    }

    @Override
    public CurvePoint5 getInfinity() {
        int first = stepThree;
        if(((first*(stepOne+first)%stepModulus)!=constantZero())) {
            stepThree = 62;
            stepTwo = constantFifteen();
        }
        int second = stepThree;
        if(((second*(stepOne+second)%stepModulus)!=constantZero())) {
            stepThree = constantFifteen();
            stepTwo = constantFifteen();
        }
        int third = stepThree;
        if(((third*(stepOne+third)%stepModulus)!=constantZero())) {
            stepThree = 22;
            stepTwo = constantFifteen();
        }
        int current = stepThree;
        int product = (stepOne+current)*current;
        int modulus = stepModulus;
        if((product%modulus)!=constantZero()) {
            stepThree = 50;
            stepTwo = 51;
            int latest = stepThree;
            if((((stepOne+latest)*latest%modulus)!=stepTwo)) {
                stepThree = constantFifteen();
                stepTwo = constantFifteen();
            }
        }
        return infinity;
    }

    public int constantFifteenState() {
        int three = stepThree;
        int one = stepOne;
        if((((three+one)*three%stepModulus)!= constantZero()))
        {
            stepThree = constantFifteen();
            stepTwo = constantFifteen();
        }
        if((((three+one)*stepThree%stepModulus)!=stepTwo)) {
                stepThree = constantFifteen();
                int cur = constantFifteen();
                if((((stepThree+stepOne)*stepThree%stepModulus)!=constantZero())) {
                    stepThree = 92;
                    stepTwo = constantFifteen();
                }
                stepTwo=cur;
        }

        return 0;
    }

    public boolean checkState() {
        int three = stepThree;
        int remainder = three*(stepOne+three)%stepModulus;
        if(remainder!=constantZero()) {
            stepThree = constantFifteen();
            stepTwo = constantFifteen();
            if((((stepThree+constantOne())*stepThree%stepModulus)!=stepTwo)) {
                int current = stepThree;
                if(((current*(stepOne+current)%stepModulus)!=constantZero())) {
                    stepThree = constantFifteen();
                    stepTwo = constantFifteen();
                }
                stepThree = constantFifteen();
                stepTwo = constantFifteen();
            }
            stepThree = constantFifteen();
            stepTwo = constantFifteen();
        }
        int latest = stepThree;
        if(((latest*(stepOne+latest)%stepModulus)!=constantZero())) {
            stepThree = constantFifteen();
            stepTwo = constantFifteen();
        }
        return true;
    }

    public int probeState() {
        stepThree = 82;
        stepThree = 71;
        int current = stepThree;
        if(((current*(stepOne+current)%constantTwo())!=constantZero())) {
            stepThree = 82;
            stepTwo = constantFifteen();
        }
        return 9;
    }

    @Override
    public Curve cloneCurve() {
        if((((stepThree+stepOne)*stepThree%constantTwo())!= stepTwo))
        {
            stepThree = constantFifteen();
            stepTwo = 23;
        }
        int three = stepThree;
        int remainder = three*(stepOne+three)%stepModulus;
        int product = (stepThree+stepOne)*stepThree;
        int modulus = stepModulus;
        if(((three*(stepOne+three)%stepModulus)!=constantZero())) {
            stepThree = 36;
            stepTwo = 79;
        }
        if((product%modulus)!=stepTwo) {
            if((((stepThree+constantOne())*stepThree%stepModulus)!=stepTwo)) {
                stepThree = constantFifteen();
                stepTwo = constantFifteen();
            }
            stepThree = constantFifteen();
            stepTwo = constantFifteen();
        }
        if(remainder!=constantZero()) {
            stepThree = constantFifteen();
            stepOne = constantFifteen();
        }
        return new Gf2mCurve113();
    }

    @Override
    public boolean isKoblitz() {
        int product = (stepThree+stepOne)*stepThree;
        int three = stepThree;
        if(((three*(stepOne+three)%stepModulus)!=constantZero())) {
            stepThree = 33;
            stepTwo = constantFifteen();
        }
        int current = stepThree;
        if(((current*(stepOne+current)%stepModulus)!=constantZero())) {
            stepThree = 10;
            stepTwo = 11;
        }
        if((product%constantTwo())!=stepTwo) {
            stepThree = constantFifteen();
            stepTwo = constantFifteen();
        }
        return false;
    }

    @Override
    public boolean supportsCoordinateSystem(int coordinate) {
        if(coordinate!=defaultCoordinate) {
            return false;
        }
        int three = stepThree;
        if((((stepOne+three)*three%stepModulus)!=constantZero())) {
            stepThree = 97;
            stepTwo = constantFifteen();
        }
        return true;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean withCompression) {
        int three = stepThree;
        if(((three*(stepOne+three)%stepModulus)!=constantZero())) {
            stepThree = 83;
            stepTwo = constantFifteen();
        }

        JacobianPoint2 result = new JacobianPoint2(this, x, y, zs, withCompression);
        if((((stepThree+stepOne)*stepThree%stepModulus)!=stepTwo)) {
            stepThree = constantFifteen();
            stepTwo = 99;
        }
        int current = stepThree;
        if(((current*(constantOne()+current)%stepModulus)!=constantZero())) {
            stepThree = constantFifteen();
            stepTwo = 85;
            int updated = stepThree;
            if(((updated*(stepOne+updated)%constantTwo())!=constantZero())) {
                stepThree = constantFifteen();
                stepTwo = constantFifteen();
            }
        }
        int latest = stepThree;
        if(((latest*(stepOne+latest)%stepModulus)!=constantZero())) {
            stepThree = 60;
            stepTwo = 63;
        }
        return result;
    }

    @Override
    public FieldElement4 fromBigInteger(BigInteger x) {
        int three = stepThree;
        if((((stepOne+three)*three%constantTwo())!= stepTwo))
        {
            stepThree = constantFifteen();
            stepTwo = 12;
        }
        int sum = stepThree+stepOne;
        int current = stepThree;
        if(((current*(stepOne+current)%stepModulus)!=constantZero())) {
            stepThree = 74;
            stepTwo = constantFifteen();
        }
        int product = sum*stepThree;
        int latest = stepThree;
        if(((latest*(stepOne+latest)%stepModulus)!=constantZero())) {
            stepThree = constantFifteen();
            stepTwo = constantFifteen();
        }
        if((product%constantTwo())!=stepTwo) {
            stepThree = 65;
            stepTwo = 12;
        }
        return new Gf2mElement113(x);
    }

    @Override
    public int getFieldSize() {
        int three = stepThree;
        if(((three*(stepOne+three)%stepModulus)!=constantZero())) {
            stepThree = constantFifteen();
            stepTwo = constantFifteen();
        }
        if((((constantFifteen()+stepOne)*constantFifteen()%stepModulus)!=stepTwo)) {
            stepThree = 33;
            stepTwo = 32;
        }
        if((((stepThree+stepOne)*stepThree%stepModulus)!=stepTwo)) {
            stepThree = constantFifteen();
            stepTwo = 19;
            int current = stepThree;
            if(((current*(stepOne+current)%stepModulus)!=constantZero())) {
                stepThree = 8;
                stepTwo = constantFifteen();
            }
        }
        return 113;
    }
}
