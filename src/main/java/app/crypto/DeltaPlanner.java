package app.crypto;

import com.dramevik.common.DeltaOp;
import com.dramevik.common.function.Supplier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Collaborators are reached through reflection by encoded member names, so methods
// that are looked up that way keep their original names.
public class DeltaPlanner extends RuleDispatcher {
    private static final DeltaPlanner INSTANCE = new DeltaPlanner();

    private DeltaPlanner() {
        super(DeltaProxy.class, CategoryWriter.class);
    }

    private static KeyedBlock b043A043Aкккк043A(List<ByteArrayValue> ops, ByteArrayValue op) {
        try {
            List<ByteArrayValue> ops_ = new ArrayList<ByteArrayValue>(ops);
            ops_.add(op);
            Context2 context = Context2.INSTANCE;
            Frame[] frames = ops_.toArray(new Frame[0]);
            Method method = Context2.class
                    .getMethod(StringDecoder.decode("",
                    'f', '\0'), Frame[].class);
            Object[] args = {frames};
            Object result;
            try {
                result = method.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TreeNode frame = (TreeNode) result;
            CipherEngine2 engine = CipherEngine2.DEFAULT;
            Method method1 = KeyedBlock.class
                    .getMethod(StringDecoder.decodeKeyed("", '8', '\u000f',
                    '\u0002'), Frame.class, CipherEngine2.class);
            Object[] args1 = {frame, engine};
            Object result1;
            try {
                result1 = method1.invoke(null, args1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (KeyedBlock) result1;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static Result planWithContext(CategoryWriter writer, DeltaProxy proxy,
      SessionPlan plan) throws Exception {
        try {
            Method declaredMethod = DeltaPlanner.class
                    .getDeclaredMethod(StringDecoder.decodeKeyed("",
                    '\u00ab', '\u00a8', '\u0003'), CategoryWriter.class, DeltaProxy.class, SessionPlan.class);
            Object[] args = {writer, proxy, plan};
            Object result;
            try {
                result = declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Result) result;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static Boolean checkFlag(SessionPlan plan) {
        return plan.signatures.matchesAt(Signature.SKIP);
    }

    private static List<ByteArrayValue> b043Aк043Aкккк043A(DeltaProxy proxy, SessionKeys storeRead,
      byte scopeState, SessionPlan plan) {
        try {
            Method method = SessionKeys.class
                    .getMethod(StringDecoder.decode("", '\u0004', '\0'));
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(storeRead, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] prevSession = (byte[]) result;
            Method declaredMethod = DeltaPlanner.class
                    .getDeclaredMethod(StringDecoder.decodeKeyed("",
                    'm', '\u0002', '\u0002'), DeltaProxy.class, SessionKeys.class, byte.class, byte[].class, SessionPlan.class);
            Object[] args1 = {proxy, storeRead, scopeState, prevSession, plan};
            Object result1;
            try {
                result1 = declaredMethod.invoke(null, args1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (List) result1;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static Result<KeyedBlock> bк043A043A043Aккк043A(CategoryWriter writer, DeltaProxy proxy,
      SessionPlan plan) {
        try {
            Method method = CategoryWriter.class
                    .getMethod(StringDecoder.decodeKeyed("", '\u00d6',
                    '\u009b', '\u0003'));
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(writer, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            SessionKeys storeRead;
            List opBytes;
            Maybe programMaybe;
            if ((Boolean) result)
            {
                Method declaredMethod = DeltaPlanner.class
                        .getDeclaredMethod(StringDecoder.decode("",
                        '\u00bc', '\0'), SessionPlan.class);
                Object[] args1 = {plan};
                try {
                    declaredMethod.invoke(null, args1);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Method method1 = SessionKeys.class
                        .getMethod(StringDecoder.decode("",
                        '\u001f', '\u0005'), DeltaProxy.class, SessionPlan.class);
                Object[] args2 = {proxy, plan};
                Object result1;
                try {
                    result1 = method1.invoke(null, args2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                storeRead = (SessionKeys) result1;
                Algorithm algorithm = Algorithm.PRIMARY;
                Method method2 = Algorithm.class
                        .getMethod(StringDecoder.decodeKeyed("",
                        '\u0093', '\u00dd', '\u0002'));
                Object[] args3 = new Object[0];
                Object result2;
                try {
                    result2 = method2.invoke(algorithm, args3);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                byte declaredScope = (Byte) result2;
                Method declaredMethod1 = DeltaPlanner.class
                        .getDeclaredMethod(StringDecoder.decode("",
                        '\u00f1', '\u0005'), DeltaProxy.class, SessionKeys.class, byte.class, SessionPlan.class);
                Object[] args4 = {proxy, storeRead, declaredScope, plan};
                Object result3;
                try {
                    result3 = declaredMethod1.invoke(null, args4);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                opBytes = (List) result3;
                DigestResult digestResult = plan.digestResult;
                Method method3 = SessionKeys.class
                        .getMethod(StringDecoder.decode("", '{', '\0'));
                Object[] args5 = new Object[0];
                Object result4;
                try {
                    result4 = method3.invoke(storeRead, args5);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                byte[] keyBytes = (byte[]) result4;
                Method method4 = CryptoUtils.class
                        .getMethod(StringDecoder.decode("", '\u0013',
                        '\u0001'), DeltaProxy.class, DigestResult.class, byte[].class, List.class);
                Object[] args6 = {proxy, digestResult, keyBytes, opBytes};
                Object result5;
                try {
                    result5 = method4.invoke(null, args6);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                programMaybe = (Maybe) result5;
            } else
            {
                Method method1 = SessionKeys.class
                        .getMethod(StringDecoder.decode("", '\u00ce',
                        '\u0002'), DeltaProxy.class, SessionPlan.class);
                Object[] args1 = {proxy, plan};
                Object result1;
                try {
                    result1 = method1.invoke(null, args1);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                storeRead = (SessionKeys) result1;
                Algorithm algorithm = Algorithm.PRIMARY;
                Method method2 = Algorithm.class
                        .getMethod(StringDecoder.decodeKeyed("",
                        'y', '%', '\0'));
                Object[] args2 = new Object[0];
                Object result2;
                try {
                    result2 = method2.invoke(algorithm, args2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                byte declaredScope = (Byte) result2;
                Method declaredMethod = DeltaPlanner.class
                        .getDeclaredMethod(StringDecoder.decode("",
                        '\u00f2', '\u0004'), DeltaProxy.class, SessionKeys.class, byte.class, SessionPlan.class);
                Object[] args3 = {proxy, storeRead, declaredScope, plan};
                Object result3;
                try {
                    result3 = declaredMethod.invoke(null, args3);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                opBytes = (List) result3;
                ProtocolCodec codec = ProtocolCodec.PAYLOAD;
                Method method3 = SessionKeys.class
                        .getMethod(StringDecoder.decode("", '\u0019',
                        '\u0001'));
                Object[] args4 = new Object[0];
                Object result4;
                try {
                    result4 = method3.invoke(storeRead, args4);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                byte[] keyBytes = (byte[]) result4;
                Method method4 = ProtocolCodec.class
                        .getMethod(StringDecoder.decodeKeyed("",
                        '.', '\u0014', '\u0003'), byte[].class);
                Object[] args5 = {keyBytes};
                Object result5;
                try {
                    result5 = method4.invoke(codec, args5);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                programMaybe = Maybe.of((ByteArrayValue) result5);
            }
            if (programMaybe.isPresent())
            {
                DeltaOp[] deltaOps = new DeltaOp[2];
                ProtocolCodec stateCodec = ProtocolCodec.STATE;
                byte[] activeState = new byte[1];
                Algorithm algorithm = Algorithm.PRIMARY;
                Method method1 = Algorithm.class
                        .getMethod(StringDecoder.decode("",
                        '\u00da', '\0'));
                Object[] args1 = new Object[0];
                Object result1;
                try {
                    result1 = method1.invoke(algorithm, args1);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                activeState[0] = (Byte) result1;
                Method method2 = ProtocolCodec.class
                        .getMethod(StringDecoder.decodeKeyed("",
                        '!', '@', '\u0002'), byte[].class);
                Object[] args2 = {activeState};
                Object result2;
                try {
                    result2 = method2.invoke(stateCodec, args2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ByteArrayValue stateValue = (ByteArrayValue) result2;
                Method method3 = DeltaOps.class
                        .getMethod(StringDecoder.decodeKeyed("",
                        '\u00a4', ',', '\0'), Frame.class);
                Object[] args3 = {stateValue};
                Object result3;
                try {
                    result3 = method3.invoke(null, args3);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                deltaOps[0] = (DeltaOp) result3;
                ProtocolCodec sessionCodec = ProtocolCodec.SESSION;
                Method method4 = SessionKeys.class
                        .getMethod(StringDecoder.decodeKeyed("",
                        '\u000b', '7', '\u0003'));
                Object[] args4 = new Object[0];
                Object result4;
                try {
                    result4 = method4.invoke(storeRead, args4);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                byte[] sessionBytes = (byte[]) result4;
                Method method5 = ProtocolCodec.class
                        .getMethod(StringDecoder.decodeKeyed("",
                        '\u0004', '\u00d1', '\u0001'), byte[].class);
                Object[] args5 = {sessionBytes};
                Object result5;
                try {
                    result5 = method5.invoke(sessionCodec, args5);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ByteArrayValue sessionValue = (ByteArrayValue) result5;
                Method method6 = DeltaOps.class
                        .getMethod(StringDecoder.decode("", '\u00ec',
                        '\u0001'), Frame.class);
                Object[] args6 = {sessionValue};
                Object result6;
                try {
                    result6 = method6.invoke(null, args6);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                deltaOps[1] = (DeltaOp) result6;
                List programOps = CollectionUtils.nonNullListOf(deltaOps);
                List emptyOps = CollectionUtils.nonNullListOf(new DeltaOp[0]);
                Maybe none = Maybe.empty();
                Maybe digest = Maybe.of(plan.digestResult);
                Method method7 = DeltaProxy.class
                        .getMethod(StringDecoder.decodeKeyed("",
                        '\u0015', '\u009d', '\0'), List.class, List.class, Maybe.class, Maybe.class);
                Object[] args7 = {programOps, emptyOps, none, digest};
                Object result7;
                try {
                    result7 = method7.invoke(proxy, args7);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                DeltaProxy updatedProxy = (DeltaProxy) result7;
                BitField<TicketEntry> ticket = plan.ticket;
                Method method8 = CryptoUtils.class
                        .getMethod(StringDecoder.decode("",
                        'b', '\u0001'), DeltaProxy.class, BitField.class);
                Object[] args8 = {updatedProxy, ticket};
                Object result8;
                try {
                    result8 = method8.invoke(null, args8);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                DeltaProxy scopedProxy = (DeltaProxy) result8;
                ByteArrayValue appendedProgram = (ByteArrayValue) programMaybe.get();
                Method declaredMethod = DeltaPlanner.class
                        .getDeclaredMethod(StringDecoder.decode("", '1',
                        '\u0002'), List.class, ByteArrayValue.class);
                Object[] args9 = {opBytes, appendedProgram};
                Object result9;
                try {
                    result9 = declaredMethod.invoke(null, args9);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                KeyedBlock refreshedStore = (KeyedBlock) result9;
                Method method9 = Result.class
                        .getMethod(StringDecoder.decode("", '\u00c1',
                        '\0'), BytesSupplier.class, Object.class);
                Object[] args10 = {scopedProxy, refreshedStore};
                Object result10;
                try {
                    result10 = method9.invoke(null, args10);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return (Result) result10;
            }
            List emptyOps = CollectionUtils.nonNullListOf(new DeltaOp[0]);
            DeltaOp[] deltaOps = new DeltaOp[1];
            TicketCodec ticketCodec = TicketCodec.INSTANCE;
            byte[] ticketBytes = plan.ticket.toByteArray();
            Method method1 = TicketCodec.class
                    .getMethod(StringDecoder.decodeKeyed("", '\u001b', 'z',
                    '\u0003'), byte[].class);
            Object[] args1 = {ticketBytes};
            Object result1;
            try {
                result1 = method1.invoke(ticketCodec, args1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ByteArrayValue ticketValue = (ByteArrayValue) result1;
            Method method2 = DeltaOps.class
                    .getMethod(StringDecoder.decode("", '\u0017',
                    '\u0001'), Frame.class);
            Object[] args2 = {ticketValue};
            Object result2;
            try {
                result2 = method2.invoke(null, args2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            deltaOps[0] = (DeltaOp) result2;
            List ticketOps = CollectionUtils.nonNullListOf(deltaOps);
            Maybe none = Maybe.empty();
            Method method3 = DeltaProxy.class
                    .getMethod(StringDecoder.decode("",
                    'G', '\u0001'), List.class, List.class, Maybe.class);
            Object[] args3 = {emptyOps, ticketOps, none};
            Object result3;
            try {
                result3 = method3.invoke(proxy, args3);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            DeltaProxy cleanProxy = (DeltaProxy) result3;
            CipherEngine2 engine = CipherEngine2.ACTIVE;
            Method method4 = KeyedBlock.class
                    .getMethod(StringDecoder.decode("", 'Z',
                    '\0'), CipherEngine2.class);
            Object[] args4 = {engine};
            Object result4;
            try {
                result4 = method4.invoke(null, args4);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            KeyedBlock block = (KeyedBlock) result4;
            Method method5 = Result.class
                    .getMethod(StringDecoder.decodeKeyed("",
                    '\u00a1', '\u00b6', '\u0002'), BytesSupplier.class, Object.class);
            Object[] args5 = {cleanProxy, block};
            Object result5;
            try {
                result5 = method5.invoke(null, args5);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Result) result5;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static List<ByteArrayValue> bк043A043Aкккк043A(DeltaProxy proxy, SessionKeys storeRead,
      byte scopeState, SessionPlan plan) {
        try {
            Method method = SessionKeys.class
                    .getMethod(StringDecoder.decodeKeyed("", '\u00c6',
                    '\u00fe', '\0'));
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(storeRead, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] prevSession = (byte[]) result;
            Method declaredMethod = DeltaPlanner.class
                    .getDeclaredMethod(StringDecoder.decodeKeyed("",
                    '\u00ed', '+', '\u0003'), DeltaProxy.class, SessionKeys.class, byte.class, byte[].class, SessionPlan.class);
            Object[] args1 = {proxy, storeRead, scopeState, prevSession, plan};
            Object result1;
            try {
                result1 = declaredMethod.invoke(null, args1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (List) result1;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static DeltaPlanner getInstance() {
        return INSTANCE;
    }

    private static KeyedBlock computeResult(DeltaProxy proxy, SessionPlan plan) {
        try {
            Method method = SessionKeys.class
                    .getMethod(StringDecoder.decode("",
                    '?', '\u0001'), DeltaProxy.class, SessionPlan.class);
            Object[] args = {proxy, plan};
            Object result;
            try {
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            SessionKeys storeRead = (SessionKeys) result;
            Algorithm algorithm = Algorithm.SECONDARY;
            Method method1 = Algorithm.class
                    .getMethod(StringDecoder.decode("", 'n',
                    '\u0004'));
            Object[] args1 = new Object[0];
            Object result1;
            try {
                result1 = method1.invoke(algorithm, args1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte scopeState = (Byte) result1;
            Method declaredMethod = DeltaPlanner.class
                    .getDeclaredMethod(StringDecoder.decodeKeyed("",
                    'd', '\u00b0', '\u0002'), DeltaProxy.class, SessionKeys.class, byte.class, SessionPlan.class);
            Object[] args2 = {proxy, storeRead, scopeState, plan};
            Object result2;
            try {
                result2 = declaredMethod.invoke(null, args2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            List opBytes = (List) result2;
            ProtocolCodec codec = ProtocolCodec.PAYLOAD;
            Method method2 = SessionKeys.class
                    .getMethod(StringDecoder.decode("",
                    '\u000b', '\u0005'));
            Object[] args3 = new Object[0];
            Object result3;
            try {
                result3 = method2.invoke(storeRead, args3);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] key = (byte[]) result3;
            Method method3 = ProtocolCodec.class
                    .getMethod(StringDecoder.decodeKeyed("",
                    'e', '\u00ce', '\u0001'), byte[].class);
            Object[] args4 = {key};
            Object result4;
            try {
                result4 = method3.invoke(codec, args4);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ByteArrayValue frame = (ByteArrayValue) result4;
            Method declaredMethod1 = DeltaPlanner.class
                    .getDeclaredMethod(StringDecoder.decode("",
                    '\u0005', '\u0004'), List.class, ByteArrayValue.class);
            Object[] args5 = {opBytes, frame};
            Object result5;
            try {
                result5 = declaredMethod1.invoke(null, args5);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (KeyedBlock) result5;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static void bкк043Aкккк043A(SessionPlan plan) {
        try {
            CipherEngine2 engine = CipherEngine2.ACTIVE;
            boolean headerSet = plan.leftTokens.matchesAt(HeaderFlag.FLAG);
            Method method = CipherEngine2.class
                    .getMethod(StringDecoder.decode("", '\u00ae',
                    '\u0004'), boolean.class);
            Object[] args = {headerSet};
            try {
                method.invoke(engine, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            BitField<Signature> signatures = plan.signatures;
            Signature mask = Signature.SIGNATURE;
            Method method1 = BitField.class
                    .getMethod(StringDecoder.decode("",
                    'V', '\u0001'), ByteTag.class);
            Object[] args1 = {mask};
            Object result;
            try {
                result = method1.invoke(signatures, args1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            BitField masked = (BitField) result;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static List<ByteArrayValue> bккк043Aккк043A(DeltaProxy proxy, SessionKeys storeRead,
      byte scopeState, byte[] bytes, SessionPlan plan) {
        try {
            Method method = CryptoUtils.class
                    .getMethod(StringDecoder.decodeKeyed("",
                    '\u00ad', '\u0086', '\u0003'), ProxyBase.class);
            Object[] args = {proxy};
            Object result;
            try {
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            boolean flag = ((ByteMask) result).matchesAt(AttrKey.ATTR_EXTENDED);
            Method method1 = CryptoUtils.class
                    .getMethod(StringDecoder.decode("",
                    '\u00a7', '\0'), ProxyBase.class);
            Object[] args1 = {proxy};
            Object result1;
            try {
                result1 = method1.invoke(null, args1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            boolean flag0 = ((ByteMask) result1).matchesAt(AttrKey.ATTR_COMPACT);
            ByteArrayValue[] opBytes;
            if (flag && !flag0)
            {
                opBytes = new ByteArrayValue[4];
                ProtocolCodec keyCodec = ProtocolCodec.KEY;
                Method method2 = SessionKeys.class
                        .getMethod(StringDecoder.decodeKeyed("",
                        '\u00af', '\u001f', '\u0003'));
                Object[] args2 = new Object[0];
                Object result2;
                try {
                    result2 = method2.invoke(storeRead, args2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                byte[] keyBytes = (byte[]) result2;
                Method method3 = ProtocolCodec.class
                        .getMethod(StringDecoder.decode("", '\u00ad',
                        '\u0001'), byte[].class);
                Object[] args3 = {keyBytes};
                Object result3;
                try {
                    result3 = method3.invoke(keyCodec, args3);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                opBytes[0] = (ByteArrayValue) result3;
                ProtocolCodec stateCodec = ProtocolCodec.STATE;
                byte[] activeState = new byte[1];
                activeState[0] = scopeState;
                Method method4 = ProtocolCodec.class
                        .getMethod(StringDecoder.decode("",
                        '\u00b0', '\u0005'), byte[].class);
                Object[] args4 = {activeState};
                Object result4;
                try {
                    result4 = method4.invoke(stateCodec, args4);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                opBytes[1] = (ByteArrayValue) result4;
                ProtocolCodec sessionCodec = ProtocolCodec.SESSION;
                Method method5 = ProtocolCodec.class
                        .getMethod(StringDecoder.decode("",
                        '\u0005', '\u0004'), byte[].class);
                Object[] args5 = {bytes};
                Object result5;
                try {
                    result5 = method5.invoke(sessionCodec, args5);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                opBytes[2] = (ByteArrayValue) result5;
                ProtocolCodec tokensCodec = ProtocolCodec.TOKENS;
                byte[] tokenBytes = plan.rightTokens.toByteArray();
                Method method6 = ProtocolCodec.class
                        .getMethod(StringDecoder.decode("", 'X', '\u0003'),
                        byte[].class);
                Object[] args6 = {tokenBytes};
                Object result6;
                try {
                    result6 = method6.invoke(tokensCodec, args6);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                opBytes[3] = (ByteArrayValue) result6;
            } else
            {
                opBytes = new ByteArrayValue[3];
                ProtocolCodec keyCodec = ProtocolCodec.KEY;
                Method method2 = SessionKeys.class
                        .getMethod(StringDecoder.decodeKeyed("", '\u0001',
                        'a', '\u0002'));
                Object[] args2 = new Object[0];
                Object result2;
                try {
                    result2 = method2.invoke(storeRead, args2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                byte[] keyBytes = (byte[]) result2;
                Method method3 = ProtocolCodec.class
                        .getMethod(StringDecoder.decodeKeyed("", '7',
                        '\u00b6', '\u0003'), byte[].class);
                Object[] args3 = {keyBytes};
                Object result3;
                try {
                    result3 = method3.invoke(keyCodec, args3);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                opBytes[0] = (ByteArrayValue) result3;
                ProtocolCodec stateCodec = ProtocolCodec.STATE;
                byte[] activeState = new byte[1];
                activeState[0] = scopeState;
                Method method4 = ProtocolCodec.class
                        .getMethod(StringDecoder.decode("",
                        '\u000b', '\u0005'), byte[].class);
                Object[] args4 = {activeState};
                Object result4;
                try {
                    result4 = method4.invoke(stateCodec, args4);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                opBytes[1] = (ByteArrayValue) result4;
                ProtocolCodec sessionCodec = ProtocolCodec.SESSION;
                Method method5 = ProtocolCodec.class
                        .getMethod(StringDecoder.decode("", '#',
                        '\u0004'), byte[].class);
                Object[] args5 = {bytes};
                Object result5;
                try {
                    result5 = method5.invoke(sessionCodec, args5);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                opBytes[2] = (ByteArrayValue) result5;
            }
            return CollectionUtils.unmodifiableListOf(opBytes);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public Result<KeyedBlock> b043Aкк043Aккк043A(CategoryWriter writer, DeltaProxy proxy) throws Exception {
        try {
            Method method = SessionPlan.class
                    .getMethod(StringDecoder.decode("",
                    '\u0097', '\u0004'), DeltaProxy.class, CategoryWriter.class);
            Object[] args = {proxy, writer};
            Object result;
            try {
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            SessionPlan plan = (SessionPlan) result;
            if (plan.signatures.matchesAt(Signature.DIRECT))
            {
                CipherEngine2 engine = CipherEngine2.ACTIVE;
                Method method1 = CryptoUtils.class
                        .getMethod(StringDecoder.decodeKeyed("",
                        '\t', 'P', '\u0003'), ProxyBase.class);
                Object[] args1 = {proxy};
                Object result1;
                try {
                    result1 = method1.invoke(null, args1);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                boolean direct = ((ByteMask) result1).matchesAt(AttrKey.ATTR_DIRECT);
                Method method2 = CipherEngine2.class
                        .getMethod(StringDecoder.decode("",
                        '\u00db', '\u0001'), boolean.class);
                Object[] args2 = {direct};
                try {
                    method2.invoke(engine, args2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Method declaredMethod = DeltaPlanner.class
                        .getDeclaredMethod(StringDecoder.decode("",
                        '\u00b0', '\u0003'), CategoryWriter.class, DeltaProxy.class, SessionPlan.class);
                Object[] args3 = {writer, proxy, plan};
                Object result2;
                try {
                    result2 = declaredMethod.invoke(null, args3);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return (Result) result2;
            }
            BitField<Signature> signatures = plan.signatures;
            BitField<TokenFlag> rightTokens = plan.rightTokens;
            Callable blocking = () -> planWithContext(writer, proxy, plan);
            Supplier active = () -> computeResult(proxy, plan);
            Supplier skipped = () -> checkFlag(plan);
            Method method1 = PolicyChecks.class
                    .getMethod(StringDecoder.decode("", '\u007f',
                    '\u0003'), BitField.class, BitField.class, DeltaProxy.class, Callable.class, Supplier.class, Supplier.class);
            Object[] args1 = {signatures, rightTokens, proxy, blocking, active, skipped};
            Object result1;
            try {
                result1 = method1.invoke(null, args1);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Result) result1;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public Result handle(Subject subject, BytesSupplier context) throws Exception {
        try {
            CategoryWriter writer = (CategoryWriter) subject;
            DeltaProxy proxy = (DeltaProxy) context;
            Method method = DeltaPlanner.class
                    .getMethod(StringDecoder.decodeKeyed("", '\u00d3',
                    'e', '\u0002'), CategoryWriter.class, DeltaProxy.class);
            Object[] args = {writer, proxy};
            Object result;
            try {
                result = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Result) result;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
