// Stand-in for Fotoapparat 2's io.fotoapparat.selector lens position selectors (camera library, not served).
package io.fotoapparat.selector;

import io.fotoapparat.parameter.LensPosition;

import kotlin.jvm.functions.Function1;

public final class LensPositionSelectorsKt {

    private LensPositionSelectorsKt() {
    }

    public static Function1<Iterable<LensPosition>, LensPosition> back() {
        return SelectorsKt.single(LensPosition.BACK);
    }
}
