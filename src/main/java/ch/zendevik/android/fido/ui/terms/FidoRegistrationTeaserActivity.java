/*
 * Teaser screen with a begin button and a skip button, bound by ButterKnife, plus an error
 * reporter and a settings manager injected by Dagger. Two paths are written in Java. The later
 * path logs a button event, calls the registration helper and closes the screen. The skip dialog
 * shows four localized texts and passes a listener for the answer. Static fields keep a dialog
 * flag and a last message across activity instances, while registrationInProgress belongs to one
 * instance.
 */
package ch.zendevik.android.fido.ui.terms;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.fido.ui.SettingsManager;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.core.util.DialogUtils;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.events.LogEntry;
import ch.zendevik.core.events.LogFormatter;

import javax.inject.Inject;

public class FidoRegistrationTeaserActivity extends ZendeVikBaseActivity {

	/**
	 * Neither injected nor bound, so it must be assigned before onLaterClicked runs; otherwise
	 * that method throws NullPointerException.
	 */
	private FidoRegistrationHelper registrationHelper;
	@Inject
	ErrorReporter errorReporter;
	@Inject
	SettingsManager settingsManager;

	/**
	 * Filled by FidoRegistrationTeaserActivity_ViewBinding from the fido_registration_begin_button
	 * id.
	 */
	@BindView(R.id.fido_registration_begin_button)
	Button registrationBeginButton;
	@BindView(R.id.fido_registration_skip_button)
	Button skipButton;

	/**
	 * Static, so the value outlives one activity instance and is shared by every instance for the
	 * life of the process.
	 */
	private static boolean skipDialogShown = false;
	/**
	 * Starts as an empty string rather than null and, being static, is shared across activity
	 * instances.
	 */
	private static String lastMessage = "";
	private boolean registrationInProgress = false;

	static {
		System.loadLibrary("mfjava");
	}

	@Override
	public native void a(Bundle savedInstanceState);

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

	public static native void a(Activity callingActivity);

	public static native void a(Activity callingActivity, boolean callingActivityWasDirectDeeplink);

	private native void a(String message);

	/**
	 * Static access methods with numbered names let the nested listener classes reach this
	 * activity's state and the helper.
	 */
	static native void access$3700(FidoRegistrationTeaserActivity activity);

	static native void access$3800(FidoRegistrationTeaserActivity activity);

	static native boolean access$3900(FidoRegistrationTeaserActivity activity);

	static native FidoRegistrationHelper access$4000(FidoRegistrationTeaserActivity activity);

	public native void onBeginRegistration(View view);

	/**
	 * The event is logged and the helper is called while the activity is still alive. finish()
	 * comes last, so the screen closes only after both steps.
	 */
	private void onLaterClicked() {
		final LogEntry entry = new LogEntry.Builder()
				.a(LogFormatter.Screen.FIDO_REGISTRATION)
				.a("teaser_later_button")
				.a();
		// Reports the entry built above, tagged with the FIDO_REGISTRATION screen and the key
		// teaser_later_button.
		errorReporter.a(entry);

		registrationHelper.b();
		finish();
	}

	/**
	 * The listener is built first so it can be passed to DialogUtils.show together with four
	 * string resources, which are read from resources each time the dialog is shown.
	 */
	private void showSkipDialog() {
		final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			static {
				System.loadLibrary("mfjava");
			}

			@Override
			public native void onClick(DialogInterface dialog, int which);
		};

		DialogUtils.show(this,
				getString(R.string.el_T9820),
				getString(R.string.el_E726),
				getString(R.string.el_T0018),
				getString(R.string.el_T0019),
				listener);
	}

	/**
	 * Instance field initializers run during construction, so this listener and skipClickListener
	 * both exist before any lifecycle method can attach them to the buttons.
	 */
	private View.OnClickListener beginClickListener = new View.OnClickListener() {
		static {
			System.loadLibrary("mfjava");
		}

		@Override
		public native void onClick(View view);
	};

	private View.OnClickListener skipClickListener = new View.OnClickListener() {
		static {
			System.loadLibrary("mfjava");
		}

		@Override
		public native void onClick(View view);
	};
}
