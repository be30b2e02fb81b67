/*
 * Bundles six settings objects, given at construction, into final fields: credentials, locale,
 * store, flags, timeouts and policy. Each getter hands its object back unchanged, with no checking
 * or transformation.
 */
package app.crypto;

import java.util.Locale;

public class AuthSettings {
	private final KeyType credentials;
	private final Locale locale;
	private final AuthStore store;
	private final Padding flags;
	private final CharSnapshot timeouts;
	private final Token2 policy;

	/**
	 * Arguments are stored as given, so a null argument comes back as null from its getter.
	 */
	public AuthSettings(KeyType credentials, Locale locale, AuthStore store, Padding flags,
	                    CharSnapshot timeouts, Token2 policy) {
		this.credentials = credentials;
		this.locale = locale;
		this.store = store;
		this.flags = flags;
		this.timeouts = timeouts;
		this.policy = policy;
	}


	public KeyType getCredentials() {
		return credentials;
	}

	public AuthStore getStore() {
		return store;
	}

	public Token2 getPolicy() {
		return policy;
	}

	public CharSnapshot getTimeouts() {
		return timeouts;
	}

	public Padding getFlags() {
		return flags;
	}

	public Locale getLocale() {
		return locale;
	}
}
