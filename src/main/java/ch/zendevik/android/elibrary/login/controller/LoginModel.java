/*
 * A serializable snapshot of what the login screen needs, built by LoginController.createModel and
 * read through native getters. It has no setters, so each field keeps the value given to the
 * package-private constructor. Serializing it also serializes its FidoEUser and StatusMessage
 * fields, so those types must be serializable too.
 */
package ch.zendevik.android.elibrary.login.controller;

import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.fido.model.FidoEUser;

import java.io.Serializable;
import java.util.List;

public class LoginModel implements Serializable {

	private String title;
	/**
	 * Holds either the single preset user or all loaded users; createModel always passes a new
	 * ArrayList here.
	 */
	private List<FidoEUser> fidoEUsers;
	private boolean shouldDisplayOtherUser;
	/**
	 * True only when the config allows auto start and the list has exactly one user.
	 */
	private boolean shouldAutoStartLogin;
	private boolean shouldOfferPasswordWaiver;
	private String loginUrl;
	private StatusMessage statusMessage;
	/**
	 * Null unless the result Intent carried a "fidoEUser" extra.
	 */
	private FidoEUser autoStartLoginEUser;
	private boolean expectsEPayCookie;

	static {
		System.loadLibrary("mfjava");
	}

	LoginModel(String title, List<FidoEUser> fidoEUsers, boolean shouldDisplayOtherUser, boolean shouldAutoStartLogin,
			boolean shouldOfferPasswordWaiver, String loginUrl, StatusMessage statusMessage, FidoEUser autoStartLoginEUser, boolean expectsEPayCookie) {

		this.title = title;
		this.fidoEUsers = fidoEUsers;
		this.shouldDisplayOtherUser = shouldDisplayOtherUser;
		this.shouldAutoStartLogin = shouldAutoStartLogin;
		this.shouldOfferPasswordWaiver = shouldOfferPasswordWaiver;
		this.loginUrl = loginUrl;
		this.statusMessage = statusMessage;
		this.autoStartLoginEUser = autoStartLoginEUser;
		this.expectsEPayCookie = expectsEPayCookie;
	}

	public native String getTitle();

	public native List getFidoEUsers();

	public native boolean isDisplayOtherUser();

	public native boolean isAutoStartLogin();

	public native boolean isOfferPasswordWaiver();

	public native String getLoginUrl();

	public native StatusMessage getStatusMessage();

	public native FidoEUser getAutoStartLoginEUser();

	public native boolean isExpectsEPayCookie();
}
