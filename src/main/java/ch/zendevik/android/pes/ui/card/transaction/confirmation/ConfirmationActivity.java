/*
 * Android activity whose lifecycle callbacks, back-press handling, activity-result handling,
 * injection hook and helper methods all run in the native mfjava library. In Java it only declares
 * its state: an injected WalletPresenter, a ConfirmationCallback slot, and two inner objects, a
 * LocalAuthenticationListener and a BroadcastReceiver. Each inner object is created along with the
 * activity, holds a reference to it, and has its own native callback. The static methods taking
 * the activity as their first argument let the package's listener classes reach private members.
 */
package ch.zendevik.android.pes.ui.card.transaction.confirmation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ewallet.core.WalletPresenter;
import ch.zendevik.android.ui.elibrary.SimplifiedBaseActivity;

import com.dramevik.wa.api.nfc.ConfirmationCallback;
import com.dramevik.wa.api.nfc.LocalAuthenticationListener;

import javax.inject.Inject;

public class ConfirmationActivity extends SimplifiedBaseActivity {

    /**
     * Set by field injection through ConfirmationActivityInjector, not by a constructor, so it is
     * null until injection has run for this instance.
     */
    @Inject WalletPresenter paymentService;

    /**
     * No Java code in this class assigns it, so it stays null unless native code sets it.
     */
    private ConfirmationCallback confirmationCallback;

    /**
     * Created with each activity instance, and as an inner class it holds a reference to the
     * activity. Loading the library again here is harmless, because System.loadLibrary returns
     * without reloading when the same class loader has already loaded that library.
     */
    private LocalAuthenticationListener localAuthenticationListener = new LocalAuthenticationListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onLocalAuthenticationRequested(ConfirmationCallback callback);
    };

    /**
     * Like the listener above, this is built per activity instance and keeps a reference to the
     * activity. Its onReceive runs in the native library.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    // Method bodies are provided by the native mfjava library.
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Static, so a caller can get this Intent from a Context and three strings without an activity
     * instance.
     */
    public static native Intent a(Context context, String title, String message, String status);

    static native ConfirmationCallback access$3700(ConfirmationActivity activity, ConfirmationCallback callback);

    private native void a();

    private native void a(View view);

    static native void access$3800(ConfirmationActivity activity);

    private native void a(String text);

    private native void a(String detail, View view);

    private native void b();

    private native void c();

    private native void d();

    private native void e();

    public static native void _lambda$JZ1yeGZTTWsFikAicN_YLo10D7k(ConfirmationActivity activity, View view);

    public static native void _lambda$RXTnrMQAvY3TNYsr2R6PKNzUsi8(ConfirmationActivity activity, String detail,
            View view);

    @Override
    public native void bindActivity(AppComponent appComponent);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onBackPressed();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();
}
