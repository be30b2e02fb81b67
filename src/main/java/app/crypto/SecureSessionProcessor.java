package app.crypto;

import com.dramevik.common.function.Supplier;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class SecureSessionProcessor extends RuleDispatcher {
   private static final SecureSessionProcessor INSTANCE = new SecureSessionProcessor();
   private static final int BLOCK_SIZE = 8;

   private SecureSessionProcessor() {
      super(DeltaProxy.class, RemoteCodec.class);
   }

   public static SecureSessionProcessor getInstance() {
      return INSTANCE;
   }

   private static Payload createDefaultContext() {
      try {
         CipherEngine2 engine = CipherEngine2.CIPHER_DEFAULT;
         Method method = Payload.class
               .getMethod(MemberNames.resolve("", '_', '\u0001'), CipherEngine2.class);
         Object[] args = {engine};
         Object result;
         try {
            result = method.invoke(null, args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         return (Payload) result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private Result<Payload> buildCommandKeys(DeltaProxy proxy, SessionState state, byte[] secret) throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
      try {
         byte[] input = state.input;
         Method extractMethod = ConfigReader.class
               .getMethod(MemberNames.resolve("", '\u0017', '\u0004'), DeltaProxy.class, byte[].class, byte[].class);
         Object[] extractArgs = {proxy, input, secret};
         Object extracted;
         try {
            extracted = extractMethod.invoke(null, extractArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         byte[] shortBytes = ByteArrays3.shortToBytes(Short.valueOf((String) extracted));
         Method fetchMethod = ConfigReader.class
               .getMethod(MemberNames.resolveKeyed("", '\u0017', '\u00c9', '\u0002'), DeltaProxy.class);
         Object[] fetchArgs = {proxy};
         Object fetched;
         try {
            fetched = fetchMethod.invoke(null, fetchArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         DeltaProxy validated = (DeltaProxy) fetched;
         Context2 context = Context2.INSTANCE_DEFAULT;
         ByteArrayValue[] values = new ByteArrayValue[4];
         Codec inputCodec = Codec.CODEC_INPUT;
         byte[] stateInput = state.input;
         Method encodeInput = Codec.class
               .getMethod(MemberNames.resolve("", '\u0097', '\u0003'), byte[].class);
         Object[] encodeInputArgs = {stateInput};
         Object encodedInput;
         try {
            encodedInput = encodeInput.invoke(inputCodec, encodeInputArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         values[0] = (ByteArrayValue) encodedInput;
         Codec keyCodec = Codec.CODEC_KEY;
         Method encodeKey = Codec.class
               .getMethod(MemberNames.resolve("", '\u00d7', '\u0005'), byte[].class);
         Object[] encodeKeyArgs = {shortBytes};
         Object encodedKey;
         try {
            encodedKey = encodeKey.invoke(keyCodec, encodeKeyArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         values[1] = (ByteArrayValue) encodedKey;
         Codec keyCodec2 = Codec.CODEC_KEY2;
         Method encodeKey2 = Codec.class
               .getMethod(MemberNames.resolve("", 'B', '\u0003'), byte[].class);
         Object[] encodeKey2Args = {shortBytes};
         Object encodedKey2;
         try {
            encodedKey2 = encodeKey2.invoke(keyCodec2, encodeKey2Args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         values[2] = (ByteArrayValue) encodedKey2;
         Method macMethod = SecureSessionProcessor.class
               .getDeclaredMethod(MemberNames.resolveKeyed("", 'M', '#', '\u0003'), DeltaProxy.class, SessionState.class);
         Object[] macArgs = {proxy, state};
         Object macValue;
         try {
            macValue = macMethod.invoke(this, macArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         values[3] = (ByteArrayValue) macValue;
         Method combineMethod = Context2.class
               .getMethod(MemberNames.resolve("", '\u0013', '\0'), ByteArrayValue[].class);
         Object[] combineArgs = {values};
         Object combinedObject;
         try {
            combinedObject = combineMethod.invoke(context, combineArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         TreeNode combined = (TreeNode) combinedObject;
         Method deriveMethod = Payload.class
               .getMethod(MemberNames.resolveKeyed("", '\u001d', 'G', '\u0001'), ByteArrayValue.class);
         Object[] deriveArgs = {combined};
         Object derived;
         try {
            derived = deriveMethod.invoke(null, deriveArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         Payload payload = (Payload) derived;
         Method createMethod = Result.class
               .getMethod(MemberNames.resolveKeyed("", '\u00e0', '\u008e', '\0'), BytesSupplier.class, Object.class);
         Object[] createArgs = {validated, payload};
         Object created;
         try {
            created = createMethod.invoke(null, createArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         return (Result) created;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public Result<Payload> createSession(RemoteCodec channel, DeltaProxy proxy) throws Exception {
      try {
         Method fromCardMethod = SessionState.class
               .getMethod(MemberNames.resolveKeyed("", '\u00d5', 'L', '\u0002'), RemoteCodec.class, DeltaProxy.class);
         Object[] fromCardArgs = {channel, proxy};
         Object stateObject;
         try {
            stateObject = fromCardMethod.invoke(null, fromCardArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         SessionState state = (SessionState) stateObject;
         CipherEngine2 engine = CipherEngine2.CIPHER_DEFAULT;
         boolean rejected = state.options.rejects(AttrKey.RESET_FLAG);
         Method setFlagMethod = CipherEngine2.class
               .getMethod(MemberNames.resolve("", '{', '\u0004'), boolean.class);
         Object[] setFlagArgs = {rejected};
         try {
            setFlagMethod.invoke(engine, setFlagArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         BlockCodec blockCodec = BlockCodec.BLOCK_CODEC;
         Method dispatchMethod = DeltaProxy.class
               .getMethod(MemberNames.resolveKeyed("", '\u00ba', '\u007f', '\0'), DataSelector.class);
         Object[] dispatchArgs = {blockCodec};
         Object dispatched;
         try {
            dispatched = dispatchMethod.invoke(proxy, dispatchArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         byte[] blockBytes = (byte[]) ((Maybe) dispatched).getOrThrow(StringTable.decode("", '$', '\u0001'));
         Method extractMethod = Signature.class
               .getMethod(MemberNames.resolve("", 'C', '\u0001'), byte[].class);
         Object[] extractArgs = {blockBytes};
         Object extracted;
         try {
            extracted = extractMethod.invoke(null, extractArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         ByteMask flagList = (ByteMask) extracted;
         Method wrapMethod = BitField.class
               .getMethod(MemberNames.resolve("", '\u009b', '\u0001'), PackedBits.class);
         Object[] wrapArgs = {flagList};
         Object wrapped;
         try {
            wrapped = wrapMethod.invoke(null, wrapArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         BitField cardBits = (BitField) wrapped;
         Method fetchMethod = ConfigReader.class
               .getMethod(MemberNames.resolveKeyed("", '\u00b5', '\b', '\u0001'), Adapter.class);
         Object[] fetchArgs = {proxy};
         Object fetched;
         try {
            fetched = fetchMethod.invoke(null, fetchArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         BitField proxyBits = (BitField) fetched;
         Callable task = () -> this.computeSessionResult(proxy, state);
         Supplier defaultContext = () -> createDefaultContext();
         Method supplierMethod = SecureSessionProcessor.class
               .getDeclaredMethod(MemberNames.resolve("", 'S', '\u0004'), SessionState.class);
         Object[] supplierArgs = {state};
         Object supplierObject;
         try {
            supplierObject = supplierMethod.invoke(this, supplierArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         Supplier secureFlag = (Supplier) supplierObject;
         Method validateMethod = PolicyChecks.class
               .getMethod(MemberNames.resolve("", '\u0017', '\u0002'), BitField.class, BitField.class, DeltaProxy.class, Callable.class, Supplier.class,
                     Supplier.class);
         Object[] validateArgs = {cardBits, proxyBits, proxy, task, defaultContext, secureFlag};
         Object validated;
         try {
            validated = validateMethod.invoke(null, validateArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         return (Result) validated;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private Result computeSessionResult(DeltaProxy proxy, SessionState state) throws Exception {
      try {
         Method method = SecureSessionProcessor.class
               .getDeclaredMethod(MemberNames.resolveKeyed("", '\u00cd', '\u00a6', '\u0001'), DeltaProxy.class, SessionState.class);
         Object[] args = {proxy, state};
         Object result;
         try {
            result = method.invoke(this, args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         return (Result) result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static Boolean hasSecureFlag(SessionState state) {
      return state.flags.matchesAt(ModeFlag.SECURE_FLAG);
   }

   private Supplier<Boolean> secureFlagSupplier(SessionState state) {
      return () -> hasSecureFlag(state);
   }

   private ByteArrayValue deriveMacKey(DeltaProxy proxy, SessionState state) {
      try {
         Method fetchMethod = ConfigReader.class
               .getMethod(MemberNames.resolve("", '\u00e2', '\u0004'), Adapter.class);
         Object[] fetchArgs = {proxy};
         Object fetched;
         try {
            fetched = fetchMethod.invoke(null, fetchArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         if (((ByteMask) fetched).matchesAt(AttrKey.MAC_KEY) && state.flags.matchesAt(ModeFlag.MAC_MODE)) {
            Codec macCodec = Codec.CODEC_MAC;
            Method dispatchMethod = DeltaProxy.class
                  .getMethod(MemberNames.resolveKeyed("", 'Z', '\u00cc', '\0'), DataSelector.class);
            Object[] dispatchArgs = {macCodec};
            Object dispatched;
            try {
               dispatched = dispatchMethod.invoke(proxy, dispatchArgs);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            byte[] macBytes = (byte[]) ((Maybe) dispatched).getOrThrow(StringTable.decodeKeyed("", '\u00b4', '\u001d', '\u0002'));
            Method decodeMethod = Codec.class
                  .getMethod(MemberNames.resolve("", '\u00ef', '\0'), byte[].class);
            Object[] decodeArgs = {macBytes};
            Object decoded;
            try {
               decoded = decodeMethod.invoke(macCodec, decodeArgs);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            return (ByteArrayValue) decoded;
         } else {
            return null;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private Result<Payload> buildSessionKey(DeltaProxy proxy, SessionState state) throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
      try {
         Method fetchMethod = ConfigReader.class
               .getMethod(MemberNames.resolve("", '\u0019', '\u0001'), Adapter.class);
         Object[] fetchArgs = {proxy};
         Object fetched;
         try {
            fetched = fetchMethod.invoke(null, fetchArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         Object secretObject;
         if (((ByteMask) fetched).matchesAt(AttrKey.PLAIN_KEY)) {
            Method plainKeyMethod = CryptoUtils.class
                  .getMethod(MemberNames.resolve("", '\u00bf', '\0'), DeltaProxy.class);
            Object[] plainKeyArgs = {proxy};
            try {
               secretObject = plainKeyMethod.invoke(null, plainKeyArgs);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
         } else {
            Method envelopeMethod = DeltaProxy.class
                  .getMethod(MemberNames.resolve("", '\u0013', '\u0005'));
            Object[] envelopeArgs = new Object[0];
            Object envelopeObject;
            try {
               envelopeObject = envelopeMethod.invoke(proxy, envelopeArgs);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            Envelope envelope = (Envelope) envelopeObject;
            Method wrapperMethod = Envelope.class
                  .getMethod(MemberNames.resolveKeyed("", '\u00c6', '\u00c8', '\0'));
            Object[] wrapperArgs = new Object[0];
            Object wrapperObject;
            try {
               wrapperObject = wrapperMethod.invoke(envelope, wrapperArgs);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            Wrapper wrapper = (Wrapper) wrapperObject;
            Method secretMethod = Wrapper.class
                  .getMethod(MemberNames.resolve("", '\u00f5', '\u0002'));
            Object[] secretArgs = new Object[0];
            try {
               secretObject = secretMethod.invoke(wrapper, secretArgs);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
         }

         byte[] secret = (byte[]) secretObject;
         Method buildMethod = SecureSessionProcessor.class
               .getDeclaredMethod(MemberNames.resolve("", '\u00aa', '\u0005'), DeltaProxy.class, SessionState.class, byte[].class);
         Object[] buildArgs = {proxy, state, secret};
         Object built;
         try {
            built = buildMethod.invoke(this, buildArgs);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         return (Result) built;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Result handle(Subject request, BytesSupplier status) throws Exception {
      try {
         RemoteCodec channel = (RemoteCodec) request;
         DeltaProxy proxy = (DeltaProxy) status;
         Method method = SecureSessionProcessor.class
               .getMethod(MemberNames.resolve("", '\u0010', '\u0002'), RemoteCodec.class, DeltaProxy.class);
         Object[] args = {channel, proxy};
         Object result;
         try {
            result = method.invoke(this, args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }
         return (Result) result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static class SessionState {
      public final byte[] input;
      public final ByteMask<AttrKey> options;
      public final TagValueStore store;
      public final ByteMask<ModeFlag> flags;

      public SessionState(byte[] input, ByteMask<AttrKey> options, TagValueStore store, ByteMask<ModeFlag> flags) {
         this.input = input;
         this.options = options;
         this.store = store;
         this.flags = flags;
      }

      public static SessionState fromCard(RemoteCodec channel, DeltaProxy proxy) throws IOException {
         try {
            Codec inputCodec = Codec.CODEC_INPUT;
            Method inputMethod = DeltaProxy.class
                  .getMethod(MemberNames.resolveKeyed("", '_', '\\', '\0'), DataSelector.class);
            Object[] inputArgs = {inputCodec};
            Object inputResult;
            try {
               inputResult = inputMethod.invoke(proxy, inputArgs);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            byte[] input = (byte[]) ((Maybe) inputResult).getOrThrow(StringTable.decode("", '\u0087', '\u0002'));
            Filter2 filter = Filter2.FILTER_DEFAULT;
            Method filterMethod = DeltaProxy.class
                  .getMethod(MemberNames.resolveKeyed("", '\f', '3', '\u0002'), DataSelector.class);
            Object[] filterArgs = {filter};
            Object filterResult;
            try {
               filterResult = filterMethod.invoke(proxy, filterArgs);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            byte[] filterBytes = (byte[]) ((Maybe) filterResult).getOrThrow(StringTable.decode("", 'J', '\0'));
            Method consumeMethod = Filter2.class
                  .getMethod(MemberNames.resolve("", '\u008e', '\u0004'), byte[].class);
            Object[] consumeArgs = {filterBytes};
            Object consumed;
            try {
               consumed = consumeMethod.invoke(filter, consumeArgs);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            EntryTree tree = (EntryTree) consumed;
            Method applyMethod = RemoteCodec.class
                  .getMethod(MemberNames.resolveKeyed("", '@', '!', '\u0002'), EntryTree.class);
            Object[] applyArgs = {tree};
            Object applied;
            try {
               applied = applyMethod.invoke(channel, applyArgs);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            TagValueStore store = (TagValueStore) applied;
            Codec selectCodec = Codec.CODEC_SELECT;
            Method selectMethod = TagValueStore.class
                  .getMethod(MemberNames.resolve("", 'm', '\0'), TagKey.class);
            Object[] selectArgs = {selectCodec};
            Object selectedObject;
            try {
               selectedObject = selectMethod.invoke(store, selectArgs);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            Maybe selected = (Maybe) selectedObject;
            CipherEngine2 altEngine = CipherEngine2.CIPHER_ALT;
            String errorKey = StringTable.decodeKeyed("", '\u0087', '\u00e1', '\u0001');
            Method errorMethod = CipherEngine2.class
                  .getMethod(MemberNames.resolveKeyed("", '[', '\n', '\u0003'), String.class);
            Object[] errorArgs = {errorKey};
            Object errorSupplier;
            try {
               errorSupplier = errorMethod.invoke(altEngine, errorArgs);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            String selection = (String) selected.orElseThrowWith((Supplier) errorSupplier);
            boolean invalid = !StringUtils.isIntegerString(selection) || selection.length() != 8;
            Method setFlagMethod = CipherEngine2.class
                  .getMethod(MemberNames.resolve("", '\u008a', '\u0004'), boolean.class);
            Object[] setFlagArgs = {invalid};
            try {
               setFlagMethod.invoke(altEngine, setFlagArgs);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            Method fetchMethod = ConfigReader.class
                  .getMethod(MemberNames.resolve("", '\u00aa', '\u0002'), Adapter.class);
            Object[] fetchArgs = {proxy};
            Object fetched;
            try {
               fetched = fetchMethod.invoke(null, fetchArgs);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            ByteMask options = (ByteMask) fetched;
            Codec selectCodec2 = Codec.CODEC_SELECT2;
            Method select2Method = TagValueStore.class
                  .getMethod(MemberNames.resolve("", ',', '\u0002'), TagKey.class);
            Object[] select2Args = {selectCodec2};
            Object selected2;
            try {
               selected2 = select2Method.invoke(store, select2Args);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            byte[] flagBytes = (byte[]) ((Maybe) selected2).getOrThrow(StringTable.decodeKeyed("", '\u00c9', '\u0003', '\u0002'));
            Method flagsMethod = ModeFlag.class
                  .getMethod(MemberNames.resolveKeyed("", '\u009d', '#', '\u0002'), byte[].class);
            Object[] flagsArgs = {flagBytes};
            Object flags;
            try {
               flags = flagsMethod.invoke(null, flagsArgs);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }
            return new SessionState(input, options, store, (ByteMask) flags);
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      // Rethrows any throwable without declaring it.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
