/*
 * Screen for unregistering from the fast service. startUnregistration shows the progress bar and
 * hides the settings layout, then runs a three-stage chain on the executor from ExecutorHelper: a
 * Callable, a Computation that turns its Void output into a ResultHolder, and a FutureCallback
 * that receives that ResultHolder or a failure. The private handler a(ResultHolder, Integer,
 * boolean, boolean) processes the result, and the anonymous classes reach it through the static
 * accessor access$3700.
 */
package ch.zendevik.android.ui.fin.qs.pref.unregister;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.efinancelib.util.ExecutorHelper;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.service.ResultHolder;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import ch.zendevik.core.events.ErrorReporter;
import com.google.common.util.concurrent.FutureCallback;
import com.albedor.android.girders.core.concurrent.listenable.Computation;

import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Unregister from fast service.
 */
public class UnregisterActivity extends AbstractQuickServiceActivity implements ActivityMarker {

	private static final String TAG = UnregisterActivity.class.getSimpleName();

	/**
	 * Login information
	 */
	@Inject
	LoginManager sessionStore;

	@Inject
	BankingService serviceClient2;

	@Inject
	EUserService accountService;

	@Inject
	ErrorReporter authService;

	@BindView(R.id.progress_bar)
	View progressBar;

	static {
		System.loadLibrary("mfjava");
	}

	@Override
	public native FilterOptions k();

	@Override
	public native void a(AppComponent component);

	@Override
	public native int b();

	@Override
	public native String i();

	/**
	 * Handles the confirm unsubscription click.
	 *
	 * @param view the clicked view.
	 */
	public native void onConfirmUnsubscriptionClick(View view);

	/**
	 * Start the unregistration. <br>
	 * send this information to the service.
	 */
	private void startUnregistration() {
		// The progress bar is shown before the layout is hidden, so that while the request runs
		// only the progress remains visible.
		progressBar.setVisibility(View.VISIBLE);

		c(null);

		// hide layout views
		((LinearLayout) findViewById(R.id.qs_settings_unregister_layout)).setVisibility(View.GONE);

		// The stages run in order: call yields Void, compute takes it and yields a ResultHolder,
		// and onSuccess receives that holder, while any thrown error ends in onFailure. Each
		// anonymous class loads the library in its own static block before its native methods run.
		ExecutorHelper.a().submit(new Callable() {
			static {
				System.loadLibrary("mfjava");
			}

			public native Void a();

			@Override
			public native Object call();

		}).then(new Computation() {
			static {
				System.loadLibrary("mfjava");
			}

			public native ResultHolder a(Void input);

			@Override
			public native Object compute(Object input);

		}).addCallback(new FutureCallback() {
			static {
				System.loadLibrary("mfjava");
			}

			public native void a(ResultHolder result);

			@Override
			public native void onFailure(Throwable t);

			@Override
			public native void onSuccess(Object result);

		});
	}

	/**
	 * Handles the result of the unregistration.
	 */
	private native void a(ResultHolder holder, Integer error, boolean connectionLost, boolean logout);

	/**
	 * Static entry point that lets the anonymous callback classes call the private result handler.
	 */
	static native void access$3700(UnregisterActivity activity, ResultHolder holder, Integer error,
			boolean connectionLost, boolean logout);

	static native String access$3800();
}
