/*
 * Runs registration work for eUsers held in a SparseArray keyed by int and reports through the
 * FidoFlowListener callbacks. The constructor only stores its inputs and builds a
 * FidoRegistrationService. Work begins with start, and replies typed FidoStatusResponseModel go
 * through statusCallback.
 */
package ch.zendevik.android.fido.service;

import android.util.SparseArray;

import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.model.FidoStatusResponseModel;

import com.google.common.util.concurrent.FutureCallback;

public class FidoRegistrationFlow {

    private FidoFlowListener listener;
    private FidoRegistrationService registrationService;
    private SparseArray<FidoEUser> eUsers;
    private String sessionId;

    private int retryCount;
    private int pendingCount;

    static {
        System.loadLibrary("mfjava");
    }

    public FidoRegistrationFlow(SparseArray<FidoEUser> eUsers, String sessionId, FidoFlowListener listener) {
        this.eUsers = eUsers;
        this.listener = listener;
        this.sessionId = sessionId;
        // Created directly rather than injected; the service's constructor injects itself through
        // App.getInstance(), so the app component must be ready before this flow is built.
        this.registrationService = new FidoRegistrationService();
    }

    public native void start();

    public interface FidoFlowListener {
        void onResult(int taskId, boolean success, Exception exception);
        void onProgress(int progress);
        void onStatus(int taskId, FidoStatusResponseModel status);
        void onComplete(int pendingCount);
    }

    private FutureCallback<FidoStatusResponseModel> statusCallback = new FutureCallback<FidoStatusResponseModel>() {
        @Override
        public native void onSuccess(FidoStatusResponseModel statusResponse);

        @Override
        public native void onFailure(Throwable t);
    };

    private native void cancel();

}
