package app.crypto;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.Locale;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

/**
 * The enrollment request that the WMS client sends: SpecConverter builds it from the card request, the wrapped card
 * data and the cipher spec, and Jackson writes it.
 */
public class SpecConverterTest {

    @Test
    public void buildsEnrollmentRequestThatJacksonWrites() throws Exception {
        AuthSettings settings = new AuthSettings(KeyType.KEY_TYPE_C, Locale.GERMANY, AuthStore.DIGEST_B,
                Padding.PADDING_E, new CharSnapshot("411111".toCharArray()), new Token2("policy"));
        CipherSpec spec = new CipherSpec.Builder().setName("wrap").setAlgorithm("AES").setMode(CipherMode.DECRYPT)
                .setPadding("NoPadding").setParameters(Collections.singletonMap("iv", "00"))
                .setSecretKey(new Account2() {
                    @Override
                    public byte[] getEncoded() {
                        return new byte[] {1, 2};
                    }

                    @Override
                    public Object getAccountId() {
                        return null;
                    }

                    @Override
                    public String getDeviceId() {
                        return null;
                    }
                }).build();

        EnrollmentRequest request = new SpecConverter(new InfoMapper())
                .convert(Triple2.of(settings, new KeyValue(ContentType.DEFAULT.getMimeType(), "c2VjcmV0"), spec));

        assertEquals(CardInputMethod.KIND_C, request.getCardInputMethod());
        assertEquals(PaymentScheme.SCHEME_E, request.getCardData().getPaymentScheme());
        JsonNode json = new ObjectMapper().readTree(new ObjectMapper().writeValueAsString(request));
        assertEquals("411111", json.get("cardData").get("iin").asText());
        assertEquals("c2VjcmV0", json.get("cardData").get("cipheredCardData").asText());
        assertEquals("application/json", json.get("cardData").get("cipheredCardDataFormat").get("contentType").asText());
        assertEquals("KIND_C", json.get("cardInputMethod").asText());
        assertEquals("DECRYPT", json.get("deviceDescriptor").get("deviceType").asText());
        assertEquals("AQI=", json.get("deviceDescriptor").get("key").asText());
        assertEquals("ALGO_B", json.get("enrollmentInformation").get("tokenPresentationType").asText());
    }
}
