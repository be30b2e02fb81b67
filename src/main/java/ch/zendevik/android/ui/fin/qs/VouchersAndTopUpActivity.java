/*
 * Vouchers and top-up screen on top of AbstractQuickServiceActivity's injected session objects: it
 * adds a banking service, a voucher list loader, a voucher archive and an error reporter. Three
 * click listeners are created along with the activity, and the private a(View, listener, label,
 * description, iconRes) takes a root view, one listener, two strings and an icon resource.
 * loadVouchers calls b(true), submits a Callable to ExecutorHelper.a() and attaches a
 * FutureCallback for its outcome.
 */
package ch.zendevik.android.ui.fin.qs;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.efinancelib.util.ExecutorHelper;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.service.model.MessageList;
import ch.zendevik.android.service.vouchers.VoucherArchive;
import ch.zendevik.android.service.vouchers.VoucherListLoader;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.core.events.ErrorReporter;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.Callable;

import javax.inject.Inject;

public class VouchersAndTopUpActivity extends AbstractQuickServiceActivity implements ActivityMarker {

    /**
     * Package-private so that field injection can write these four fields from outside the class.
     */
    @Inject
    BankingService bankingService;

    @Inject
    VoucherListLoader voucherListLoader;

    @Inject
    VoucherArchive voucherArchive;

    @Inject
    ErrorReporter errorReporter;

    /**
     * Created in field initialisers, so all three listeners exist before the activity's first
     * lifecycle callback; each is a separate anonymous class with its own native onClick.
     */
    private View.OnClickListener voucherClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View v);
    };

    private View.OnClickListener topUpClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View v);
    };

    private View.OnClickListener helpClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View v);
    };

    static {
        System.loadLibrary("mfjava");
    }

    private native void a(View root, View.OnClickListener listener, String label, String description, int iconRes);

    static native void access$3700(VouchersAndTopUpActivity activity);

    static native void access$3800(VouchersAndTopUpActivity activity, Throwable throwable);

    private void loadVouchers() {
        // Runs on the calling thread before the work is submitted, so it always precedes the
        // callback's onSuccess or onFailure.
        b(true);
        ExecutorHelper.a()
                      .submit(new Callable() {
                          static {
                              System.loadLibrary("mfjava");
                          }

                          // Typed companion to call(): the Callable is raw, so call() returns
                          // Object, while a() declares MessageList.
                          public native MessageList a();

                          @Override
                          public native Object call();
                      })
                      .addCallback(new FutureCallback() {
                          static {
                              System.loadLibrary("mfjava");
                          }

                          public native void a(MessageList messageList);

                          // Under the FutureCallback contract, the task's outcome reaches either
                          // onSuccess, as an untyped Object, or onFailure, as the Throwable.
                          @Override
                          public native void onFailure(Throwable throwable);

                          @Override
                          public native void onSuccess(Object result);
                      });
    }

    @Override
    public native void a(Bundle bundle);

    @Override
    public native void a(AppComponent appComponent);

    @Override
    public native int b();

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native FilterOptions k();

    /**
     * Returning true tells Android that the menu item was handled; false lets other handlers see
     * it.
     */
    @Override
    public native boolean onOptionsItemSelected(MenuItem menuItem);
}
