/*
 * The four login modes; of these, only E_PAYMENT makes a LoginModel expect the payment cookie.
 */
package ch.zendevik.android.elibrary.login.controller;

public enum LoginMode {

	E_FINANCE,

	E_TRADING,

	E_WALLET,

	E_PAYMENT
}
