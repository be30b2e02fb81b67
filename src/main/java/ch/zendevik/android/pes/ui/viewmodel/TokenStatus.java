/*
 * Enumerates five token statuses. In each constant's body, the abstract a() is overridden by a
 * native method, and the mfjava library is loaded in that body's own static initializer. That
 * initializer runs when TokenStatus creates its constants.
 */
package ch.zendevik.android.pes.ui.viewmodel;

public enum TokenStatus {

    ACTIVE {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native int a();
    },
    DEFAULT {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native int a();
    },
    BLOCKED {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native int a();
    },
    TOKENIZABLE {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native int a();
    },
    NOT_TOKENIZABLE {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native int a();
    };

    /**
     * Declared abstract here, so any constant added without a body that overrides it fails to
     * compile.
     */
    public abstract int a();

}
