package app.crypto;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TlvCodec {
    public static final Map<Integer, KeyRequest> TYPE_REGISTRY =
            buildTypeRegistry(Arrays.asList(Algorithm2.class, PrimitiveTag.class, ConstructedTag.class));

    private TlvCodec() {
    }

    public static Maybe<PackedRecords> findConstructedByTag(BaseNode2[] baseNode2s, ConstructedTag tag) {
        int number = tag.getNumber();

        for (BaseNode2 baseNode2 : baseNode2s)
            if (baseNode2.getDescriptor().getNumber() == number)
                return Maybe.of((PackedRecords) baseNode2);

        return Maybe.empty();
    }

    public static int decodeTagNumber(byte[] bytes) {
        return ByteArrays3.toInt(bytes);
    }

    public static BaseNode2[] parseElements(byte[] bytes) throws IOException {
        return parseElementsWithTypes(bytes, TYPE_REGISTRY);
    }

    public static BranchNode findOrCreatePrimitive(BaseNode2[] baseNode2s, PrimitiveTag tag) {
        int number = tag.getNumber();

        for (BaseNode2 baseNode2 : baseNode2s)
            if (baseNode2.getDescriptor().getNumber() == number)
                return (BranchNode) baseNode2;

        return createFallback(tag);
    }

    public static KeyRequest lookupTypeForBytes(byte[] tagOctets, Map<Integer, KeyRequest> typeRegistry) {
        if (ByteArrays3.isEmpty(tagOctets))
            return null;

        if (tagOctets.length == 2 && tagOctets[0] == 0)
            tagOctets = new byte[]{tagOctets[1]};

        int number = decodeTagNumber(tagOctets);
        KeyRequest keyRequest = typeRegistry.get(number);

        return keyRequest == null ? new ByteSequence(tagOctets) : keyRequest;
    }

    public static BaseNode2[] parseElementsWithTypes(byte[] bytes, Map<Integer, KeyRequest> typeRegistry) throws IOException {
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);

        try {
            List<BaseNode2> elements = new ArrayList<BaseNode2>();

            while (in.available() > 0) {
                byte[] type = readTagBytes(in);
                int length = ByteArrays3.readDerLength(in);
                byte[] payload = new byte[length];
                in.read(payload);

                KeyRequest keyRequest = lookupTypeForBytes(type, typeRegistry);
                BaseNode2 element = keyRequest.asByteString(payload);

                elements.add(element);
            }

            return elements.toArray(new BaseNode2[elements.size()]);
        } finally {
            in.close();
        }
    }

    public static BranchNode createFallback(PrimitiveTag tag) {
        return new FallbackElement(tag);
    }

    public static Maybe<ByteEntry> findByContextTag(BaseNode2[] baseNode2s, TypeDescriptor typeDescriptor) {
        int number = typeDescriptor.getNumber();

        for (BaseNode2 baseNode2 : baseNode2s)
            if (baseNode2.getDescriptor().getNumber() == number)
                return Maybe.of((ByteEntry) baseNode2);

        return Maybe.empty();
    }

    public static boolean containsType(BaseNode2[] baseNode2s, KeyRequest keyRequest) {
        int number = keyRequest.getNumber();

        for (BaseNode2 baseNode2 : baseNode2s)
            if (baseNode2.getDescriptor().getNumber() == number)
                return true;

        return false;
    }

    public static RecordField[] parseSequence(byte[] bytes) throws IOException {
        return parseStreamItems(bytes, TYPE_REGISTRY);
    }

    public static BaseNode2[] removeNulls(BaseNode2[] baseNode2s) {
        List<BaseNode2> list = Arrays.asList(baseNode2s);

        if (list.contains(null)) {
            list = new ArrayList<BaseNode2>(list);
            list.removeAll(Collections.singleton(null));
            baseNode2s = list.toArray(new BaseNode2[list.size()]);
        }

        return baseNode2s;
    }

    public static Map<Integer, KeyRequest> buildTypeRegistry(List<? extends Class<? extends Enum<? extends Enum<?>>>> typeSources) {
        Map<Integer, KeyRequest> registry = new HashMap<Integer, KeyRequest>();

        for (Class<? extends Enum<? extends Enum<?>>> sourceType : typeSources)
            for (KeyRequest keyRequest : (KeyRequest[]) sourceType.getEnumConstants())
                registry.put(keyRequest.getNumber(), keyRequest);

        return Collections.unmodifiableMap(registry);
    }

    public static BaseNode2[] parseHexWithTypes(String hexString, Map<Integer, KeyRequest> typeRegistry) throws IOException {
        return parseElementsWithTypes(HexCodec.fromHex(hexString), typeRegistry);
    }

    public static byte[] encodeAll(BaseNode2[] baseNode2s) {
        byte[][] buffers = new byte[baseNode2s.length][];

        for (int i = 0; i < baseNode2s.length; i++)
            buffers[i] = baseNode2s[i].computeHash();

        return ByteArrays3.concatArrays(buffers);
    }

    public static BaseNode2[] parseHexElements(String hexString) throws IOException {
        return parseHexWithTypes(hexString, TYPE_REGISTRY);
    }

    public static KeyRequest lookupTypeOrDefault(int typeId, Map<Integer, KeyRequest> typeRegistry) {
        KeyRequest keyRequest = typeRegistry.get(typeId);

        if (keyRequest == null)
            keyRequest = new ByteSequence(ByteArrays3.shortToBytes((short) typeId));

        return keyRequest;
    }

    public static Maybe<byte[]> decodeFirstMatch(int identifier, ChunkSource... sources) {
        for (ChunkSource source : sources) {
            Maybe<byte[]> decrypted = source.readChunk(identifier);
            if (decrypted.isPresent())
                return decrypted;
        }

        return Maybe.empty();
    }

    private static byte[] readTagBytes(ByteArrayInputStream in) {
        byte first = (byte) in.read();

        if ((first & 0x1F) == 0x1F) {
            byte second = (byte) in.read();
            return new byte[]{first, second};
        } else {
            return new byte[]{first};
        }
    }

    public static RecordField[] parseStreamItems(byte[] bytes, Map<Integer, KeyRequest> typeRegistry) throws IOException {
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);

        try {
            List<RecordField> items = new ArrayList<RecordField>();

            while (in.available() > 0) {
                byte[] type = readTagBytes(in);
                int length = ByteArrays3.readDerLength(in);
                KeyRequest keyRequest = lookupTypeForBytes(type, typeRegistry);
                items.add(keyRequest.substring(length));
            }

            return items.toArray(new RecordField[items.size()]);
        } finally {
            in.close();
        }
    }

    public static class FallbackElement extends BranchNode {
        public FallbackElement(PrimitiveTag tag) {
            super(tag);
        }

        @Override
        public BranchNode findChildByPattern(PrimitiveTag typeDescriptor) {
            return TlvCodec.createFallback(typeDescriptor);
        }

        @Override
        public Maybe<ByteEntry> lookupKey(TypeDescriptor typeDescriptor) {
            return Maybe.empty();
        }
    }
}
