// Stand-in for Fotoapparat 2's io.fotoapparat.selector functions (camera library, not served): a selector picks one of the values a camera offers.
package io.fotoapparat.selector;

import kotlin.jvm.functions.Function1;

public final class SelectorsKt {

    private SelectorsKt() {
    }

    @SafeVarargs
    public static <T> Function1<Iterable<T>, T> firstAvailable(final Function1<Iterable<T>, T>... functions) {
        return new Function1<Iterable<T>, T>() {
            @Override
            public T invoke(Iterable<T> available) {
                for (Function1<Iterable<T>, T> function : functions) {
                    T selected = function.invoke(available);
                    if (selected != null) {
                        return selected;
                    }
                }
                return null;
            }
        };
    }

    static <T> Function1<Iterable<T>, T> single(final T value) {
        return new Function1<Iterable<T>, T>() {
            @Override
            public T invoke(Iterable<T> available) {
                for (T candidate : available) {
                    if (candidate.equals(value)) {
                        return candidate;
                    }
                }
                return null;
            }
        };
    }
}
