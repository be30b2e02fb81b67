package app.crypto;

import com.dramevik.common.DeltaOp;
import com.dramevik.common.ValueSupplier;
import com.dramevik.common.function.Function;
import com.dramevik.common.function.Supplier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Most member calls are resolved reflectively through encoded names at runtime.
public class TagValueSet implements ValueSupplier {
    private final ProcessContext context;
    private final ChunkStore policy;
    private final Supplier<Maybe<BigDecimal>> amountSupplier;
    private final DeltaTable baseValue;
    private final DeltaTable tagSource;
    private CardIdentity mode;
    private final RecordFactory filter;
    private final SizeLimit timeout;
    private final CipherEngine scope;
    private Timeout ticket;
    private Timeout lease;
    private Timeout counter;
    private Map<String, AbstractCodec<ServiceRegistry>> cachedByName;

    private static final int FORMAT_VERSION = 2;

    private TagValueSet(ProcessContext context,
                        ChunkStore policy,
                        Supplier<Maybe<BigDecimal>> amountSupplier,
                        DeltaTable baseValue,
                        DeltaTable tagSource,
                        CardIdentity mode,
                        RecordFactory filter,
                        SizeLimit timeout,
                        CipherEngine scope,
                        Timeout ticket,
                        Timeout lease,
                        Timeout counter) throws Throwable {
        this.context = context;
        this.policy = policy;
        this.amountSupplier = amountSupplier;
        this.baseValue = baseValue;
        this.tagSource = tagSource;
        this.mode = mode;
        this.filter = filter;
        this.timeout = timeout;
        this.scope = scope;
        this.ticket = ticket;
        this.lease = lease;
        this.counter = counter;
        Method method = TagValueSet.class
                .getDeclaredMethod(StringCipher.decodeWithKey("", '\u008a',
                '\u009b', '\u0003'), DeltaTable.class);
        Object[] args = {tagSource};
        try {
            method.invoke(this, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static TagValueSet create(ProcessContext context,
                                     ChunkStore policy,
                                     Supplier<Maybe<BigDecimal>> amountSupplier,
                                     DeltaTable baseValue,
                                     RecordFactory filter,
                                     SizeLimit timeout,
                                     CipherEngine scope) throws Throwable {
        Method envelopeMethod = TagValueSet.class
                .getDeclaredMethod(StringCipher.decodeWithKey("",
                '\u00ee', 'k', '\u0001'), ChunkStore.class, DeltaTable.class, ProcessContext.class);
        Object[] envelopeArgs = {policy, baseValue, context};
        Object envelope;
        try {
            envelope = envelopeMethod.invoke(null, envelopeArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        DeltaTable initialized = (DeltaTable) envelope;
        CodecSupport counterTag = CodecSupport.CODEC_E;
        ValueSupplier fallback = tag -> singleZeroByte(tag);
        Method lookupMethod = DeltaTable.class
                .getMethod(StringCipher.decodeWithKey("", '\u00d4', 'E',
                '\u0002'), Signer.class, ValueSupplier.class);
        Object[] lookupArgs = {counterTag, fallback};
        Object lookupResult;
        try {
            lookupResult = lookupMethod.invoke(initialized, lookupArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Long counterWindowMs = (Long) lookupResult;
        Timeout counterWindow = counterWindowMs.longValue() > 0L ? new Timeout(counterWindowMs.longValue()) : null;
        Method emptyMethod = DeltaTable.class
                .getMethod(StringCipher.decode("", '\u00ba', '\0'));
        Object[] emptyArgs = new Object[0];
        Object empty;
        try {
            empty = emptyMethod.invoke(null, emptyArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return new TagValueSet(context, policy, amountSupplier, initialized, (DeltaTable) empty, CardIdentity.MODE_DEFAULT,
                filter, timeout, scope, null, null, counterWindow);
    }

    public Supplier<Maybe<BigDecimal>> getAmountSupplier() {
        return amountSupplier;
    }

    public void closeLease() throws Throwable {
        Timeout current = this.lease;
        if (current != null) {
            Method method = Timeout.class
                    .getMethod(StringCipher.decode("", '^', '\u0002'));
            Object[] args = new Object[0];
            try {
                method.invoke(current, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    public CardIdentity getMode() {
        return mode;
    }

    public boolean isLeaseActive() throws Throwable {
        Timeout current = this.lease;
        boolean active = false;
        if (current != null) {
            Method method = Timeout.class
                    .getMethod(StringCipher.decode("", '\u00fb',
                    '\u0004'));
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(current, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if ((Boolean) result) {
                active = true;
            }
        }
        return active;
    }

    public DeltaTable getBaseValue() {
        return baseValue;
    }

    public RecordFactory getFilter() {
        return filter;
    }

    public ChunkStore getPolicy() {
        return policy;
    }

    public CipherEngine getScope() {
        return scope;
    }

    public TagValueSet withMode(CardIdentity newMode) throws Throwable {
        Method method = CardIdentity.class
                .getMethod(StringCipher.decode("",
                'e', '\u0002'), CardIdentity.class);
        Object[] args = {newMode};
        Object merged;
        try {
            merged = method.invoke(mode, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return new TagValueSet(context, policy, amountSupplier, baseValue, tagSource, (CardIdentity) merged,
                filter, timeout, scope, ticket, lease, counter);
    }

    public void startTicket() throws Throwable {
        if (ticket == null) {
            ticket = new Timeout();
        }
        Timeout current = ticket;
        Method durationMethod = TagValueSet.class
                .getDeclaredMethod(StringCipher.decodeWithKey("",
                '\u007f', 'r', '\u0002'));
        Object[] durationArgs = new Object[0];
        Object duration;
        try {
            duration = durationMethod.invoke(this, durationArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        long millis = (Long) duration;
        Method startMethod = Timeout.class
                .getMethod(StringCipher.decode("",
                '\u008d', '\u0005'), long.class);
        Object[] startArgs = {millis};
        try {
            startMethod.invoke(current, startArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public void stopTicket() throws Throwable {
        Timeout current = this.ticket;
        if (current != null) {
            Method method = Timeout.class
                    .getMethod(StringCipher.decodeWithKey("", 'X',
                    '\u009a', '\u0001'));
            Object[] args = new Object[0];
            try {
                method.invoke(current, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    public boolean hasCounter() {
        return counter != null;
    }

    @Override
    public Maybe<byte[]> tagValue(int tag) {
        try {
            Method method = DeltaTable.class
                    .getMethod(StringCipher.decode("", 'f', '\u0005'), int.class);
            Object[] args = {tag};
            Object result;
            try {
                result = method.invoke(tagSource, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return ((Maybe) result).orOptional(() -> baseTagValue(tag))
                    .orOptional(() -> tagFromConfig(tag))
                    .orOptional(() -> fetchTag(tag));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Maybe<byte[]> evaluateWithContext(Signer signer) throws Throwable {
        Method idMethod = Signer.class
                .getMethod(StringCipher.decode("", '\u00db',
                '\0'));
        Object[] idArgs = new Object[0];
        Object idResult;
        try {
            idResult = idMethod.invoke(signer, idArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int id = (Integer) idResult;
        ValueSupplier[] suppliers = {tagSource, baseValue, context};
        Method readMethod = TlvDecoder.class
                .getMethod(StringCipher.decodeWithKey("", '\u0011', '\u0013',
                '\u0001'), int.class, ValueSupplier[].class);
        Object[] readArgs = {id, suppliers};
        Object value;
        try {
            value = readMethod.invoke(null, readArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Maybe) value;
    }

    public TagValueSet merge(List<DeltaOp> operations, List<DeltaOp> backOperations, Maybe<String> statusBytes)
            throws Throwable {
        Method baseMerge = DeltaTable.class
                .getMethod(StringCipher.decodeWithKey("", 'e', 'b', '\u0002'),
                ValueSupplier.class, List.class);
        Object[] baseArgs = {this, backOperations};
        Object baseResult;
        try {
            baseResult = baseMerge.invoke(baseValue, baseArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        DeltaTable updatedBase = (DeltaTable) baseResult;
        Method contextMethod = ProcessContext.class
                .getMethod(StringCipher.decode("", '\u00c6',
                '\u0003'), Maybe.class);
        Object[] contextArgs = {statusBytes};
        Object contextResult;
        try {
            contextResult = contextMethod.invoke(context, contextArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ProcessContext updatedContext = (ProcessContext) contextResult;
        Method tagMerge = DeltaTable.class
                .getMethod(StringCipher.decode("",
                '\u00af', '\u0003'), ValueSupplier.class, List.class);
        Object[] tagArgs = {this, operations};
        Object tagResult;
        try {
            tagResult = tagMerge.invoke(tagSource, tagArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return new TagValueSet(updatedContext, policy, amountSupplier, updatedBase,
                (DeltaTable) tagResult,
                mode, filter, timeout, scope,
                ticket, lease, counter);
    }

    public Maybe<byte[]> evaluateWithTagSource(Signer signer) throws Throwable {
        Method idMethod = Signer.class
                .getMethod(StringCipher.decode("",
                '+', '\0'));
        Object[] idArgs = new Object[0];
        Object idResult;
        try {
            idResult = idMethod.invoke(signer, idArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int id = (Integer) idResult;
        ValueSupplier[] suppliers = {tagSource, this};
        Method readMethod = TlvDecoder.class
                .getMethod(StringCipher.decodeWithKey("", 'U', '\u00db',
                '\u0002'), int.class, ValueSupplier[].class);
        Object[] readArgs = {id, suppliers};
        Object value;
        try {
            value = readMethod.invoke(null, readArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Maybe) value;
    }

    public ProcessContext getContext() {
        return context;
    }

    public boolean isTicketActive() throws Throwable {
        Timeout current = this.ticket;
        boolean active = false;
        if (current != null) {
            Method method = Timeout.class
                    .getMethod(StringCipher.decode("", '7', '\u0004'));
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(current, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if ((Boolean) result) {
                active = true;
            }
        }
        return active;
    }

    public TagValueSet withContext(ProcessContext newContext) throws Throwable {
        return new TagValueSet(newContext, policy, amountSupplier, baseValue, tagSource, mode,
                filter, timeout, scope, ticket, lease, counter);
    }

    public void startCounter() throws Throwable {
        if (counter == null) {
            counter = new Timeout();
        }
        Timeout current = counter;
        Method durationMethod = TagValueSet.class
                .getDeclaredMethod(StringCipher.decodeWithKey("",
                '\u00d3', 't', '\u0003'));
        Object[] durationArgs = new Object[0];
        Object duration;
        try {
            duration = durationMethod.invoke(this, durationArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        long millis = (Long) duration;
        Method startMethod = Timeout.class
                .getMethod(StringCipher.decodeWithKey("",
                '\u000b', '\u00ab', '\u0002'), long.class);
        Object[] startArgs = {millis};
        try {
            startMethod.invoke(current, startArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public Map<String, AbstractCodec<ServiceRegistry>> getIndexByName() throws Throwable {
        if (cachedByName == null) {
            Method method = TagValueSet.class
                    .getDeclaredMethod(StringCipher.decodeWithKey("",
                    '\u00cf', '\u0010', '\u0001'), ProcessContext.class);
            Object[] args = {context};
            Object result;
            try {
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            cachedByName = (Map) result;
        }
        return cachedByName;
    }

    public Maybe<byte[]> evaluateWithBase(Signer signer) throws Throwable {
        Method idMethod = Signer.class
                .getMethod(StringCipher.decode("",
                '\u00d5', '\u0001'));
        Object[] idArgs = new Object[0];
        Object idResult;
        try {
            idResult = idMethod.invoke(signer, idArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int id = (Integer) idResult;
        ValueSupplier[] suppliers = {baseValue, this};
        Method readMethod = TlvDecoder.class
                .getMethod(StringCipher.decode("", '*', '\u0001'),
                int.class, ValueSupplier[].class);
        Object[] readArgs = {id, suppliers};
        Object value;
        try {
            value = readMethod.invoke(null, readArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Maybe) value;
    }

    public void clearCounter() {
        counter = null;
    }

    public Maybe<String> readString(TagKey key) throws Throwable {
        Method contextMethod = TagValueSet.class
                .getMethod(StringCipher.decodeWithKey("",
                '\u0014', '{', '\0'));
        Object[] contextArgs = new Object[0];
        Object contextResult;
        try {
            contextResult = contextMethod.invoke(this, contextArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ProcessContext current = (ProcessContext) contextResult;
        Method lookupMethod = ProcessContext.class
                .getMethod(StringCipher.decodeWithKey("", '\u0001', '\t',
                '\u0002'), TagKey.class);
        Object[] lookupArgs = {key};
        Object value;
        try {
            value = lookupMethod.invoke(current, lookupArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Maybe) value;
    }

    public boolean isCounterReady() throws Throwable {
        Class<TagValueSet> type = TagValueSet.class;
        String name = StringCipher.decode("", '\u00bb', '\u0003');
        boolean ready = false;
        Method checkMethod = type.getMethod(name);
        Object[] checkArgs = new Object[0];
        Object checkResult;
        try {
            checkResult = checkMethod.invoke(this, checkArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if ((Boolean) checkResult) {
            Timeout current = this.counter;
            Method activeMethod = Timeout.class
                    .getMethod(StringCipher.decodeWithKey("",
                    '\u00fa', '\u00ab', '\u0002'));
            Object[] activeArgs = new Object[0];
            Object activeResult;
            try {
                activeResult = activeMethod.invoke(current, activeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if ((Boolean) activeResult) {
                ready = true;
            }
        }
        return ready;
    }

    public long readCounter() throws Throwable {
        Timeout current = this.counter;
        if (current != null) {
            Method method = Timeout.class
                    .getMethod(StringCipher.decodeWithKey("", '\u00aa',
                    '\u00b8', '\0'));
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(current, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Long) result;
        }
        return 0L;
    }

    private long readCounterBackoff() throws Throwable {
        Method contextMethod = TagValueSet.class
                .getMethod(StringCipher.decodeWithKey("", 'F', ',',
                '\u0002'));
        Object[] contextArgs = new Object[0];
        Object contextResult;
        try {
            contextResult = contextMethod.invoke(this, contextArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ProcessContext current = (ProcessContext) contextResult;
        TagKey key = TagKey.BACKOFF_TAG;
        Method lookupMethod = ProcessContext.class
                .getMethod(StringCipher.decode("", 'E', '\u0003'),
                TagKey.class);
        Object[] lookupArgs = {key};
        Object value;
        try {
            value = lookupMethod.invoke(current, lookupArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Long) ((Maybe) value).map((Function<String, Long>) Long::valueOf)
                .orElse(20000L);
    }

    public SizeLimit getTimeout() {
        return timeout;
    }

    private long readTimeoutMillis() throws Throwable {
        Method contextMethod = TagValueSet.class
                .getMethod(StringCipher.decodeWithKey("",
                '\u00d4', '\u008d', '\u0003'));
        Object[] contextArgs = new Object[0];
        Object contextResult;
        try {
            contextResult = contextMethod.invoke(this, contextArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ProcessContext current = (ProcessContext) contextResult;
        TagKey key = TagKey.TIMEOUT_TAG;
        Method lookupMethod = ProcessContext.class
                .getMethod(StringCipher.decode("", '\u00a7', '\u0002'),
                TagKey.class);
        Object[] lookupArgs = {key};
        Object value;
        try {
            value = lookupMethod.invoke(current, lookupArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Long) ((Maybe) value).map((Function<String, Long>) Long::valueOf)
                .orElse(60000L);
    }

    private Maybe baseTagValue(int tag) {
        try {
            Method method = DeltaTable.class.getMethod(StringCipher.decode("", 'O', '\u0002'), int.class);
            Object[] args = {tag};
            Object result;
            try {
                result = method.invoke(baseValue, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Maybe) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static ByteMask<AttrKey> buildAttrKey(ProcessContext context) throws Throwable {
        CodecSupport attrTag = CodecSupport.CODEC_C;
        Method lookupMethod = ProcessContext.class
                .getMethod(StringCipher.decode("", '\u0084',
                '\u0003'), Signer.class);
        Object[] lookupArgs = {attrTag};
        Object lookupResult;
        try {
            lookupResult = lookupMethod.invoke(context, lookupArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        byte[] config = (byte[]) ((Maybe) lookupResult).orElseGet(() -> emptyBytes());
        Method createMethod = AttrKey.class
                .getMethod(StringCipher.decodeWithKey("", '\u00da', '8',
                '\u0003'), byte[].class);
        Object[] createArgs = {config};
        Object created;
        try {
            created = createMethod.invoke(null, createArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (ByteMask) created;
    }

    private ValueSupplier newSupplier() {
        return new TagValueSupplier();
    }

    private static byte[] emptyBytes() {
        return new byte[2];
    }

    private static Maybe singleZeroByte(int tag) {
        return Maybe.of(new byte[]{0});
    }

    private Maybe tagFromConfig(int tag) {
        try {
            Method method = TagValueSet.class
                    .getMethod(StringCipher.decode("",
                    '&', '\0'));
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return ((ProcessContext) result).tagValue(tag);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void refreshIfNeeded(DeltaTable source) throws Throwable {
        Method bitsMethod = TagValueSet.class
                .getDeclaredMethod(StringCipher.decode("",
                '\u00a4', '\0'), DeltaTable.class);
        Object[] bitsArgs = {source};
        Object bits;
        try {
            bits = bitsMethod.invoke(null, bitsArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (((BitField) bits).matchesAt(Trailer.TRAILER_A)) {
            Method refreshMethod = TagValueSet.class
                    .getDeclaredMethod(StringCipher.decode("",
                    '\u00e5', '\u0001'));
            Object[] refreshArgs = new Object[0];
            try {
                refreshMethod.invoke(this, refreshArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    private static BitField defaultBitField() {
        try {
            Method method = BitField.class
                    .getMethod(StringCipher.decodeWithKey("",
                    '\u000f', '\u00ab', '\0'), int.class);
            Object[] args = {3};
            Object result;
            try {
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (BitField) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds the initial envelope: flag bits chosen by the policy plus the stored version bytes.
    private static DeltaTable initEnvelope(ChunkStore policy,
                                           DeltaTable source,
                                           ProcessContext context) throws Throwable {
        Method enabledMethod = ChunkStore.class
                .getMethod(StringCipher.decode("",
                '>', '\u0002'));
        Object[] enabledArgs = new Object[0];
        Object enabled;
        try {
            enabled = enabledMethod.invoke(policy, enabledArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if ((Boolean) enabled) {
            Method resetMethod = TagValueSet.class
                    .getDeclaredMethod(StringCipher.decode("",
                    '\u0015', '\u0003'), DeltaTable.class);
            Object[] resetArgs = {source};
            Object resetResult;
            try {
                resetResult = resetMethod.invoke(null, resetArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            BitField bitField = (BitField) resetResult;
            Method entryMethod = ChunkStore.class
                    .getMethod(StringCipher.decodeWithKey("", '\u008c',
                    '\u009a', '\u0002'));
            Object[] entryArgs = new Object[0];
            Object entryResult;
            try {
                entryResult = entryMethod.invoke(policy, entryArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            PolicyEntry entry = (PolicyEntry) ((Maybe) entryResult).get();
            Method maskMethod = TagValueSet.class
                    .getDeclaredMethod(StringCipher.decode("", '~',
                    '\u0005'), ProcessContext.class);
            Object[] maskArgs = {context};
            Object maskResult;
            try {
                maskResult = maskMethod.invoke(null, maskArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Object flagged;
            chooseFlags: {
                if (((ByteMask) maskResult).matchesAt(MaskBits.ENABLED)) {
                    Method attrMethod = TagValueSet.class
                            .getDeclaredMethod(StringCipher.decode("",
                            '\u0099', '\u0004'), ProcessContext.class);
                    Object[] attrArgs = {context};
                    Object attrResult;
                    try {
                        attrResult = attrMethod.invoke(null, attrArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ByteMask attrKey = (ByteMask) attrResult;
                    Method keyMethod = PolicyEntry.class
                            .getMethod(StringCipher.decodeWithKey("",
                            '\u0090', '\u00c8', '\u0003'));
                    Object[] keyArgs = new Object[0];
                    Object keyResult;
                    try {
                        keyResult = keyMethod.invoke(entry, keyArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    if (attrKey.matchesAt((AttrKey) keyResult)) {
                        Method trailerMethod = PolicyEntry.class
                                .getMethod(StringCipher.decode("",
                                '\u0097', '\u0002'));
                        Object[] trailerArgs = new Object[0];
                        Object trailerResult;
                        try {
                            trailerResult = trailerMethod.invoke(entry, trailerArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Trailer trailer = (Trailer) trailerResult;
                        Method trailerFlagMethod = BitField.class
                                .getMethod(StringCipher.decodeWithKey("",
                                '%', ' ', '\0'), ByteTag.class);
                        Object[] trailerFlagArgs = {trailer};
                        Object trailerFlagResult;
                        try {
                            trailerFlagResult = trailerFlagMethod.invoke(bitField, trailerFlagArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        BitField withTrailer = (BitField) trailerFlagResult;
                        Trailer trailerA = Trailer.TRAILER_A;
                        Method flagMethod = BitField.class
                                .getMethod(StringCipher.decode("",
                                '\u00af', '\u0004'), ByteTag.class);
                        Object[] flagArgs = {trailerA};
                        try {
                            flagged = flagMethod.invoke(bitField, flagArgs);
                            break chooseFlags;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                }
                Trailer trailerB = Trailer.TRAILER_B;
                Method fallbackMethod = BitField.class
                        .getMethod(StringCipher.decodeWithKey("",
                        '\u0081', '\u009d', '\u0003'), ByteTag.class);
                Object[] fallbackArgs = {trailerB};
                try {
                    flagged = fallbackMethod.invoke(bitField, fallbackArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            BitField flaggedBits = (BitField) flagged;
            TagCodec versionCodec = TagCodec.DEFAULT;
            Method versionTagMethod = TagCodec.class
                    .getMethod(StringCipher.decode("", '\u0091',
                    '\u0005'));
            Object[] versionTagArgs = new Object[0];
            Object versionTagResult;
            try {
                versionTagResult = versionTagMethod.invoke(versionCodec, versionTagArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int versionTag = (Integer) versionTagResult;
            Method readMethod = DeltaTable.class
                    .getMethod(StringCipher.decode("", '@', '\u0005'), int.class);
            Object[] readArgs = {versionTag};
            Object readResult;
            try {
                readResult = readMethod.invoke(source, readArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] versionBytes = (byte[]) ((Maybe) readResult).orElse(new byte[2]);
            Method emptyMethod = DeltaTable.class
                    .getMethod(StringCipher.decode("", '\u00f8', '\0'));
            Object[] emptyArgs = new Object[0];
            Object emptyResult;
            try {
                emptyResult = emptyMethod.invoke(null, emptyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DeltaTable target = (DeltaTable) emptyResult;
            DeltaOp[] ops = new DeltaOp[2];
            CodecSupport bitsTag = CodecSupport.CODEC_D;
            byte[] bitBytes = bitField.toByteArray();
            Method encodeBitsMethod = CodecSupport.class
                    .getMethod(StringCipher.decode("",
                    '[', '\u0005'), byte[].class);
            Object[] encodeBitsArgs = {bitBytes};
            Object encodedBitsResult;
            try {
                encodedBitsResult = encodeBitsMethod.invoke(bitsTag, encodeBitsArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TlvValue encodedBits = (TlvValue) encodedBitsResult;
            Method bitsOpMethod = DeltaOps.class
                    .getMethod(StringCipher.decode("", '|', '\u0002'),
                    TlvItem.class);
            Object[] bitsOpArgs = {encodedBits};
            Object bitsOp;
            try {
                bitsOp = bitsOpMethod.invoke(null, bitsOpArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ops[0] = (DeltaOp) bitsOp;
            TagCodec versionEncoder = TagCodec.DEFAULT;
            Method encodeVersionMethod = TagCodec.class
                    .getMethod(StringCipher.decodeWithKey("",
                    '\u00bc', '\u0001', '\u0003'), byte[].class);
            Object[] encodeVersionArgs = {versionBytes};
            Object encodedVersionResult;
            try {
                encodedVersionResult = encodeVersionMethod.invoke(versionEncoder, encodeVersionArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TlvValue encodedVersion = (TlvValue) encodedVersionResult;
            Method versionOpMethod = DeltaOps.class
                    .getMethod(StringCipher.decode("",
                    '\u00c6', '\u0001'), TlvItem.class);
            Object[] versionOpArgs = {encodedVersion};
            Object versionOp;
            try {
                versionOp = versionOpMethod.invoke(null, versionOpArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ops[1] = (DeltaOp) versionOp;
            Method applyMethod = DeltaTable.class
                    .getMethod(StringCipher.decode("",
                    '\u00e9', '\0'), ValueSupplier.class, DeltaOp[].class);
            Object[] applyArgs = {source, ops};
            Object applied;
            try {
                applied = applyMethod.invoke(target, applyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (DeltaTable) applied;
        }
        return source;
    }

    private static BitField<Trailer> readBitField(DeltaTable source) throws Throwable {
        CodecSupport bitsTag = CodecSupport.CODEC_D;
        Method idMethod = CodecSupport.class
                .getMethod(StringCipher.decode("", ']', '\u0002'));
        Object[] idArgs = new Object[0];
        Object idResult;
        try {
            idResult = idMethod.invoke(bitsTag, idArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int tagId = (Integer) idResult;
        Method readMethod = DeltaTable.class.getMethod(StringCipher.decode("", '\u008b', '\u0003'), int.class);
        Object[] readArgs = {tagId};
        Object readResult;
        try {
            readResult = readMethod.invoke(source, readArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (BitField) ((Maybe) readResult)
                .map((Function<byte[], BitField>) BitField::wrap)
                .orElseGet(() -> defaultBitField());
    }

    private static BitField<Trailer> resetBits(DeltaTable source) throws Throwable {
        Method bitsMethod = TagValueSet.class
                .getDeclaredMethod(StringCipher.decode("",
                '\u009a', '\0'), DeltaTable.class);
        Object[] bitsArgs = {source};
        Object bitsResult;
        try {
            bitsResult = bitsMethod.invoke(null, bitsArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        BitField bitField = (BitField) bitsResult;
        Trailer trailerA = Trailer.TRAILER_A;
        Method clearFirst = BitField.class
                .getMethod(StringCipher.decode("", '\u0082', '\u0002'),
                ByteTag.class, boolean.class);
        Object[] clearFirstArgs = {trailerA, false};
        Object firstResult;
        try {
            firstResult = clearFirst.invoke(bitField, clearFirstArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        BitField afterFirst = (BitField) firstResult;
        Trailer trailerB = Trailer.TRAILER_B;
        Method clearSecond = BitField.class
                .getMethod(StringCipher.decode("",
                '\u009e', '\0'), ByteTag.class, boolean.class);
        Object[] clearSecondArgs = {trailerB, false};
        Object secondResult;
        try {
            secondResult = clearSecond.invoke(bitField, clearSecondArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        BitField afterSecond = (BitField) secondResult;
        bitField.setByte(3, (byte) 0);
        return bitField;
    }

    private static ByteMask<MaskBits> buildMask(ProcessContext context) throws Throwable {
        CodecSupport maskTag = CodecSupport.CODEC_B;
        Method lookupMethod = ProcessContext.class
                .getMethod(StringCipher.decode("",
                '\u00ae', '\u0001'), Signer.class);
        Object[] lookupArgs = {maskTag};
        Object lookupResult;
        try {
            lookupResult = lookupMethod.invoke(context, lookupArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        byte[] requirement = (byte[]) ((Maybe) lookupResult)
                .getOrThrow(MessageCipher.decode("",
                'f', '~', '\0'));
        Method createMethod = MaskBits.class
                .getMethod(StringCipher.decodeWithKey("",
                '\u0088', '\u00b6', '\u0003'), byte[].class);
        Object[] createArgs = {requirement};
        Object created;
        try {
            created = createMethod.invoke(null, createArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (ByteMask) created;
    }

    private void setDeadline() throws Throwable {
        if (lease == null) {
            lease = new Timeout();
        }
        Timeout current = lease;
        Method durationMethod = TagValueSet.class
                .getDeclaredMethod(StringCipher.decode("",
                '\u00b7', '\u0005'));
        Object[] durationArgs = new Object[0];
        Object duration;
        try {
            duration = durationMethod.invoke(this, durationArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        long millis = (Long) duration;
        Method resetMethod = Timeout.class
                .getMethod(StringCipher.decodeWithKey("", '\u00e9',
                '\u00c0', '\u0003'), long.class);
        Object[] resetArgs = {millis};
        try {
            resetMethod.invoke(current, resetArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static Map<String, AbstractCodec<ServiceRegistry>> indexByName(ProcessContext context) throws Throwable {
        Map indexed = new HashMap<>();
        Method entriesMethod = ProcessContext.class
                .getMethod(StringCipher.decodeWithKey("", '=',
                '\u00a0', '\0'));
        Object[] entriesArgs = new Object[0];
        Object entries;
        try {
            entries = entriesMethod.invoke(context, entriesArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        for (AbstractCodec formatter : (List<AbstractCodec>) entries) {
            Method nameMethod = AbstractCodec.class
                    .getMethod(StringCipher.decode("", '\u00fa', '\0'));
            Object[] nameArgs = new Object[0];
            Object name;
            try {
                name = nameMethod.invoke(formatter, nameArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            indexed.put(((String) name).toUpperCase(), formatter);
        }
        return Collections.unmodifiableMap(indexed);
    }

    private long readSessionMillis() throws Throwable {
        Method contextMethod = TagValueSet.class
                .getMethod(StringCipher.decodeWithKey("",
                '5', '\u009d', '\u0001'));
        Object[] contextArgs = new Object[0];
        Object contextResult;
        try {
            contextResult = contextMethod.invoke(this, contextArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ProcessContext current = (ProcessContext) contextResult;
        TagKey key = TagKey.SESSION_TAG;
        Method lookupMethod = ProcessContext.class
                .getMethod(StringCipher.decodeWithKey("", '\u00c9',
                '\u00ef', '\u0001'), TagKey.class);
        Object[] lookupArgs = {key};
        Object value;
        try {
            value = lookupMethod.invoke(current, lookupArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Long) ((Maybe) value).map((Function<String, Long>) Long::valueOf)
                .orElse(20000L);
    }

    private Maybe fetchTag(int tag) {
        try {
            Method method = TagValueSet.class
                    .getDeclaredMethod(StringCipher.decodeWithKey("",
                    'V', '\u00ae', '\u0002'));
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return ((ValueSupplier) result).tagValue(tag);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
