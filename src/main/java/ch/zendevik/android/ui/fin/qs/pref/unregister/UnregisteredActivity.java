/*
 * Screen shown once the user has been unregistered. It binds a message text, an error holder with
 * its text, and an information holder, and offers a back-to-start action; its method bodies are
 * native.
 */
package ch.zendevik.android.ui.fin.qs.pref.unregister;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;

/**
 * User is unregistered and should be redirected back
 *
 */
public class UnregisteredActivity extends AbstractQuickServiceActivity {

	private static final String TAG = UnregisteredActivity.class.getSimpleName();

	@BindView(R.id.unregistered_message_text)
	TextView unregisteredMessageView;

	@BindView(R.id.unregistered_activity_error_holder)
	View errorHolder;

	@BindView(R.id.unregistered_activity_error_text)
	TextView errorText;

	@BindView(R.id.unregistered_activity_information_holder)
	View informationHolder;

	static {
		// The library must be loaded before any native override of this class runs.
		System.loadLibrary("mfjava");
	}

	@Override
	public native void a(AppComponent component);

	@Override
	public native FilterOptions k();

	@Override
	public native int b();

	@Override
	public native void c();

	@Override
	public native String i();

	/**
	 * Handles the back to start click.
	 *
	 * @param view the clicked view.
	 */
	public native void onBackToStartClick(View view);

}
