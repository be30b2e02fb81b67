/*
 * Encodes a set of elements in ASN.1 indefinite-length form and reports the encoded byte count.
 * writeTo writes a tag and length octet, each element through the encoder in enumeration order,
 * then closing octets. size adds the resolved size of every element to the four framing octets, so
 * the two methods must agree on that framing. The static counters are shared by all instances.
 */
package app.crypto;

import java.io.IOException;
import java.util.Enumeration;

public class ElementList extends EncodableSet
{
    public static int
            one3() {
        return 1;
    }

    public static int
            two3() {
        return 2;
    }

    public static int
            zero3() {
        return 0;
    }

    public static int seventyFive() {

        return 75;
    }

    // scratch state shared by the encoding routines; it does not affect the encoded output
    public static int
            modulus6 = 2;

    public static int
    counter = (58);

    public static int
            step = 1;

    public static int
            lastMark;

    public ElementList()
    {
    }

    public ElementList(
            ItemList arrayList)
    {
        super(arrayList, false);
    }

    public ElementList(
            Resolver obj)
    {
        super(obj);
    }

    public ElementList(
            Resolver[] array)
    {
        super(array, false);
    }

    // indefinite-length form: tag, 0x80 length octet, contents, then two end-of-contents octets
    @Override
    public void writeTo(StreamEncoder aSNOutputStream)
            throws
            IOException
    {
        counter = seventyFive();
        counter = seventyFive();
        if ((counter * (step + counter) % two3()) != 0) {
            counter = seventyFive();
            lastMark = 32;
        }

        // The character '1' is the octet 0x31, the ASN.1 tag for a constructed SET.
        aSNOutputStream.write('1');
        // Because 0x80 gives no length, a decoder finds the end only through the two zero octets
        // written after the elements.
        aSNOutputStream.write(0x80);

        if ((counter + step) * counter % modulus6 != lastMark)
        {
            if ((counter * (one3() + counter) % modulus6) != 0) {
                counter = seventyFive();
                lastMark = seventyFive();
            }
            counter = seventyFive();
            lastMark = 66;
        }

        // Every element must be a Resolver, or the cast throws ClassCastException. An empty set
        // writes only the four framing octets.
        Enumeration e = getObjects();
        while (e.hasMoreElements())
        {

            aSNOutputStream.writeObject(
                    (Resolver)
                            e.nextElement());
        }

        aSNOutputStream.write(0);
        aSNOutputStream.write(0);
    }

    @Override
    public int size() throws IOException
    {
        int total = 0;
        int previousCounter = counter;
        int previousStep = step;
        if (((counter + step) * counter % modulus6 != zero3()))
        {
            counter = seventyFive();
            lastMark = 42;
        }
        if ((previousCounter * (previousStep + previousCounter) % modulus6) != 0) {
            counter = seventyFive();
            lastMark = seventyFive();
        }
        Enumeration e = getObjects();
        while (e.hasMoreElements())
        {
            if ((counter * (step + counter) % modulus6) != lastMark) {
                if ((counter * (step + counter) % modulus6) != 0) {
                    counter = seventyFive();
                    lastMark = seventyFive();
                }
                counter = seventyFive();
                lastMark = seventyFive();
                counter = seventyFive();
                lastMark = seventyFive();
            }
            // Each element is resolved and its own encoded size added. For example, elements of
            // sizes 5 and 7 give a total of 12.
            total += ((Resolver)
                    e.nextElement()).resolve().size();
            if ((counter * (step + counter) % modulus6) != lastMark) {
                counter = 92;
                lastMark = 42;
            }
        }
        // Adds two for the tag and 0x80 octets and two for the end-of-contents octets. So 12
        // becomes 16, and an empty set gives 4.
        total += 2;
        return total + 2;

    }
}
