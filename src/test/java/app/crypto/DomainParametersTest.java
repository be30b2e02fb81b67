package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

/**
 * The X9.62 curve parameters choice (named curve or explicit parameters) read from its DER form.
 */
public class DomainParametersTest {

    @Test
    public void readsNamedCurveFromDer() {
        // prime256v1, 1.2.840.10045.3.1.7 (RFC 5480)
        DomainParameters2 params = DomainParameters2.from(Hex.decode("06082a8648ce3d030107"));
        assertTrue(params.isToken());
        assertFalse(params.isPacket());
        assertEquals("1.2.840.10045.3.1.7", ((ObjectIdentifier) params.resolve()).getId());
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsBytesThatAreNoDer() {
        DomainParameters2.from(new byte[] {0x06, 0x09, 0x2a});
    }
}
