/*
 * An e-wallet screen with a create button, an error view and the same toolbar and bottom
 * navigation ids as EWalletFragment, built on PesScreen with BundleHandler. It holds an injected
 * FidoUserSession, a preference store, a WizardCallback and a ButterKnife Unbinder. View creation,
 * attach, activity results, destroy and the click lambda are native code from mfjava.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.Unbinder;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.pes.ui.PesScreen;
import ch.zendevik.android.pes.ui.ewallet.wizard.WizardCallback;
import ch.zendevik.android.ui.common.fragment.BundleHandler;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import javax.inject.Inject;

public class EWalletInitialFragment extends PesScreen implements BundleHandler {

  @Inject
  FidoUserSession loginManager;

  /**
   * Assigned by EWalletInitialFragment_ViewBinding along with the other bound views below.
   */
  @BindView(R.id.ewallet_initial_fragment_create)
  Button createEWallet;

  @BindView(R.id.ewallet_toolbar)
  Toolbar toolbar;

  @BindView(R.id.ewallet_toolbar_title)
  TextView toolbarTitle;

  /**
   * Typed only as View, so any view class may carry this id; no cast is checked for it.
   */
  @BindView(R.id.ewallet_initial_fragment_error_view)
  View errorView;

  @BindView(R.id.error_tv)
  TextView errorTextView;

  @BindView(R.id.ewallet_bottom_navigation)
  BottomNavigationView bottomNavigationView;

  /**
   * Typed as a preference store despite its name; nothing in the Java code here assigns it.
   */
  private com.albedor.android.girders.core.storage.prefs.PreferenceStore progressHelper;
  /**
   * This class does not implement WizardCallback itself, unlike EWalletFragment, so the callback
   * it reports to is held here.
   */
  private WizardCallback wizardCallback;

  /**
   * Holds the handle returned by a ButterKnife bind, whose unbind releases the bound view
   * references.
   */
  private Unbinder unbinder;

  // The native method implementations are provided by the mfjava library.
  static {
    System.loadLibrary("mfjava");
  }

  private native void a(View view);

  static native void access$3700(EWalletInitialFragment fragment);

  private native boolean f();

  private native void g();

  private native void h();

  private native void i();

  private native void j();

  private native void k();

  private native boolean l();

  public static native void _lambda$rpmRpuiCqFaPoPOf6nEyW7ax1jo(EWalletInitialFragment fragment,
      View view);

  @Override
  public native View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

  @Override
  public native String a();

  @Override
  public native void a(Bundle bundle);

  @Override
  protected native void a(String text);

  @Override
  protected native void b();

  @Override
  public native void bindFragment(AppComponent component);

  @Override
  public native void onActivityResult(int requestCode, int resultCode, Intent data);

  @Override
  public native void onAttach(Context context);

  @Override
  public native void onDestroy();

  @Override
  public native void onViewCreated(View view, Bundle savedInstanceState);
}
