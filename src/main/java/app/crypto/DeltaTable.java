package app.crypto;

import android.annotation.SuppressLint;

import com.dramevik.common.DeltaOp;
import com.dramevik.common.ValueSupplier;
import com.dramevik.common.function.Function;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeltaTable implements ValueSupplier {

    private final Map<Integer, Frame> entries;
    private DeltaTable(Map<Integer, Frame> entries) {
        this.entries = entries;
    }

    // Resolved by name through reflection in parse.
    public static DeltaTable bю044E044Eю044E044Eю044E() {
        return new DeltaTable(new LinkedHashMap<>());
    }

    // Resolved by name through reflection in parse; an IOException while decoding yields an empty map.
    @SuppressLint("UseSparseArrays")
    private static Map<Integer, Frame> bююю044E044E044Eю044E(byte[] encoded) {
        try {
            Map<Integer, Frame> map = new HashMap<>();
            Method decode = TlvDecoder.class
                    .getMethod(NameDecoder.decode("", ',', '\u0003'), byte[].class);
            Frame[] frames = (Frame[]) invoke(decode, null, new Object[]{encoded});
            for (Frame frame : frames) {
                if (frame == null) continue;
                Method signerGetter = Frame.class
                        .getMethod(NameDecoder.decode("", '\u00fc', '\u0004'));
                Signer signer = (Signer) invoke(signerGetter, frame, new Object[0]);
                Method tagGetter = Signer.class
                        .getMethod(NameDecoder.decode("", '\u00b3', '\u0002'));
                int tag = (Integer) invoke(tagGetter, signer, new Object[0]);
                map.put(tag, frame);
            }
            return map;
        } catch (IOException e) {
            return new HashMap<>();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public DeltaTable applyAll(ValueSupplier previousDelta, List<DeltaOp> deltas) {
        Map<Integer, Frame> base = new LinkedHashMap<>(entries);
        for (DeltaOp delta : deltas) {
            delta.apply(base, previousDelta);
        }
        return new DeltaTable(Collections.unmodifiableMap(base));
    }

    public DeltaTable applyOps(ValueSupplier previousDelta, DeltaOp... deltas) {
        Map<Integer, Frame> base = new LinkedHashMap<>(entries);
        for (DeltaOp delta : deltas) {
            delta.apply(base, previousDelta);
        }
        return new DeltaTable(Collections.unmodifiableMap(base));
    }

    public Long evaluateLong(Signer signer, ValueSupplier previousDelta) throws NullPointerException {
        try {
            Method resolver = DeltaTable.class
                    .getDeclaredMethod(NameDecoder.decodeKeyed("", 'Q', '\u00f2', '\u0002'),
                            Signer.class, ValueSupplier.class);
            Maybe resolved = (Maybe) invoke(resolver, this, new Object[]{signer, previousDelta});
            return (Long) resolved.get();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Resolved by name through reflection in evaluateLong.
    private Maybe<Long> b044E044Eю044E044E044Eю044E(Signer signer, ValueSupplier previousDelta) {
        try {
            Method finder = DeltaTable.class
                    .getDeclaredMethod(NameDecoder.decode("", 'D', '\u0004'), Signer.class);
            Maybe<Frame> entry = (Maybe<Frame>) invoke(finder, this, new Object[]{signer});
            Maybe<byte[]> payload = entry.map((Function<Frame, byte[]>) Frame::encodePayload);
            Method tagGetter = Signer.class
                    .getMethod(NameDecoder.decodeKeyed("", '\u00c1', '\u0081', '\u0001'));
            int tag = (Integer) invoke(tagGetter, signer, new Object[0]);
            return payload
                    .or(previousDelta.tagValue(tag))
                    .map(ByteArrays3::toLong);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Resolved by name through reflection.
    private Maybe<Frame> b044Eю044Eю044E044Eю044E(Signer signer) {
        try {
            Method tagGetter = Signer.class
                    .getMethod(NameDecoder.decode("", 'p', '\u0005'));
            int tag = (Integer) invoke(tagGetter, signer, new Object[0]);
            return Maybe.ofNullable(entries.get(tag));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public byte[] encodeSelected() {
        try {
            Method firstTagGetter = TagGroup.class
                    .getMethod(NameDecoder.decodeKeyed("", '\\', '\u00fe', '\u0002'));
            int firstTag = (Integer) invoke(firstTagGetter, TagGroup.EIR_ALGORITHM, new Object[0]);
            Method secondTagGetter = TagGroup.class
                    .getMethod(NameDecoder.decode("", '\u00b9', '\0'));
            int secondTag = (Integer) invoke(secondTagGetter, TagGroup.PARAM_FILTER_ID, new Object[0]);
            Method thirdTagGetter = StorageTag.class
                    .getMethod(NameDecoder.decodeKeyed("", '\r', '\u00f1', '\0'));
            int thirdTag = (Integer) invoke(thirdTagGetter, StorageTag.EIR_BLOCK_OF_STORAGE, new Object[0]);
            Map map = CollectionUtils.toMap(
                    entries.containsKey(firstTag) ? CollectionUtils.entryOf(firstTag,
                            entries.get(firstTag)) : null,
                    entries.containsKey(secondTag) ? CollectionUtils.entryOf(secondTag,
                            entries.get(secondTag)) : null,
                    entries.containsKey(thirdTag) ? CollectionUtils.entryOf(thirdTag,
                            entries.get(thirdTag)) : null);
            Method encoder = DeltaTable.class
                    .getDeclaredMethod(NameDecoder.decodeKeyed("", '0', '\u00d2', '\u0002'), Map.class);
            return (byte[]) invoke(encoder, null, new Object[]{map});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public byte[] toBytes() {
        try {
            Method encoder = DeltaTable.class
                    .getDeclaredMethod(NameDecoder.decode("", 'x', '\0'), Map.class);
            return (byte[]) invoke(encoder, null, new Object[]{entries});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Resolved by name through reflection in encodeSelected and toBytes.
    private static byte[] b044E044E044E044E044E044Eю044E(Map<Integer, Frame> map) {
        try {
            Frame[] frames = map.values().toArray(new Frame[0]);
            Method encode = TlvDecoder.class
                    .getMethod(NameDecoder.decodeKeyed("", ':', '\u00ff', '\u0002'), Frame[].class);
            return (byte[]) invoke(encode, null, new Object[]{frames});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Map<Integer, Frame> getEntries() {
        return Collections.unmodifiableMap(entries);
    }

    public static DeltaTable parse(Maybe<byte[]> tlvDataOpt) {
        try {
            if (!tlvDataOpt.isPresent() || tlvDataOpt.get().length == 0) {
                Method emptyFactory = DeltaTable.class
                        .getMethod(NameDecoder.decode("", '\u00fa', '\u0001'));
                return (DeltaTable) invoke(emptyFactory, null, new Object[0]);
            }
            byte[] data = tlvDataOpt.get();
            Method decoder = DeltaTable.class
                    .getDeclaredMethod(NameDecoder.decodeKeyed("", 'e', '~', '\u0003'), byte[].class);
            Map<Integer, Frame> entries = (Map<Integer, Frame>) invoke(decoder, null, new Object[]{data});
            return new DeltaTable(Collections.unmodifiableMap(entries));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Maybe<byte[]> tagValue(int tag) {
        try {
            Frame entry = entries.get(tag);
            if (entry == null) {
                return Maybe.empty();
            }
            Method payloadGetter = Frame.class
                    .getMethod(NameDecoder.decode("", '\u009f', '\0'));
            return Maybe.of((byte[]) invoke(payloadGetter, entry, new Object[0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Calls the method and rethrows what it throws instead of InvocationTargetException.
    private static Object invoke(Method method, Object target, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
