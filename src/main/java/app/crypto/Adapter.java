package app.crypto;

import com.dramevik.common.DeltaOp;
import com.dramevik.common.function.Supplier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

public interface Adapter extends Keystore, BytesSupplier {
   @Override
   Keystore setConfig(CardIdentity identity) throws IllegalAccessException, NoSuchMethodException;

   ProcessContext getSchema() throws IllegalAccessException, NoSuchMethodException;

   SizeLimit getCodec() throws IllegalAccessException, NoSuchMethodException;

   Maybe<byte[]> encode(Signer signer) throws IllegalAccessException, NoSuchMethodException;

   void flush() throws IllegalAccessException, NoSuchMethodException;

   Adapter withFilter(CardIdentity identity) throws IllegalAccessException, NoSuchMethodException;

   boolean isEmpty() throws IllegalAccessException, NoSuchMethodException;

   void close() throws IllegalAccessException, NoSuchMethodException;

   DeltaTable getContext() throws IllegalAccessException, NoSuchMethodException;

   @Override
   Result<TagValueSet> getSupplier() throws IllegalAccessException, NoSuchMethodException;

   Maybe<String> toText(TagKey key) throws IllegalAccessException, NoSuchMethodException;

   Supplier<Maybe<BigDecimal>> getPrices() throws IllegalAccessException, NoSuchMethodException;

   ChunkStore getMeta() throws IllegalAccessException, NoSuchMethodException;

   boolean hasPending() throws IllegalAccessException, NoSuchMethodException;

   void reset() throws IllegalAccessException, NoSuchMethodException;

   CipherEngine getStatus2() throws IllegalAccessException, NoSuchMethodException;

   RecordFactory getSnapshot() throws IllegalAccessException, NoSuchMethodException;

   public static final class Factory {
      private static final IllegalStateException SENTINEL = new IllegalStateException(StringTable.decode("", '¨', '"', '\u0000'));

      private Factory() {
      }

