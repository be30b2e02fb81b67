package app.crypto;

import com.dramevik.common.DeltaOp;
import com.dramevik.common.function.Supplier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class SyncRequestBuilder extends DeltaSyncTask {

    private static final SyncRequestBuilder INSTANCE = new SyncRequestBuilder();

    private SyncRequestBuilder() {
    }

    // Looked up reflectively by name; the name must not change.
    private static Maybe<ByteArrayValue> b043A043A043A043A043Aк043A043A(DeltaProxy proxy, ByteMask<AttrKey> options, byte[] input)
            throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
        try {
            Maybe keyBlock;
            if (options.matchesAt(AttrKey.FLAG_A)) {
                Method nameMethod = ReflectiveCrypto.class
                        .getMethod(NameDecoder.decodeWithSeed("", '\u0081', '9', '\u0001'), DeltaProxy.class, byte[].class);
                Object[] nameArgs = {proxy, input};
                Object nameResult;
                try {
                    nameResult = nameMethod.invoke(null, nameArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String name = (String) nameResult;
                Method labelMethod = DeltaProxy.class
                        .getMethod(NameDecoder.decode("", '}', '\u0004'));
                Object[] labelArgs = new Object[0];
                Object labelResult;
                try {
                    labelResult = labelMethod.invoke(proxy, labelArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Label controllerLabel = (Label) labelResult;
                Method streamMethod = Label.class
                        .getMethod(NameDecoder.decode("", 'B', '\u0001'));
                Object[] streamArgs = new Object[0];
                Object streamResult;
                try {
                    streamResult = streamMethod.invoke(controllerLabel, streamArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                StreamProcessor contextStream = (StreamProcessor) streamResult;
                Method keyBytesMethod = StreamProcessor.class
                        .getMethod(NameDecoder.decode("", '\u0019', '\u0001'));
                Object[] keyBytesArgs = new Object[0];
                Object keyBytesResult;
                try {
                    keyBytesResult = keyBytesMethod.invoke(contextStream, keyBytesArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                byte[] keyBytes = (byte[]) keyBytesResult;
                Method inputBlockMethod = ReflectiveCrypto.class
                        .getMethod(NameDecoder.decode("", 'V', '\u0003'), DeltaProxy.class, String.class, byte[].class);
                Object[] inputBlockArgs = {proxy, name, keyBytes};
                Object inputBlockResult;
                try {
                    inputBlockResult = inputBlockMethod.invoke(null, inputBlockArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String inputBlock = (String) inputBlockResult;
                Codec codecKey = Codec.CODEC_KEY;
                String inputLength = StringTable.decode("", '3', '\u001e', '\0');
                Method composeMethod = SyncRequestBuilder.class
                        .getDeclaredMethod(NameDecoder.decodeWithSeed("", '\u00ce', 'f', '\0'),
                                DeltaProxy.class, String.class, String.class, String.class);
                Object[] composeArgs = {proxy, inputBlock, inputLength, name};
                Object composeResult;
                try {
                    composeResult = composeMethod.invoke(null, composeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                byte[] keyInput = (byte[]) composeResult;
                Method wrapMethod = Codec.class
                        .getMethod(NameDecoder.decodeWithSeed("", '+', '\u00f3', '\u0002'), byte[].class);
                Object[] wrapArgs = {keyInput};
                Object wrapResult;
                try {
                    wrapResult = wrapMethod.invoke(codecKey, wrapArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                keyBlock = Maybe.of((ByteArrayValue) wrapResult);
            } else {
                keyBlock = Maybe.empty();
            }
            return keyBlock;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static Boolean isFlagSet(ByteMask flags) {
        return flags.matchesAt(ProfileFlag.DEFAULT);
    }

    // Looked up reflectively by name; the name must not change.
    private static Result<KeyedBlock> b043Aк043Aкк043A043A043A(BitField<Routable> routable, BitField<Options> options,
                                                      ByteMask<HeaderFlag> stackHeader, DeltaProxy proxy, ByteMask<ProfileFlag> metadata,
                                                      ByteMask<AttrKey> attributes, ByteMask<Chunk> version, BitField<Trailer> trailer,
                                                      byte[] aad, byte[] customData) throws BadPaddingException, InvalidKeyException,
            NoSuchAlgorithmException, IllegalBlockSizeException, NoSuchPaddingException {
        try {
            Method variantMethod = CipherVariant.class
                    .getMethod(NameDecoder.decodeWithSeed("", 'X', '\u00a2', '\u0003'),
                            ByteMask.class, ByteMask.class, ByteMask.class);
            Object[] variantArgs = {metadata, attributes, version};
            Object variantResult;
            try {
                variantResult = variantMethod.invoke(null, variantArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Maybe variantMaybe = (Maybe) variantResult;
            CipherEngine2 engineA = CipherEngine2.ENGINE_A;
            String lookupKey = StringTable.decode("", '\u00cc', '\u00b7', '\0');
            Method lookupMethod = CipherEngine2.class
                    .getMethod(NameDecoder.decodeWithSeed("", '\u00eb', 'h', '\u0001'), String.class);
            Object[] lookupArgs = {lookupKey};
            Object lookupResult;
            try {
                lookupResult = lookupMethod.invoke(engineA, lookupArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            CipherVariant variant = (CipherVariant) variantMaybe.orElseThrowWith((Supplier) lookupResult);
            Object tagDataResult;
            if (variant == CipherVariant.PRIMARY) {
                Method deriveMethod = SyncRequestBuilder.class
                        .getDeclaredMethod(NameDecoder.decode("", '\u00a2', '\u0005'),
                                DeltaProxy.class, ByteMask.class, byte[].class, BitField.class);
                Object[] deriveArgs = {proxy, attributes, customData, routable};
                try {
                    tagDataResult = deriveMethod.invoke(null, deriveArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } else {
                Method deriveMethod = SyncRequestBuilder.class
                        .getDeclaredMethod(NameDecoder.decode("", '\u0091', '\0'),
                                DeltaProxy.class, ByteMask.class, byte[].class);
                Object[] deriveArgs = {proxy, attributes, customData};
                try {
                    tagDataResult = deriveMethod.invoke(null, deriveArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            Maybe tagData = (Maybe) tagDataResult;
            Method tagPresentMethod = ReflectiveCrypto.class
                    .getMethod(NameDecoder.decode("", '[', '\u0005'), ByteMask.class, ByteMask.class, ByteMask.class);
            Object[] tagPresentArgs = {stackHeader, metadata, version};
            Object tagPresentResult;
            try {
                tagPresentResult = tagPresentMethod.invoke(null, tagPresentArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            boolean tagPresent = (Boolean) tagPresentResult;
            List tags = Collections.emptyList();
            List unusedTags = Collections.emptyList();
            Method describeMethod = CipherVariant.class
                    .getMethod(NameDecoder.decode("", '\u00eb', '\u0004'), boolean.class);
            Object[] describeArgs = {tagPresent};
            Object describeResult;
            try {
                describeResult = describeMethod.invoke(variant, describeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Maybe specifier = Maybe.of((String) describeResult);
            Method withTagsMethod = DeltaProxy.class
                    .getMethod(NameDecoder.decode("", '(', '\u0003'), List.class, List.class, Maybe.class);
            Object[] withTagsArgs = {tags, unusedTags, specifier};
            Object withTagsResult;
            try {
                withTagsResult = withTagsMethod.invoke(proxy, withTagsArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DeltaProxy tagProxy = (DeltaProxy) withTagsResult;
            Method assembleMethod = SealedBundle.class
                    .getMethod(NameDecoder.decodeWithSeed("", 's', '\u000f', '\u0002'), BitField.class, ByteMask.class,
                            DeltaProxy.class, byte[].class, byte[].class, CipherVariant.class, boolean.class);
            Object[] assembleArgs = {routable, stackHeader, tagProxy, aad, customData, variant, tagPresent};
            Object assembleResult;
            try {
                assembleResult = assembleMethod.invoke(null, assembleArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            SealedBundle bundle = (SealedBundle) assembleResult;
            if (bundle.hasTag) {
                List opsA = Collections.emptyList();
                DeltaOp[] opsArray = new DeltaOp[2];
                Codec codecData = Codec.CODEC_DATA;
                Method wrapDataMethod = Codec.class
                        .getMethod(NameDecoder.decodeWithSeed("", 'a', '\u0080', '\0'), byte[].class);
                Object[] wrapDataArgs = {customData};
                Object wrapDataResult;
                try {
                    wrapDataResult = wrapDataMethod.invoke(codecData, wrapDataArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ByteArrayValue customDataBlock = (ByteArrayValue) wrapDataResult;
                Method customDataOpMethod = DeltaOps.class
                        .getMethod(NameDecoder.decodeWithSeed("", 'U', '\u00a3', '\u0002'), EncodedValue.class);
                Object[] customDataOpArgs = {customDataBlock};
                Object customDataOpResult;
                try {
                    customDataOpResult = customDataOpMethod.invoke(null, customDataOpArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                opsArray[0] = (DeltaOp) customDataOpResult;
                BlockCodec blockCodec = BlockCodec.CODEC_A;
                byte[] trailerBytes = trailer.toByteArray();
                Method wrapBlockMethod = BlockCodec.class
                        .getMethod(NameDecoder.decodeWithSeed("", ' ', '\u0097', '\u0001'), byte[].class);
                Object[] wrapBlockArgs = {trailerBytes};
                Object wrapBlockResult;
                try {
                    wrapBlockResult = wrapBlockMethod.invoke(blockCodec, wrapBlockArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ByteArrayValue trailerBlock = (ByteArrayValue) wrapBlockResult;
                Method trailerOpMethod = DeltaOps.class
                        .getMethod(NameDecoder.decode("", '\u0086', '\u0002'), EncodedValue.class);
                Object[] trailerOpArgs = {trailerBlock};
                Object trailerOpResult;
                try {
                    trailerOpResult = trailerOpMethod.invoke(null, trailerOpArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                opsArray[1] = (DeltaOp) trailerOpResult;
                List opsB = CollectionUtils.unmodifiableListOf(opsArray);
                Maybe noSize = Maybe.empty();
                Method updateMethod = DeltaProxy.class
                        .getMethod(NameDecoder.decode("", '\u0082', '\u0004'), List.class, List.class, Maybe.class);
                Object[] updateArgs = {opsA, opsB, noSize};
                Object updateResult;
                try {
                    updateResult = updateMethod.invoke(tagProxy, updateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                DeltaProxy proxyC = (DeltaProxy) updateResult;
                CipherEngine2 engine = CipherEngine2.ENGINE_A;
                Method keyedBlockMethod = KeyedBlock.class
                        .getMethod(NameDecoder.decode("", '\u00ff', '\u0003'), CipherEngine2.class);
                Object[] keyedBlockArgs = {engine};
                Object keyedBlockResult;
                try {
                    keyedBlockResult = keyedBlockMethod.invoke(null, keyedBlockArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                KeyedBlock keyedBlock = (KeyedBlock) keyedBlockResult;
                Method resultMethod = Result.class
                        .getMethod(NameDecoder.decodeWithSeed("", '\u0096', '\u00f4', '\u0002'), BytesSupplier.class, Object.class);
                Object[] resultArgs = {proxyC, keyedBlock};
                Object result;
                try {
                    result = resultMethod.invoke(null, resultArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return (Result) result;
            }
            DeltaOp[] opsArrayC = new DeltaOp[6];
            Codec codecSig = Codec.CODEC_SIG;
            byte[] signatureSource = options.toByteArray();
            Method wrapSignatureMethod = Codec.class
                    .getMethod(NameDecoder.decodeWithSeed("", '\u00ef', '\u00be', '\u0002'), byte[].class);
            Object[] wrapSignatureArgs = {signatureSource};
            Object wrapSignatureResult;
            try {
                wrapSignatureResult = wrapSignatureMethod.invoke(codecSig, wrapSignatureArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ByteArrayValue signatureBlock = (ByteArrayValue) wrapSignatureResult;
            Method signatureOpMethod = DeltaOps.class
                    .getMethod(NameDecoder.decode("", 'U', '\0'), EncodedValue.class);
            Object[] signatureOpArgs = {signatureBlock};
            Object signatureOpResult;
            try {
                signatureOpResult = signatureOpMethod.invoke(null, signatureOpArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            opsArrayC[0] = (DeltaOp) signatureOpResult;
            BlockCodec codecB = BlockCodec.CODEC_B;
            byte[] routableBytes = routable.toByteArray();
            Method wrapRoutableMethod = BlockCodec.class
                    .getMethod(NameDecoder.decode("", '\u00a7', '\u0001'), byte[].class);
            Object[] wrapRoutableArgs = {routableBytes};
            Object wrapRoutableResult;
            try {
                wrapRoutableResult = wrapRoutableMethod.invoke(codecB, wrapRoutableArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ByteArrayValue routableBlock = (ByteArrayValue) wrapRoutableResult;
            Method routableOpMethod = DeltaOps.class
                    .getMethod(NameDecoder.decodeWithSeed("", '\u008d', '\u00c3', '\u0003'), EncodedValue.class);
            Object[] routableOpArgs = {routableBlock};
            Object routableOpResult;
            try {
                routableOpResult = routableOpMethod.invoke(null, routableOpArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            opsArrayC[1] = (DeltaOp) routableOpResult;
            Maybe<ByteArrayValue> wrappedKey = bundle.wrappedKey;
            Method wrappedKeyOpMethod = DeltaOps.class
                    .getMethod(NameDecoder.decode("", '\u0005', '\u0003'), Maybe.class);
            Object[] wrappedKeyOpArgs = {wrappedKey};
            Object wrappedKeyOpResult;
            try {
                wrappedKeyOpResult = wrappedKeyOpMethod.invoke(null, wrappedKeyOpArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            opsArrayC[2] = (DeltaOp) wrappedKeyOpResult;
            Maybe<ByteArrayValue> keyBlob = bundle.keyBlob;
            Method keyBlobOpMethod = DeltaOps.class
                    .getMethod(NameDecoder.decodeWithSeed("", '\u00f3', '\u00a1', '\u0002'), Maybe.class);
            Object[] keyBlobOpArgs = {keyBlob};
            Object keyBlobOpResult;
            try {
                keyBlobOpResult = keyBlobOpMethod.invoke(null, keyBlobOpArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            opsArrayC[3] = (DeltaOp) keyBlobOpResult;
            Codec codecTag = Codec.CODEC_TAG;
            byte[] tagBytes = bundle.payload;
            Method wrapTagMethod = Codec.class
                    .getMethod(NameDecoder.decodeWithSeed("", '*', '_', '\u0003'), byte[].class);
            Object[] wrapTagArgs = {tagBytes};
            Object wrapTagResult;
            try {
                wrapTagResult = wrapTagMethod.invoke(codecTag, wrapTagArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ByteArrayValue tagBlock = (ByteArrayValue) wrapTagResult;
            Method tagOpMethod = DeltaOps.class
                    .getMethod(NameDecoder.decode("", 'S', '\u0003'), EncodedValue.class);
            Object[] tagOpArgs = {tagBlock};
            Object tagOpResult;
            try {
                tagOpResult = tagOpMethod.invoke(null, tagOpArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            opsArrayC[4] = (DeltaOp) tagOpResult;
            Method dataOpMethod = DeltaOps.class
                    .getMethod(NameDecoder.decodeWithSeed("", '\u0093', ',', '\u0002'), Maybe.class);
            Object[] dataOpArgs = {tagData};
            Object dataOpResult;
            try {
                dataOpResult = dataOpMethod.invoke(null, dataOpArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            opsArrayC[5] = (DeltaOp) dataOpResult;
            List opsC = CollectionUtils.unmodifiableListOf(opsArrayC);
            DeltaOp[] opsArrayD = new DeltaOp[2];
            Codec codecData = Codec.CODEC_DATA;
            Method wrapDataMethod = Codec.class
                    .getMethod(NameDecoder.decode("", 'Y', '\u0002'), byte[].class);
            Object[] wrapDataArgs = {customData};
            Object wrapDataResult;
            try {
                wrapDataResult = wrapDataMethod.invoke(codecData, wrapDataArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ByteArrayValue customDataBlockD = (ByteArrayValue) wrapDataResult;
            Method customDataOpMethod = DeltaOps.class
                    .getMethod(NameDecoder.decode("", '\u0011', '\u0003'), EncodedValue.class);
            Object[] customDataOpArgs = {customDataBlockD};
            Object customDataOpResult;
            try {
                customDataOpResult = customDataOpMethod.invoke(null, customDataOpArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            opsArrayD[0] = (DeltaOp) customDataOpResult;
            BlockCodec blockCodecD = BlockCodec.CODEC_A;
            byte[] trailerBytesD = trailer.toByteArray();
            Method wrapBlockMethod = BlockCodec.class
                    .getMethod(NameDecoder.decode("", '\u00b7', '\u0005'), byte[].class);
            Object[] wrapBlockArgs = {trailerBytesD};
            Object wrapBlockResult;
            try {
                wrapBlockResult = wrapBlockMethod.invoke(blockCodecD, wrapBlockArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ByteArrayValue trailerBlockD = (ByteArrayValue) wrapBlockResult;
            Method trailerOpMethod = DeltaOps.class
                    .getMethod(NameDecoder.decodeWithSeed("", '\u00c2', '\u00f9', '\0'), EncodedValue.class);
            Object[] trailerOpArgs = {trailerBlockD};
            Object trailerOpResult;
            try {
                trailerOpResult = trailerOpMethod.invoke(null, trailerOpArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            opsArrayD[1] = (DeltaOp) trailerOpResult;
            List opsD = CollectionUtils.unmodifiableListOf(opsArrayD);
            Maybe noSizeD = Maybe.empty();
            Method updateMethod = DeltaProxy.class
                    .getMethod(NameDecoder.decode("", '\u009b', '\0'), List.class, List.class, Maybe.class);
            Object[] updateArgs = {opsC, opsD, noSizeD};
            Object updateResult;
            try {
                updateResult = updateMethod.invoke(tagProxy, updateArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DeltaProxy proxyF = (DeltaProxy) updateResult;
            KeyedBlock keyedBlock = toKeyedBlock(tagProxy, CipherEngine2.ENGINE_B);
            Method resultMethod = Result.class
                    .getMethod(NameDecoder.decode("", '\u00f4', '\u0002'), BytesSupplier.class, Object.class);
            Object[] resultArgs = {proxyF, keyedBlock};
            Object result;
            try {
                result = resultMethod.invoke(null, resultArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Result) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static Result applyDeltaOps(BitField routable, BitField options,
                                        ByteMask header, DeltaProxy proxy, ByteMask metadata,
                                        Maybe flagRuleMaybe, BitField trailer, byte[] aad,
                                        byte[] customData) throws Exception {
        try {
            Method rulesMethod = ReflectiveCrypto.class
                    .getMethod(NameDecoder.decodeWithSeed("", '\u00d6', '\u0096', '\u0001'), ProxyBase.class);
            Object[] rulesArgs = {proxy};
            Object rulesResult;
            try {
                rulesResult = rulesMethod.invoke(null, rulesArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ByteMask rules = (ByteMask) rulesResult;
            ByteMask flagRule = (ByteMask) flagRuleMaybe.getOrThrow(StringTable.decode("", '8', '\u0001', '\u0001'));
            Method buildMethod = SyncRequestBuilder.class
                    .getDeclaredMethod(NameDecoder.decodeWithSeed("", 'E', 'y', '\0'), BitField.class, BitField.class,
                            ByteMask.class, DeltaProxy.class, ByteMask.class, ByteMask.class, ByteMask.class,
                            BitField.class, byte[].class, byte[].class);
            Object[] buildArgs = {routable, options, header, proxy, metadata, rules, flagRule, trailer, aad, customData};
            Object result;
            try {
                result = buildMethod.invoke(null, buildArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Result) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Looked up reflectively by name; the name must not change.
    private static byte[] bк043A043A043A043Aк043A043A(DeltaProxy proxy, String inputBlock, String inputLength, String name) {
        try {
            StringBuilder builder = new StringBuilder();
            TagKey prefixKey = TagKey.PREFIX;
            Method prefixMethod = DeltaProxy.class
                    .getMethod(NameDecoder.decode("", 'p', '\u0003'), TagKey.class);
            Object[] prefixArgs = {prefixKey};
            Object prefixResult;
            try {
                prefixResult = prefixMethod.invoke(proxy, prefixArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            builder.append(StringUtils.substringBefore((String) ((Maybe) prefixResult)
                    .getOrThrow(StringTable.decodeInterned("", 'q', '\u0002')), StringTable.decode("", 'D', '2', '\0')))
                    .append(StringTable.decodeInterned("\t", '\u00bd', '\u0005'));
            TagKey headKey = TagKey.HEAD;
            Method headMethod = DeltaProxy.class
                    .getMethod(NameDecoder.decode("", '\u00be', '\0'), TagKey.class);
            Object[] headArgs = {headKey};
            Object headResult;
            try {
                headResult = headMethod.invoke(proxy, headArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            builder.append(((String) ((Maybe) headResult)
                    .getOrThrow(StringTable.decode("", '\u00bc', '\u0085', '\u0001'))).substring(0, 4));
            TagKey bodyKey = TagKey.BODY;
            Method bodyMethod = DeltaProxy.class
                    .getMethod(NameDecoder.decode("", '\u00f8', '\u0002'), TagKey.class);
            Object[] bodyArgs = {bodyKey};
            Object bodyResult;
            try {
                bodyResult = bodyMethod.invoke(proxy, bodyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            builder.append((String) ((Maybe) bodyResult)
                    .getOrThrow(StringTable.decode("", '?', '\u00bb', '\u0001'))).append(name).append(inputLength);
            Method labelMethod = DeltaProxy.class
                    .getMethod(NameDecoder.decodeWithSeed("", '\u00ec', 'A', '\u0003'));
            Object[] labelArgs = new Object[0];
            Object labelResult;
            try {
                labelResult = labelMethod.invoke(proxy, labelArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Label controllerLabel = (Label) labelResult;
            Method streamMethod = Label.class
                    .getMethod(NameDecoder.decodeWithSeed("", '\u009e', '\u00cc', '\u0002'));
            Object[] streamArgs = new Object[0];
            Object streamResult;
            try {
                streamResult = streamMethod.invoke(controllerLabel, streamArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            StreamProcessor contextStream = (StreamProcessor) streamResult;
            Method keyBytesMethod = StreamProcessor.class
                    .getMethod(NameDecoder.decodeWithSeed("", '\u00e1', '\u00c2', '\0'));
            Object[] keyBytesArgs = new Object[0];
            Object keyBytesResult;
            try {
                keyBytesResult = keyBytesMethod.invoke(contextStream, keyBytesArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String blob = builder.append(StringUtils.padLeftAndKeepTail(HexCodec.toHex((byte[]) keyBytesResult), 2, '0'))
                    .append(StringTable.decode("", 'r', '\u00c3', '\u0002')).toString();
            TagKey offsetKey = TagKey.OFFSET;
            Method offsetMethod = DeltaProxy.class
                    .getMethod(NameDecoder.decode("", '\u00fa', '\u0002'), TagKey.class);
            Object[] offsetArgs = {offsetKey};
            Object offsetResult;
            try {
                offsetResult = offsetMethod.invoke(proxy, offsetArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int offset = Integer.valueOf((String) ((Maybe) offsetResult)
                    .getOrThrow(StringTable.decode("", '\u00e5', '\u00fa', '\u0003'))).intValue() + blob.indexOf('D');
            return HexCodec.fromHexParts(blob.substring(0, offset) + inputBlock + blob.substring(offset));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static KeyedBlock createContext(DeltaSession session) {
        return toKeyedBlock(session, CipherEngine2.ENGINE_C);
    }

    // Looked up reflectively by name; the name must not change.
    private static Maybe<ByteArrayValue> bкк043Aкк043A043A043A(DeltaProxy proxy, ByteMask<AttrKey> options, byte[] input,
            BitField<Routable> routable) throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException,
            NoSuchAlgorithmException, NoSuchPaddingException {
        try {
            Maybe keyBlock;
            if (options.matchesAt(AttrKey.FLAG_B)) {
                Method nameMethod = ReflectiveCrypto.class
                        .getMethod(NameDecoder.decodeWithSeed("", '\u0085', '\u00d5', '\u0003'), DeltaProxy.class, byte[].class);
                Object[] nameArgs = {proxy, input};
                Object nameResult;
                try {
                    nameResult = nameMethod.invoke(null, nameArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String name = (String) nameResult;
                String inputLength;
                Object inputBlockResult;
                if (options.matchesAt(AttrKey.FLAG_C) && routable.matchesAt(FlagBits.MODE_B)) {
                    Method saltMethod = SaltReader.class
                            .getMethod(NameDecoder.decodeWithSeed("", '?', '\u00c4', '\u0003'), DeltaProxy.class);
                    Object[] saltArgs = {proxy};
                    Object saltResult;
                    try {
                        saltResult = saltMethod.invoke(null, saltArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    byte[] salt = (byte[]) saltResult;
                    if (options.matchesAt(AttrKey.FLAG_D)) {
                        Method inputLengthMethod = ReflectiveCrypto.class
                                .getMethod(NameDecoder.decodeWithSeed("", '>', '\u0019', '\u0003'),
                                        DeltaProxy.class, String.class, byte[].class);
                        Object[] inputLengthArgs = {proxy, name, salt};
                        Object inputLengthResult;
                        try {
                            inputLengthResult = inputLengthMethod.invoke(null, inputLengthArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        inputLength = (String) inputLengthResult;
                        Method labelMethod = DeltaProxy.class
                                .getMethod(NameDecoder.decode("", '\u0096', '\u0005'));
                        Object[] labelArgs = new Object[0];
                        Object labelResult;
                        try {
                            labelResult = labelMethod.invoke(proxy, labelArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Label controllerLabel = (Label) labelResult;
                        Method streamMethod = Label.class
                                .getMethod(NameDecoder.decode("", '`', '\u0004'));
                        Object[] streamArgs = new Object[0];
                        Object streamResult;
                        try {
                            streamResult = streamMethod.invoke(controllerLabel, streamArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        StreamProcessor contextStream = (StreamProcessor) streamResult;
                        Method keyBytesMethod = StreamProcessor.class
                                .getMethod(NameDecoder.decode("", '\u00ec', '\0'));
                        Object[] keyBytesArgs = new Object[0];
                        Object keyBytesResult;
                        try {
                            keyBytesResult = keyBytesMethod.invoke(contextStream, keyBytesArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        byte[] keyBytes = (byte[]) keyBytesResult;
                        Method inputBlockMethod = ReflectiveCrypto.class
                                .getMethod(NameDecoder.decodeWithSeed("", '\u00dc', '\u0083', '\u0001'),
                                        DeltaProxy.class, String.class, byte[].class);
                        Object[] inputBlockArgs = {proxy, name, keyBytes};
                        try {
                            inputBlockResult = inputBlockMethod.invoke(null, inputBlockArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } else {
                        inputLength = StringTable.decode("", '\u00b4', '\\', '\u0002');
                        Method inputBlockMethod = ReflectiveCrypto.class
                                .getMethod(NameDecoder.decode("", '/', '\u0005'),
                                        DeltaProxy.class, String.class, byte[].class);
                        Object[] inputBlockArgs = {proxy, name, salt};
                        try {
                            inputBlockResult = inputBlockMethod.invoke(null, inputBlockArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                } else {
                    inputLength = StringTable.decodeInterned("", '\u0088', '\u0001');
                    Method labelMethod = DeltaProxy.class
                            .getMethod(NameDecoder.decodeWithSeed("", '\u0018', 'U', '\u0003'));
                    Object[] labelArgs = new Object[0];
                    Object labelResult;
                    try {
                        labelResult = labelMethod.invoke(proxy, labelArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Label controllerLabel = (Label) labelResult;
                    Method streamMethod = Label.class
                            .getMethod(NameDecoder.decode("", 'L', '\u0002'));
                    Object[] streamArgs = new Object[0];
                    Object streamResult;
                    try {
                        streamResult = streamMethod.invoke(controllerLabel, streamArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    StreamProcessor contextStream = (StreamProcessor) streamResult;
                    Method keyBytesMethod = StreamProcessor.class
                            .getMethod(NameDecoder.decodeWithSeed("", '\u0088', '\u00c8', '\0'));
                    Object[] keyBytesArgs = new Object[0];
                    Object keyBytesResult;
                    try {
                        keyBytesResult = keyBytesMethod.invoke(contextStream, keyBytesArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    byte[] keyBytes = (byte[]) keyBytesResult;
                    Method inputBlockMethod = ReflectiveCrypto.class
                            .getMethod(NameDecoder.decode("", 'I', '\u0005'),
                                    DeltaProxy.class, String.class, byte[].class);
                    Object[] inputBlockArgs = {proxy, name, keyBytes};
                    try {
                        inputBlockResult = inputBlockMethod.invoke(null, inputBlockArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                String inputBlock = (String) inputBlockResult;
                Codec codecKey = Codec.CODEC_KEY;
                Method composeMethod = SyncRequestBuilder.class
                        .getDeclaredMethod(NameDecoder.decodeWithSeed("", '\u00b0', '\u00ca', '\u0002'),
                                DeltaProxy.class, String.class, String.class, String.class);
                Object[] composeArgs = {proxy, inputBlock, inputLength, name};
                Object composeResult;
                try {
                    composeResult = composeMethod.invoke(null, composeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                byte[] keyInput = (byte[]) composeResult;
                Method wrapMethod = Codec.class
                        .getMethod(NameDecoder.decode("", '\u00ae', '\u0003'), byte[].class);
                Object[] wrapArgs = {keyInput};
                Object wrapResult;
                try {
                    wrapResult = wrapMethod.invoke(codecKey, wrapArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                keyBlock = Maybe.of((ByteArrayValue) wrapResult);
            } else {
                keyBlock = Maybe.empty();
            }
            return keyBlock;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static SyncRequestBuilder getInstance() {
        return INSTANCE;
    }

    @Override
    public Result<KeyedBlock> buildRequest(FlagRule config, DeltaSession session, BitField<Routable> inclusions,
                                           BitField<Options> excludes, ByteMask<HeaderFlag> selector,
                                           ByteMask<Trailer> matchAll, Maybe<ByteMask<Chunk>> tags,
                                           byte[] routingData, byte[] source) throws Exception {
        try {
            byte[] configBytes = config.getData();
            Method withDataMethod = DeltaSession.class
                    .getMethod(NameDecoder.decode("", '\u00a2', '\u0002'), byte[].class);
            Object[] withDataArgs = {configBytes};
            Object withDataResult;
            try {
                withDataResult = withDataMethod.invoke(session, withDataArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DeltaProxy proxy = (DeltaProxy) withDataResult;
            Method stackHeaderMethod = ReflectiveCrypto.class
                    .getMethod(NameDecoder.decode("", '\u00cc', '\u0005'), DeltaProxy.class);
            Object[] stackHeaderArgs = {proxy};
            Object stackHeaderResult;
            try {
                stackHeaderResult = stackHeaderMethod.invoke(null, stackHeaderArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ByteMask stackHeader = (ByteMask) stackHeaderResult;
            Method fromPackedMethod = BitField.class
                    .getMethod(NameDecoder.decodeWithSeed("", '=', '\u00ec', '\u0003'), PackedBits.class);
            Object[] fromPackedArgs = {matchAll};
            Object fromPackedResult;
            try {
                fromPackedResult = fromPackedMethod.invoke(null, fromPackedArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            BitField tags2 = (BitField) fromPackedResult;
            FlagBits modeA = FlagBits.MODE_A;
            Method subsetMethod = BitField.class
                    .getMethod(NameDecoder.decode("", '\u00e2', '\u0005'), ByteTag.class);
            Object[] subsetArgs = {modeA};
            Object subsetResult;
            try {
                subsetResult = subsetMethod.invoke(inclusions, subsetArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            BitField extractMask = (BitField) subsetResult;
            Callable action = () -> applyDeltaOps(inclusions, excludes, selector, proxy, stackHeader, tags,
                    tags2, routingData, source);
            Supplier sessionContext = () -> createContext(session);
            Supplier enabledCheck = () -> isFlagSet(stackHeader);
            Method evaluateMethod = PolicyChecks.class
                    .getMethod(NameDecoder.decode("", 'u', '\u0001'), BitField.class, BitField.class,
                            DeltaProxy.class, Callable.class, Supplier.class, Supplier.class);
            Object[] evaluateArgs = {inclusions, excludes, proxy, action, sessionContext, enabledCheck};
            Object result;
            try {
                result = evaluateMethod.invoke(null, evaluateArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Result) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
