package de.undercouch.bson4jackson.uuid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.undercouch.bson4jackson.BsonFactory;
import de.undercouch.bson4jackson.types.Timestamp;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class BsonUuidModuleTest {

    @Test
    public void uuidIsWrittenAsBinaryOfTheLegacyUuidSubtype() throws Exception {
        ObjectMapper mapper = new ObjectMapper(new BsonFactory());
        mapper.registerModule(new BsonUuidModule());
        UUID id = UUID.fromString("00112233-4455-6677-8899-aabbccddeeff");

        byte[] bson = mapper.writeValueAsBytes(Collections.singletonMap("id", id));

        // document: int32 size, element type 0x05 (binary), "id\0", int32 length 16, subtype 0x03 (legacy
        // Java UUID), 16 bytes: each half of the UUID lowest byte first
        assertEquals(0x05, bson[4]);
        int at = 4 + 1 + 3;
        assertEquals(16, ByteBuffer.wrap(bson, at, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt());
        assertEquals(0x03, bson[at + 4]);
        ByteBuffer expected = ByteBuffer.allocate(16).order(java.nio.ByteOrder.LITTLE_ENDIAN)
                .putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits());
        assertArrayEquals(expected.array(), Arrays.copyOfRange(bson, at + 5, at + 21));
    }

    @Test
    public void equalTimestampsAreOneKey() {
        Set<Timestamp> timestamps = new HashSet<>(Arrays.asList(new Timestamp(1700000000, 1), new Timestamp(1700000000, 1)));

        assertEquals(1, timestamps.size());
        assertTrue(timestamps.contains(new Timestamp(1700000000, 1)));
    }
}
