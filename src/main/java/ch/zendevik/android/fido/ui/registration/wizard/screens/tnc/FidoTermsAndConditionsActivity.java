/*
 * Activity on ZendeVikBaseActivity that holds an AmsWebView and a PageListener for page start,
 * page finish and load error events. Every override and every listener callback is a native
 * method. Each class loads the mfjava library in a static initializer, so those methods can link
 * before their first call.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens.tnc;

import android.os.Bundle;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.efinancelib.ams.AmsWebView;
import ch.zendevik.android.efinancelib.ams.action.contract.PageListener;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

public class FidoTermsAndConditionsActivity extends ZendeVikBaseActivity {

	private AmsWebView webView;

	static {
		System.loadLibrary("mfjava");
	}

	@Override
	public native void a(Bundle savedInstanceState);

	@Override
	public native void c();

	@Override
	public native void d();

	@Override
	public native void a(AppComponent appComponent);

	@Override
	public native int b();

	@Override
	public native FilterOptions k();

	@Override
	public native String i();

	@Override
	public native NavigationSection j();

	/**
	 * Created as a field initializer, so the listener exists before any lifecycle override runs.
	 * The anonymous class is initialized separately from the activity, which is why it loads
	 * mfjava itself before its native callbacks can link.
	 */
	private PageListener webViewListener = new PageListener() {

		static {
			System.loadLibrary("mfjava");
		}

		@Override
		public native void pageStarted(String url);

		@Override
		public native void pageFinished(String url);

		@Override
		public native void onReceivedError();

	};

}
