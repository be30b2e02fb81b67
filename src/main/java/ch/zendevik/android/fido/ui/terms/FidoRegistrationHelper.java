/*
 * Helper that asks the app component for member injection in its constructor, where
 * FidoUserSession is the @Inject field. All three of its operations are native.
 */
package ch.zendevik.android.fido.ui.terms;

import ch.zendevik.android.App;
import ch.zendevik.android.elibrary.session.FidoUserSession;

import javax.inject.Inject;

public class FidoRegistrationHelper {

	private static final String TAG = "e";

	@Inject
	FidoUserSession fidoUserSession;

	static {
		System.loadLibrary("mfjava");
	}

	public FidoRegistrationHelper() {
		App.getInstance().getAppComponent().injectFidoTermsHandler(this);
	}

	private native int c();

	public native boolean a();

	native void b();

}
