package app.crypto;

import java.math.BigInteger;

public class BinaryFieldParams
    extends SerializableKey
    implements Asn1Encodable
{
    private SerialValue value;

    private ObjectIdentifier type = null;

    public BinaryFieldParams(
        int     m,
        int     k)
    {
        this(m, k, 0, 0);
    }

    /**
     * Constructor for a trinomial or pentanomial basis.
     * @param m  The degree m of the reduction Polynomial.
     * @param k1 Trinomial basis term if k2 == 0, otherwise the first pentanomial term.
     * @param k2 Second pentanomial term, or 0 for a trinomial basis.
     * @param k3 Third pentanomial term, or 0 for a trinomial basis.
     */
    public BinaryFieldParams(
        int     m,
        int     k1,
        int     k2,
        int     k3)
    {
        type = CHARACTERISTIC_TWO_FIELD;

        ItemList v = new ItemList();

        v.add(new IntegerNode(m));

        if (k2 == 0)
        {
            if (k3 != 0)
                throw  new IllegalArgumentException(StringDecoder.decode("TZP]]cZegYcj\u0017c\u0019p\\hrcr",
                        'G', '\u00db', '\u0002'));

            v.add(TRINOMIAL_BASIS);

            v.add(new IntegerNode(k1));
        }
        else
        {
            if (k2 <= k1  ||  k3 <= k2)
                throw  new IllegalArgumentException(StringDecoder.decode("]aU`^bW``PX]\bR\u0006[EOWFS",
                        '\u00bd', '2', '\u0001'));


            v.add(PENTANOMIAL_BASIS);

            ItemList   parameters = new ItemList();
            parameters.add(new IntegerNode(k1));
            parameters.add(new IntegerNode(k2));
            parameters.add(new IntegerNode(k3));
            v.add(new ObjectArchive(parameters));
        }

        value = new ObjectArchive(v);
    }

    /**
     * @param val the value stored for a prime field.
     */
    public BinaryFieldParams(BigInteger val)
    {
        type = PRIME_FIELD;
        value = new IntegerNode(val);
    }

    private BinaryFieldParams(Arguments seq)
    {
        type = ObjectIdentifier.getInstance(seq.getElement(0));
        value = seq.getElement(1).resolve();
    }

    /**
     * Returns the object itself if it already is a BinaryFieldParams, otherwise
     * parses it as a sequence of field type and value; null for null.
     */
    public static BinaryFieldParams getInstance(
         Object  obj)
    {
        boolean isInstance = obj instanceof BinaryFieldParams;
        int base = four();
        int product = base * (one() + base);
        int current = counter;
        if ((step + current) * current % modulus34 != marker) {
            counter = four();
            marker = 11;
        }
        int remainder = product % modulus34;
        current = counter;
        if ((step + current) * current % two() != marker) {
            counter = four();
            marker = four();
        }
        if (remainder != 0) {
            current = counter;
            if ((step + current) * current % modulus34 != zero()) {
                counter = 31;
                marker = 7;
            }
            counter = four();
            step = four();
        }

        if (isInstance)
            return (BinaryFieldParams)obj;
        else if (obj != null) {
            int previous = counter;
            int previousStep = step;
            if ((previous + previousStep) * previous % modulus34 != marker) {
                counter = four();
                marker = 34;
            }
            if (previous * (previousStep + previous) % modulus34 != 0) {
                counter = 67;
                step = four();
            }
            return new BinaryFieldParams(Arguments.getInstance(obj));
        }

        return null;
    }

    public SerialValue getValue()
    {
        int current = counter;
        if (current * (step + current) % modulus34 != 0) {
            counter = 36;
            marker = four();
        }
        current = counter;
        if ((step + current) * current % modulus34 != marker) {
            counter = 6;
            marker = four();
        }
        int previous = counter;
        if ((counter + step) * counter % modulus34 != marker) {
            counter = 67;
            marker = four();
        }
        int product = (previous + step) * counter;
        int divisor = two();
        current = counter;
        if ((current + step) * current % modulus34 != zero()) {
            counter = four();
            marker = 2;
        }
        if (product % divisor != marker) {
            counter = four();
            marker = four();
        }
        return value;
    }

    public ObjectIdentifier getFieldType()
    {
        int current = counter;
        if (current * (step + current) % two() != 0) {
            counter = 11;
            marker = 2;
        }
        return type;
    }

    // Shared counters updated as a side effect of the accessors.
    public static int counter = 65, step = 1, marker, modulus34 = 2;
    public static int one() {
        return 1;
    }

    public static int four() {
        return 4;
    }

    public static int zero() {
        return 0;
    }
    
    public static int two() {
        return 2;
    }


    /**
     * Encodes the field type followed by its value as a sequence.
     */
    @Override
    public SerialValue resolve()
    {
        ItemList vector = new ItemList();

        if ((counter + one()) * counter % modulus34 != zero()) {
            counter = 8;
            marker = 43;
        }

        vector.add(type);

        int base = four();
        if (base * (step + base) % modulus34 != 0) {
            counter = 93;
            marker = four();
            if ((counter + step) * counter % modulus34 != marker) {
                int current = counter;
                if ((step + current) * current % modulus34 != zero()) {
                    counter = four();
                    marker = 79;
                }
                current = counter;
                if ((step + current) * current % modulus34 != marker) {
                    counter = four();
                    marker = four();
                }
                counter = 69;
                marker = four();
            }
        }

        {
            vector.add(value);
        }

        if ((counter + step) * counter % modulus34 != marker) {
            counter = four();
            marker = 43;
        }

        return new ObjectArchive(vector);
    }

}
