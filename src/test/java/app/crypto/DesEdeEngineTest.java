package app.crypto;

import static org.junit.Assert.assertArrayEquals;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

/**
 * Triple DES against the worked example of NIST SP 800-67 (three keys), and the two-key form.
 */
public class DesEdeEngineTest {

    private static final byte[] KEY3 = Hex.decode("0123456789ABCDEF23456789ABCDEF01456789ABCDEF0123");
    private static final byte[] PLAIN = Hex.decode("5468652071756663"); // "The qufc"
    private static final byte[] CIPHER = Hex.decode("A826FD8CE53B855F");

    private static byte[] run(boolean encrypt, byte[] key, byte[] in) {
        DesEdeEngine engine = new DesEdeEngine();
        engine.init(encrypt, new ByteChunk(key));
        byte[] out = new byte[8];
        engine.processBlock(in, 0, out, 0);
        return out;
    }

    @Test
    public void encryptsAndDecryptsSp80067Example() {
        assertArrayEquals(CIPHER, run(true, KEY3, PLAIN));
        assertArrayEquals(PLAIN, run(false, KEY3, CIPHER));
    }

    @Test
    public void twoKeyFormReusesFirstKeyAsThird() {
        byte[] key2 = Hex.decode("0123456789ABCDEF23456789ABCDEF01");
        byte[] key3 = Hex.decode("0123456789ABCDEF23456789ABCDEF010123456789ABCDEF");
        assertArrayEquals(run(true, key3, PLAIN), run(true, key2, PLAIN));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsKeyOfWrongLength() {
        new DesEdeEngine().init(true, new ByteChunk(new byte[8]));
    }
}
