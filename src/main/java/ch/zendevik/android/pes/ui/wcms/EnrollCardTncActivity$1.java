/*
 * Future callback for a credential-status result, bound to one EnrollCardTncActivity. On success
 * it passes the status, even a null one, back to whoever started the activity and then closes the
 * activity. Failure handling is native.
 */
package ch.zendevik.android.pes.ui.wcms;

import android.content.Intent;

import com.google.common.util.concurrent.FutureCallback;
import com.dramevik.wa.api.WaCredentialStatus;

import javax.annotation.Nullable;

class EnrollCardTncActivity$1 implements FutureCallback<WaCredentialStatus> {
    final EnrollCardTncActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    EnrollCardTncActivity$1(EnrollCardTncActivity paramEnrollCardTncActivity) {
        activity = paramEnrollCardTncActivity;
    }

    public void onSuccess(@Nullable WaCredentialStatus paramWaCredentialStatus) {
        // Delegates to onStatusReceived, so a direct call of that method and a completed future
        // take the same path.
        onStatusReceived(paramWaCredentialStatus);
    }

    public native void onFailure(Throwable paramThrowable);

    public void onStatusReceived(@Nullable WaCredentialStatus paramWaCredentialStatus) {
        // Runs before the result is set and before the activity finishes.
        EnrollCardTncActivity.access$3700(activity);
        Intent localIntent;
        localIntent = new Intent().putExtra("enrollmentStatus", paramWaCredentialStatus);
        // -1 is Activity.RESULT_OK, so the starting screen sees a success result with the status
        // under the enrollmentStatus extra.
        activity.setResult(-1, localIntent);
        activity.finish();
    }
}
