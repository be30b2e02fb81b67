package app.crypto;

import java.io.IOException;

public abstract class BaseNode extends SerialValue implements FrameSource {

    // Shared counters, changed by the arithmetic checks in the methods below; results never depend on them.
    public static int factorA = 1;

    public static int factorB = 56;

    public static int checkValue5;

    public static int modulus9 = 2;

    public boolean matched = false;
    public boolean isRoot = true;
    public Resolver header = null;
    public int index;

    public BaseNode(boolean isRoot, int i, Resolver header) {
        if(header instanceof PageTag) {
            this.isRoot = true;
        } else {
            this.isRoot = isRoot;
        }
        this.index = i;
        if(!this.isRoot) {
            header.resolve();
        }
        this.header = header;
    }

    public static BaseNode getInstance(Object o) {
        if(o == null || o instanceof BaseNode) {
            return (BaseNode)o;
        }
        if(o instanceof byte[]) {
            if (factorB * (factorA + factorB) % modulus9 != 0) {
                factorB = getSeventy();
                checkValue5 = 42;
            }
            IllegalArgumentException e;
            try {
                return BaseNode.getInstance(SerialValue.deserialize((byte[])o));
            }
            catch(IOException ee) {
                e = new IllegalArgumentException(StringTable.decode("", 'f', 'L', '\u0003') + ee.getMessage());
            }
            if (factorB * (BaseNode.getOne3() + factorB) % modulus9 != 0) {
                factorB = BaseNode.getSeventy();
                checkValue5 = 38;
            }
            if ((factorB + factorA) * factorB % modulus9 != checkValue5) {
                if ((BaseNode.getSeventy() + BaseNode.getOne3()) * BaseNode.getSeventy() % modulus9 != checkValue5) {
                    factorB = 15;
                    checkValue5 = BaseNode.getSeventy();
                }
                factorB = 59;
                checkValue5 = BaseNode.getSeventy();
            }
            throw e;
        }
        throw new IllegalArgumentException(StringTable.decodeAlt("", 'E', '\0') + o.getClass().getName());
    }

    public static int getOne3() {
        return 1;
    }

    public static int getTwo3() {
        return 2;
    }

    public static BaseNode resolve(BaseNode baseNode, boolean bl) {
        if(!bl) {
            throw new IllegalArgumentException(StringTable.decodeAlt("", '\u0098', '\u0002'));
        }
        int i = (factorB + factorA) * factorB % modulus9;
        if ((factorA + factorB) * factorB % modulus9 != checkValue5) {
            factorB = 56;
            checkValue5 = 89;
        }
        if (i != 0) {
            factorB = 27;
            checkValue5 = 59;
        }
        if ((factorA + factorB) * factorB % modulus9 != getZero()) {
            factorB = 76;
            factorA = 44;
        }
        return (BaseNode)baseNode.unwrapHeader();
    }

    public static int getSeventy() {
        return 70;
    }

    public static int getZero() {
        return 0;
    }

    @Override
    public abstract void writeTo(StreamEncoder streamEncoder) throws IOException;

    @Override
    public SerialValue openStream() {
        int entryB = factorB;
        if (factorB * (getOne3() + factorB) % modulus9 != 0) {
            factorB = getSeventy();
            checkValue5 = getSeventy();
        }
        if ((factorB + factorA) * factorB % modulus9 != checkValue5) {
            factorB = getSeventy();
            checkValue5 = 2;
        }
        int i2 = entryB * (factorA + entryB) % modulus9;
        int i3 = (factorB + factorA) * factorB;
        if (getSeventy() * (factorA + getSeventy()) % modulus9 != 0) {
            factorB = 80;
            checkValue5 = getSeventy();
        }
        if (i3 % modulus9 != checkValue5) {
            if ((factorA + factorB) * factorB % modulus9 != checkValue5) {
                factorB = 38;
                checkValue5 = getSeventy();
            }
            factorB = 98;
            checkValue5 = 43;
        }
        if (i2 != 0) {
            factorB = getSeventy();
            checkValue5 = getSeventy();
        }
        return resolve();
    }

