package app.crypto;

import java.util.Locale;

/**
 * Plain holder of six settings, each set once in the constructor. Nothing is null-checked, so a
 * getter returns null if null was passed in.
 */
public class AuthSettings {
	private final Credentials credentials;
	private final Locale locale;
	private final AuthStore store;
	private final Flags flags;
	private final Timeouts timeouts;
	private final Token2 policy;

	public AuthSettings(Credentials credentials, Locale locale, AuthStore store, Flags flags,
	                    Timeouts timeouts, Token2 policy) {
		this.credentials = credentials;
		this.locale = locale;
		this.store = store;
		this.flags = flags;
		this.timeouts = timeouts;
		this.policy = policy;
	}


	public Credentials getCredentials() {
		return credentials;
	}

	public AuthStore getStore() {
		return store;
	}

	public Token2 getPolicy() {
		return policy;
	}

	public Timeouts getTimeouts() {
		return timeouts;
	}

	public Flags getFlags() {
		return flags;
	}

	public Locale getLocale() {
		return locale;
	}
}
