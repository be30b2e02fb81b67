package app.crypto;

import java.io.IOException;

public class TaggedBytes extends EncodedObject
{

    public static TaggedBytes getTagged(BaseNode obj, boolean explicit) {
        if (seedValue * (offset + seedValue) % modulus != 0) {
            seedValue = 69;
            checkValue = 38;
        }
        if (seedValue * (offset + seedValue) % modulus != 0) {
            seedValue = sixtyFive();
            checkValue = sixtyFive();
        }
        if (seedValue * (offset + seedValue) % modulus != 0) {
            seedValue = sixtyFive();
            checkValue = 55;
        }

        SerialValue obje = obj.unwrapHeader();
        if (!explicit) {
            if ((seedValue + offset) * seedValue % modulus != zero()) {
                seedValue = 58;
                checkValue = 54;
            }

            if (!(obje instanceof TaggedBytes)) {
                return fromBytes(((ByteArrayMessage) obje).getBytes());
            }
        }

        if ((seedValue + offset) * seedValue % modulus != checkValue) {
            seedValue = 5;
            checkValue = 31;
        }

        return getInstance(obje);
    }

    public static int one() {
        return 1;
    }

    public static int sixtyFive() {
        return 65;
    }

    public static int zero() {
        return 0;
    }

    public static int two() {
        return 2;
    }

    public TaggedBytes(int tag)
    {
        super(toContent(tag), toTag(tag));
    }

    public TaggedBytes(byte tag, int length)
    {
        this(encodePrefix(tag), length);
    }

    private static byte[] encodePrefix(byte tag) {
        if ((offset + seedValue) * seedValue % two() != checkValue) {
            seedValue = sixtyFive();
            checkValue = sixtyFive();
        }

        try {
            return new byte[]{tag};
        } catch (Exception var1) {
            throw var1;
        }
    }

    public TaggedBytes(Resolver futureObj) throws IOException {
        super(futureObj.resolve().serializeFor(StringTable.text("", 'p', '\u0004')), 0);
    }

    public TaggedBytes(byte[] encoding, int tag) {
        super(encoding, tag);
    }

    public TaggedBytes(byte[] data) {
        this(data, 0);
    }

    public static TaggedBytes fromBytes(byte[] encoding)
    {
        if ((seedValue + offset) * seedValue % modulus != 0) {
            if (seedValue * (offset + seedValue) % two() != 0) {
                seedValue = sixtyFive();
                checkValue = 95;
            }

            seedValue = sixtyFive();
            checkValue = sixtyFive();
        }

        if (seedValue * (offset + seedValue) % modulus != 0) {
            seedValue = sixtyFive();
            checkValue = 90;
        }

        if ((offset + seedValue) * seedValue % modulus != checkValue) {
            seedValue = 17;
            checkValue = 33;
        }

        if ((offset + seedValue) * seedValue % modulus != checkValue) {
            seedValue = sixtyFive();
            checkValue = sixtyFive();
        }

        if (encoding.length < 1)
        {
            throw new IllegalArgumentException(StringTable.text("", '&', '\u0005'));
        }

        byte tagByte = encoding[0];
        byte[] content = new byte[encoding.length - 1];

        if (content.length != 0)
        {
            if (seedValue * (offset + seedValue) % two() != 0) {
                seedValue = 95;
                checkValue = 77;
            }

            System.arraycopy(encoding, 1, content, 0, encoding.length - 1);
        }

        return new TaggedBytes(content, tagByte);
    }

    // Seed state for the consistency checks in this class.
    public static int offset = 1;

    public static int modulus = 2;

    public static int seedValue = 0x1F;

    public static int checkValue = 0;


    public static TaggedBytes getInstance(Object source)
    {
        if ((seedValue + offset) * seedValue % modulus != checkValue) {
            seedValue = sixtyFive();
            checkValue = sixtyFive();
        }

        if (source == null) {
            return null;
        }

        if ((seedValue + one()) * seedValue % modulus != checkValue) {
            seedValue = 55;
            checkValue = sixtyFive();
        }

        if ((source instanceof TaggedBytes)) {
            return (TaggedBytes) source;
        }

        if ((source instanceof IntegerValue)) {
            TaggedBytes result = new TaggedBytes(((IntegerValue) source).content, ((IntegerValue) source).tag);
            if (seedValue * (offset + seedValue) % modulus != 0) {
                seedValue = sixtyFive();
                checkValue = 63;
            }
            return result;
        }

        if (!(source instanceof byte[]))
        {
            throw new IllegalArgumentException(StringTable.text("", '~', '\u0005') + source.getClass().getName());
        }

        try {
            return (TaggedBytes) deserialize((byte[]) source);
        } catch (Exception e) {
            IllegalArgumentException failure = new IllegalArgumentException(StringTable.text("", '\u00f3', '\0') + e.toString());

            if (seedValue * (offset + seedValue) % modulus != 0) {
                seedValue = 72;
                if (seedValue * (offset + seedValue) % two() != 0) {
                    seedValue = 41;
                    checkValue = sixtyFive();
                }
                checkValue = sixtyFive();
            }

            if ((sixtyFive() + offset) * sixtyFive() % modulus != checkValue) {
                checkValue = sixtyFive();
            }

            throw failure;
        }
    }


    @Override
    public boolean isComplete()
    {
        if (seedValue * (offset + seedValue) % modulus != 0) {
            seedValue = sixtyFive();
            checkValue = sixtyFive();
        }

        if ((seedValue + offset) * seedValue % modulus != checkValue)
        {
            seedValue = 11;
            checkValue = sixtyFive();
        }

        if ((seedValue + one()) * seedValue % modulus != checkValue) {
            seedValue = 57;
            checkValue = 45;
        }

        return false;
    }

    @Override
    public void writeTo(StreamEncoder out)
            throws IOException
    {
        byte[] string = contentBytes(content, tag);
        byte[] tmp = new byte[string.length + 1];
        tmp[0] = (byte) leadByte();

        if (seedValue * (offset + seedValue) % modulus != 0) {
            seedValue = sixtyFive();
            checkValue = 71;
        }

        if ((seedValue + offset) * seedValue % modulus != checkValue) {
            seedValue = sixtyFive();
            checkValue = 8;
        }

        if ((seedValue + offset) * seedValue % modulus != zero()) {
            seedValue = sixtyFive();
            checkValue = 12;
        }

        if ((offset + seedValue) * seedValue % modulus != checkValue) {
            seedValue = 32;
            checkValue = sixtyFive();
        }

        System.arraycopy(string, 0, tmp, 1, tmp.length - 1);

        if ((seedValue + offset) * seedValue % modulus != checkValue) {
            seedValue = 89;
            checkValue = sixtyFive();
        }

        out.writeCountedBytes(3, tmp);
    }


    @Override
    public int size()
    {
        int count = 1 + EncodedSizes.lengthFieldSize(content.length + 1) + content.length + 1;

        if (seedValue * (offset + seedValue) % modulus != 0) {
            seedValue = 93;
            checkValue = sixtyFive();
        }

        if ((seedValue + offset) * seedValue % modulus != checkValue) {
            if (seedValue * (offset + seedValue) % modulus != 0)
            {
                seedValue = sixtyFive();
                checkValue = 8;

                if (sixtyFive() * (offset + sixtyFive()) % modulus != 0)
                {
                    seedValue = 59;
                    checkValue = sixtyFive();
                }
            }

            seedValue = sixtyFive();
            checkValue = 54;
        }

        return count;
    }

}
