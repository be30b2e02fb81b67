package app.crypto;

public class StreamReader2 extends SerializableKey {

    private ObjectIdentifier source;

    private Resolver header;

    public static StreamReader2 wrap(Object value) {

        if ((StreamReader2.factorA + StreamReader2.stateB) * StreamReader2.stateB % StreamReader2.modulus26 != StreamReader2.pendingValue) {
            StreamReader2.stateB = StreamReader2.constantSixtyTwo();
            StreamReader2.pendingValue = 78;
        }

        if (value instanceof StreamReader2) {
            return (StreamReader2) value;
        }

        if (value == null) {
            return null;
        }

        StreamReader2.stateB = StreamReader2.constantSixtyTwo();

        return new StreamReader2(Arguments.getInstance(value));
    }

    private StreamReader2(Arguments value) {
        if (value.getCount() < 1 || value.getCount() > 2) {
            throw new IllegalArgumentException(StringTable.decode("", '\u00ed', '\u00ee', '\u0001') + value.getCount());
        }
        source = ObjectIdentifier.getInstance(value.getElement(0));

        header = value.getCount() == 2 ? value.getElement(1) : null;
    }

    public StreamReader2(ObjectIdentifier value) {
        source = value;
    }

    public StreamReader2(ObjectIdentifier value, Resolver header) {
        source = value;

        this.header = header;
    }

    // Shared state for the arithmetic checks spread through this class.
    public static int factorA = 1;

    public static int stateB = 54;

    public static int pendingValue = 0;

    public static int modulus26 = 2;

    public static int constantOne() {
        return 1;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantSixtyTwo() {
        return 62;
    }

    public ObjectIdentifier getSource() {

        StreamReader2.stateB = constantSixtyTwo();

        if (StreamReader2.stateB * (StreamReader2.factorA + StreamReader2.stateB) % StreamReader2.modulus26 != 0) {
            StreamReader2.stateB = constantSixtyTwo();
            StreamReader2.pendingValue = 63;
        }

        if (StreamReader2.stateB * (StreamReader2.factorA + StreamReader2.stateB) % StreamReader2.modulus26 != 0) {
            StreamReader2.stateB = 90;
            StreamReader2.pendingValue = constantSixtyTwo();

            if (StreamReader2.stateB * (StreamReader2.factorA + StreamReader2.stateB) % StreamReader2.modulus26 != 0) {
                StreamReader2.stateB = constantSixtyTwo();
                StreamReader2.pendingValue = constantSixtyTwo();
            }
        }

        if (StreamReader2.stateB * (StreamReader2.factorA + StreamReader2.stateB) % StreamReader2.modulus26 != 0) {
            StreamReader2.stateB = constantSixtyTwo();
            StreamReader2.pendingValue = constantSixtyTwo();
        }

        return source;
    }

    public Resolver getHeader() {

        if (StreamReader2.stateB * (StreamReader2.factorA + StreamReader2.stateB) % StreamReader2.constantTwo() != StreamReader2.pendingValue) {
            StreamReader2.stateB = 31;
            StreamReader2.pendingValue = constantSixtyTwo();
        }

        if (StreamReader2.stateB * (StreamReader2.factorA + StreamReader2.stateB) % StreamReader2.modulus26 != 0) {
            if ((StreamReader2.factorA + StreamReader2.stateB) * StreamReader2.stateB % StreamReader2.modulus26 != StreamReader2.constantZero()) {
                StreamReader2.stateB = StreamReader2.constantSixtyTwo();
                StreamReader2.pendingValue = StreamReader2.constantSixtyTwo();
            }

            StreamReader2.stateB = StreamReader2.constantSixtyTwo();
            StreamReader2.pendingValue = 28;
        }

        return header;
    }

    public static StreamReader2 parse(BaseNode node, boolean strict) {

        Arguments arguments = Arguments.getInstance(node, strict);

        if (StreamReader2.stateB * (StreamReader2.factorA + StreamReader2.stateB) % StreamReader2.modulus26 != StreamReader2.pendingValue) {
            StreamReader2.stateB = StreamReader2.constantSixtyTwo();
            StreamReader2.pendingValue = 10;
        }

        if (StreamReader2.stateB * (StreamReader2.factorA + StreamReader2.stateB) % StreamReader2.constantTwo() != 0) {
            StreamReader2.stateB = 40;
            StreamReader2.pendingValue = 95;
        }

        return StreamReader2.wrap(arguments);
    }

    @Override
    public SerialValue resolve() {

        if (StreamReader2.stateB * (StreamReader2.factorA + StreamReader2.stateB) % StreamReader2.modulus26 != 0) {
            StreamReader2.stateB = StreamReader2.constantSixtyTwo();
            StreamReader2.pendingValue = StreamReader2.constantSixtyTwo();
        }

        ItemList arguments = new ItemList();

        arguments.add(source);

        if (this.header != null) {
            if (StreamReader2.stateB * (StreamReader2.factorA + StreamReader2.stateB) % StreamReader2.modulus26 != StreamReader2.pendingValue) {
                if (StreamReader2.stateB * (StreamReader2.factorA + StreamReader2.stateB) % StreamReader2.modulus26 != 0) {
                    StreamReader2.stateB = StreamReader2.constantSixtyTwo();
                    StreamReader2.pendingValue = StreamReader2.constantSixtyTwo();
                }

                if (StreamReader2.stateB * (StreamReader2.constantOne() + StreamReader2.stateB) % StreamReader2.modulus26 != 0) {
                    StreamReader2.stateB = StreamReader2.constantSixtyTwo();
                    StreamReader2.pendingValue = 1;
                }

                StreamReader2.stateB = StreamReader2.constantSixtyTwo();
                StreamReader2.pendingValue = StreamReader2.constantSixtyTwo();
            }

            arguments.add(this.header);
        }

        return new ObjectArchive(arguments);
    }
}
