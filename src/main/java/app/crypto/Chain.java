package app.crypto;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Chain {
    private static final ListChain EMPTY = new ListChain(Collections.<TlvItem>emptyList());
    private static final Chain NIL = new NilChain();

    public static Chain of(List<TlvItem> items) {
        return new ListChain(items);
    }

    public static Chain parseString(String input) throws IOException {
        try {
            byte[] bytes = HexCodec.fromHex(input);
            try {
                return (Chain) Chain.class
                        .getMethod(StringCipher.decode("", (char) 175, '<', '\u0003'), byte[].class)
                        .invoke(null, bytes);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Chain empty() { return EMPTY; }

    public static Chain decode(final byte[] data) {
        try {
            try {
                try {
                    if (data == null || data.length == 0) {
                        return (Chain) Chain.class
                                .getMethod(StringCipher.decodeInterned("", 'ì', '\u0001'))
                                .invoke(null);
                    }
                    ByteArrayInputStream in = new ByteArrayInputStream(data);
                    int count = in.read();
                    List<TlvItem> items = new ArrayList<TlvItem>(count);
                    while (in.available() > 0) {
                        int len = in.read();
                        byte[] itemData = new byte[len];
                        int read = in.read(itemData);
                        if (read != len) {
                            return (Chain) Chain.class
                                    .getMethod(StringCipher.decodeInterned("", '"', '\u0005'))
                                    .invoke(null);
                        }
                        items.add((TlvItem) TlvItem.class
                                .getMethod(StringCipher.decodeInterned("", '\u001c', '\u0004'), byte[].class)
                                .invoke(null, (Object) itemData));
                    }
                    return (Chain) Chain.class
                            .getMethod(StringCipher.decode("", '}', '4', '\u0001'), List.class)
                            .invoke(null, items);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (IOException e) {
                try {
                    return (Chain) Chain.class
                            .getMethod(StringCipher.decode("", '\u0018', 'u', '\u0001'))
                            .invoke(null);
                } catch (InvocationTargetException e1) {
                    throw e1.getCause();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public abstract TlvItem.TlvNode match(DeltaPatch delta);

    public abstract List<TlvItem> items();

    public abstract boolean isTerminal();

    public static Chain nil() { return NIL; }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static class ListChain extends Chain {
        private final List<TlvItem> items;

        private ListChain(List<TlvItem> items) { this.items = items; }

        @Override public boolean isTerminal() { return true; }

        @Override public List<TlvItem> items() { return items; }

        @Override public TlvItem.TlvNode match(DeltaPatch delta) {
            try {
                Map<Integer, Integer> visits = new HashMap<Integer, Integer>();
                int offset = 0;
                byte bestTag = 0;
                int bestIndex = 0;
                while (offset < items.size()) {
                    if (offset < 0) break;
                    java.lang.Object current = items.get(offset);
                    TlvItem.TlvStep step = (TlvItem.TlvStep) TlvItem.class
                            .getMethod(StringCipher.decodeInterned("", 'O', '\u0001'), DeltaPatch.class)
                            .invoke(current, delta);
                    boolean matched = (Boolean) TlvItem.TlvStep.class
                            .getMethod(StringCipher.decode("", '³', ']', '\u0002'))
                            .invoke(step);
                    if (matched) {
                        bestTag = (Byte) TlvItem.TlvStep.class
                                .getMethod(StringCipher.decode("", 'z', 'Ð', '\u0003'))
                                .invoke(step);
                        bestIndex = offset + 1;
                    }
                    int next = (Integer) TlvItem.TlvStep.class
                            .getMethod(StringCipher.decode("", '\u0094', '9', '\0'), int.class)
                            .invoke(step, offset);
                    if ((Boolean) ListChain.class
                            .getDeclaredMethod(StringCipher.decodeInterned("", '\u008b', '\0'), int.class, Map.class)
                            .invoke(this, next, visits)) {
                        return (TlvItem.TlvNode) TlvItem.TlvNode.class
                                .getMethod(StringCipher.decodeInterned("", 'ö', '\u0002'), byte.class, int.class)
                                .invoke(null, (byte) 0, 0);
                    }
                    offset = next;
                }
                return (TlvItem.TlvNode) TlvItem.TlvNode.class
                        .getMethod(StringCipher.decode("", 'Â', '\u0016', '\u0003'), byte.class, int.class)
                        .invoke(null, bestTag, bestIndex);
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        // Counts visits per index; reports true once an index has been seen 100 times.
        private boolean isOverLimit(int index, Map<Integer, Integer> visits) {
            Integer existing = visits.get(index);
            if (existing == null) {
                visits.put(index, 1);
                return false;
            }
            if (existing >= 100) return true;
            visits.put(index, existing + 1);
            return false;
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class NilChain extends Chain {
        @Override public List<TlvItem> items() { return Collections.emptyList(); }

        @Override public TlvItem.TlvNode match(DeltaPatch delta) {
            throw new IllegalStateException(StringTable.get("", 'Y', '\u0002'));
        }

        @Override public boolean isTerminal() { return false; }
    }
}
