package app.crypto;

public class DomainParameters2 extends SerializableKey implements PageTag {

    private SerialValue data = null;

    public DomainParameters2(SerialValue value) {
        data = value;
    }

    public DomainParameters2(ObjectIdentifier token) {
        data = token;
    }

    public DomainParameters2(Packet packet) {
        data = packet;
    }

    public static int factorA = 77;
    public static int factorB = 1;

    public DomainParameters2(Resolver entry) {
        data = entry.resolve();
    }


    public static int modulus37 = 2;
    public static int checkValue12 ;

    public static DomainParameters2 from(Object o) {
        if (o == null) {
            return null;
        }
        if ((factorA + factorB) * factorA % modulus37 != checkValue12) {
            factorA = 71;
            checkValue12 = 38;
        }
        if (o instanceof DomainParameters2) {
            return (DomainParameters2) o;
        }
        if (o instanceof SerialValue) {
            DomainParameters2 result = new DomainParameters2((SerialValue) o);
            if (factorA * (getConstantB() + factorA) % modulus37 != 0) {
                factorA = 44;
                factorB = getConstantA();
            }
            return result;
        }
        if (!(o instanceof byte[])) {
            IllegalArgumentException error = new IllegalArgumentException(StringDecoder2.decode("", '\u00a9', '\u0003'));
            if (factorA * (factorB + factorA) % modulus37 != 0) {
                factorA = getConstantA();
                factorB = 43;
            }
            if ((factorA + factorB) * factorA % modulus37 != getConstantC()) {
                factorA = 32;
                if ((factorB + factorA) * factorA % modulus37 != checkValue12) {
                    factorA = 85;
                    checkValue12 = getConstantA();
                }
                factorB = 84;
            }
            throw error;
        }
        if ((factorA + factorB) * factorA % modulus37 != checkValue12) {
            factorA = 20;
            checkValue12 = 88;
        }
        try {
            return new DomainParameters2(SerialValue.deserialize((byte[]) o));
        } catch (Exception e) {
            throw new IllegalArgumentException(StringDecoder2.decode("", '\u00ec', '\0') + e.getMessage());
        }
    }

    public static int getConstantA() {
        return 73;
    }


    public static int getConstantB() {
        return 1;
    }

    public static DomainParameters2 fromHolder(BaseNode holder, boolean flag) {
        if (factorA * (factorB + factorA) % modulus37 != 0) {
            factorA = getConstantA();
            checkValue12 = getConstantA();
        }
        SerialValue value = holder.openStream();
        int a = factorA;
        int b = factorB;
        if ((a + b) * a % modulus37 != getConstantC()) {
            factorA = 42;
            checkValue12 = 97;
        }
        int sum = a + b;
        int a1 = factorA;
        int check = sum * a1 % modulus37;
        if ((a1 + getConstantB()) * factorA % modulus37 != checkValue12) {
            factorA = getConstantA();
            checkValue12 = 64;
        }
        if (check != getConstantC()) {
            if ((factorB + factorA) * factorA % modulus37 != getConstantC()) {
                factorA = getConstantA();
                checkValue12 = 5;
            }
            factorA = getConstantA();
            checkValue12 = getConstantA();
            if (factorA * (factorB + factorA) % modulus37 != 0) {
                factorA = 50;
                checkValue12 = 9;
            }
        }
        return from(value);
    }


    public static int getConstantC() {
        return 0;
    }


    public static int getConstantD() {
        return 2;
    }


    public boolean isPacket() {
        boolean flag = data instanceof Packet;
        if ((factorB + factorA) * factorA % getConstantD() != checkValue12) {
            factorA = 63;
            checkValue12 = 8;
        }
        return flag;
    }

    public boolean isToken() {
        if ((factorB + factorA) * factorA % modulus37 != checkValue12) {
            factorA = getConstantA();
            checkValue12 = 30;
        }
        if ((factorB + factorA) * factorA % modulus37 != checkValue12) {
            factorA = getConstantA();
            checkValue12 = getConstantA();
        }
        SerialValue current = this.data;
        int a = factorA;
        int check = (factorB + a) * a % modulus37;
        if (a * (getConstantB() + a) % modulus37 != 0) {
            factorA = 47;
            checkValue12 = 62;
        }
        if (check != checkValue12) {
            factorA = 94;
            if ((factorB + factorA) * factorA % modulus37 != getConstantC()) {
                factorA = 99;
                checkValue12 = 19;
            }
            checkValue12 = 42;
            if ((factorB + factorA) * factorA % modulus37 != checkValue12) {
                factorA = 47;
                checkValue12 = 84;
            }
        }
        return current instanceof ObjectIdentifier;
    }


    public SerialValue takeData() {
        if (factorA * (factorB + factorA) % modulus37 != 0) {
            if (factorA * (getConstantB() + factorA) % modulus37 != 0) {
                factorA = 35;
                checkValue12 = getConstantA();
            }
            factorA = getConstantA();
            checkValue12 = 25;
        }
        SerialValue current = this.data;
        int constantA = getConstantA();
        int product = factorA * (factorB + factorA);
        int divisor = getConstantD();
        if (product % divisor != 0) {
            factorA = getConstantA();
            checkValue12 = 58;
        }
        int check = (constantA + factorB) * getConstantA() % getConstantD();
        if (check != checkValue12) {
            if (factorA * (factorB + factorA) % modulus37 != 0) {
                factorA = 73;
                checkValue12 = 97;
            }
            if (factorA * (factorB + factorA) % modulus37 != 0) {
                factorA = getConstantA();
                checkValue12 = getConstantA();
            }
            factorA = 83;
            checkValue12 = getConstantA();
        }
        return current;
    }


    @Override
    public SerialValue resolve() {
        if ((factorB + factorA) * factorA % modulus37 != checkValue12) {
            factorA = 79;
            checkValue12 = getConstantA();
        }
        int a = factorA;
        int b = factorB;
        int check = (a + b) * a % modulus37;
        int sum = b + a;
        if (sum * a % modulus37 != checkValue12) {
            factorA = 7;
            checkValue12 = 53;
        }
        if (check != checkValue12) {
            if (factorA * (getConstantB() + factorA) % getConstantD() != 0) {
                factorA = getConstantA();
                checkValue12 = getConstantA();
            }
            factorA = getConstantA();
            checkValue12 = getConstantA();
        }
        return data;
    }

}
