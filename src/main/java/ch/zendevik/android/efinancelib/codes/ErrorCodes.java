/*
 * Holds two fixed sets of integer codes beside one native lookup method; both sets are built once,
 * during class initialization.
 */
package ch.zendevik.android.efinancelib.codes;

import java.util.HashSet;
import java.util.Set;

public final class ErrorCodes {
    static final Set<Integer> primaryCodes;
    static final Set<Integer> secondaryCodes;

    static {
        // The library loads before the sets are built, so if loading fails, class initialization
        // fails and neither set is assigned.
        System.loadLibrary("mfjava");

        // Each set is an anonymous HashSet subclass filled by an instance initializer: three codes
        // here, ten in the second set.
        primaryCodes = new HashSet<Integer>() {{
            add(28);
            add(25);
            add(34);
        }};

        secondaryCodes = new HashSet<Integer>() {{
            add(417);
            add(416);
            add(410);
            add(407);
            add(419);
            add(422);
            add(428);
            add(436);
            add(421);
            add(437);
        }};
    }

    public static native String a(int errorCode);
}
