/*
 * Wizard screen for push registration. It loads FidoEUser entries, shows them through
 * EUserListAdapter as UiFidoEUser rows, and keeps separate pending and registered lists plus a
 * SparseArray status map. Five services arrive by field injection from
 * PushRegistrationFragment_MembersInjector. A PreconditionsChecker calls back
 * onPreconditionsSatisfied with a user id, and status arrives through a flow listener, a broadcast
 * receiver and a Handler-posted Runnable, with onStart and onStop as native lifecycle hooks. All
 * logic is native.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.model.FidoRegisterPushResponseModel;
import ch.zendevik.android.fido.model.FidoStatusResponseModel;
import ch.zendevik.android.fido.model.UiFidoEUser;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoRegistrationFlow;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.fido.three_domain_secure.a.TdsClient;
import ch.zendevik.android.fido.ui.registration.wizard.WizardView;
import ch.zendevik.android.ui.BaseStatusFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PushRegistrationFragment extends BaseStatusFragment {
    private static final String TAG = "c";
    @Inject
    FidoRegistrationService pushService;
    @Inject
    TdsClient secureService;
    @Inject
    FidoUserSession elibraryService;
    @Inject
    FidoErrorReporter userService;
    @Inject
    FidoManager fidoService;
    private RecyclerView recyclerView;
    private WizardView wizard;
    private Button actionButton;
    /**
     * These lists start empty rather than null, so reading them before any load gives no rows
     * instead of a NullPointerException.
     */
    private List<UiFidoEUser> uiUsers = new ArrayList<>();
    private List<FidoEUser> pendingUsers = new ArrayList<>();
    private List<FidoEUser> registeredUsers = new ArrayList<>();
    /**
     * Unlike the lists, this starts null and stays null until native code assigns it.
     */
    private SparseArray<FidoEUser> statusMap;
    private EUserListAdapter adapter;

    static {
        System.loadLibrary("mfjava");
    }

    public static native PushRegistrationFragment newInstance(boolean pushEnabled);
    @Override
    public native View getInsideView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);
    @Override
    public native void onAttach(Context context);
    @Override
    public native void bindFragment(AppComponent appComponent);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Created during construction with a bound method reference, so the checker holds a reference
     * to this fragment for as long as it lives.
     */
    private PreconditionsChecker preconditionsChecker = new PreconditionsChecker(this::onPreconditionsSatisfied);
    private boolean pushEnabled = false;
    /**
     * Plain, non-volatile flags, so they are only consistent when read and written on one thread.
     */
    private boolean waitingForResponse = false;
    private native void onUserAction(FidoEUser eUser, View view, int position);
    /**
     * Receives progress, status, result and completion events keyed by an int identifier; onResult
     * also carries a flag for a hard error check and an Exception.
     */
    private FidoRegistrationFlow.FidoFlowListener serviceListener = new FidoRegistrationFlow.FidoFlowListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onProgress(int identifier);

        @Override
        public native void onStatus(int identifier, FidoStatusResponseModel response);
        @Override
        public native void onResult(int identifier, boolean hardErrorCheckNeeded, final Exception error);
        @Override
        public native void onComplete(int identifier);

    };
    /**
     * Once registered with a Context, it must be unregistered, or the Context keeps it and through
     * it this fragment. unregisterReceiver is the native counterpart.
     */
    private BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onReceive(Context context, final Intent intent);
    };
    private native void onPreconditionsSatisfied(final String eUserId);
    private native boolean handleRegisterResponse(final FidoRegisterPushResponseModel registerResponse);
    private native void onRegisterError(final String eUserId);
    private native void loadUsers();
    private native void onStatusChanged(String eUserId);
    private native void registerUsers();
    private native void startPolling();
    private native void cancelRegistration();
    private native void showUsers();
    private native void refreshList();
    /**
     * Handler() binds to the Looper of the constructing thread and throws if that thread has none,
     * so the fragment must be constructed on a Looper thread such as the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Posted through handler. A post that is still pending runs even after the screen stops,
     * unless it is removed from the handler.
     */
    private Runnable pollRunnable = new Runnable() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void run();
    };

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    private native void unregisterReceiver();
}
