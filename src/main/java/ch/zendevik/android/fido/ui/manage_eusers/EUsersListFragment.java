/*
 * Backs a screen that lists FidoEUser entries. It holds the entries in a list that starts empty,
 * an adapter over them, an EUsersManageView callback and four views from its layout. Dagger fills
 * the session field through EUsersListFragmentInjector, and EUsersListFragment_ViewBinding assigns
 * the four view fields, so both must run before any code reads those fields.
 */
package ch.zendevik.android.fido.ui.manage_eusers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.ui.helpers.ContentFragment;
import ch.zendevik.android.ui.BaseStatusFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment to show the registered FIDO users.
 */
public class EUsersListFragment extends BaseStatusFragment implements ContentFragment {

    private static final String TAG = "EUsersListFragment";

    // List of FidoEUsers
    private List<FidoEUser> eUsers = new ArrayList<>();

    /**
     * Package-private because Dagger cannot inject private fields; EUsersListFragmentInjector sets
     * it from outside the class.
     */
    @Inject
    FidoUserSession presenter;

    // Event callback
    private EUsersManageView listener;

    /**
     * These four view fields are package-private so the binding class can assign them directly,
     * and each stays null until that binding has run.
     */
    @BindView(R.id.text_view_registered_eusers)
    TextView registeredUsersTv;

    @BindView(R.id.recycler_registered_eusers)
    RecyclerView eUsersRecycler;

    @BindView(R.id.fab_add_euser)
    FloatingActionButton fabAddEUser;

    @BindView(R.id.deregistered_users_tv)
    TextView deregisteredUsersTv;

    // FidoEUser list adapter
    private EUsersAdapter adapter;

    // Method bodies are implemented in the native library
    static {
        // Runs when the class is initialised; if the library is missing, UnsatisfiedLinkError is
        // thrown here, before any method of the fragment can be called.
        System.loadLibrary("mfjava");
    }

    static native EUsersManageView access$3700(EUsersListFragment fragment);

    private native void a();

    private native void a(FidoEUser eUser);

    static native void access$3800(EUsersListFragment fragment, FidoEUser eUser);

    private native void b();

    private native void c();

    private native void d();

    @Override
    public native void a(boolean loading);

    @Override
    public native void bindFragment(AppComponent presenterComponent);

    @Override
    public native View getInsideView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onAttach(Context context);

    @Override
    public native void onResume();

    @Override
    public native void onStop();

}
