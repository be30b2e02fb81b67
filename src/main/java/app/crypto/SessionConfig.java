package app.crypto;

/**
 * The wallet server's data of an enrolment under way; its options give the card's id to the requests that answer
 * a step.
 */
public interface SessionConfig extends GatewayApi.Settings {

    /**
     * @return the enrolled card, which the repository keeps once the enrolment is complete
     */
    CardIdRequest getTokenId();
}
