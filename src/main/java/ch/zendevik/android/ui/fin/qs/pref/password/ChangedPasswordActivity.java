/*
 * Screen shown after the password has been changed, offering a way back to the fast service. It
 * receives a FingerprintPresenter and a FingerprintAuthenticator by injection and overrides back
 * handling and menu selection; all of its method bodies are native.
 */
package ch.zendevik.android.ui.fin.qs.pref.password;

import android.view.MenuItem;
import android.view.View;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import ch.zendevik.android.ui.fingerprint.FingerprintPresenter;
import ch.zendevik.core.security.FingerprintAuthenticator;

import javax.inject.Inject;

/**
 * Activity shown after changing the password
 */
public class ChangedPasswordActivity extends AbstractQuickServiceActivity implements ActivityMarker {

	/**
	 * The finger print manager
	 */
	@Inject
	FingerprintPresenter fingerprintManager;

	/**
	 * @see FingerprintAuthenticator
	 */
	@Inject
	FingerprintAuthenticator sessionManager2;

	static {
		// The library must be loaded before any of the native overrides below is called.
		System.loadLibrary("mfjava");
	}

	@Override
	public native FilterOptions k();

	@Override
	public native void a(AppComponent component);

	@Override
	public native int b();

	/**
	 * Back presses are handled here instead of by the default activity behaviour.
	 */
	@Override
	public native void onBackPressed();

	@Override
	public native void c();

	@Override
	public native int h_();

	@Override
	public native String i();

	@Override
	public native boolean onOptionsItemSelected(MenuItem item);

	/**
	 * Handles the back to fast service click.
	 *
	 * @param view the clicked view.
	 */
	public native void onBackToFastServiceClick(View view);

}