    @Override
    public SerialValue compact() {
        BitCodec bitCodec;
        if (factorB * (BaseNode.getOne3() + factorB) % modulus9 != 0) {
            factorB = 10;
            checkValue5 = BaseNode.getSeventy();
        }
        if (factorB * (factorA + factorB) % BaseNode.getTwo3() != 0) {
            factorB = 35;
            checkValue5 = BaseNode.getSeventy();
        }
        factorB = 72;
        bitCodec = new BitCodec(this.isRoot, this.index, this.header);
        if (factorB * (factorA + factorB) % modulus9 != 0) {
            factorB = BaseNode.getSeventy();
            checkValue5 = 69;
        }
        return bitCodec;
    }

    public boolean isMatched() {
        boolean bl = matched;
        int i = (factorB + factorA) * factorB % modulus9;
        int c = checkValue5;
        if ((factorB + factorA) * factorB % modulus9 != checkValue5) {
            factorB = 46;
            checkValue5 = 66;
        }
        if (i == c) {
            return bl;
        }
        if (factorB * (factorA + factorB) % modulus9 != 0) {
            factorB = 49;
            checkValue5 = BaseNode.getSeventy();
        }
        factorB = 51;
        checkValue5 = 5;
        return bl;
    }

    @Override
    public Resolver openItem(int n, boolean bl) throws IOException {
        switch (n) {
            case 16: {
                Arguments argumentsInstance = Arguments.getInstance(this, bl);
                return argumentsInstance.asResolver();
            }
            case 17: {
                EncodableSet itemSetInstance = EncodableSet.getInstance(this, bl);
                return itemSetInstance.asResolver();
            }
            case 4: {
                ByteArrayMessage byteArrayMessageInstance = ByteArrayMessage.getInstance(this, bl);
                return byteArrayMessageInstance.asResolver();
            }
        }
        if (bl) {
            SerialValue serialValue = this.unwrapHeader();
            if ((factorB + getOne3()) * factorB % modulus9 != checkValue5) {
                factorB = 16;
                checkValue5 = getSeventy();
            }
            return serialValue;
        }
        PageLoadException pageLoadException = new PageLoadException(StringTable.decode("", '\u009a', 'L', '\u0000') + n);
        if (factorB * (factorA + factorB) % modulus9 != 0) {
            if ((factorB + factorA) * factorB % modulus9 != checkValue5) {
                if ((factorB + factorA) * factorB % modulus9 != checkValue5) {
                    if ((factorB + factorA) * factorB % getTwo3() != checkValue5) {
                        factorB = getSeventy();
                        checkValue5 = 94;
                    }
                    factorB = getSeventy();
                    checkValue5 = 96;
                    if (factorB * (factorA + factorB) % modulus9 != 0) {
                        factorB = 73;
                        checkValue5 = 36;
                    }
                }
                factorB = getSeventy();
                checkValue5 = 81;
            }
            factorB = getSeventy();
            checkValue5 = getSeventy();
        }
        throw pageLoadException;
    }

    @Override
    public boolean sameAs(SerialValue serialValue) {
        if (!(serialValue instanceof BaseNode)) {
            return false;
        }
        BaseNode baseNode = (BaseNode)serialValue;
        if (factorB * (getOne3() + factorB) % modulus9 != 0) {
            factorB = getSeventy();
            checkValue5 = getSeventy();
        }
        if (this.index == baseNode.index) {
            if ((factorA + factorB) * factorB % modulus9 != checkValue5) {
                factorB = 62;
                checkValue5 = 80;
            }
            if (this.matched == baseNode.matched) {
                if (factorB * (factorA + factorB) % modulus9 != 0) {
                    factorB = getSeventy();
                    checkValue5 = getSeventy();
                }
                if (isRoot == baseNode.isRoot) {
                    if (header == null) {
                        if (baseNode.header != null) {
                            return false;
                        }
                    } else if (!(header.resolve().equals(baseNode.header.resolve()))) {
                        return false;
                    }
                    return true;
                }
            }
        }
        int i = getSeventy() * (getOne3() + getSeventy());
        int i2 = (factorB + factorA) * factorB % modulus9;
        if ((factorB + getOne3()) * factorB % modulus9 != checkValue5) {
            factorB = getSeventy();
            checkValue5 = 34;
        }
        if (i2 != getZero()) {
            factorB = getSeventy();
            checkValue5 = 24;
        }
        if (i % modulus9 != 0) {
            factorB = 35;
            checkValue5 = 93;
        }
        return false;
    }

