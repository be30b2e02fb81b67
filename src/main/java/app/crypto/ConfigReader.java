package app.crypto;

import com.dramevik.common.DeltaOp;
import com.dramevik.common.ValueSupplier;
import com.dramevik.common.function.Function;
import com.dramevik.common.function.Supplier;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class ConfigReader {

    private static final int KEY_LENGTH = 32;
    private static final byte PAD_HEAD = 0x6A;
    private static final byte PAD_TAIL = (byte) 0xBC;
    private static final int BLOCK_SIZE = 8;

    private ConfigReader() {
    }

    public static BitField<Response2> fromValueSupplier(Adapter adapter) {
        try {
            Method responsesMethod = ConfigReader.class
                    .getDeclaredMethod(NameCodec.decodeWithSeed("", '\u00ac',
                    'K', '\u0003'), ValueSupplier.class);
            Object[] responsesArgs = {adapter};
            Object responses;
            try {
                responses = responsesMethod.invoke(null, responsesArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ByteMask responseSet = (ByteMask) responses;
            Method fromSetMethod = BitField.class
                    .getMethod(NameCodec.decode("", '\b', '\u0001'),
                    PackedBits.class);
            Object[] fromSetArgs = {responseSet};
            Object bitField;
            try {
                bitField = fromSetMethod.invoke(null, fromSetArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (BitField) bitField;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] encryptBlocks(byte[] secret, byte[] data, byte type, byte[] pinKey,
            Maybe<Pair2<byte[], Byte>> keyPair) {
        try {
            RecordBlock.Builder builder = new RecordBlock.Builder(secret);
            Method keyMethod = RecordBlock.Builder.class
                    .getMethod(NameCodec.decode("", '\u00bd',
                    '\u0003'), byte[].class);
            Object[] keyArgs = {data};
            Object keyResult;
            try {
                keyResult = keyMethod.invoke(builder, keyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            RecordBlock.Builder keyedBuilder = (RecordBlock.Builder) keyResult;
            Method typeMethod = RecordBlock.Builder.class
                    .getMethod(NameCodec.decode("", '\n', '\u0001'),
                    byte.class);
            Object[] typeArgs = {type};
            Object typeResult;
            try {
                typeResult = typeMethod.invoke(keyedBuilder, typeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            RecordBlock.Builder typedBuilder = (RecordBlock.Builder) typeResult;
            Method pinMethod = RecordBlock.Builder.class
                    .getMethod(NameCodec.decode("", '/', '\u0004'),
                    byte[].class);
            Object[] pinArgs = {pinKey};
            Object pinResult;
            try {
                pinResult = pinMethod.invoke(typedBuilder, pinArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            RecordBlock.Builder pinnedBuilder = (RecordBlock.Builder) pinResult;
            Method buildMethod = RecordBlock.Builder.class
                    .getMethod(NameCodec.decode("", 'X', '\u0003'));
            Object[] buildArgs = new Object[0];
            Object built;
            try {
                built = buildMethod.invoke(pinnedBuilder, buildArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            RecordBlock block = (RecordBlock) built;
            keyPair.ifPresent(block::setValue);
            Method bytesMethod = RecordBlock.class
                    .getMethod(NameCodec.decodeWithSeed("",
                    '\u00c1', 'a', '\u0002'));
            Object[] bytesArgs = new Object[0];
            Object bytes;
            try {
                bytes = bytesMethod.invoke(block, bytesArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (byte[]) bytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static Long toLongValue(byte[] bytes) {
        return Long.valueOf(HexCodec.toHex(bytes));
    }

    public static Maybe<Long> getKeyId(DeltaProxy deltaMap) {
        try {
            ProtocolCodec keyIdCode = ProtocolCodec.CODE_H;
            Method keyIdMethod = DeltaProxy.class
                    .getMethod(NameCodec.decode("", ':',
                    '\u0004'), TagCodec.class);
            Object[] keyIdArgs = {keyIdCode};
            Object keyIdResult;
            try {
                keyIdResult = keyIdMethod.invoke(deltaMap, keyIdArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Maybe keyIdBytes = (Maybe) keyIdResult;
            TagKey keyFlag = TagKey.FLAG_A;
            Method flagMethod = DeltaProxy.class
                    .getMethod(NameCodec.decode("",
                    '\u008f', '\u0003'), TagKey.class);
            Object[] flagArgs = {keyFlag};
            Object flagResult;
            try {
                flagResult = flagMethod.invoke(deltaMap, flagArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Maybe flagValue = (Maybe) flagResult;
            Method lookupMethod = ConfigReader.class
                    .getMethod(NameCodec.decode("",
                    '\u00c4', '\u0004'), DeltaProxy.class, Maybe.class, Maybe.class);
            Object[] lookupArgs = {deltaMap, keyIdBytes, flagValue};
            Object lookupResult;
            try {
                lookupResult = lookupMethod.invoke(null, lookupArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Maybe) lookupResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static ByteMask<ApduFlag> getDecodedKey(Adapter adapter) {
        try {
            TagKey keyFlag = TagKey.FLAG_H;
            Method flagMethod = Adapter.class
                    .getMethod(NameCodec.decode("",
                    'G', '\u0004'), TagKey.class);
            Object[] flagArgs = {keyFlag};
            Object flagResult;
            try {
                flagResult = flagMethod.invoke(adapter, flagArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] keyBytes = HexCodec.fromHex((String) ((Maybe) flagResult)
                    .getOrThrow(MessageCodec.decodeWithSeed("",
                    'e', '\u0001', '\u0002')));
            Method fromBytesMethod = ApduFlag.class
                    .getMethod(NameCodec.decodeWithSeed("", 'z', '~',
                    '\u0001'), byte[].class);
            Object[] fromBytesArgs = {keyBytes};
            Object flags;
            try {
                flags = fromBytesMethod.invoke(null, fromBytesArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (ByteMask) flags;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String decryptWithKey(DeltaProxy deltaMap, String input, byte[] key)
            throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        try {
            TagKey modelFlag = TagKey.FLAG_C;
            Method modelMethod = DeltaProxy.class
                    .getMethod(NameCodec.decodeWithSeed("",
                    '\u00be', '\u008f', '\u0001'), TagKey.class);
            Object[] modelArgs = {modelFlag};
            Object modelResult;
            try {
                modelResult = modelMethod.invoke(deltaMap, modelArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String modelCode = (String) ((Maybe) modelResult)
                    .getOrThrow(MessageCodec.decodeWithSeed("",
                    'Z', '\u00d0', '\u0002'));
            TagKey pinFlag = TagKey.FLAG_D;
            Method pinMethod = DeltaProxy.class
                    .getMethod(NameCodec.decodeWithSeed("",
                    '\u00e3', 'i', '\u0003'), TagKey.class);
            Object[] pinArgs = {pinFlag};
            Object pinResult;
            try {
                pinResult = pinMethod.invoke(deltaMap, pinArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String pinCode = ((String) ((Maybe) pinResult)
                    .getOrThrow(MessageCodec.decode("",
                    'R', '\u0002'))).substring(0, 4);
            Method saltMethod = ConfigReader.class
                    .getDeclaredMethod(NameCodec.decode("", '\u00d0',
                    '\u0002'), byte[].class, String.class, String.class, String.class);
            Object[] saltArgs = {key, modelCode, pinCode, input};
            Object decrypted;
            try {
                decrypted = saltMethod.invoke(null, saltArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (String) decrypted;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static DeltaProxy withDefaults(DeltaProxy delegate) {
        try {
            Method versionMethod = ConfigReader.class
                    .getMethod(NameCodec.decode("", '\u00fa', '\0'),
                    Adapter.class);
            Object[] versionArgs = {delegate};
            Object versionResult;
            try {
                versionResult = versionMethod.invoke(null, versionArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            BitField trailerBitField = (BitField) versionResult;
            Method applyMethod = ConfigReader.class
                    .getMethod(NameCodec.decode("", '3',
                    '\u0003'), DeltaProxy.class, BitField.class);
            Object[] applyArgs = {delegate, trailerBitField};
            Object applied;
            try {
                applied = applyMethod.invoke(null, applyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (DeltaProxy) applied;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static ByteMask<HeaderFlag> getSecretKeyBytes(Adapter subject) {
        try {
            TagKey keyFlag = TagKey.FLAG_E;
            Method flagMethod = Adapter.class
                    .getMethod(NameCodec.decode("", '\u00f8',
                    '\u0001'), TagKey.class);
            Object[] flagArgs = {keyFlag};
            Object flagResult;
            try {
                flagResult = flagMethod.invoke(subject, flagArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] keyBytes = HexCodec.fromHex((String) ((Maybe) flagResult)
                    .getOrThrow(MessageCodec.decode("",
                    '\u00f0', '\u0005')));
            Method fromBytesMethod = HeaderFlag.class
                    .getMethod(NameCodec.decode("",
                    '/', '\0'), byte[].class);
            Object[] fromBytesArgs = {keyBytes};
            Object headers;
            try {
                headers = fromBytesMethod.invoke(null, fromBytesArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (ByteMask) headers;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Maybe<ByteArrayValue> buildPayload(DeltaProxy deltaMap, CardKey key, byte[] pinPayload,
            List<ByteArrayValue> frames) {
        try {
            Method activeKeyMethod = DeltaProxy.class
                    .getMethod(NameCodec.decodeWithSeed("", '\u00f1',
                    '\u0094', '\u0003'));
            Object[] activeKeyArgs = new Object[0];
            Object activeKeyResult;
            try {
                activeKeyResult = activeKeyMethod.invoke(deltaMap, activeKeyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            CardKey activeKey = (CardKey) ((Maybe) activeKeyResult).get();
            Method contextMethod = DeltaProxy.class
                    .getMethod(NameCodec.decode("",
                    '\u0011', '\u0005'));
            Object[] contextArgs = new Object[0];
            try {
                Object contextResult;
                try {
                    contextResult = contextMethod.invoke(deltaMap, contextArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ProcessContext config = (ProcessContext) contextResult;
                Method cipherKeyMethod = ProcessContext.class
                        .getMethod(NameCodec.decodeWithSeed("", '\u0089',
                        '\u00e1', '\0'));
                Object[] cipherKeyArgs = new Object[0];
                Object cipherKeyResult;
                try {
                    cipherKeyResult = cipherKeyMethod.invoke(config, cipherKeyArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Maybe cipherKeyValue = (Maybe) cipherKeyResult;
                KeyErrors registry = KeyErrors.INSTANCE;
                String missingKeyMessage = MessageCodec.decode("", '\u008f', '\u0001');
                Method errorMethod = KeyErrors.class
                        .getMethod(NameCodec.decode("", '\u0003',
                        '\0'), String.class);
                Object[] errorArgs = {missingKeyMessage};
                Object errorResult;
                try {
                    errorResult = errorMethod.invoke(registry, errorArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Supplier errorSupplier = (Supplier) errorResult;
                KeyMaterial6 aes = (KeyMaterial6) cipherKeyValue.orElseThrowWith(errorSupplier);
                Method engineMethod = DeltaProxy.class
                        .getMethod(NameCodec.decode("", 'n',
                        '\u0005'));
                Object[] engineArgs = new Object[0];
                Object engineResult;
                try {
                    engineResult = engineMethod.invoke(deltaMap, engineArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                CipherEngine cipher = (CipherEngine) engineResult;
                Method blockSizeMethod = CipherEngine.class
                        .getMethod(NameCodec.decode("",
                        'C', '\u0004'));
                Object[] blockSizeArgs = new Object[0];
                Object blockSizeResult;
                try {
                    blockSizeResult = blockSizeMethod.invoke(cipher, blockSizeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int blockSize = (Integer) blockSizeResult;
                Method encodedMethod = CardKey.class
                        .getMethod(NameCodec.decodeWithSeed("", '\u00fa',
                        '\u00c2', '\u0001'));
                Object[] encodedArgs = new Object[0];
                Object encodedResult;
                try {
                    encodedResult = encodedMethod.invoke(activeKey, encodedArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                byte[] encryptionKey = (byte[]) encodedResult;
                byte[] verificationKey;
                if (key == null) {
                    verificationKey = null;
                } else {
                    Method verificationMethod = CardKey.class
                            .getMethod(NameCodec.decode("",
                            'Z', '\u0001'));
                    Object[] verificationArgs = new Object[0];
                    Object verificationResult;
                    try {
                        verificationResult = verificationMethod.invoke(key, verificationArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    verificationKey = (byte[]) verificationResult;
                }
                Maybe body = Maybe.empty();
                Frame[] frameArray = frames.toArray(new Frame[0]);
                Method keyPayloadMethod = KeyWrapper.class
                        .getMethod(NameCodec.decodeWithSeed("",
                        '\u0015', '\u00e0', '\u0002'), byte[].class, byte[].class, Maybe.class, Frame[].class);
                Object[] keyPayloadArgs = {encryptionKey, verificationKey, body, frameArray};
                Object keyPayloadResult;
                try {
                    keyPayloadResult = keyPayloadMethod.invoke(null, keyPayloadArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                byte[] calculatedLengthAsBytes = (byte[]) keyPayloadResult;
                ProtocolCodec blockCode = ProtocolCodec.CODE_B;
                Method codeSizeMethod = ProtocolCodec.class
                        .getMethod(NameCodec.decode("",
                        '\u008e', '\u0002'));
                Object[] codeSizeArgs = new Object[0];
                Object codeSizeResult;
                try {
                    codeSizeResult = codeSizeMethod.invoke(blockCode, codeSizeArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int codeSize = (Integer) codeSizeResult;
                ValueSupplier[] suppliers = new ValueSupplier[]{activeKey, key};
                Method unpackMethod = TlvDecoder.class
                        .getMethod(NameCodec.decodeWithSeed("",
                        '\u009d', '\u00fb', '\0'), int.class, ValueSupplier[].class);
                Object[] unpackArgs = {codeSize, suppliers};
                Object unpackResult;
                try {
                    unpackResult = unpackMethod.invoke(null, unpackArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Maybe maybeTypeBytes = (Maybe) unpackResult;
                byte[] typeBytes = (byte[]) maybeTypeBytes.getOrThrow(MessageCodec.decodeWithSeed("",
                        '\u00cb', '\u00ba', '\0'));
                PadMode padMode = PadMode.INSTANCE;
                DigestAlgo digestAlgo = DigestAlgo.INSTANCE;
                Method plaintextMethod = KeyWrapper.class
                        .getMethod(NameCodec.decode("",
                        '\u009c', '\u0001'), int.class, byte[].class, byte[].class, byte[].class, PadMode.class,
                        DigestAlgo.class, int.class);
                Object[] plaintextArgs = {blockSize, calculatedLengthAsBytes, typeBytes, pinPayload, padMode,
                        digestAlgo, BLOCK_SIZE};
                Object plaintextResult;
                try {
                    plaintextResult = plaintextMethod.invoke(null, plaintextArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                byte[] plaintextBlock = (byte[]) plaintextResult;
                ProtocolCodec requestCode = ProtocolCodec.CODE_C;
                Method cryptEngineMethod = DeltaProxy.class
                        .getMethod(NameCodec.decode("",
                        '\u00c8', '\u0001'));
                Object[] cryptEngineArgs = new Object[0];
                Object cryptEngineResult;
                try {
                    cryptEngineResult = cryptEngineMethod.invoke(deltaMap, cryptEngineArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                CipherEngine cryptEngine = (CipherEngine) cryptEngineResult;
                Method headerMethod = ConfigReader.class
                        .getDeclaredMethod(NameCodec.decode("",
                        '\u00b7', '\0'), byte[].class, int.class);
                Object[] headerArgs = {plaintextBlock, blockSize};
                Object headerResult;
                try {
                    headerResult = headerMethod.invoke(null, headerArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                byte[] header = (byte[]) headerResult;
                Method encryptMethod = CipherEngine.class
                        .getMethod(NameCodec.decode("", 'n', '\u0001'),
                        KeyMaterial6.class, byte[].class);
                Object[] encryptArgs = {aes, header};
                Object encryptResult;
                try {
                    encryptResult = encryptMethod.invoke(cryptEngine, encryptArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                byte[] encrypted = (byte[]) encryptResult;
                Method wrapMethod = ProtocolCodec.class
                        .getMethod(NameCodec.decode("",
                        '\u00a9', '\u0005'), byte[].class);
                Object[] wrapArgs = {encrypted};
                Object wrapResult;
                try {
                    wrapResult = wrapMethod.invoke(requestCode, wrapArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ByteArrayValue protocolFrame = (ByteArrayValue) wrapResult;
                return Maybe.of(protocolFrame);
            } catch (NoSuchAlgorithmException | IOException e) {
                // a missing algorithm or an I/O failure yields an empty result
            }
            return Maybe.empty();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean hasAllFlags(ByteMask<HeaderFlag> set1, ByteMask<IntegrityFlag> set2,
            ByteMask<Chunk> set3) {
        return set2.matchesAt(IntegrityFlag.FLAG_A)
                && set3.matchesAt(Chunk.FLAG_B)
                && set1.matchesAt(HeaderFlag.FLAG_C);
    }

    public static boolean checkCondition(DeltaProxy deltaMap) {
        try {
            Class<ConfigReader> readerClass = ConfigReader.class;
            String apduMethodName = NameCodec.decode("", '(', '\u0002');
            boolean result = true;
            Method apduMethod = readerClass.getMethod(apduMethodName, Adapter.class);
            Object[] apduArgs = {deltaMap};
            Object apduResult;
            try {
                apduResult = apduMethod.invoke(null, apduArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ByteMask apduFlagBits;
            Flag labelFlag;
            if (((ByteMask) apduResult).matchesAt(ApduFlag.FLAG_D)) {
                Method labelMethod = ConfigReader.class
                        .getMethod(NameCodec.decode("",
                        '[', '\u0001'), ReflectiveProxy.class);
                Object[] labelArgs = {deltaMap};
                Object labelResult;
                try {
                    labelResult = labelMethod.invoke(null, labelArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                apduFlagBits = (ByteMask) ((Maybe) labelResult).get();
                labelFlag = Chunk.FLAG_F;
            } else {
                Method labelMethod = ConfigReader.class
                        .getMethod(NameCodec.decode("",
                        '\u00ee', '\u0005'), Adapter.class);
                Object[] labelArgs = {deltaMap};
                Object labelResult;
                try {
                    labelResult = labelMethod.invoke(null, labelArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                apduFlagBits = (ByteMask) labelResult;
                labelFlag = HeaderFlag.FLAG_F;
            }
            boolean hasLabelBits = apduFlagBits.matchesAt(labelFlag);
            Method integrityMethod = ConfigReader.class
                    .getMethod(NameCodec.decode("", '\u00aa',
                    '\u0005'), DeltaProxy.class);
            Object[] integrityArgs = {deltaMap};
            Object integrityResult;
            try {
                integrityResult = integrityMethod.invoke(null, integrityArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return !((ByteMask) integrityResult).matchesAt(IntegrityFlag.FLAG_G) || !hasLabelBits ? false
                    : result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Maybe<ByteMask<Chunk>> mapPayloads(ReflectiveProxy mapper) {
        try {
            TreeNode mapTree = mapper.getRootNode();
            Context2 first = Context2.FIRST;
            Method firstMethod = TreeNode.class
                    .getMethod(NameCodec.decode("",
                    '\u0099', '\u0003'), Context2.class);
            Object[] firstArgs = {first};
            Object firstResult;
            try {
                firstResult = firstMethod.invoke(mapTree, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TreeNode firstNode = (TreeNode) firstResult;
            Context2 second = Context2.SECOND;
            Method secondMethod = TreeNode.class
                    .getMethod(NameCodec.decode("",
                    'k', '\0'), Context2.class);
            Object[] secondArgs = {second};
            Object secondResult;
            try {
                secondResult = secondMethod.invoke(firstNode, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TreeNode secondNode = (TreeNode) secondResult;
            Context2 third = Context2.THIRD;
            Method thirdMethod = TreeNode.class
                    .getMethod(NameCodec.decodeWithSeed("",
                    's', '\u0096', '\0'), Context2.class);
            Object[] thirdArgs = {third};
            Object thirdResult;
            try {
                thirdResult = thirdMethod.invoke(secondNode, thirdArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TreeNode thirdNode = (TreeNode) thirdResult;
            ByteCodec nodeValue = ByteCodec.NODE_VALUE;
            Method valueMethod = TreeNode.class
                    .getMethod(NameCodec.decode("",
                    '\u00bb', '\u0001'), TagCodec.class);
            Object[] valueArgs = {nodeValue};
            Object valueResult;
            try {
                valueResult = valueMethod.invoke(thirdNode, valueArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return ((Maybe) valueResult)
                    .map((Function<ByteArrayValue, ByteMask>) value -> parseChunkFlags(value));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String formatPadded(byte[] subject, int length) {
        try {
            Method longMethod = ConfigReader.class
                    .getDeclaredMethod(NameCodec.decodeWithSeed("", 'r',
                    'x', '\u0001'), byte[].class);
            Object[] longArgs = {subject};
            Object longValue;
            try {
                longValue = longMethod.invoke(null, longArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return StringUtils.padLeftAndKeepTail(Long.toString(((Long) longValue).longValue()), length, '0');
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static ByteMask parseChunkFlags(ByteArrayValue value) {
        try {
            byte[] bytes = value.getValue();
            Method fromBytesMethod = Chunk.class
                    .getMethod(NameCodec.decodeWithSeed("",
                    '\u0003', '\u00a4', '\u0002'), byte[].class);
            Object[] fromBytesArgs = {bytes};
            Object chunks;
            try {
                chunks = fromBytesMethod.invoke(null, fromBytesArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (ByteMask) chunks;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static String encryptWithSalt(byte[] key, String keyMgmt, String id, String input)
            throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        try {
            byte[] salt = ByteArrays3.fromHex(StringUtils.padRightWithChar(keyMgmt + id + input, KEY_LENGTH, '0'));
            byte[] saltKey = Arrays.copyOf(salt, KEY_LENGTH / 4);
            byte[] firstSaltPart = Arrays.copyOf(key, KEY_LENGTH / 4);
            Method firstEncryptMethod = CryptoUtil.class
                    .getMethod(NameCodec.decodeWithSeed("",
                    '.', '\u008d', '\u0003'), byte[].class, byte[].class);
            Object[] firstEncryptArgs = {saltKey, firstSaltPart};
            Object encryptedSecret;
            try {
                encryptedSecret = firstEncryptMethod.invoke(null, firstEncryptArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] xored = ByteArrays3.xorPadded((byte[]) encryptedSecret,
                    Arrays.copyOfRange(salt, KEY_LENGTH / 4, (KEY_LENGTH / 4) * 2));
            Method secondEncryptMethod = CryptoUtil.class
                    .getMethod(NameCodec.decode("",
                    'N', '\u0001'), byte[].class, byte[].class);
            Object[] secondEncryptArgs = {key, xored};
            Object encrypted;
            try {
                encrypted = secondEncryptMethod.invoke(null, secondEncryptArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String resultEncrypted = HexCodec.toHex((byte[]) encrypted);
            Method decodeMethod = CryptoUtil.class
                    .getMethod(NameCodec.decode("", '\u00a8',
                    '\u0001'), String.class);
            Object[] decodeArgs = {resultEncrypted};
            Object decoded;
            try {
                decoded = decodeMethod.invoke(null, decodeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (String) decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] embedIv(byte[] ivDest, byte[] ivSrc) {
        byte[] vector = ByteArrays3.copyChecked(ivDest);
        System.arraycopy(ivSrc, 0, vector, 0x15, BLOCK_SIZE);
        return vector;
    }

    public static byte[] assembleRecord(CardKey key, byte[] body, byte[] frames, byte[] terminalId) {
        try {
            byte[][] arr = new byte[11][];
            ProtocolCodec codeD = ProtocolCodec.CODE_D;
            Method codeDMethod = CardKey.class
                    .getMethod(NameCodec.decode("",
                    'E', '\u0001'), TagCodec.class);
            Object[] codeDArgs = {codeD};
            Object codeDValue;
            try {
                codeDValue = codeDMethod.invoke(key, codeDArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            arr[0] = (byte[]) codeDValue;
            ProtocolCodec codeE = ProtocolCodec.CODE_E;
            Method codeEMethod = CardKey.class
                    .getMethod(NameCodec.decode("",
                    '\u00c0', '\u0004'), TagCodec.class);
            Object[] codeEArgs = {codeE};
            Object codeEValue;
            try {
                codeEValue = codeEMethod.invoke(key, codeEArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            arr[1] = (byte[]) codeEValue;
            ProtocolCodec codeF = ProtocolCodec.CODE_F;
            Method codeFMethod = CardKey.class
                    .getMethod(NameCodec.decodeWithSeed("", '\u0091',
                    '\u00bd', '\u0001'), TagCodec.class);
            Object[] codeFArgs = {codeF};
            Object codeFValue;
            try {
                codeFValue = codeFMethod.invoke(key, codeFArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            arr[2] = (byte[]) codeFValue;
            ProtocolCodec codeG = ProtocolCodec.CODE_G;
            Method codeGMethod = CardKey.class
                    .getMethod(NameCodec.decode("",
                    '\u009f', '\0'), TagCodec.class);
            Object[] codeGArgs = {codeG};
            Object codeGValue;
            try {
                codeGValue = codeGMethod.invoke(key, codeGArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            arr[3] = (byte[]) codeGValue;
            ProtocolCodec codeH = ProtocolCodec.CODE_H;
            Method codeHMethod = CardKey.class
                    .getMethod(NameCodec.decodeWithSeed("", '\u0013', '^',
                    '\u0003'), TagCodec.class);
            Object[] codeHArgs = {codeH};
            Object codeHValue;
            try {
                codeHValue = codeHMethod.invoke(key, codeHArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            arr[4] = (byte[]) codeHValue;
            ProtocolCodec codeI = ProtocolCodec.CODE_I;
            Method codeIMethod = CardKey.class
                    .getMethod(NameCodec.decodeWithSeed("", '[',
                    '\u00c4', '\u0003'), TagCodec.class);
            Object[] codeIArgs = {codeI};
            Object codeIValue;
            try {
                codeIValue = codeIMethod.invoke(key, codeIArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            arr[5] = (byte[]) codeIValue;
            ProtocolCodec codeJ = ProtocolCodec.CODE_J;
            Method codeJMethod = CardKey.class
                    .getMethod(NameCodec.decodeWithSeed("",
                    '\u00eb', '\u008e', '\u0002'), TagCodec.class);
            Object[] codeJArgs = {codeJ};
            Object codeJValue;
            try {
                codeJValue = codeJMethod.invoke(key, codeJArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            arr[6] = (byte[]) codeJValue;
            ProtocolCodec codeB = ProtocolCodec.CODE_B;
            Method codeBMethod = CardKey.class
                    .getMethod(NameCodec.decode("",
                    '\u00ce', '\u0004'), TagCodec.class);
            Object[] codeBArgs = {codeB};
            Object codeBValue;
            try {
                codeBValue = codeBMethod.invoke(key, codeBArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            arr[7] = (byte[]) codeBValue;
            arr[8] = body;
            arr[9] = frames;
            arr[10] = terminalId;
            return ByteArrays3.concatArrays(arr);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static BitField<Trailer> fetchVersion(Adapter adapter) {
        try {
            Method trailersMethod = ConfigReader.class
                    .getMethod(NameCodec.decode("",
                    '[', '\u0005'), ValueSupplier.class);
            Object[] trailersArgs = {adapter};
            Object trailersResult;
            try {
                trailersResult = trailersMethod.invoke(null, trailersArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ByteMask trailers = (ByteMask) trailersResult;
            Method fromSetMethod = BitField.class
                    .getMethod(NameCodec.decodeWithSeed("",
                    '\u0012', '\u00d4', '\u0003'), PackedBits.class);
            Object[] fromSetArgs = {trailers};
            Object bitField;
            try {
                bitField = fromSetMethod.invoke(null, fromSetArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (BitField) bitField;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static ByteMask<Response2> responsesFor(ValueSupplier valueSupplier) {
        try {
            ProtocolCodec tagCode = ProtocolCodec.CODE_L;
            Method tagMethod = ProtocolCodec.class
                    .getMethod(NameCodec.decodeWithSeed("", '\u00ba',
                    'B', '\u0002'));
            Object[] tagArgs = new Object[0];
            Object tag;
            try {
                tag = tagMethod.invoke(tagCode, tagArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Maybe responses = valueSupplier.tagValue((Integer) tag)
                    .map(Response2::fromCode);
            Method emptyMethod = ByteMask.class
                    .getMethod(NameCodec.decode("", '|',
                    '\u0003'), int.class);
            Object[] emptyArgs = {3};
            Object emptySet;
            try {
                emptySet = emptyMethod.invoke(null, emptyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (ByteMask) responses.orElse((ByteMask) emptySet);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static DeltaOp buildDelta(DeltaProxy deltaMap, boolean hasFlag) {
        try {
            Object delta;
            if (hasFlag) {
                ByteCodec counterField = ByteCodec.COUNTER_FIELD;
                byte[] emptyValue = new byte[6];
                Method entryMethod = ByteCodec.class
                        .getMethod(NameCodec.decodeWithSeed("",
                        '\u0090', '\u00d2', '\u0003'), byte[].class);
                Object[] entryArgs = {emptyValue};
                Object entryResult;
                try {
                    entryResult = entryMethod.invoke(counterField, entryArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ByteArrayValue entry = (ByteArrayValue) entryResult;
                Method deltaMethod = DeltaOps.class
                        .getMethod(NameCodec.decodeWithSeed("",
                        '\u00fc', '\u00bd', '\u0001'), Frame.class);
                Object[] deltaArgs = {entry};
                try {
                    delta = deltaMethod.invoke(null, deltaArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } else {
                Method deltaMethod = ConfigReader.class
                        .getDeclaredMethod(NameCodec.decode("",
                        '\u00da', '\u0005'), DeltaProxy.class);
                Object[] deltaArgs = {deltaMap};
                try {
                    delta = deltaMethod.invoke(null, deltaArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            return (DeltaOp) delta;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static DeltaOp longToDelta(Long val) {
        try {
            ByteCodec counterField = ByteCodec.COUNTER_FIELD;
            long value = val;
            Method addEntryMethod = DeltaOps.class
                    .getMethod(NameCodec.decode("", '\u008e', '\u0001'),
                    TagCodec.class, long.class);
            Object[] addEntryArgs = {counterField, value};
            Object delta;
            try {
                delta = addEntryMethod.invoke(null, addEntryArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (DeltaOp) delta;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static ByteMask<TagFlag> parseBytes(ByteArrayValue byteValue) {
        try {
            Method bytesMethod = ByteArrayValue.class
                    .getMethod(NameCodec.decodeWithSeed("",
                    '\u00e2', '\u00c1', '\u0002'));
            Object[] bytesArgs = new Object[0];
            Object bytesResult;
            try {
                bytesResult = bytesMethod.invoke(byteValue, bytesArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] charCodes = (byte[]) bytesResult;
            Method fromBytesMethod = TagFlag.class
                    .getMethod(NameCodec.decodeWithSeed("", '\u00e4',
                    '\u0083', '\0'), byte[].class);
            Object[] fromBytesArgs = {charCodes};
            Object keys;
            try {
                keys = fromBytesMethod.invoke(null, fromBytesArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (ByteMask) keys;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static ByteMask defaultSet() {
        try {
            Method emptyMethod = ByteMask.class
                    .getMethod(NameCodec.decode("",
                    '\u000e', '\u0003'), int.class);
            Object[] emptyArgs = {3};
            Object emptySet;
            try {
                emptySet = emptyMethod.invoke(null, emptyArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (ByteMask) emptySet;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static ByteMask<Routable> getSetting(DeltaProxy deltaMap) {
        try {
            ByteCodec settingsField = ByteCodec.SETTINGS_FIELD;
            Method settingMethod = DeltaProxy.class
                    .getMethod(NameCodec.decodeWithSeed("",
                    '\u0087', '\u0082', '\u0001'), Signer.class);
            Object[] settingArgs = {settingsField};
            Object settingResult;
            try {
                settingResult = settingMethod.invoke(deltaMap, settingArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] settingBytes = (byte[]) ((Maybe) settingResult)
                    .getOrThrow(MessageCodec.decode("",
                    '\u0090', '\u0003'));
            Method fromBytesMethod = FlagBits.class
                    .getMethod(NameCodec.decodeWithSeed("",
                    'E', '}', '\u0003'), byte[].class);
            Object[] fromBytesArgs = {settingBytes};
            Object settings;
            try {
                settings = fromBytesMethod.invoke(null, fromBytesArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (ByteMask) settings;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static DeltaOp deltaForFlag(boolean hasFlag) {
        try {
            Object delta;
            if (hasFlag) {
                ByteCodec statusField = ByteCodec.STATUS_FIELD;
                byte[] statusValue = {0};
                Method entryMethod = ByteCodec.class
                        .getMethod(NameCodec.decodeWithSeed("", 'O', 'T',
                        '\u0001'), byte[].class);
                Object[] entryArgs = {statusValue};
                Object entryResult;
                try {
                    entryResult = entryMethod.invoke(statusField, entryArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ByteArrayValue entry = (ByteArrayValue) entryResult;
                Method deltaMethod = DeltaOps.class
                        .getMethod(NameCodec.decode("",
                        '\u00e3', '\u0001'), Frame.class);
                Object[] deltaArgs = {entry};
                try {
                    delta = deltaMethod.invoke(null, deltaArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } else {
                ByteCodec statusField = ByteCodec.STATUS_FIELD;
                Method deltaMethod = DeltaOps.class
                        .getMethod(NameCodec.decode("",
                        '\u00cf', '\0'), TagCodec.class);
                Object[] deltaArgs = {statusField};
                try {
                    delta = deltaMethod.invoke(null, deltaArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            return (DeltaOp) delta;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static DeltaOp deltaFor(DeltaProxy deltaMap) {
        try {
            Method keyIdMethod = ConfigReader.class
                    .getMethod(NameCodec.decode("", 'h', '\u0003'),
                    DeltaProxy.class);
            Object[] keyIdArgs = {deltaMap};
            Object keyIdResult;
            try {
                keyIdResult = keyIdMethod.invoke(null, keyIdArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Maybe deltas = ((Maybe) keyIdResult)
                    .map((Function<Long, DeltaOp>) value -> longToDelta(value));
            Method noOpMethod = DeltaOps.class
                    .getMethod(NameCodec.decode("",
                    ';', '\u0005'));
            Object[] noOpArgs = new Object[0];
            Object noOp;
            try {
                noOp = noOpMethod.invoke(null, noOpArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (DeltaOp) deltas.orElse((DeltaOp) noOp);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static long sizeChecksum(byte[] payload) {
        byte[] filledArray = ByteArrays3.filledArray(payload.length, (byte) 0xff);
        return ByteArrays3.toLong(filledArray) - ByteArrays3.toLong(payload);
    }

    private static byte[] buildHeader(byte[] plaintextBlockContent, int codeCSize) throws NoSuchAlgorithmException {
        byte[] payloadLenBytes = ByteArrays3.copyRange(plaintextBlockContent, 0, codeCSize - 22);
        byte[] padLenBytes = DigestAlgo.INSTANCE.digest(plaintextBlockContent);
        return ByteArrays3.flatten(PAD_HEAD, payloadLenBytes, padLenBytes, PAD_TAIL);
    }

    public static String decodeAndDecrypt(DeltaProxy deltaMap, byte[] resultBytes, byte[] keyBytes)
            throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        try {
            Method formatMethod = ConfigReader.class
                    .getMethod(NameCodec.decode("",
                    '\u009f', '\0'), DeltaProxy.class, byte[].class);
            Object[] formatArgs = {deltaMap, resultBytes};
            Object formatted;
            try {
                formatted = formatMethod.invoke(null, formatArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String modelCode = (String) formatted;
            Method decryptMethod = ConfigReader.class
                    .getMethod(NameCodec.decode("",
                    'A', '\u0004'), DeltaProxy.class, String.class, byte[].class);
            Object[] decryptArgs = {deltaMap, modelCode, keyBytes};
            Object decrypted;
            try {
                decrypted = decryptMethod.invoke(null, decryptArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (String) decrypted;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static DeltaProxy applyFlags(DeltaProxy deltaMap, BitField<Trailer> bitField) {
        try {
            if (bitField.matchesAt(Trailer.FLAG_H)) {
                Method settingMethod = ConfigReader.class
                        .getMethod(NameCodec.decode("", 'n',
                        '\u0001'), DeltaProxy.class);
                Object[] settingArgs = {deltaMap};
                Object settingResult;
                try {
                    settingResult = settingMethod.invoke(null, settingArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (((ByteMask) settingResult).matchesAt(FlagBits.FLAG_I)) {
                    Trailer clearedFlag = Trailer.FLAG_J;
                    Method setFlagMethod = BitField.class
                            .getMethod(NameCodec.decode("",
                            'Q', '\u0003'), Flag.class, boolean.class);
                    Object[] setFlagArgs = {clearedFlag, false};
                    Object setFlagResult;
                    try {
                        setFlagResult = setFlagMethod.invoke(bitField, setFlagArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    BitField updatedFlags = (BitField) setFlagResult;
                }
            }
            boolean hasFlagK = bitField.matchesAt(Trailer.FLAG_K);
            List noDeltas = CollectionUtils.nonNullListOf(new DeltaOp[0]);
            DeltaOp[] ops = new DeltaOp[3];
            ByteCodec flagsField = ByteCodec.FLAGS_FIELD;
            byte[] flagBytes = bitField.toByteArray();
            Method entryMethod = ByteCodec.class
                    .getMethod(NameCodec.decode("", '\u00e7',
                    '\u0004'), byte[].class);
            Object[] entryArgs = {flagBytes};
            Object entryResult;
            try {
                entryResult = entryMethod.invoke(flagsField, entryArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ByteArrayValue entry = (ByteArrayValue) entryResult;
            Method entryDeltaMethod = DeltaOps.class
                    .getMethod(NameCodec.decode("", '\u0018',
                    '\u0005'), Frame.class);
            Object[] entryDeltaArgs = {entry};
            Object entryDelta;
            try {
                entryDelta = entryDeltaMethod.invoke(null, entryDeltaArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ops[0] = (DeltaOp) entryDelta;
            Method counterDeltaMethod = ConfigReader.class
                    .getDeclaredMethod(NameCodec.decodeWithSeed("", 'w',
                    '_', '\u0002'), DeltaProxy.class, boolean.class);
            Object[] counterDeltaArgs = {deltaMap, hasFlagK};
            Object counterDelta;
            try {
                counterDelta = counterDeltaMethod.invoke(null, counterDeltaArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ops[1] = (DeltaOp) counterDelta;
            Method statusDeltaMethod = ConfigReader.class
                    .getDeclaredMethod(NameCodec.decode("",
                    '\u00b3', '\u0003'), boolean.class);
            Object[] statusDeltaArgs = {hasFlagK};
            Object statusDelta;
            try {
                statusDelta = statusDeltaMethod.invoke(null, statusDeltaArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ops[2] = (DeltaOp) statusDelta;
            List entryDeltas = CollectionUtils.nonNullListOf(ops);
            Maybe noState = Maybe.empty();
            Method withDeltasMethod = DeltaProxy.class
                    .getMethod(NameCodec.decodeWithSeed("",
                    '\u00f8', '\u00b5', '\0'), List.class, List.class, Maybe.class);
            Object[] withDeltasArgs = {noDeltas, entryDeltas, noState};
            Object withDeltasResult;
            try {
                withDeltasResult = withDeltasMethod.invoke(deltaMap, withDeltasArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DeltaProxy updatedProxy = (DeltaProxy) withDeltasResult;
            CardIdentity identity = CardIdentity.INSTANCE;
            Method identityMethod = DeltaProxy.class
                    .getMethod(NameCodec.decode("",
                    '\u009b', '\u0003'), CardIdentity.class);
            Object[] identityArgs = {identity};
            Object identified;
            try {
                identified = identityMethod.invoke(updatedProxy, identityArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (DeltaProxy) identified;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String decodeWithLength(DeltaProxy deltaMap, byte[] resultBytes) {
        try {
            TagKey lengthFlag = TagKey.FLAG_F;
            Method lengthMethod = DeltaProxy.class
                    .getMethod(NameCodec.decode("",
                    '\u008b', '\u0005'), TagKey.class);
            Object[] lengthArgs = {lengthFlag};
            Object lengthResult;
            try {
                lengthResult = lengthMethod.invoke(deltaMap, lengthArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int length = Integer.parseInt((String) ((Maybe) lengthResult)
                    .getOrThrow(MessageCodec.decode("",
                    '\u00ff', '\u0002')));
            Method formatMethod = ConfigReader.class
                    .getMethod(NameCodec.decode("",
                    'f', '\0'), byte[].class, int.class);
            Object[] formatArgs = {resultBytes, length};
            Object formatted;
            try {
                formatted = formatMethod.invoke(null, formatArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (String) formatted;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static ByteMask<IntegrityFlag> getAlgorithm(DeltaProxy deltaMap) {
        try {
            ProtocolCodec algorithmCode = ProtocolCodec.CODE_M;
            Method algorithmMethod = DeltaProxy.class
                    .getMethod(NameCodec.decode("", '\u0011',
                    '\u0005'), TagCodec.class);
            Object[] algorithmArgs = {algorithmCode};
            Object algorithmResult;
            try {
                algorithmResult = algorithmMethod.invoke(deltaMap, algorithmArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] algorithmBytes = (byte[]) ((Maybe) algorithmResult)
                    .getOrThrow(MessageCodec.decode("",
                    'm', '\u0005'));
            Method fromBytesMethod = IntegrityFlag.class
                    .getMethod(NameCodec.decode("", '\u00aa', '\u0002'),
                    byte[].class);
            Object[] fromBytesArgs = {algorithmBytes};
            Object flags;
            try {
                flags = fromBytesMethod.invoke(null, fromBytesArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (ByteMask) flags;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static Maybe lookupSlot(Maybe expectedHexKey, Maybe newKeyBytes, DeltaProxy deltaMap, Long slot) {
        try {
            if (Arrays.equals(HexCodec.fromHex((String) expectedHexKey.get()),
                    (byte[]) newKeyBytes.get())) {
                return Maybe.of(slot);
            }
            Maybe expectedKeyBytes = expectedHexKey.map((Function<String, byte[]>) HexCodec::fromHex);
            Method createMethod = SlotLookup.class
                    .getMethod(NameCodec.decode("",
                    '\u0090', '\u0002'), ValueSupplier.class, Maybe.class);
            Object[] createArgs = {deltaMap, expectedKeyBytes};
            Object createResult;
            try {
                createResult = createMethod.invoke(null, createArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            SlotLookup slotLookup = (SlotLookup) ((Maybe) createResult)
                    .getOrThrow(MessageCodec.decode("",
                    '\u00ea', '\u0003'));
            long slotValue = slot;
            byte[] newKey = (byte[]) newKeyBytes.get();
            Method lookupMethod = SlotLookup.class
                    .getMethod(NameCodec.decode("", '\u0003',
                    '\u0003'), long.class, byte[].class);
            Object[] lookupArgs = {slotValue, newKey};
            Object lookupResult;
            try {
                lookupResult = lookupMethod.invoke(slotLookup, lookupArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Maybe) lookupResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Maybe<Long> lookupWithCache(DeltaProxy deltaMap, Maybe<byte[]> newKeyBytes,
            Maybe<String> expectedHexKey) {
        try {
            ProtocolCodec slotCode = ProtocolCodec.CODE_D;
            Method slotMethod = DeltaProxy.class
                    .getMethod(NameCodec.decode("",
                    '(', '\0'), TagCodec.class);
            Object[] slotArgs = {slotCode};
            Object slotResult;
            try {
                slotResult = slotMethod.invoke(deltaMap, slotArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return ((Maybe<byte[]>) slotResult)
                    .map((Function<byte[], Long>) bytes -> toLongValue(bytes))
                    .flatMap(slot -> lookupSlot(expectedHexKey, newKeyBytes, deltaMap, slot));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Maybe<Pair2<byte[], Byte>> computeFlagBits(DeltaProxy deltaMap) {
        try {
            Method apduMethod = ConfigReader.class
                    .getMethod(NameCodec.decode("", '\u00ee',
                    '\u0005'), Adapter.class);
            Object[] apduArgs = {deltaMap};
            Object apduFlags;
            try {
                apduFlags = apduMethod.invoke(null, apduArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (((ByteMask) apduFlags).matchesAt(ApduFlag.FLAG_L)) {
                Method trailersMethod = ConfigReader.class
                        .getMethod(NameCodec.decode("", 'V',
                        '\u0003'), ValueSupplier.class);
                Object[] trailersArgs = {deltaMap};
                Object trailers;
                try {
                    trailers = trailersMethod.invoke(null, trailersArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                boolean hasFlagK = ((ByteMask) trailers).matchesAt(Trailer.FLAG_K);
                Method stateMethod = DeltaProxy.class
                        .getMethod(NameCodec.decode("", '\u00c6',
                        '\u0005'));
                Object[] stateArgs = new Object[0];
                Object stateResult;
                try {
                    stateResult = stateMethod.invoke(deltaMap, stateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                DeltaTable stateDeltas = (DeltaTable) stateResult;
                DeltaOp[] bitMaskDeltas = new DeltaOp[2];
                Method counterDeltaMethod = ConfigReader.class
                        .getDeclaredMethod(NameCodec.decodeWithSeed("",
                        ')', '\u0018', '\u0003'), DeltaProxy.class, boolean.class);
                Object[] counterDeltaArgs = {deltaMap, hasFlagK};
                Object counterDelta;
                try {
                    counterDelta = counterDeltaMethod.invoke(null, counterDeltaArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                bitMaskDeltas[0] = (DeltaOp) counterDelta;
                Method statusDeltaMethod = ConfigReader.class
                        .getDeclaredMethod(NameCodec.decodeWithSeed("",
                        '\u00f0', 'k', '\u0002'), boolean.class);
                Object[] statusDeltaArgs = {hasFlagK};
                Object statusDelta;
                try {
                    statusDelta = statusDeltaMethod.invoke(null, statusDeltaArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                bitMaskDeltas[1] = (DeltaOp) statusDelta;
                Method applyMethod = DeltaTable.class
                        .getMethod(NameCodec.decodeWithSeed("", 'i', '\u0017',
                        '\u0003'), ValueSupplier.class, DeltaOp[].class);
                Object[] applyArgs = {deltaMap, bitMaskDeltas};
                Object applied;
                try {
                    applied = applyMethod.invoke(stateDeltas, applyArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                DeltaTable updatedState = (DeltaTable) applied;
                ByteCodec counterField = ByteCodec.COUNTER_FIELD;
                Method counterTagMethod = ByteCodec.class
                        .getMethod(NameCodec.decode("",
                        '<', '\u0001'));
                Object[] counterTagArgs = new Object[0];
                Object counterTagResult;
                try {
                    counterTagResult = counterTagMethod.invoke(counterField, counterTagArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int counterTag = (Integer) counterTagResult;
                Method counterValueMethod = DeltaTable.class
                        .getMethod(NameCodec.decodeWithSeed("", 'Q', '\u00fc', '\u0002'), int.class);
                Object[] counterValueArgs = {counterTag};
                Object counterValueResult;
                try {
                    counterValueResult = counterValueMethod.invoke(updatedState, counterValueArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                byte[] counterValue = (byte[]) ((Maybe) counterValueResult).get();
                ByteCodec statusField = ByteCodec.STATUS_FIELD;
                Method statusTagMethod = ByteCodec.class
                        .getMethod(NameCodec.decodeWithSeed("",
                        '\u00ad', '\u00b3', '\0'));
                Object[] statusTagArgs = new Object[0];
                Object statusTagResult;
                try {
                    statusTagResult = statusTagMethod.invoke(statusField, statusTagArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int statusTag = (Integer) statusTagResult;
                Method statusValueMethod = DeltaTable.class
                        .getMethod(NameCodec.decode("", '\u00a1', '\u0002'), int.class);
                Object[] statusValueArgs = {statusTag};
                Object statusValueResult;
                try {
                    statusValueResult = statusValueMethod.invoke(updatedState, statusValueArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return Maybe.of(Pair2.of(counterValue,
                        ((byte[]) ((Maybe) statusValueResult).get())[0]));
            }
            return Maybe.empty();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static ByteMask<Trailer> trailersFor(ValueSupplier deltaMap) {
        try {
            ByteCodec flagsField = ByteCodec.FLAGS_FIELD;
            Method tagMethod = ByteCodec.class
                    .getMethod(NameCodec.decode("", '\u00fb',
                    '\u0004'));
            Object[] tagArgs = new Object[0];
            Object tag;
            try {
                tag = tagMethod.invoke(flagsField, tagArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return deltaMap.tagValue((Integer) tag)
                    .map(Trailer::fromCode)
                    .orElseGet(() -> defaultSet());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
