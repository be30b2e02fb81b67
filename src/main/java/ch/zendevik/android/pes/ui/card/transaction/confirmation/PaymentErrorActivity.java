/*
 * Android activity whose creation, injection hook and helper methods all run in the native mfjava
 * library. Its static methods return an Intent from a Context together with either an ErrorCode or
 * a plain message string. The two listener-bridge statics take the activity and a View, and
 * RetryClickListener and CloseClickListener each keep a reference to an instance of it.
 */
package ch.zendevik.android.pes.ui.card.transaction.confirmation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ui.elibrary.SimplifiedBaseActivity;

import com.dramevik.wa.api.ErrorCode;

public class PaymentErrorActivity extends SimplifiedBaseActivity {

    // Method bodies are provided by the native mfjava library.
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The two overloads differ only in the second argument, so a caller chooses by whether it
     * holds an ErrorCode or only a text; neither overload needs an activity instance.
     */
    public static native Intent a(Context context, ErrorCode errorCode);

    public static native Intent a(Context context, String errorMessage);

    private native void a();

    private native void a(View view);

    private native void a(ErrorCode errorCode);

    private native void b();

    private native void b(View view);

    public static native void _lambda$hctUrmwajS4Yhq0FFneIrRP6Rtc(PaymentErrorActivity activity, View view);

    public static native void _lambda$z98jAgLWlFmQ_jTMhxkdOK2FeZ4(PaymentErrorActivity activity, View view);

    @Override
    public native void bindActivity(AppComponent appComponent);

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