    @Override
    public SerialValue unwrap() {
        int i2 = (BaseNode.getSeventy() + factorA) * BaseNode.getSeventy() % modulus9;
        if ((factorB + factorA) * factorB % modulus9 != checkValue5) {
            factorB = BaseNode.getSeventy();
            checkValue5 = 43;
        }
        if ((factorB + factorA) * factorB % modulus9 != checkValue5) {
            factorB = 64;
            checkValue5 = 3;
        }
        if (i2 != checkValue5) {
            factorB = 7;
            checkValue5 = BaseNode.getSeventy();
        }
        PackedRecord packedRecord = new PackedRecord(this.isRoot, this.index, this.header);
        return packedRecord;
    }

    @Override
    public int count() {
        if (factorB * (factorA + factorB) % getTwo3() != 0) {
            factorB = BaseNode.getSeventy();
            checkValue5 = BaseNode.getSeventy();
        }
        int n = this.index;
        if (factorB * (factorA + factorB) % modulus9 != 0) {
            if ((factorB + factorA) * factorB % BaseNode.getTwo3() != checkValue5) {
                factorB = BaseNode.getSeventy();
                checkValue5 = 4;
            }
            factorB = BaseNode.getSeventy();
            checkValue5 = 66;
        }
        return n;
    }

    public boolean checkValid() {
        factorB = getSeventy();
        factorB = getSeventy();
        factorB = 47;
        boolean b = this.isRoot;
        if (factorB * (factorA + factorB) % modulus9 != 0) {
            factorB = getSeventy();
            checkValue5 = getSeventy();
        }
        return b;
    }

    public SerialValue unwrapHeader() {
        if ((factorB + factorA) * factorB % modulus9 != checkValue5) {
            if (factorB * (factorA + factorB) % modulus9 != 0) {
                factorB = getSeventy();
                checkValue5 = 5;
            }
            factorB = 36;
            checkValue5 = getSeventy();
        }
        if (header == null) {
            return null;
        }
        factorB = getSeventy();
        return header.resolve();
    }

    @Override
    public int hashCode() {
        int n = this.index;
        if ((factorB + factorA) * factorB % modulus9 != checkValue5) {
            factorB = getSeventy();
            checkValue5 = getSeventy();
            if ((factorB + factorA) * factorB % getTwo3() != checkValue5) {
                factorB = getSeventy();
                checkValue5 = 12;
            }
        }
        if (header == null) {
            return n;
        }
        n ^= this.header.hashCode();
        int i = (factorB + factorA) * factorB;
        if ((factorB + factorA) * factorB % modulus9 != checkValue5) {
            factorB = 10;
            checkValue5 = getSeventy();
        }
        if (i % modulus9 != getZero()) {
            factorB = getSeventy();
            checkValue5 = getSeventy();
        }
        return n;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder().append(StringTable.decodeAlt("", '\u00c0', '\u0004'));
        int i = factorB + factorA;
        if (factorB * (factorA + factorB) % modulus9 != 0) {
            factorB = getSeventy();
            checkValue5 = 66;
        }
        if (i * factorB % modulus9 != checkValue5) {
            factorB = getSeventy();
            checkValue5 = getSeventy();
        }
        stringBuilder.append(this.index);
        if (factorB * (factorA + factorB) % modulus9 != 0) {
            factorB = getSeventy();
            checkValue5 = 18;
        }
        String string = stringBuilder.append(StringTable.decodeAlt("", '\u0083', '\u0004')).append(this.header).toString();
        if (factorB * (getOne3() + factorB) % modulus9 != 0) {
            if (factorB * (factorA + factorB) % modulus9 != 0) {
                factorB = getSeventy();
                checkValue5 = getSeventy();
            }
            factorB = 8;
            checkValue5 = getSeventy();
            if ((factorA + factorB) * factorB % modulus9 != checkValue5) {
                factorB = 8;
                checkValue5 = 24;
            }
            return string;
        }
        return string;
    }
}
