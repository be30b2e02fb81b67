/*
 * Enumerates nine card products. Each constant has its own body in which the five methods a
 * through e are native, bound to the mfjava library. The abstract declarations at the end force
 * every constant to supply all five, so a new constant without such a body fails to compile. Each
 * body repeats the library load in its own static initializer; repeated loads of the same library
 * name in one class loader are ignored, so the library is loaded only once.
 */
package ch.zendevik.android.pes.ui.viewmodel;

public enum CardProduct {

    /**
     * This body is a subclass of CardProduct. Its static block runs when CardProduct initializes
     * and creates this constant, so the library is loaded before any native call. If the library
     * cannot be found, CardProduct itself fails to initialize with UnsatisfiedLinkError.
     */
    CC_PREPAID_MC {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native int a();

        @Override
        public native int b();

        @Override
        public native String c();

        @Override
        public native int d();

        @Override
        public native String e();
    },
    CC_STANDARD_MC {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native int a();

        @Override
        public native int b();

        @Override
        public native String c();

        @Override
        public native int d();

        @Override
        public native String e();
    },
    CC_GOLD_MC {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native int a();

        @Override
        public native int b();

        @Override
        public native String c();

        @Override
        public native int d();

        @Override
        public native String e();
    },
    CC_DESIGN_MC {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native int a();

        @Override
        public native int b();

        @Override
        public native String c();

        @Override
        public native int d();

        @Override
        public native String e();
    },
    CC_CLASSIC_VISA {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native int a();

        @Override
        public native int b();

        @Override
        public native String c();

        @Override
        public native int d();

        @Override
        public native String e();
    },
    CC_GOLD_VISA {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native int a();

        @Override
        public native int b();

        @Override
        public native String c();

        @Override
        public native int d();

        @Override
        public native String e();
    },
    CC_VISA_PLATINUM {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native int a();

        @Override
        public native int b();

        @Override
        public native String c();

        @Override
        public native int d();

        @Override
        public native String e();
    },
    CC_VISA_ICE_HOCKEY {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native int a();

        @Override
        public native int b();

        @Override
        public native String c();

        @Override
        public native int d();

        @Override
        public native String e();
    },

    /**
     * Same five native overrides as the CC_ constants above; nothing in the Java code treats this
     * differently prefixed constant differently.
     */
    DC_PFCD_CHF {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native int a();

        @Override
        public native int b();

        @Override
        public native String c();

        @Override
        public native int d();

        @Override
        public native String e();
    };

    /**
     * Every constant overrides these five, so a call through a CardProduct reference always
     * reaches the native implementation of that particular constant.
     */
    public abstract int a();

    public abstract int b();

    public abstract String c();

    public abstract int d();

    public abstract String e();

}
