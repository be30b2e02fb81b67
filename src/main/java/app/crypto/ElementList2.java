/*
 * Serializes a set of Resolver elements as one tag byte, a length field and the joined element
 * encodings. The content length is computed lazily and shared by writeTo and size.
 */
package app.crypto;

import java.io.IOException;
import java.util.Enumeration;

public class ElementList2
    extends EncodableSet
{
    /**
     * Negative means not yet computed; readCount fills it on first use and nothing here resets it.
     */
    private int count = -1;

    public ElementList2()
    {
    }

    public ElementList2(
        ItemList list)
    {
        super(list, true);
    }

    public ElementList2(
        ItemList list,
        boolean makeImmutable)
    {
        super(list, makeImmutable);
    }

    public ElementList2(
        Resolver obj)
    {
        super(obj);
    }

    public ElementList2(
        Resolver[] items)
    {
        super(items, true);
    }

    // Computes the encoded length of all elements once and caches it.
    private int readCount()
        throws IOException
    {
        if (count < 0)
        {
            // This local shadows the field, so the sum builds here and is stored only after every
            // element has been measured.
            int count = 0;
            final Enumeration e = getObjects();
            while (e.hasMoreElements())
            {
                final Object next = e.nextElement();
                count += ((Resolver) next).resolve().compact().size();
            }
            this.count = count;
        }

        return count;
    }

    @Override
    public void writeTo(
        final StreamEncoder rawOs)
        throws IOException
    {
        // Elements go through the framer, while the header bytes go directly to rawOs.
        final StreamEncoder os = rawOs.createFramer();
        final int size = readCount();
        rawOs.write(49);
        rawOs.writeCount(size);
        final Enumeration e = getObjects();

        while (e.hasMoreElements())
        {
            os.writeObject((Resolver) e.nextElement());
        }
    }

    @Override
    public int size() throws IOException
    {
        final int size = readCount();
        // One tag byte, then the length field, then the content; content 10 with a one-byte length
        // field gives 12.
        return 1 + EncodedSizes.lengthFieldSize(size) + size;
    }
}
