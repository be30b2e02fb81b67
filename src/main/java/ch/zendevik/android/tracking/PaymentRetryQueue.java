/*
 * Singleton that owns an unbounded LinkedBlockingQueue of Payment2 objects and a daemon
 * RetryThread, which its constructor starts. It holds the BankingService, PaymentLoader and
 * ConnectivityService directly. PaymentHistory and SessionState are held behind dagger Lazy
 * wrappers, so they are built only when first requested. PaymentHistory's own constructor takes
 * this queue, so the Lazy lets the two be created without each needing the other first. Enqueueing
 * and the thread's work are native.
 */
package ch.zendevik.android.tracking;

import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.service.payment.ConnectivityService;
import ch.zendevik.android.tracking.model.Payment2;
import ch.zendevik.core.logging.Logger;

import dagger.Lazy;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentRetryQueue {

    private static final String TAG = "c";

	private final BankingService paymentService;

	private final PaymentLoader retryPolicy;

	private final Lazy<PaymentHistory> paymentHistoryLazy;

	private final ConnectivityService serviceConnector;

	private final Lazy<SessionState> connectivityMonitorLazy;

    private BlockingQueue<Payment2> queue;

	@Inject
	public PaymentRetryQueue(final BankingService paymentService,
                             final PaymentLoader retryPolicy,
                             final Lazy<PaymentHistory> paymentHistoryLazy,
                             final ConnectivityService serviceConnector,
                             final Lazy<SessionState> connectivityMonitorLazy) {
        Logger.debug(TAG, "##############################################");
        Logger.debug(TAG, "#              INSTANCE CREATED              #");
        Logger.debug(TAG, "##############################################");

        this.paymentService = paymentService;
		this.retryPolicy = retryPolicy;
		this.paymentHistoryLazy = paymentHistoryLazy;
		this.serviceConnector = serviceConnector;
		this.connectivityMonitorLazy = connectivityMonitorLazy;

		// Assigned before the thread is started. Thread.start makes this write visible to the new
		// thread.
		queue = new LinkedBlockingQueue<Payment2>();

		// Starting is the last constructor step, so every final field is already assigned when run
		// can begin. Each construction starts one more thread.
		new RetryThread().start();

	}

	static native Lazy access$3700(PaymentRetryQueue retryQueue);

	static native boolean access$3800(PaymentRetryQueue retryQueue, Exception exception);

	static native String access$3900();

	static native BlockingQueue access$4000(PaymentRetryQueue retryQueue);

	static native Lazy access$4100(PaymentRetryQueue retryQueue);

	protected native Object a(final String method, final Payment2 payment);

	public native void a(final Payment2 payment);

	public native void a();

	public native Object b(final Payment2 payment);

    private native void c();

    private final class RetryThread extends Thread {

        static {
            System.loadLibrary("mfjava");
        }

        private native byte a(final Payment2 payment);

        @Override
        public native void run();

        private RetryThread() {
            super("RetryThread");
            Logger.debug(PaymentRetryQueue.access$3900(), "##############################################");
            Logger.debug(PaymentRetryQueue.access$3900(), "#              INSTANCE CREATED              #");
            Logger.debug(PaymentRetryQueue.access$3900(), "##############################################");
            // Daemon status lets the process exit without waiting for this thread. setDaemon must
            // come before start, or it throws IllegalThreadStateException; the outer constructor
            // calls start only after this constructor returns.
            setDaemon(true);
        }

    }

    private native boolean a(final Exception exception);

	static {
		System.loadLibrary("mfjava");
	}
}
