/*
 * Holds the eighteen properties of an active card as final fields and validates them once, at
 * construction. The constructor throws NullPointerException on the first null among sixteen
 * required values, and only cardDescription and cardNote may be null. The accessors, toString,
 * equals, hashCode and the builder-returning method are native. The nested ActiveCardBuilder
 * gathers values from scratch or from an existing model and checks that every required one is
 * present. Only then does it create an ActiveCardViewModelImpl, so a builder user gets one
 * IllegalStateException naming all gaps instead of a NullPointerException naming one.
 */
package ch.zendevik.android.pes.ui.viewmodel;

abstract class BaseActiveCardViewModel extends ActiveCardViewModel {

    /**
     * Final and assigned once in the constructor, so a model never changes after creation;
     * changing a value means creating a new instance.
     */
    private final Integer rowSortNr;
    private final String cardholder;
    private final String cardRefId;
    private final String panMasked;
    private final TokenStatus status;
    private final CardProduct cardProductId;
    private final String pfProductId;
    private final CardNetwork cardScheme;
    /**
     * These two fields have no null check, so readers must handle null here; every other field is
     * non-null once the constructor returns.
     */
    private final String cardDescription;
    private final String cardNote;
    private final String cardId;
    private final String tokenId;
    /**
     * verificationLevel, tokenStatus and credentialStatus hold StorageTarget, CardLifecycle and
     * CardReadiness respectively, while the TokenStatus value lives in status.
     */
    private final StorageTarget verificationLevel;
    private final CardLifecycle tokenStatus;
    private final CardReadiness credentialStatus;
    private final RegistrationState registrationState;
    private final UnlockMethod cdCvmType;
    private final String lastDigits;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Checks required arguments in parameter order and throws on the first null: if cardholder and
     * cardId are both null, the message is Null cardholder and cardId is never examined. Because
     * the constructor does not complete, no partly filled instance reaches the caller.
     */
    BaseActiveCardViewModel(Integer rowSortNr,
                            String cardholder,
                            String cardRefId,
                            String panMasked,
                            TokenStatus status,
                            CardProduct cardProductId,
                            String pfProductId,
                            CardNetwork cardScheme,
                            String cardDescription,
                            String cardNote,
                            String cardId,
                            String tokenId,
                            StorageTarget verificationLevel,
                            CardLifecycle tokenStatus,
                            CardReadiness credentialStatus,
                            RegistrationState registrationState,
                            UnlockMethod cdCvmType,
                            String lastDigits) {
        if (rowSortNr == null) {
            throw new NullPointerException("Null rowSortNr");
        }
        this.rowSortNr = rowSortNr;
        if (cardholder == null) {
            throw new NullPointerException("Null cardholder");
        }
        this.cardholder = cardholder;
        if (cardRefId == null) {
            throw new NullPointerException("Null cardRefId");
        }
        this.cardRefId = cardRefId;
        if (panMasked == null) {
            throw new NullPointerException("Null panMasked");
        }
        this.panMasked = panMasked;
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        if (cardProductId == null) {
            throw new NullPointerException("Null cardProductId");
        }
        this.cardProductId = cardProductId;
        if (pfProductId == null) {
            throw new NullPointerException("Null pfProductId");
        }
        this.pfProductId = pfProductId;
        if (cardScheme == null) {
            throw new NullPointerException("Null cardScheme");
        }
        this.cardScheme = cardScheme;
        // Stored unchecked because description and note are optional, including the nulls CREATOR
        // passes when a Parcel flag is nonzero.
        this.cardDescription = cardDescription;
        this.cardNote = cardNote;
        if (cardId == null) {
            throw new NullPointerException("Null cardId");
        }
        this.cardId = cardId;
        if (tokenId == null) {
            throw new NullPointerException("Null tokenId");
        }
        this.tokenId = tokenId;
        if (verificationLevel == null) {
            throw new NullPointerException("Null verificationLevel");
        }
        this.verificationLevel = verificationLevel;
        if (tokenStatus == null) {
            throw new NullPointerException("Null tokenStatus");
        }
        this.tokenStatus = tokenStatus;
        if (credentialStatus == null) {
            throw new NullPointerException("Null credentialStatus");
        }
        this.credentialStatus = credentialStatus;
        if (registrationState == null) {
            throw new NullPointerException("Null registrationState");
        }
        this.registrationState = registrationState;
        if (cdCvmType == null) {
            throw new NullPointerException("Null cdCvmType");
        }
        this.cdCvmType = cdCvmType;
        if (lastDigits == null) {
            throw new NullPointerException("Null lastDigits");
        }
        this.lastDigits = lastDigits;
    }

    @Override
    public native Integer a();

    @Override
    public native String b();

    @Override
    public native String c();

    @Override
    public native String d();

    @Override
    public native TokenStatus e();

    @Override
    public native CardProduct f();

    @Override
    public native String g();

    @Override
    public native CardNetwork h();

    @Override
    public native String i();

    @Override
    public native String j();

    @Override
    public native String k();

    @Override
    public native String l();

    @Override
    public native StorageTarget m();

    @Override
    public native CardLifecycle n();

    @Override
    public native CardReadiness o();

    @Override
    public native RegistrationState p();

    @Override
    public native UnlockMethod q();

    @Override
    public native String r();

    @Override
    public native String toString();

    @Override
    public native boolean equals(Object o);

