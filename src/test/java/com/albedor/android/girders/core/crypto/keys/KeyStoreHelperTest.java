package com.albedor.android.girders.core.crypto.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;

public class KeyStoreHelperTest {

    @Test
    public void generatedKeyIsSavedAndLoadedWithItsCertificate() throws Exception {
        KeyPair pair = new KeyPairCreator(new KeyPairConfig("EC", "SHA1PRNG", 256)).generate();
        Certificate certificate;
        try (InputStream in = new FileInputStream("src/main/res/raw/wms_device_ecc_00000001.pem")) {
            certificate = KeyStoreHelper.readCertificate(in);
        }

        KeyStoreHelper helper = new KeyStoreHelper("PKCS12");
        KeyStore store = helper.createKeyStore("pw", "device", pair.getPrivate(), new Certificate[] {certificate});
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        helper.saveKeyStore(saved, store, "pw");

        KeyStore loaded = helper.loadKeyStore(new ByteArrayInputStream(saved.toByteArray()), "pw");
        assertTrue(loaded.isKeyEntry("device"));
        assertEquals(pair.getPrivate(), (PrivateKey) loaded.getKey("device", "pw".toCharArray()));
        assertEquals(certificate, loaded.getCertificate("device"));
    }
}
