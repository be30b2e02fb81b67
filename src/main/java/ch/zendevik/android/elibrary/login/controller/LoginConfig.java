/*
 * Holds the options for one login run: an optional preset user, whether other users may be shown,
 * whether login starts by itself, whether a password waiver is offered, the login URL and the
 * login mode. Instances come only from LoginConfigBuilder.build(), because the constructor is
 * private and copies each field out of a builder through the builder's static accessors. Every
 * getter and builder setter is native and lives in the library loaded by the static blocks, so
 * that library must load before any of them is called.
 */
package ch.zendevik.android.elibrary.login.controller;

import ch.zendevik.android.fido.model.FidoEUser;

public class LoginConfig {

	private FidoEUser user;

	private boolean displayOtherUser;
	private boolean autoStartLogin;
	private boolean offerPasswordWaiver;

	private String loginUrl;
	private LoginMode mode;

	static {
		// If the library cannot be loaded, initializing the class throws UnsatisfiedLinkError and
		// no native method here can be used.
		System.loadLibrary("mfjava");
	}

	private LoginConfig(LoginConfigBuilder builder) {
		user = LoginConfigBuilder.access$3700(builder);
		displayOtherUser = LoginConfigBuilder.access$3800(builder);
		autoStartLogin = LoginConfigBuilder.access$3900(builder);
		offerPasswordWaiver = LoginConfigBuilder.access$4000(builder);
		loginUrl = LoginConfigBuilder.access$4100(builder);
		mode = LoginConfigBuilder.access$4200(builder);
	}

	public native FidoEUser getUser();

	public native boolean isDisplayOtherUser();

	public native boolean isAutoStartLogin();

	public native boolean isOfferPasswordWaiver();

	public native String getLoginUrl();

	public native LoginMode getMode();


	public static class LoginConfigBuilder {
		private FidoEUser user;
		private String loginUrl;
		/**
		 * The three flags start as true and the mode starts as E_FINANCE unless a setter changes
		 * them.
		 */
		private boolean displayOtherUser = true;
		private boolean autoStartLogin = true;
		private boolean offerPasswordWaiver = true;
		private LoginMode mode = LoginMode.E_FINANCE;

		static {
			System.loadLibrary("mfjava");
		}

		// Field accessors used by the enclosing class
		static native FidoEUser access$3700(LoginConfigBuilder builder);

		static native boolean access$3800(LoginConfigBuilder builder);

		static native boolean access$3900(LoginConfigBuilder builder);

		static native boolean access$4000(LoginConfigBuilder builder);

		static native String access$4100(LoginConfigBuilder builder);

		static native LoginMode access$4200(LoginConfigBuilder builder);

		public native LoginConfigBuilder setUser(FidoEUser user);

		public native LoginConfigBuilder setDisplayOtherUser(boolean displayOtherUser);

		public native LoginConfigBuilder setAutoStartLogin(boolean autoStartLogin);

		public native LoginConfigBuilder setLoginUrl(String loginUrl);

		public native LoginConfigBuilder setOfferPasswordWaiver(boolean offerPasswordWaiver);

		public native LoginConfigBuilder setMode(LoginMode mode);

		public native LoginConfig build();
	}
}
