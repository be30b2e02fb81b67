/*
 * Names each page of the login flow and ties it to a fixed lowercase key returned by getValue, for
 * example CHANGE_PASSWORD to "changepassword". Each key is set once in the constructor and cannot
 * change afterwards.
 */
package ch.zendevik.android.elibrary.login.loginrenderer;

public enum LoginPage {

	LOGIN("login"),
	FIDO_PUSH_GUI("fidopushgui"),
	MOBILE_SIGNATURE("mobilesignature"),
	CHALLENGE("challenge"),
	FIDO_IN_APP_AUTH_STATE("fidoinappauthstate"),
	TNB_PRIVATE_WITH_PAS_ACCEPT_FORM("tnbprivatwithpasacceptform"),
	TNB_PRIVATE_WITHOUT_PAS_ACCEPT_FORM("tnbprivatwithoutpasacceptform"),
	TNB_BUSINESS_ACCEPT_FORM("tnbbusinessacceptform"),
	CHANGE_PASSWORD("changepassword"),
	PASSWORD_QUALITY_CHECK("passwordqualitycheck"),
	LOGOUT_REMINDER("logoutreminder"),
	LOGOUT("logout"),
	ERROR("error");

	private final String value;

	LoginPage(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
