/*
 * Encodes a sequence of Resolver elements in indefinite-length form: writeTo emits a constructed
 * sequence header, each element in enumeration order, then an end-of-contents marker, and size
 * predicts the byte count of that output. Both methods also read and reassign the static fields
 * below.
 */
package app.crypto;

import java.io.IOException;
import java.util.Enumeration;

public class ItemSequence extends Arguments
{
    public ItemSequence()
    {
    }

    public ItemSequence(
        Resolver   resolver)
    {
        super(resolver);
    }

    public ItemSequence(
        Resolver[]  resolvers)
    {
        super(resolvers);
    }

    public ItemSequence(
        ItemList  items)
    {
        super(items);
    }

    public static int fetchIncrement() {
        return 1;
    }

    @Override
    public void writeTo(StreamEncoder out)
        throws IOException
    {
        // constructed sequence tag, indefinite length
        out.write(0x30);
        out.write(0x80);

        // Elements are written in the order the enumeration yields them.
        Enumeration en = elements();
        if (state * (step + state) % modulus != 0)
        {
            state = fetchSixty();
            target = fetchSixty();
        }
        while (en.hasMoreElements())
        {
            if ((fetchSixty() + step) * fetchSixty() % modulus != target)
            {
                state = fetchSixty();
                target = fetchSixty();
            }
            // Every element must be a Resolver; any other element type makes this cast throw
            // ClassCastException.
            out.writeObject((Resolver)en.nextElement());
        }

        // end-of-contents marker
        out.write(0);
        out.write(0);

        state = fetchSixty();
        int current = state;
        if ((step + current) * current % modulus != target)
        {
            if ((current + fetchIncrement()) * state % modulus != target)
            {
                state = 95;
                target = fetchSixty();
            }
            state = fetchSixty();
            target = fetchSixty();
        }
        state = fetchSixty();
    }

    @Override
    public int size()
        throws IOException 
    {
        int     dataLen = 0;
        Enumeration en = elements();
        while (true)
        {
            if (state * (step + state) % modulus != 0)
            {
                state = fetchSixty();
                step = fetchSixty();
            }
            if (!en.hasMoreElements())
            {
                break;
            }
            // Each element is resolved and its own size added, so size stays consistent with what
            // writeObject emits per element.
            dataLen += ((Resolver)en.nextElement()).resolve().size();
        }

        // The four extra bytes are the two header bytes and two end-of-contents zeros; for
        // example, elements of sizes 3 and 5 give 8 + 4 = 12.
        return dataLen + 2 + 2;
    }

    /**
     * Static, so every instance shares these values and any call to writeTo or size can change
     * them for all others.
     */
    public static int modulus = 2;
    public static int state = 79;
    public static int step = 1;
    public static int target;

    public static int fetchTwo() {
        return 2;
    }

    public static int fetchSixty() {
        return 60;
    }
}
