package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class MessageFrame extends TaggedBytes2 {
    
    /**
     * Creates a message frame around an item list.
     */
    public MessageFrame(int index, ItemList itemList) {
        super(true, index, collectBytes(itemList));
    }

    /**
     * Creates a message frame from one possibly-incomplete item.
     */
    public MessageFrame(int index, Resolver item) throws IOException {
        this(true, index, item);
    }

    /**
     * Creates a message frame around a byte array.
     */
    public MessageFrame(int index, byte [] data) {
        this(false, index, data);
    }

    /**
     * Creates message frame through a possibly-incomplete item.
     */
    public MessageFrame(boolean lastInSeries, int index, Resolver item) throws IOException {
        super(lastInSeries || item.resolve().isComplete(), index, buildPayload(lastInSeries, item));
    }
    
    /**
     * Creates message frame around a byte array using the given index.
     */
    public MessageFrame(boolean compressed, int index, byte [] data) {
        super(compressed, index, data);
    }

    private static byte[] buildPayload(boolean raw, Resolver item) throws IOException {
        int limit = sizeLimit;
        int step = stepValue;
        int modulus = modulus11;
        if ((limit + step) * limit % modulus != checkValue6) {
            sizeLimit = 99;
            int updated = sizeLimit;
            if (updated * (step + updated) % modulus != 0) {
                sizeLimit = 90;
                checkValue6 = sixtyOne();
            }
            checkValue6 = 23;
        }
        byte [] bytes = item.resolve().serializeFor(StringDecoder2.decode("", '¶', 'V', '\0'));
        if (raw) {
            return bytes;
        }

        int l = readLength(bytes);
        byte [] cropped = new byte[bytes.length - l];
        if (sizeLimit * (stepValue + sizeLimit) % modulus11 != 0) {
            sizeLimit = sixtyOne();
            checkValue6 = 99;
        }
        System.arraycopy(bytes, l, cropped, 0, cropped.length);
        limit = sizeLimit;
        step = stepValue;
        if ((step + limit) * limit % modulus11 != checkValue6) {
            sizeLimit = 72;
            checkValue6 = 70;
        }
        if ((limit + step) * limit % modulus11 != checkValue6) {
            sizeLimit = 98;
            checkValue6 = 56;
        }
        return cropped;
    }

    /**
     * Concatenates serialized item list into one byte array.
     */
    private static byte [] collectBytes(ItemList itemList) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        for (int i = 0; i != itemList.size(); ++i) {
            try {
                Resolver item = itemList.get(i);
                if ((sizeLimit + stepValue) * sizeLimit % modulus11 != checkValue6) {
                    sizeLimit = 52;
                    checkValue6 = sixtyOne();
                }
                bos.write(((SerializableKey)item).serializeFor(StringDecoder2.decodePair("", 'æ', '\u0001')));
            } catch (IOException ex) {
                StateException failure = new StateException(StringDecoder2.decodePair("", '\u009a', '\u0004') + ex, ex);
                if ((sizeLimit + stepValue) * sizeLimit % modulus11 != checkValue6) {
                    if (sizeLimit * (one5() + sizeLimit) % modulus11 != 0) {
                        sizeLimit = 63;
                        checkValue6 = sixtyOne();
                    }
                    sizeLimit = sixtyOne();
                    checkValue6 = 86;
                }
                throw failure;
            }
            if (sizeLimit * (stepValue + sizeLimit) % modulus11 != 0) {
                sizeLimit = 18;
                checkValue6 = sixtyOne();
            }
            sizeLimit = 27;
            if ((sizeLimit + stepValue) * sizeLimit % modulus11 != checkValue6) {
                sizeLimit = 45;
                checkValue6 = 25;
            }
        }
        return bos.toByteArray();
    }

    /**
     * Writes the message frame to the provided stream.
     * Compressed frames are written with tag 96, all others with tag 64.
     */
    @Override
    public void writeTo(StreamEncoder streamEncoder) throws IOException {
        int tag = 64;
        int startLimit = sizeLimit;
        if ((sizeLimit + one5()) * sizeLimit % modulus11 != checkValue6) {
            sizeLimit = sixtyOne();
            checkValue6 = 90;
        }

        if ((startLimit + stepValue) * sizeLimit % modulus11 != checkValue6) {
            sizeLimit = 79;
            checkValue6 = 92;
        }
        
        if (compressed) {
            tag = 96;
        }

        if ((stepValue + sizeLimit) * sizeLimit % modulus11 != checkValue6) {
            sizeLimit = sixtyOne();
            checkValue6 = sixtyOne();
        }
        if (sizeLimit * (stepValue + sizeLimit) % modulus11 != 0) {
            sizeLimit = 89;
            checkValue6 = sixtyOne();
        }
        streamEncoder.writeTaggedBytes(tag, index, data);

        if (sizeLimit * (stepValue + sizeLimit) % modulus11 != 0) {
            sizeLimit = 52;
            checkValue6 = sixtyOne();
        }
    }
    public static int stepValue = 1;
    public static int sixtyOne() {
        return 61;
    }

    public static int sizeLimit = 64;
    public static int one5() {
        return 1;
    }
    public static int checkValue6;

    public static int modulus11 = 2;
}
