package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

/**
 * Parses EMV data elements (amount authorised 9F02, PAN 5A, terminal country code 9F1A) and a data
 * object list, and writes them back.
 */
public class TlvCodecTest {

    private static final String ELEMENTS = "9f02060000000001005a0841111111111111119f1a020756";

    @Test
    public void parsesAndEncodesElements() throws IOException {
        BaseNode2[] elements = TlvCodec.parseHexElements(ELEMENTS);

        assertEquals(3, elements.length);
        assertEquals(0x9F02, elements[0].getDescriptor().getNumber());
        assertArrayEquals(Hex.decode("000000000100"), elements[0].serialize());
        assertEquals(0x5A, elements[1].getDescriptor().getNumber());
        assertArrayEquals(Hex.decode("4111111111111111"), elements[1].serialize());
        assertArrayEquals(Hex.decode(ELEMENTS), TlvCodec.encodeAll(elements));
    }

    @Test
    public void parsesDataObjectList() throws IOException {
        RecordField[] fields = TlvCodec.parseSequence(Hex.decode("9f02069f1a025f2a02"));

        assertEquals(3, fields.length);
        assertEquals(0x9F02, fields[0].getType().getNumber());
        assertEquals(6, fields[0].length());
        assertEquals(0x5F2A, fields[2].getType().getNumber());
        assertArrayEquals(Hex.decode("9f1a02"), fields[1].encode());
    }
}
