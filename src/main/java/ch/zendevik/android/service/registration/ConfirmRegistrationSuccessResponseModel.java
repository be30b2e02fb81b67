/*
 * Pairs the AccountDetails of a confirmed registration with the main account's currency; the
 * constructor is package-private, so only this package can build it, and both values are read
 * through native getters.
 */
package ch.zendevik.android.service.registration;

import ch.zendevik.android.service.model.AccountDetails;

public class ConfirmRegistrationSuccessResponseModel {
	static {
		System.loadLibrary("mfjava");
	}

	private AccountDetails confirmRegistrationResponse;

	private String mainAccountCurrency;

	public native AccountDetails getConfirmRegistrationResponse();

	public native String getMainAccountCurrency();

	ConfirmRegistrationSuccessResponseModel(AccountDetails confirmRegistrationResponse, String mainAccountCurrency) {
		this.confirmRegistrationResponse = confirmRegistrationResponse;
		this.mainAccountCurrency = mainAccountCurrency;
	}
}
