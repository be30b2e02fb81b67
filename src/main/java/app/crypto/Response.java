package app.crypto;

import java.util.LinkedList;
import java.util.List;

/**
 * A step of a card's enrolment as the wallet server reports it (ResponseMapper2 builds it from the server's
 * Enrollment; ClientGateway's calls answer it and name the enrolment by its tag).
 */
public class Response implements Step, EnrollmentStep {
    private final Tag tag;
    private final Maybe<String> tncResourceId;
    private final StatusCodes authStatus;
    private final Maybe<AuthKind> authType;
    private final Maybe<DeviceKind> deviceStatus;
    private final List<AuthRecord> idvOptions;
    private final IdvStatusCode idvStatus;
    private final IssuerStatusCode issuerEnrollmentStatus;
    private final StatusCode status;
    private final TncStatusCode tncStatus;
    private final LinkedList<Label> tokenNames;

    private Response(Builder builder) {
        this.tag = builder.tag;
        this.tncResourceId = builder.tncResourceId;
        this.authStatus = builder.authStatus;
        this.authType = builder.authType;
        this.deviceStatus = builder.deviceStatus;
        this.idvOptions = builder.idvOptions;
        this.idvStatus = builder.idvStatus;
        this.issuerEnrollmentStatus = builder.issuerEnrollmentStatus;
        this.status = builder.status;
        this.tncStatus = builder.tncStatus;
        this.tokenNames = builder.tokenNames;
    }

    public Tag getTag() {
        return tag;
    }

    @Override
    public List<AuthRecord> getOptions() {
        return idvOptions;
    }

    @Override
    public LinkedList<Label> getItems() {
        return tokenNames;
    }

    /**
     * The step's first token, with the enrolment that it comes from.
     */
    @Override
    public Pair2 getTokenPair() {
        return Pair2.of(new TokenReference(tokenNames.getFirst().getValue()), tag);
    }

    // The server's statuses (IssuerStatusCode, StatusCode, IdvStatusCode, StatusCodes, TncStatusCode) carry no
    // values in the tree, so none of them reads as a locked phase, a failed outcome, a pending or approved ID&V,
    // or a step whose requirements are met.
    @Override
    public Phase getState() {
        return null;
    }

    @Override
    public StepOutcome getOutcome() {
        return null;
    }

    @Override
    public Verdict getVerdict() {
        return null;
    }

    @Override
    public Requirements getRequirements() {
        return () -> false;
    }

    public static class Builder {
        private Tag tag;
        private Maybe<String> tncResourceId = Maybe.empty();
        private StatusCodes authStatus;
        private Maybe<AuthKind> authType = Maybe.empty();
        private Maybe<DeviceKind> deviceStatus = Maybe.empty();
        private List<AuthRecord> idvOptions;
        private IdvStatusCode idvStatus;
        private IssuerStatusCode issuerEnrollmentStatus;
        private StatusCode status;
        private TncStatusCode tncStatus;
        private LinkedList<Label> tokenNames;

        public Builder setTag(Tag tag) {
            this.tag = tag;
            return this;
        }

        public Builder setTncResourceId(Maybe<String> tncResourceId) {
            this.tncResourceId = tncResourceId;
            return this;
        }

        public Builder setAuthStatus(StatusCodes authStatus) {
            this.authStatus = authStatus;
            return this;
        }

        public Builder setAuthType(Maybe<AuthKind> authType) {
            this.authType = authType;
            return this;
        }

        public Builder setDeviceStatus(Maybe<DeviceKind> deviceStatus) {
            this.deviceStatus = deviceStatus;
            return this;
        }

        public Builder setIdvOptions(List<AuthRecord> idvOptions) {
            this.idvOptions = idvOptions;
            return this;
        }

        public Builder setIdvStatus(IdvStatusCode idvStatus) {
            this.idvStatus = idvStatus;
            return this;
        }

        public Builder setIssuerEnrollmentStatus(IssuerStatusCode issuerEnrollmentStatus) {
            this.issuerEnrollmentStatus = issuerEnrollmentStatus;
            return this;
        }

        public Builder setStatus(StatusCode status) {
            this.status = status;
            return this;
        }

        public Builder setTncStatus(TncStatusCode tncStatus) {
            this.tncStatus = tncStatus;
            return this;
        }

        public Builder setTokenNames(LinkedList<Label> tokenNames) {
            this.tokenNames = tokenNames;
            return this;
        }

        public Response build() {
            return new Response(this);
        }
    }
}
