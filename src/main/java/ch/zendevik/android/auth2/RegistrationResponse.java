package ch.zendevik.android.auth2;

/**
 * The server's answer to a registration request.
 */
public class RegistrationResponse {
}
