/*
 * Lists the e-wallet screens, each constant overriding createFragment with its own native method
 * that builds the matching PesScreen. Every constant body has its own static block loading mfjava,
 * so a constant's native method can be bound once that body class initializes.
 */
package ch.zendevik.android.pes.ui.ewallet;

import ch.zendevik.android.pes.ui.PesScreen;

public enum EWalletPage {
    EWALLET_FRAGMENT {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native PesScreen createFragment();
    },
    PAYMENT_HOMESCREEN {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native PesScreen createFragment();
    },
    EWALLET_INITIAL {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native PesScreen createFragment();
    },
    TRANSACTION_HISTORY {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native PesScreen createFragment();
    },
    TRANSACTION_DETAILS {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native PesScreen createFragment();
    },
    SETTINGS {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native PesScreen createFragment();
    },
    TWINT_TRANSACTION_HISTORY {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native PesScreen createFragment();
    };

    /**
     * Callers pick a constant and call this to get its screen; the abstract declaration forces
     * every constant to supply an implementation.
     */
    public abstract PesScreen createFragment();
}
