package app.crypto;

import com.dramevik.common.ValueSupplier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TlvValue implements ValueSupplier {
    private final CardIdentity tagType;
    private final boolean constructed;
    private final boolean implicit;
    private final byte[] tagBytes;
    private final byte[] lengthBytes;
    private final Maybe<Adapter> tagSource;
    private final Maybe<byte[]> textSource;

    private TlvValue(final CardIdentity tagType, final boolean constructed, final boolean implicit, final byte[] tagBytes, final byte[] lengthBytes, final Maybe<Adapter> tagSource, final Maybe<byte[]> textSource) {
        this.tagType = tagType;
        this.constructed = constructed;
        this.implicit = implicit;
        this.tagBytes = ByteArrays3.copy(tagBytes);
        this.lengthBytes = ByteArrays3.copy(lengthBytes);
        this.tagSource = tagSource;
        this.textSource = textSource;
    }

    private static Maybe lookupTagValue(final int tag, final Adapter parser) {
        return parser.tagValue(tag);
    }

    // The delta table accessors are resolved reflectively by encoded method names.
    public static TlvValue ofPrimitive(final CardIdentity tagType, final DeltaTable deltaTable, final Adapter adapterSource) throws Throwable {
        final Method tagMethod = DeltaTable.class
                .getMethod(StringDecoder.decodeWithKey("", '\u0097', '\u00e0', '\u0001'));
        final Object tagResult;
        try {
            tagResult = tagMethod.invoke(deltaTable, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        final byte[] tagBytes = (byte[]) tagResult;
        final Method lengthMethod = DeltaTable.class
                .getMethod(StringDecoder.decode("", 'g', '\u0003'));
        final Object lengthResult;
        try {
            lengthResult = lengthMethod.invoke(deltaTable, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        final byte[] lengthBytes = (byte[]) lengthResult;

        return new TlvValue(tagType, false, false, tagBytes, lengthBytes, Maybe.of(adapterSource), Maybe.empty());
    }

    public static TlvValue ofConstructed(final CardIdentity tagType, final boolean isExplicit, final DeltaTable deltaTable, final Adapter parser, final byte[] text) throws Throwable {
        final Method tagMethod = DeltaTable.class
                .getMethod(StringDecoder.decode("", '\u00dc', '\u0001'));
        final Object tagResult;
        try {
            tagResult = tagMethod.invoke(deltaTable, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        final byte[] tagBytes = (byte[]) tagResult;
        final Method lengthMethod = DeltaTable.class
                .getMethod(StringDecoder.decode("", '\u00b8', '\u0005'));
        final Object lengthResult;
        try {
            lengthResult = lengthMethod.invoke(deltaTable, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        final byte[] lengthBytes = (byte[]) lengthResult;

        return new TlvValue(tagType, true, isExplicit, tagBytes, lengthBytes, Maybe.of(parser), Maybe.ofNullable(ByteArrays3.copy(text)));
    }

    public static TlvValue empty() {
        return new TlvValue(CardIdentity.NONE, false, false, ByteArrays3.EMPTY, ByteArrays3.EMPTY, Maybe.empty(), Maybe.empty());
    }

    public boolean isConstructed() {
        return constructed;
    }

    public CardIdentity getTagType() {
        return tagType;
    }

    public byte[] getLengthBytes() {
        return lengthBytes;
    }

    public byte[] getTagBytes() {
        return tagBytes;
    }

    public String getText() {
        return textSource.map(HexCodec::toHex).orElse("");
    }

    public boolean isImplicit() {
        return implicit;
    }

    @Override
    public Maybe<byte[]> tagValue(final int tag) {
        return tagSource.flatMap(parser -> lookupTagValue(tag, parser));
    }
}