    @Override
    public native int hashCode();

    @Override
    public native ActiveCardViewModelBuilder s();

    /**
     * Mutable collector for the same eighteen properties; unset fields stay null, and build is
     * where they are checked before an instance is made.
     */
    static final class ActiveCardBuilder extends ActiveCardViewModelBuilder {
        private Integer rowSortNr;
        private String cardholder;
        private String cardRefId;
        private String panMasked;
        private TokenStatus status;
        private CardProduct cardProductId;
        private String pfProductId;
        private CardNetwork cardScheme;
        private String cardDescription;
        private String cardNote;
        private String cardId;
        private String tokenId;
        private StorageTarget verificationLevel;
        private CardLifecycle tokenStatus;
        private CardReadiness credentialStatus;
        private RegistrationState registrationState;
        private UnlockMethod cdCvmType;
        private String lastDigits;

        static {
            System.loadLibrary("mfjava");
        }

        /**
         * Starts with every field null, so build fails until all sixteen required values are
         * supplied, while cardDescription and cardNote may stay unset.
         */
        ActiveCardBuilder() {
        }

        /**
         * Private and so reachable only inside BaseActiveCardViewModel; it copies all eighteen
         * values, optional ones included, so building with no changes yields a model with the same
         * values.
         */
        private ActiveCardBuilder(ActiveCardViewModel source) {
            rowSortNr = source.a();
            cardholder = source.b();
            cardRefId = source.c();
            panMasked = source.d();
            status = source.e();
            cardProductId = source.f();
            pfProductId = source.g();
            cardScheme = source.h();
            cardDescription = source.i();
            cardNote = source.j();
            cardId = source.k();
            tokenId = source.l();
            verificationLevel = source.m();
            tokenStatus = source.n();
            credentialStatus = source.o();
            registrationState = source.p();
            cdCvmType = source.q();
            lastDigits = source.r();
        }

        @Override
        public native ActiveCardViewModelBuilder a(CardProduct cardProductId);

        @Override
        public native ActiveCardViewModelBuilder a(CardNetwork cardScheme);

        @Override
        public native ActiveCardViewModelBuilder a(TokenStatus status);

        @Override
        public native ActiveCardViewModelBuilder a(UnlockMethod cdCvmType);

        @Override
        public native ActiveCardViewModelBuilder a(CardReadiness credentialStatus);

        @Override
        public native ActiveCardViewModelBuilder a(RegistrationState registrationState);

        @Override
        public native ActiveCardViewModelBuilder a(CardLifecycle tokenStatus);

        @Override
        public native ActiveCardViewModelBuilder a(StorageTarget verificationLevel);

        @Override
        public native ActiveCardViewModelBuilder a(Integer rowSortNr);

        @Override
        public native ActiveCardViewModelBuilder a(String value);

        @Override
        public native ActiveCardViewModelBuilder b(String value);

        @Override
        public native ActiveCardViewModelBuilder c(String value);

        @Override
        public native ActiveCardViewModelBuilder d(String value);

        @Override
        public native ActiveCardViewModelBuilder e(String value);

        @Override
        public native ActiveCardViewModelBuilder f(String value);

        @Override
        public native ActiveCardViewModelBuilder g(String value);

        @Override
        public native ActiveCardViewModelBuilder h(String value);

        @Override
        public native ActiveCardViewModelBuilder i(String value);

        /**
         * Scans every required field in declaration order and appends a space plus the name of
         * each null one rather than stopping at the first. With only cardId and lastDigits unset,
         * the exception reads Missing required properties: cardId lastDigits.
         */
        @Override
        public ActiveCardViewModel build() {
            String missing = "";
            if (rowSortNr == null) {
                missing += " rowSortNr";
            }
            if (cardholder == null) {
                missing += " cardholder";
            }
            if (cardRefId == null) {
                missing += " cardRefId";
            }
            if (panMasked == null) {
                missing += " panMasked";
            }
            if (status == null) {
                missing += " status";
            }
            if (cardProductId == null) {
                missing += " cardProductId";
            }
            if (pfProductId == null) {
                missing += " pfProductId";
            }
            if (cardScheme == null) {
                missing += " cardScheme";
            }
            if (cardId == null) {
                missing += " cardId";
            }
            if (tokenId == null) {
                missing += " tokenId";
            }
            if (verificationLevel == null) {
                missing += " verificationLevel";
            }
            if (tokenStatus == null) {
                missing += " tokenStatus";
            }
            if (credentialStatus == null) {
                missing += " credentialStatus";
            }
            if (registrationState == null) {
                missing += " registrationState";
            }
            if (cdCvmType == null) {
                missing += " cdCvmType";
            }
            if (lastDigits == null) {
                missing += " lastDigits";
            }
            // Failing here means a builder user never reaches the constructor's
            // NullPointerException.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // All sixteen required values are non-null here, so the superclass checks pass and
            // only the two optional values can arrive as null.
            return new ActiveCardViewModelImpl(
                    rowSortNr,
                    cardholder,
                    cardRefId,
                    panMasked,
                    status,
                    cardProductId,
                    pfProductId,
                    cardScheme,
                    cardDescription,
                    cardNote,
                    cardId,
                    tokenId,
                    verificationLevel,
                    tokenStatus,
                    credentialStatus,
                    registrationState,
                    cdCvmType,
                    lastDigits);
        }

    }
}
