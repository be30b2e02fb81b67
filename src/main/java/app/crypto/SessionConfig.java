package app.crypto;

/**
 * The wallet server's data of an enrolment under way.
 */
public interface SessionConfig {
}
