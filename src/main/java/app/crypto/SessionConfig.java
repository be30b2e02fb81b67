package app.crypto;

/**
 * The wallet server's data of an enrolment under way.
 */
public interface SessionConfig {

    /**
     * @return the enrolled card, which the repository keeps once the enrolment is complete
     */
    CardIdRequest getTokenId();
}
