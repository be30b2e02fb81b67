package app.crypto;

import static org.junit.Assert.assertArrayEquals;

import java.nio.charset.StandardCharsets;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

/**
 * HkdfExpand.derive iterates the MAC over salt and block counter and XORs the rounds, which is the PBKDF2 block
 * function: checked against the PBKDF2-HMAC-SHA1 vectors of RFC 6070.
 */
public class HkdfExpandTest {

    private static final byte[] PASSWORD = "password".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] SALT = "salt".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void derivesRfc6070Vectors() throws Exception {
        HkdfExpand kdf = new HkdfExpand("HmacSHA1");
        assertArrayEquals(Hex.decode("0c60c80f961f0e71f3a9b524af6012062fe037a6"), kdf.derive(PASSWORD, SALT, 1, 20));
        assertArrayEquals(Hex.decode("ea6c014dc72d6f8ccd1ed92ace1d41f0d8de8957"), kdf.derive(PASSWORD, SALT, 2, 20));
        assertArrayEquals(Hex.decode("4b007901b765489abead49d926f721d065a429c1"), kdf.derive(PASSWORD, SALT, 4096, 20));
    }

    @Test
    public void derivesOutputLongerThanOneBlock() throws Exception {
        // RFC 6070: 25 bytes from "passwordPASSWORDpassword" / "saltSALTsaltSALTsaltSALTsaltSALTsalt", 4096 rounds
        byte[] okm = new HkdfExpand("HmacSHA1").derive(
                "passwordPASSWORDpassword".getBytes(StandardCharsets.US_ASCII),
                "saltSALTsaltSALTsaltSALTsaltSALTsalt".getBytes(StandardCharsets.US_ASCII), 4096, 25);
        assertArrayEquals(Hex.decode("3d2eec4fe41c849b80c8d83662c0e44a8b291a964cf2f07038"), okm);
    }

    @Test(expected = DecompressionException.class)
    public void unknownMacAlgorithmFails() throws Exception {
        new HkdfExpand("NoSuchMac").derive(PASSWORD, SALT, 1, 20);
    }
}
