package ch.zendevik.android.tracking;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;

import ch.zendevik.android.App;
import ch.zendevik.android.R;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.tracking.model.Payment2;
import ch.zendevik.android.security.storage.SecureStorage;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.core.util.DialogUtils;
import ch.zendevik.core.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance per component, so the cached list is seen by every caller.
 */
@Singleton
public class PaymentHistory {

    private static final String TAG = "a";

	private final PaymentRetryQueue retryQueue;

	private final LoginManager preferences;

    private List<Handler> handlers;

    private List<Payment2> payments;

	/**
	 * Constructs a new PaymentHistory object which will be used to store payments.
	 *
	 * @param retryQueue
	 *            The {@link PaymentRetryQueue} instance of this application.
	 * @param preferences
	 *            The {@link LoginManager} instance of this application.
	 */
	@Inject
	public PaymentHistory(final PaymentRetryQueue retryQueue,
                          final LoginManager preferences) {
        Logger.debug(TAG, "##############################################");
        Logger.debug(TAG, "#              INSTANCE CREATED              #");
        Logger.debug(TAG, "##############################################");
        this.retryQueue = retryQueue;
		this.preferences = preferences;
        // The payments field stays null until the first getPayments(), so storage is read lazily.
        this.handlers = new ArrayList<Handler>();
	}

	private synchronized List<Payment2> loadPayments() {

		Logger.debug(TAG, "Loading the payments history list");

		String myContractNumber = preferences.getLoginHash();
		// The contract number is the storage key. Without it nothing is loaded, a dialog is shown
		// only on a ZendeVikBaseActivity, and null is returned.
		if (myContractNumber == null) {
			Activity currentActivity = App.getInstance().p();
			if (currentActivity instanceof ZendeVikBaseActivity) {
				DialogUtils.showDialog(currentActivity, currentActivity.getString(R.string.T6405),
						currentActivity.getString(R.string.E727),
                        currentActivity.getString(R.string.T0024), new DialogInterface.OnClickListener() {
							static {
								System.loadLibrary("mfjava");
							}

							@Override
							public native void onClick(DialogInterface dialog, int which);
						});
			}

			// Null leaves the cache unset, so the next getPayments() tries loading again.
			return null;
		}

		String serializedPayments = SecureStorage.b("r3sf", myContractNumber);

		List<Payment2> payments = App.getInstance().getSecureStorage().parsePayments(
				serializedPayments);

		// If deserialization gives null, an empty list with room for 50 entries is used instead.
		if (payments == null) {
			payments = new ArrayList<Payment2>(50);
		}

		for (Payment2 payment : payments) {
			payment.a(true);
		}

		return payments;

	}

	/**
	 * This uses the same monitor as save() and loadPayments(), so loading and storing never
	 * overlap.
	 */
	public synchronized List<Payment2> getPayments() {

		if (payments == null) {
			// load all payments from secure storage
			payments = loadPayments();
		}

		return payments;

	}

	public native void a(Payment2 payment);

	public synchronized void save() {

        Logger.debug(TAG, "Storing payment history (" + handlers.size() + " handlers)");

        // Goes through getPayments() so that a history not yet loaded is read before it is written
        // back.
        List<Payment2> payments = getPayments();

		// The key is read again at save time, so the list is stored under whatever contract number
		// is current now.
		SecureStorage.a(App.getInstance().getSecureStorage().a(payments), "r3sf",
				preferences.getLoginHash());

        // notify all listeners that the underlying data has changed
		for (Handler handler : handlers) {
            // Code 1 reaches each handler on its own looper's thread, after the write above has
            // finished.
            handler.sendEmptyMessage(1);
        }

    }

	public native void c();

    public native void a(Handler handler);

    public native void b(Handler handler);

	public native void d();

	static {
		System.loadLibrary("mfjava");
	}
}
