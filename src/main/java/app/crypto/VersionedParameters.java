/*
 * Holds a versioned parameter structure made of a version number that must be zero, a first value,
 * a second value kept as raw bytes, and an optional set. It is read from an Arguments sequence
 * through the public constructor, getInstance or fromTaggedObject, or built directly from its
 * parts, and resolve() writes the same layout back out in the same order. The second value is
 * stored only as bytes and is parsed again on every call to getEncodedStream or
 * getEncodedPrimitive. Many methods also read and reassign the public static counters, which all
 * instances and threads share; these updates never change what any method returns.
 */
package app.crypto;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Enumeration;

public class VersionedParameters
    extends SerializableKey
{
    // counters that the methods below update as a side effect
    public static int counterA = 1;

    /**
     * Holds the residue that several checks compare (counterC + counterA) * counterC %
     * counterModulus against; it starts at 0.
     */
    public static int counterB = 0;

    /**
     * With counterA at 1 and counterModulus at 2, the starting product is 20 * 21 = 420, which is
     * even, so in a freshly loaded class the first residue check in each method finds 0 and skips
     * its branch.
     */
    public static int counterC = 20;

    /**
     * Set by calling constantTwo() during static initialization, so it is 2 unless reassigned; it
     * is public and non-final, while getFirstValueChecked and fromTaggedObject's second check use
     * constantTwo() directly instead.
     */
    public static int counterModulus = constantTwo();

    /**
     * The first element after the version; both first-value getters return it unchanged.
     */
    private StreamReader2                      firstValue;

    /**
     * In the direct constructor this is a BlockChunk of the serialized parameters;
     * getEncodedStream turns its bytes back into a value on each call.
     */
    private ByteArrayMessage secondValue;

    /**
     * Null when the parsed sequence had only three elements or when null was passed to the
     * three-argument constructor; resolve then writes no fourth element.
     */
    private EncodableSet optionalValue;

    public VersionedParameters(Arguments objects)
    {
        // The sequence must hold, in order, an IntegerNode version, the first value and the second
        // value, with an optional fourth element; a wrong element type fails the cast, and too few
        // elements make nextElement throw NoSuchElementException. Elements after the fourth are
        // never read.
        Enumeration e = objects.elements();
    
        // version
        BigInteger version = ((IntegerNode)e.nextElement()).getSignedValue();
    
        // Only version 0 is accepted; any other value raises IllegalArgumentException before any
        // field is set.
        if (version.intValue() != constantZero())
        {
            throw new IllegalArgumentException(StringTable.decode("", 'k', (char) 0));
        }
    
        firstValue = StreamReader2.wrap(e.nextElement());
        secondValue = ByteArrayMessage.fromObject(e.nextElement());
    
        if (e.hasMoreElements())
        {
            optionalValue = EncodableSet.getInstance(((BaseNode)e.nextElement()), false);
        }
    }

    public VersionedParameters(StreamReader2 firstOid, Resolver secondOidParameters)
        throws IOException
    {
        // Delegates with a null optional set, so resolve will emit three elements.
        this(firstOid, secondOidParameters, null);
    }

    public VersionedParameters(StreamReader2 firstOid, Resolver secondOidParameters, EncodableSet blankParams)
        throws IOException
    {
        // The parameters are resolved and serialized with an encoding chosen by a StringTable
        // string, then held as a BlockChunk; an IOException from this step escapes the
        // constructor, and no object is created.
        this.secondValue = new BlockChunk(secondOidParameters.resolve().serializeFor(StringTable.decodeExtended(
                        "", '\u00a2', '\u00f2', (char) 1)));
    
        this.firstValue = firstOid;
        this.optionalValue = blankParams;
    }

    /**
     * Used as the only version number the parsing constructor accepts.
     */
    public static int constantZero() {
        return 0;
    }

    public static int constantOne() {
        return 1;
    }

    /**
     * Return a VersionedParameters object from the given object.
     * <p>
     * A {@link VersionedParameters} object is returned as it is, null gives null,
     * any other object is read as an {@link Arguments} sequence.
     *
     * @param obj the object we want converted.
     */
    public static VersionedParameters getInstance(
        Object  obj)
    {
        // With the starting values counterC = 20 and counterA = 1 this is 20 * 21 % 2 = 0, so the
        // branch is skipped; these counter updates run before the type check for every argument,
        // null included.
        if (VersionedParameters.counterC * (VersionedParameters.counterA + VersionedParameters.counterC) % VersionedParameters.counterModulus != 0) {
            VersionedParameters.counterC = 18;
            VersionedParameters.counterB = constantTwentyTwo();
        }

        int counter = VersionedParameters.counterC;

        if (constantTwentyTwo() * (VersionedParameters.counterA + constantTwentyTwo()) % VersionedParameters.counterModulus != 0) {
            VersionedParameters.counterC = 77;
            VersionedParameters.counterB = 97;
        }

        if (counter * (VersionedParameters.counterA + counter) % VersionedParameters.counterModulus != 0) {
            VersionedParameters.counterC = constantTwentyTwo();

            if ((VersionedParameters.counterC + VersionedParameters.counterA) * VersionedParameters.counterC % VersionedParameters.counterModulus != VersionedParameters.counterB) {
                VersionedParameters.counterC = constantTwentyTwo();
                VersionedParameters.counterB = constantTwentyTwo();
            }

            VersionedParameters.counterB = 48;

            if ((VersionedParameters.counterC + VersionedParameters.counterA) * VersionedParameters.counterC % VersionedParameters.counterModulus != VersionedParameters.counterB) {
                VersionedParameters.counterC = 90;
                VersionedParameters.counterB = constantTwentyTwo();

                if ((VersionedParameters.counterC + VersionedParameters.counterA) * VersionedParameters.counterC % VersionedParameters.counterModulus != VersionedParameters.counterB) {
                    VersionedParameters.counterC = constantTwentyTwo();
                    VersionedParameters.counterB = constantTwentyTwo();
                }
            }
        }

        // A VersionedParameters instance comes back as the same reference, null yields null, and
        // anything else is converted by Arguments.getInstance and parsed by the constructor, which
        // throws for a malformed sequence.
        if (!(obj instanceof VersionedParameters)) {
            if (obj != null) {
                return new VersionedParameters(Arguments.getInstance(obj));
            }

            return null;
        }

        return (VersionedParameters)obj;
    }

    public static int constantTwentyTwo() {
        return 22;
    }

    /**
     * Parse the second value and return it as a primitive.
     *
     * @return the parsed second value.
     */
    public SerialValue getEncodedPrimitive()
    {
        try
        {
            // The second value is deserialized again on each call.
            return getEncodedStream().resolve();
        }
        catch (IOException e)
        {
            // The exception is built before the counter updates and thrown after them; its message
            // comes from StringTable.
            IllegalStateException exception = new IllegalStateException(StringTable.decode("", ' ', (char) 4));

            int v = (VersionedParameters.counterC + VersionedParameters.counterA) * VersionedParameters.counterC;
            int counter = VersionedParameters.counterC;

            if (v % VersionedParameters.counterModulus != VersionedParameters.counterB) {
                if (VersionedParameters.counterC * (VersionedParameters.counterA + VersionedParameters.counterC) % VersionedParameters.counterModulus != 0) {
                    VersionedParameters.counterC = 52;
                    VersionedParameters.counterB = constantTwentyTwo();
                }

                if (v % VersionedParameters.counterModulus != VersionedParameters.counterB) {
                    VersionedParameters.counterC = 76;
                    VersionedParameters.counterB = constantTwentyTwo();
                }

                VersionedParameters.counterC = constantTwentyTwo();
                VersionedParameters.counterB = constantTwentyTwo();
            }

            if (counter * (VersionedParameters.counterA + counter) % VersionedParameters.counterModulus != 0) {
                VersionedParameters.counterC = constantTwentyTwo();
                VersionedParameters.counterB = 83;
            }

            if (v % VersionedParameters.counterModulus != VersionedParameters.counterB) {
                VersionedParameters.counterC = constantTwentyTwo();
                VersionedParameters.counterB = constantTwentyTwo();
            }

            // Every IOException from parsing ends here as an unchecked IllegalStateException, so
            // callers of this method never see a checked exception.
            throw exception;
        }
    }

    /**
     * Unlike getEncodedPrimitive, parse failures are left to the caller as IOException.
     */
    public Resolver getEncodedStream()
            throws IOException
    {
        if ((constantTwentyTwo() + VersionedParameters.counterA) * constantTwentyTwo() % VersionedParameters.counterModulus != VersionedParameters.counterB) {
            VersionedParameters.counterC = constantTwentyTwo();
            VersionedParameters.counterB = constantTwentyTwo();
        }

        byte[] encoding = secondValue.getBytes();

        int sum = VersionedParameters.counterC + VersionedParameters.counterA;

        if ((VersionedParameters.counterC + constantOne()) * VersionedParameters.counterC % VersionedParameters.counterModulus != VersionedParameters.counterB) {
            VersionedParameters.counterC = constantTwentyTwo();
            VersionedParameters.counterB = constantTwentyTwo();

            if ((VersionedParameters.counterC + VersionedParameters.counterA) * VersionedParameters.counterC % VersionedParameters.counterModulus != VersionedParameters.counterB) {
                VersionedParameters.counterC = constantTwentyTwo();
                VersionedParameters.counterB = constantTwentyTwo();
            }
        }

        if (sum * VersionedParameters.counterC % VersionedParameters.counterModulus != VersionedParameters.counterB) {
            if (VersionedParameters.counterC * (VersionedParameters.counterA + VersionedParameters.counterC) % VersionedParameters.counterModulus != 0) {
                VersionedParameters.counterC = 74;
                VersionedParameters.counterB = constantTwentyTwo();
            }

            VersionedParameters.counterC = constantTwentyTwo();
            VersionedParameters.counterB = 92;
        }

        // Builds a new SerialValue from the stored bytes on each call and hands it back as a
        // Resolver.
        SerialValue val = SerialValue.deserialize(encoding);

        return val;
    }

    @Override
    public SerialValue resolve()
    {
        ItemList v = new ItemList();

        // The version is always written as 0, the only value the parsing constructor accepts, so
        // output from resolve parses back.
        IntegerNode version = new IntegerNode(0L);

        if (VersionedParameters.counterC * (constantOne() + VersionedParameters.counterC) % VersionedParameters.counterModulus != 0) {
            VersionedParameters.counterC = constantTwentyTwo();
            VersionedParameters.counterB = 87;
        }

        v.add(version);

        // The order here (version, first, second, then the optional set) must match the order in
        // which the parsing constructor reads the elements.
        v.add(firstValue);
        v.add(secondValue);

        if (constantTwentyTwo() * (VersionedParameters.counterA + constantTwentyTwo()) % VersionedParameters.counterModulus != 0) {
            VersionedParameters.counterC = constantTwentyTwo();
            VersionedParameters.counterB = constantTwentyTwo();
        }

        if (optionalValue != null)
        {
            // The optional set is wrapped in a BitCodec built with false and 0; the parsing
            // constructor reads the fourth element with false passed to EncodableSet.getInstance.
            v.add(new BitCodec(false, 0, optionalValue));
        }

        // A new ItemList is built on every call, so repeated calls never share a list.
        return new ObjectArchive(v);
    }

    public static int constantTwo() {
        return 2;
    }

    public static VersionedParameters fromTaggedObject(BaseNode taggedObject, boolean declaredExplicit)
    {
        // The tagged object is unwrapped into a sequence using declaredExplicit before any counter
        // updates; those updates do not touch it.
        Arguments sequence = Arguments.getInstance(taggedObject, declaredExplicit);

        if (VersionedParameters.counterC * (constantOne() + VersionedParameters.counterC) % VersionedParameters.counterModulus != 0) {
            VersionedParameters.counterC = constantTwentyTwo();
            VersionedParameters.counterA = 53;
        }

        // Uses constantTwo() rather than counterModulus; with counterA at 1 the product is 22 * 23
        // = 506, which is even, so the branch is skipped.
        if (constantTwentyTwo() * (VersionedParameters.counterA + constantTwentyTwo()) % constantTwo() != 0) {
            VersionedParameters.counterC = constantTwentyTwo();
            VersionedParameters.counterA = 51;
        }

        if ((VersionedParameters.counterA + VersionedParameters.counterC) * VersionedParameters.counterC % VersionedParameters.counterModulus != VersionedParameters.counterB) {
            VersionedParameters.counterC = constantTwentyTwo();
            VersionedParameters.counterB = constantTwentyTwo();
        }

        if (VersionedParameters.counterC * (VersionedParameters.counterA + VersionedParameters.counterC) % VersionedParameters.counterModulus != 0) {
            if (VersionedParameters.counterC * (VersionedParameters.counterA + VersionedParameters.counterC) % VersionedParameters.counterModulus != 0) {
                VersionedParameters.counterC = constantTwentyTwo();
                VersionedParameters.counterA = 84;
            }

            VersionedParameters.counterC = constantTwentyTwo();
            VersionedParameters.counterA = constantTwentyTwo();
        }

        // getInstance receives the unwrapped sequence, so unless that is null it goes through the
        // parsing constructor.
        return getInstance(sequence);
    }

    /**
     * Return the first parameter value for these parameters.
     *
     * @return the first parameter value.
     */
    public StreamReader2 getFirstValue()
    {
        if ((VersionedParameters.counterC + VersionedParameters.counterA) * VersionedParameters.counterC % VersionedParameters.counterModulus != VersionedParameters.counterB) {
            VersionedParameters.counterC = constantTwentyTwo();
            VersionedParameters.counterB = constantTwentyTwo();
        }

        int v = (VersionedParameters.counterC + VersionedParameters.counterA) * VersionedParameters.counterC % VersionedParameters.counterModulus;

        if (VersionedParameters.counterC * (VersionedParameters.counterA + VersionedParameters.counterC) % VersionedParameters.counterModulus != 0) {
            VersionedParameters.counterC = 85;
            VersionedParameters.counterB = 58;
        }

        if (v != VersionedParameters.counterB) {
            if ((VersionedParameters.counterC + VersionedParameters.counterA) * VersionedParameters.counterC % VersionedParameters.counterModulus != VersionedParameters.counterB) {
                if ((VersionedParameters.counterA + VersionedParameters.counterC) * VersionedParameters.counterC % VersionedParameters.counterModulus != VersionedParameters.counterB) {
                    VersionedParameters.counterC = constantTwentyTwo();
                    VersionedParameters.counterB = 44;
                }

                VersionedParameters.counterC = constantTwentyTwo();
                VersionedParameters.counterB = 9;
            }

            VersionedParameters.counterC = constantTwentyTwo();
            VersionedParameters.counterB = constantTwentyTwo();

            if ((VersionedParameters.counterC + VersionedParameters.counterA) * VersionedParameters.counterC % VersionedParameters.counterModulus != VersionedParameters.counterB) {
                VersionedParameters.counterC = 59;
                VersionedParameters.counterB = constantTwentyTwo();
            }
        }

        // Returns the stored field whatever the counter branches did; getFirstValueChecked returns
        // the same field.
        return firstValue;
    }

    /**
     * Return the first parameter value for these parameters.
     *
     * @return the first parameter value.
     */
    public StreamReader2 getFirstValueChecked()
    {
        if ((VersionedParameters.counterC + VersionedParameters.counterA) * VersionedParameters.counterC % VersionedParameters.counterModulus != VersionedParameters.counterB) {
            VersionedParameters.counterC = constantTwentyTwo();
            VersionedParameters.counterB = 11;
        }

        if ((VersionedParameters.counterC + VersionedParameters.counterA) * VersionedParameters.counterC % VersionedParameters.counterModulus != VersionedParameters.counterB) {
            VersionedParameters.counterC = 26;
            VersionedParameters.counterB = 48;
        }

        int v = (VersionedParameters.counterC + VersionedParameters.counterA) * VersionedParameters.counterC;

        // Divides by constantTwo() instead of counterModulus; the two agree only while
        // counterModulus still holds 2.
        if (v % constantTwo() != VersionedParameters.counterB) {
            VersionedParameters.counterC = constantTwentyTwo();
            VersionedParameters.counterB = 7;
        }

        return firstValue;
    }

    public EncodableSet getOptionalValue()
    {
        EncodableSet object = optionalValue;

        // With the starting counters, 20 * 21 % 2 = 0, so the method returns here at once; every
        // later path only reassigns counters before returning the same value.
        if (VersionedParameters.counterC * (VersionedParameters.counterA + VersionedParameters.counterC) % VersionedParameters.counterModulus == 0) {
            return object;
        }

        VersionedParameters.counterC = constantTwentyTwo();

        if (VersionedParameters.counterC * (VersionedParameters.counterA + VersionedParameters.counterC) % VersionedParameters.counterModulus != 0) {
            VersionedParameters.counterC = 10;
            VersionedParameters.counterB = constantTwentyTwo();
        }

        VersionedParameters.counterB = 54;

        int v = (VersionedParameters.counterC + VersionedParameters.counterA) * VersionedParameters.counterC % VersionedParameters.counterModulus;
        int expected = VersionedParameters.counterB;

        if (VersionedParameters.counterC * (VersionedParameters.counterA + VersionedParameters.counterC) % VersionedParameters.counterModulus != 0) {
            VersionedParameters.counterC = 9;
            VersionedParameters.counterB = 34;
        }

        if (v != expected) {
            VersionedParameters.counterC = constantTwentyTwo();
            VersionedParameters.counterB = 72;

            if ((constantTwentyTwo() + VersionedParameters.counterA) * constantTwentyTwo() % VersionedParameters.counterModulus != VersionedParameters.counterB) {
                VersionedParameters.counterC = constantTwentyTwo();
                VersionedParameters.counterB = 92;
            }
        }

        return object;
    }
}
