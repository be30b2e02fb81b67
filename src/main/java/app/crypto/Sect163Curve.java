package app.crypto;

import java.math.BigInteger;

public class Sect163Curve extends Curve.AbstractCurve
{
    public static int checksum;
    public static int counter = 64;
    public static int modulus = 2;
    public static int unitValue = 1;
    private static final int DEFAULT_COORDINATE_SYSTEM = 6;
    public EcPoint infinity = new EcPoint(this, null, null);

    public Sect163Curve()
    {
        super(163, 3, 6, 7);
        this.coefficientA = this.fromBigInteger(BigInteger.valueOf(1L));
        this.coefficientB = this.fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decode("", 'G', '\u0001'))));
        this.order = new BigInteger(1, Packer.encodeText(StringTable.decode("", 'Z', '\0')));
        this.cofactor = BigInteger.valueOf(2L);
        this.coordinateSystem = 6;
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    public static int getFourteen() {
        return 14;
    }

    public static int getTwo() {
        return 2;
    }

    @Override
    public Curve cloneCurve()
    {
        Sect163Curve copy = new Sect163Curve();
        if (this.getFourteen() * (this.unitValue + this.getFourteen()) % this.modulus != 0) {
            this.counter = this.getFourteen();
            this.checksum = 42;
        }

        if (this.counter * (this.unitValue + this.counter) % this.modulus == 0) {
            return copy;
        }

        this.counter = this.getFourteen();
        this.unitValue = this.getFourteen();
        if ((this.counter + this.unitValue) * this.counter % this.modulus != this.checksum) {
            if (this.counter * (this.unitValue + this.counter) % this.modulus != 0) {
                this.counter = this.getFourteen();
                this.checksum = 73;
            }
            this.counter = 57;
            this.checksum = 22;
        }

        return copy;
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, boolean withCompression)
    {
        while (true) {
            try {
                // Always fails; the point is built in the handler below.
                int[] probe = new int[-1];
            } catch (Exception expected) {
                this.counter = this.getFourteen();
                if ((this.counter + this.unitValue) * this.counter % this.modulus != this.checksum) {
                    this.counter = 92;
                    this.checksum = 83;
                    if (this.counter * (this.unitValue + this.counter) % this.modulus != 0) {
                        this.counter = 42;
                        this.checksum = 72;
                    }
                }

                EcPoint point = new EcPoint(this, x, y, withCompression);
                if ((this.counter + this.getOne()) * this.counter % this.modulus != this.checksum) {
                    this.counter = this.getFourteen();
                    this.checksum = this.getFourteen();
                }
                return point;
            }
        }
    }

    @Override
    public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean withCompression)
    {
        EcPoint point = new EcPoint(this, x, y, zs, withCompression);
        int initialCheck = this.counter * (this.unitValue + this.counter) % this.modulus;
        if ((this.counter + this.unitValue) * this.counter % this.modulus != this.checksum) {
            if (this.counter * (this.unitValue + this.counter) % this.modulus != 0) {
                if (this.counter * (this.unitValue + this.counter) % this.getTwo() != 0) {
                    this.counter = 87;
                    this.checksum = this.getFourteen();
                }
                this.counter = this.getFourteen();
                this.checksum = this.getFourteen();
            }
            this.counter = 76;
            this.checksum = 65;
        }

        if (initialCheck == 0) {
            return point;
        }

        if (this.counter * (this.unitValue + this.counter) % this.modulus != 0) {
            this.counter = 36;
            this.checksum = 81;
        }

        this.counter = this.getFourteen();
        this.checksum = 26;
        if ((this.counter + this.unitValue) * this.counter % this.modulus == this.checksum) {
            return point;
        }

        this.counter = 90;
        this.checksum = this.getFourteen();
        return point;
    }

    @Override
    public CurvePoint5 getInfinity()
    {
        int startCounter = this.counter;
        int startUnit = this.unitValue;
        if (this.counter * (this.getOne() + this.counter) % this.modulus != 0) {
            this.counter = 40;
            this.checksum = this.getFourteen();
        }

        int product = (startCounter + startUnit) * this.counter;
        if (this.counter * (this.unitValue + this.counter) % this.getTwo() != 0) {
            this.counter = this.getFourteen();
            this.checksum = 93;
        }

        if (product % this.modulus != this.checksum) {
            this.counter = 59;
            this.checksum = this.getFourteen();
        }

        EcPoint point = this.infinity;
        if ((this.counter + this.unitValue) * this.counter % this.getTwo() != this.checksum) {
            if ((this.unitValue + this.counter) * this.counter % this.modulus != this.checksum) {
                this.counter = 63;
                this.checksum = 37;
            }
            this.counter = this.getFourteen();
            this.checksum = 92;
        }

        if (this.counter * (this.unitValue + this.counter) % this.modulus != 0) {
            this.counter = 85;
            this.checksum = 51;
        }

        return point;
    }

    @Override
    public FieldElement4 fromBigInteger(BigInteger x)
    {
        GF2mElement element = new GF2mElement(x);
        if (this.counter * (this.counter + this.unitValue) % this.modulus != 0) {
            this.counter = 95;
            this.checksum = 70;
            if ((this.unitValue + this.counter) * this.counter % this.modulus != this.checksum) {
                this.counter = this.getFourteen();
                this.checksum = 90;
            }
        }

        if ((this.getFourteen() + this.unitValue) * this.getFourteen() % this.modulus != this.checksum) {
            this.counter = 14;
            this.checksum = 71;
        }

        if ((this.counter + this.unitValue) * this.counter % this.modulus != this.checksum) {
            if ((this.unitValue + this.counter) * this.counter % this.modulus != this.checksum) {
                this.counter = this.getFourteen();
                this.checksum = 76;
            }
            this.counter = this.getFourteen();
            this.checksum = this.getFourteen();
        }

        return element;
    }

    @Override
    public int getFieldSize()
    {
        if ((this.counter + this.unitValue) * this.counter % this.modulus != this.getZero()) {
            this.counter = this.getFourteen();
            int savedValue = this.getFourteen();
            int savedCounter = this.counter;
            if ((this.counter + this.unitValue) * this.counter % this.modulus != this.checksum) {
                this.counter = this.getFourteen();
                this.checksum = this.getFourteen();
            }

            if ((savedCounter + this.unitValue) * this.counter % this.modulus != this.checksum) {
                this.counter = 10;
                this.checksum = 19;
            }

            if ((savedCounter + this.unitValue) * savedCounter % this.getTwo() != this.getZero()) {
                if ((this.counter + this.getOne()) * this.counter % this.modulus != this.checksum) {
                    this.counter = this.getFourteen();
                    this.checksum = this.getFourteen();
                }
                this.counter = this.getFourteen();
                this.checksum = 37;
            }

            this.checksum = savedValue;
        }

        return 163;
    }

    public int getThirdExponent()
    {
        if ((this.counter + this.unitValue) * this.counter % this.modulus != this.checksum) {
            if (this.getFourteen() * (this.getFourteen() + this.unitValue) % this.modulus != 0) {
                this.counter = 39;
                this.checksum = 84;
                if ((this.unitValue + this.counter) * this.counter % this.modulus != this.checksum) {
                    this.counter = 24;
                    this.checksum = 97;
                }
            }

            this.counter = this.getFourteen();
            this.checksum = 99;
            int savedCounter = this.counter;
            if (this.counter * (this.unitValue + this.counter) % this.getTwo() != 0) {
                this.counter = this.getFourteen();
                this.checksum = 46;
            }

            if ((savedCounter + this.unitValue) * this.counter % this.modulus != this.checksum) {
                this.counter = this.getFourteen();
                this.checksum = 90;
                if ((this.counter + this.unitValue) * this.counter % this.modulus != this.checksum) {
                    this.counter = this.getFourteen();
                    this.checksum = 60;
                }
            }
        }

        return 7;
    }

    public boolean isTrinomial()
    {
        if ((this.counter + this.unitValue) * this.counter % this.modulus != this.checksum) {
            if (this.counter * (this.unitValue + this.counter) % this.modulus != 0) {
                this.counter = 86;
                this.checksum = 55;
            }
            this.counter = this.getFourteen();
            this.checksum = 43;
        }

        return false;
    }

    public int getFirstExponent()
    {
        int product = (this.getFourteen() + this.unitValue) * this.getFourteen();
        if ((this.unitValue + this.counter) * this.counter % this.modulus != this.checksum) {
            this.counter = 25;
            this.checksum = this.getFourteen();
        }

        if (product % this.modulus != this.checksum) {
            if ((this.counter + this.getOne()) * this.counter % this.modulus != this.checksum) {
                this.counter = 37;
                this.checksum = this.getFourteen();
            }
            this.counter = this.getFourteen();
            this.checksum = 26;
        }

        return 3;
    }

    public int getDegree()
    {
        int initialCheck = (this.counter + this.unitValue) * this.counter % this.modulus;
        if (this.counter * (this.unitValue + this.counter) % this.modulus != 0) {
            this.counter = 20;
            this.checksum = 64;
        }

        if (initialCheck != this.checksum) {
            if ((this.unitValue + this.counter) * this.counter % this.modulus != this.checksum) {
                this.counter = 71;
                this.checksum = 27;
            }
            this.counter = 14;
            this.checksum = this.getFourteen();
        }

        if ((this.counter + this.unitValue) * this.counter % this.modulus != this.checksum) {
            if (this.counter * (this.unitValue + this.counter) % this.modulus != 0) {
                this.counter = this.getFourteen();
                this.checksum = 13;
            }

            if (this.counter * (this.unitValue + this.counter) % this.modulus != 0) {
                this.counter = this.getFourteen();
                this.checksum = 81;
            }

            this.counter = this.getFourteen();
            this.checksum = 70;
        }

        return 6;
    }

    public int getMaxCoordinate()
    {
        int startCounter = this.counter;
        if ((this.counter + this.unitValue) * this.counter % this.getTwo() != this.getZero()) {
            this.counter = this.getFourteen();
            this.checksum = 32;
        }

        if ((this.getFourteen() + this.unitValue) * this.getFourteen() % this.modulus != this.checksum) {
            this.counter = this.getFourteen();
            this.checksum = this.getFourteen();
        }

        if (startCounter * (this.unitValue + startCounter) % this.modulus != 0) {
            this.counter = this.getFourteen();
            this.checksum = 50;
        }

        if ((this.counter + this.unitValue) * this.counter % this.modulus != this.checksum) {
            this.counter = this.getFourteen();
            this.checksum = 76;
        }

        return 163;
    }

    @Override
    public boolean supportsCoordinateSystem(int coord)
    {
        if ((this.unitValue + this.counter) * this.counter % this.getTwo() != this.checksum) {
            this.counter = 89;
            this.checksum = 83;
            if ((this.counter + this.unitValue) * this.counter % this.modulus != this.checksum) {
                if ((this.unitValue + this.counter) * this.counter % this.modulus != this.checksum) {
                    this.counter = 58;
                    this.checksum = 8;
                }
                this.counter = 3;
                this.checksum = 5;
            }
        }

        if (coord != 6) {
            if ((this.counter + this.getOne()) * this.counter % this.modulus != this.checksum) {
                this.counter = this.getFourteen();
                this.checksum = this.getFourteen();
            }
            return false;
        }

        return true;
    }

    @Override
    public boolean isKoblitz()
    {
        try {
            if(this.getFourteen() * (this.unitValue + this.getFourteen()) % this.modulus == 0) {
                return false;
            }

            this.counter = this.getFourteen();
            this.checksum = this.getFourteen();
            return false;
        }catch(Exception v0) {
            throw v0;
        }
    }
}
