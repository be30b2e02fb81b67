/*
 * Drives a login. On construction it stores the config and callback, registers broadcast receivers
 * and loads users when a Context is given, and then has the app component inject the FIDO
 * registration service and the user session. createModel turns the config, a list of users and an
 * optional result Intent into the LoginModel that the screen shows. Start, receiver setup and page
 * URL selection run natively, and the receiver classes read controller state through the static
 * native accessors.
 */
package ch.zendevik.android.elibrary.login.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ch.zendevik.android.App;
import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.service.FidoRegistrationService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoginController {

	private static final String TAG = "c";

	/**
	 * Evaluates to the home page URL with "?login" appended.
	 */
	public static final String LOGIN_URL = String.format("%s?login", "https://www.bank.example/mobile/home");

	@Inject FidoRegistrationService fidoService;
	@Inject FidoUserSession appService;

	private LoginCallback listener;
	private BroadcastReceiver loginReceiver;
	private BroadcastReceiver sessionReceiver;
	private Context context;
	private LoginConfig config;
	private Intent resultIntent;

	static {
		System.loadLibrary("mfjava");
	}

	public LoginController(Context context, LoginConfig config, LoginCallback listener) {
		this.config = config;
		this.listener = listener;
		this.context = context;

		// With a null Context, receiver registration and user loading are skipped, but injection
		// below still runs. Injection happens after these calls, so fidoService and appService are
		// still unset while they run.
		if (context != null) {
			registerReceivers();
			loadUsers();
		}

		App.getInstance().getAppComponent().injectLoginController2(this);
	}

	// Accessors used by the receiver classes
	static native Intent access$3700(LoginController controller, Intent intent);

	static native LoginCallback access$3800(LoginController controller);

	static native String access$3900();

	static native void access$4000(LoginController controller);

	static native LoginConfig access$4100(LoginController controller);

	public native void start();

	private native void resetState();

	private native void registerReceivers();

	private native void unregisterReceivers();

	private native void loadUsers();

	private native String getPageUrl(LoginMode mode);

	LoginModel createModel(LoginConfig config, List<FidoEUser> users, Intent resultData) {
		String title = config.getLoginUrl();
		boolean otherUsers = config.isDisplayOtherUser();
		List<FidoEUser> userList = new ArrayList<>();
		// A preset user takes precedence: the list holds only that user and other users are
		// hidden, whatever the config says. Without a preset user, a null users list makes addAll
		// throw NullPointerException.
		if (config.getUser() != null) {
			userList.add(config.getUser());
			otherUsers = false;
		} else {
			userList.addAll(users);
		}

		// Auto start needs exactly one user. A preset user gives size 1 and keeps the config's
		// setting, while two loaded users, or none, turn it off.
		boolean autoStartLogin = config.isAutoStartLogin() && userList.size() == 1;
		boolean offerPasswordWaiver = config.isOfferPasswordWaiver();
		String loginUrl = getPageUrl(config.getMode());

		StatusMessage statusMessage = null;
		// A null result Intent leaves both the status message and the auto-start user null.
		if (resultData != null) {
			statusMessage = (StatusMessage) resultData.getSerializableExtra("statusMessage");
		}
		FidoEUser autoStartUser = null;
		if (resultData != null) {
			autoStartUser = (FidoEUser) resultData.getSerializableExtra("fidoEUser");
		}

		// Only E_PAYMENT mode makes the model expect the payment cookie.
		boolean handleCookie = LoginMode.E_PAYMENT.equals(config.getMode());
		return new LoginModel(title, userList, otherUsers, autoStartLogin, offerPasswordWaiver, loginUrl, statusMessage, autoStartUser, handleCookie);
	}
}
