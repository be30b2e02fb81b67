/*
 * Abstract, parcelable card view model whose instances are assembled through the nested abstract
 * Builder. A builder comes either from the native static l() or from an instance's newBuilder().
 * Every with setter returns a Builder, so callers chain them and finish with build().
 */
package ch.zendevik.android.pes.ui.viewmodel;

import android.os.Parcelable;

public abstract class InactiveCardViewModel extends CardViewModel implements Parcelable {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Native static factory for a builder. Calling it initializes this class first, which loads
     * the library.
     */
    public static native InactiveCardViewModel.Builder l();

    public abstract InactiveCardViewModel.Builder newBuilder();


    // -------------------------------------------------------------------------
    // Builder class to create InactiveCardViewModel instances
    // -------------------------------------------------------------------------

    public abstract static class Builder {
        public abstract Builder withPosition(Integer b);

        public abstract Builder withNumber(String b);

        public abstract Builder withMaskedPan(String b);

        public abstract Builder withHolderName(String b);

        public abstract Builder withExpiry(String b);

        public abstract Builder withProduct(CardProduct b);

        public abstract Builder withNetwork(CardNetwork b);

        public abstract Builder withStatus(TokenStatus b);

        public abstract Builder withNote(String b);

        public abstract Builder withImageUrl(String b);

        /**
         * Ends a chain of with calls and returns the assembled view model.
         */
        public abstract InactiveCardViewModel build();
    }
}
