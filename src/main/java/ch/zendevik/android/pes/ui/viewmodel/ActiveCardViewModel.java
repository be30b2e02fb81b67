/*
 * Extends the abstract card model with eight more abstract accessors, an abstract method returning
 * a builder and a nested abstract builder. BaseActiveCardViewModel holds the concrete values, and
 * its nested builder implements ActiveCardViewModelBuilder, with build creating an
 * ActiveCardViewModelImpl. Comparison under the raw Comparable contract is overridden natively
 * here.
 */
package ch.zendevik.android.pes.ui.viewmodel;

import android.os.Parcelable;

public abstract class ActiveCardViewModel extends CardViewModel implements Parcelable {

    static {
        System.loadLibrary("mfjava");
    }

    public abstract String k();

    public abstract String l();

    public abstract StorageTarget m();

    public abstract CardLifecycle n();

    public abstract CardReadiness o();

    public abstract RegistrationState p();

    public abstract UnlockMethod q();

    public abstract String r();

    public abstract ActiveCardViewModelBuilder s();

    public static native ActiveCardViewModelBuilder t();

    @Override
    public native int a(CardViewModel cardViewModel);

    /**
     * Takes Object because CardViewModel implements the raw Comparable type.
     */
    @Override
    public native int compareTo(Object cardViewModel);

    /**
     * Enum and Integer setters differ by parameter type, while the nine String setters differ by
     * name alone, so the method name decides which String property is set. Each returns a builder
     * so calls can chain, and build yields an ActiveCardViewModel.
     */
    public abstract static class ActiveCardViewModelBuilder {

        public abstract ActiveCardViewModelBuilder a(CardProduct cardProductId);

        public abstract ActiveCardViewModelBuilder a(CardNetwork cardScheme);

        public abstract ActiveCardViewModelBuilder a(TokenStatus status);

        public abstract ActiveCardViewModelBuilder a(UnlockMethod val);

        public abstract ActiveCardViewModelBuilder a(CardReadiness val);

        public abstract ActiveCardViewModelBuilder a(RegistrationState val);

        public abstract ActiveCardViewModelBuilder a(CardLifecycle val);

        public abstract ActiveCardViewModelBuilder a(StorageTarget val);

        public abstract ActiveCardViewModelBuilder a(Integer rowSortNr);

        public abstract ActiveCardViewModelBuilder a(String value);

        public abstract ActiveCardViewModelBuilder b(String value);

        public abstract ActiveCardViewModelBuilder c(String value);

        public abstract ActiveCardViewModelBuilder d(String value);

        public abstract ActiveCardViewModelBuilder e(String value);

        public abstract ActiveCardViewModelBuilder f(String value);

        public abstract ActiveCardViewModelBuilder g(String value);

        public abstract ActiveCardViewModelBuilder h(String value);

        public abstract ActiveCardViewModelBuilder i(String value);

        public abstract ActiveCardViewModel build();
    }


}
