/*
 * Holds the ten properties of an inactive card as final fields, requiring eight and leaving
 * cardDescription and cardNote optional. The constructor enforces this with a NullPointerException
 * on the first null, and the accessors, toString, equals, hashCode and newBuilder are native. The
 * nested InactiveCardBuilder starts empty or from a copy of a model and exposes native with-named
 * setters. Its build reports all missing required values together before creating an
 * InactiveCardViewModelImpl.
 */
package ch.zendevik.android.pes.ui.viewmodel;

abstract class BaseInactiveCardViewModel extends InactiveCardViewModel {

    /**
     * Final and set once in the constructor; names and types match the first ten properties of the
     * active card model.
     */
    private final Integer rowSortNr;
    private final String cardholder;
    private final String cardRefId;
    private final String panMasked;
    private final TokenStatus status;
    private final CardProduct cardProductId;
    private final String pfProductId;
    private final CardNetwork cardScheme;
    private final String cardDescription;
    private final String cardNote;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Throws on the first null in parameter order, so a null status and a null cardScheme give
     * Null status alone; description and note are stored unchecked.
     */
    BaseInactiveCardViewModel(Integer rowSortNr,
                              String cardholder,
                              String cardRefId,
                              String panMasked,
                              TokenStatus status,
                              CardProduct cardProductId,
                              String pfProductId,
                              CardNetwork cardScheme,
                              String cardDescription,
                              String cardNote) {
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
        this.cardDescription = cardDescription;
        this.cardNote = cardNote;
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
    public native String toString();

    @Override
    public native boolean equals(Object o);

    @Override
    public native int hashCode();

    @Override
    public native Builder newBuilder();

    /**
     * Mutable counterpart whose fields start null; its setters use with-prefixed names instead of
     * the active builder's letter names, and build performs the validation.
     */
    static final class InactiveCardBuilder extends InactiveCardViewModel.Builder {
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

        static {
            System.loadLibrary("mfjava");
        }

        /**
         * Leaves all ten fields null, so eight values must be set before build succeeds.
         */
        InactiveCardBuilder() {
        }

        /**
         * Private and so usable only inside BaseInactiveCardViewModel; copies all ten values,
         * including null optional ones.
         */
        private InactiveCardBuilder(InactiveCardViewModel source) {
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
        }

        @Override
        public native Builder withProduct(CardProduct cardProductId);

        @Override
        public native Builder withNetwork(CardNetwork cardScheme);

        @Override
        public native Builder withStatus(TokenStatus status);

        @Override
        public native Builder withPosition(Integer rowSortNr);

        @Override
        public native Builder withNumber(String value);

        @Override
        public native Builder withMaskedPan(String value);

        @Override
        public native Builder withHolderName(String value);

        @Override
        public native Builder withExpiry(String value);

        @Override
        public native Builder withNote(String value);

        @Override
        public native Builder withImageUrl(String value);

        /**
         * Checks the eight required fields in declaration order and lists each null one: with only
         * pfProductId unset, the message is Missing required properties: pfProductId. Optional
         * fields are not checked, so a builder holding just the eight required values builds
         * successfully.
         */
        @Override
        public InactiveCardViewModel build() {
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
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // All required values are non-null here, so the superclass constructor will not throw.
            return new InactiveCardViewModelImpl(
                    rowSortNr,
                    cardholder,
                    cardRefId,
                    panMasked,
                    status,
                    cardProductId,
                    pfProductId,
                    cardScheme,
                    cardDescription,
                    cardNote);
        }
    }
}