      public static Adapter create(ProcessContext first, ChunkStore second, Supplier<Maybe<BigDecimal>> third, DeltaTable fourth, RecordFactory fifth, SizeLimit sixth, CipherEngine seventh) throws Throwable {
         Method method = TagValueSet.class.getMethod(StringCipher.decodeInterned("", '\u0002', '\u0003'), ProcessContext.class, ChunkStore.class, Supplier.class, DeltaTable.class, RecordFactory.class, SizeLimit.class, CipherEngine.class);
         Object[] args = new Object[]{first, second, third, fourth, fifth, sixth, seventh};

         Object result;
         try {
            result = method.invoke((Object)null, args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         TagValueSet tlvType = (TagValueSet)result;
         return new DeltaOpsFacade(tlvType);
      }

      public static Adapter wrap(ProcessContext state, DeltaTable context) {
         // Most operations are unsupported here and throw the shared sentinel obtained via getError().
         return new Adapter() {
            @Override
            public Result<KeyedBlock> decode(byte[] bytes) throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = Factory.class.getMethod(StringCipher.decodeInterned("", '\u000b', '\u0001'));
                  Object[] args = new Object[0];

                  Object result;
                  try {
                     result = method.invoke((Object)null, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  throw (IllegalStateException)result;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public Keystore setConfig(CardIdentity identity) throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = this.getClass().getMethod(StringCipher.decodeInterned("", '÷', '\u0005'), CardIdentity.class);
                  Object[] args = new Object[]{identity};

                  Object result;
                  try {
                     result = method.invoke(this, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  return (Adapter)result;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public ProcessContext getSchema() {
               return state;
            }

            @Override
            public SizeLimit getCodec() throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = Factory.class.getMethod(StringCipher.decodeInterned("", '\u0090', '\u0002'));
                  Object[] args = new Object[0];

                  Object result;
                  try {
                     result = method.invoke((Object)null, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  throw (IllegalStateException)result;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public Maybe<byte[]> encode(Signer signer) throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = this.getClass().getMethod(StringCipher.decodeInterned("", 'B', '\u0003'));
                  Object[] args = new Object[0];

                  Object result;
                  try {
                     result = method.invoke(this, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  ProcessContext schema = (ProcessContext)result;
                  method = ProcessContext.class.getMethod(StringCipher.decodeInterned("", '\u0089', '\u0005'), Signer.class);
                  Object[] innerArgs = new Object[]{signer};

                  Object innerResult;
                  try {
                     innerResult = method.invoke(schema, innerArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  return (Maybe)innerResult;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public void flush() throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = Factory.class.getMethod(StringCipher.decodeInterned("", '\u008e', '\u0003'));
                  Object[] args = new Object[0];

                  Object result;
                  try {
                     result = method.invoke((Object)null, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  throw (IllegalStateException)result;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public Adapter withFilter(CardIdentity identity) throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = Factory.class.getMethod(StringCipher.decodeInterned("", 'Ô', '\u0005'));
                  Object[] args = new Object[0];

                  Object result;
                  try {
                     result = method.invoke((Object)null, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  throw (IllegalStateException)result;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public boolean isEmpty() throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = Factory.class.getMethod(StringCipher.decode("", 'B', 'Õ', '\u0001'));
                  Object[] args = new Object[0];

                  Object result;
                  try {
                     result = method.invoke((Object)null, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  throw (IllegalStateException)result;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public void close() throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = Factory.class.getMethod(StringCipher.decodeInterned("", '\n', '\u0003'));
                  Object[] args = new Object[0];

                  Object result;
                  try {
                     result = method.invoke((Object)null, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  throw (IllegalStateException)result;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public DeltaTable getContext() {
               return context;
            }

            @Override
            public Maybe<byte[]> encrypt(Signer signer) throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = Factory.class.getMethod(StringCipher.decodeInterned("", 'Ì', '\u0003'));
                  Object[] args = new Object[0];

                  Object result;
                  try {
                     result = method.invoke((Object)null, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  throw (IllegalStateException)result;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public Maybe<byte[]> decrypt(Signer signer) throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = Factory.class.getMethod(StringCipher.decode("", '-', 'Ù', '\u0001'));
                  Object[] args = new Object[0];

                  Object result;
                  try {
                     result = method.invoke((Object)null, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  throw (IllegalStateException)result;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public Result<TagValueSet> getSupplier() throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = Factory.class.getMethod(StringCipher.decode("", 'C', '\u001d', '\u0001'));
                  Object[] args = new Object[0];

                  Object result;
                  try {
                     result = method.invoke((Object)null, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  throw (IllegalStateException)result;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public CardIdentity getCardIdentity() throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = Factory.class.getMethod(StringCipher.decode("", 'â', '4', '\u0000'));
                  Object[] args = new Object[0];

                  Object result;
                  try {
                     result = method.invoke((Object)null, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  throw (IllegalStateException)result;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public Maybe<String> toText(TagKey key) throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = this.getClass().getMethod(StringCipher.decodeInterned("", '\u0019', '\u0003'));
                  Object[] args = new Object[0];

                  Object result;
                  try {
                     result = method.invoke(this, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  ProcessContext schema = (ProcessContext)result;
                  method = ProcessContext.class.getMethod(StringCipher.decode("", '|', '\u0005', '\u0001'), TagKey.class);
                  Object[] innerArgs = new Object[]{key};

                  Object innerResult;
                  try {
                     innerResult = method.invoke(schema, innerArgs);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  return (Maybe)innerResult;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public Supplier<Maybe<BigDecimal>> getPrices() throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = Factory.class.getMethod(StringCipher.decodeInterned("", '\u0097', '\u0000'));
                  Object[] args = new Object[0];

                  Object result;
                  try {
                     result = method.invoke((Object)null, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  throw (IllegalStateException)result;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public ChunkStore getMeta() throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = Factory.class.getMethod(StringCipher.decode("", '\t', 'Î', '\u0002'));
                  Object[] args = new Object[0];

                  Object result;
                  try {
                     result = method.invoke((Object)null, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  throw (IllegalStateException)result;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public BytesSupplier applyDeltas(List<DeltaOp> ops, List<DeltaOp> otherOps, Maybe<String> label) throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = Factory.class.getMethod(StringCipher.decode("", 'i', '\u007f', '\u0000'));
                  Object[] args = new Object[0];

                  Object result;
                  try {
                     result = method.invoke((Object)null, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  throw (IllegalStateException)result;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public boolean hasPending() throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = Factory.class.getMethod(StringCipher.decode("", '>', 'ì', '\u0000'));
                  Object[] args = new Object[0];

                  Object result;
                  try {
                     result = method.invoke((Object)null, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  throw (IllegalStateException)result;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public void reset() throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = Factory.class.getMethod(StringCipher.decode("", '\u0095', 'å', '\u0000'));
                  Object[] args = new Object[0];

                  Object result;
                  try {
                     result = method.invoke((Object)null, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  throw (IllegalStateException)result;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public CipherEngine getStatus2() throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = Factory.class.getMethod(StringCipher.decodeInterned("", '\u008a', '\u0005'));
                  Object[] args = new Object[0];

                  Object result;
                  try {
                     result = method.invoke((Object)null, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  throw (IllegalStateException)result;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public RecordFactory getSnapshot() throws IllegalAccessException, NoSuchMethodException {
               try {
                  Method method = Factory.class.getMethod(StringCipher.decode("", '\u001b', 'É', '\u0003'));
                  Object[] args = new Object[0];

                  Object result;
                  try {
                     result = method.invoke((Object)null, args);
                  } catch (InvocationTargetException e) {
                     throw e.getCause();
                  }

                  throw (IllegalStateException)result;
               } catch (Throwable t) {
                  throw this.rethrow(t);
               }
            }

            @Override
            public Maybe<byte[]> tagValue(int tag) {
               return state.tagValue(tag);
            }

            // Rethrows any throwable unchecked, without wrapping it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
               throw (T) thrown;
            }
         };
      }

      public static IllegalStateException getError() {
         return SENTINEL;
      }
   }
}
