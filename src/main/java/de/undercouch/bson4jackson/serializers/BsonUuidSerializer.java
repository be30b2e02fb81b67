package de.undercouch.bson4jackson.serializers;

import com.fasterxml.jackson.databind.SerializerProvider;

import de.undercouch.bson4jackson.BsonGenerator;

import java.io.IOException;
import java.util.UUID;

/**
 * Custom {@link UUID} serializer
 */
public class BsonUuidSerializer extends BsonSerializer<UUID> {
    private static byte[] uuidToLittleEndianBytes(UUID uuid) {
        long msb = uuid.getMostSignificantBits();
        long lsb = uuid.getLeastSignificantBits();
        
        // Writes each 64-bit half lowest byte first.
        byte[] b = new byte[16];
        // most significant half (bytes 0-7)
        for (int i = 0; i < 8; ++i) {
            b[i] = (byte)(msb >>> (i * 8));
        }
        // least significant half (bytes 8-15); the shift count is taken modulo 64
        for (int i = 8; i < 16; ++i) {
            b[i] = (byte)(lsb >>> ((i - 16) * 8));
        }
        
        return b;
    }
    
    @Override
    public void serialize(UUID value, BsonGenerator jgen,
            SerializerProvider provider) throws IOException {
        jgen.writeBinary(null, (byte) 3,
                uuidToLittleEndianBytes(value), 0, 16);
    }
}
