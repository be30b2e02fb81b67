package app.crypto;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.Test;

public class CardInfoTest {

    @Test
    public void readsATokenFromTheServersJson() throws Exception {
        CardInfo token = new ObjectMapper().readValue("{\"id\":\"t-1\",\"cardId\":\"c-1\",\"status\":\"KIND_2\","
                + "\"aids\":[\"A0000000041010\"],\"tokenMetadata\":{\"expDate\":\"1228\",\"lastDigits\":\"4321\"}}",
                CardInfo.class);
        assertEquals("t-1", token.getId());
        assertEquals("c-1", token.getCardId());
        assertEquals(CardStatus.KIND_2, token.getStatus());
        assertEquals(Collections.singletonList("A0000000041010"), token.getAids());
        assertEquals("4321", token.getTokenMetadata().getLastDigits());
    }
}
