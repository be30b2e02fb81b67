/*
 * Fragment for the card list of the 3DS flow, with an add button and a loading flag; its logic is
 * native through the mfjava library. CardsFragmentInjector fills tdsRepository with a TdsClient,
 * and the host is kept as an Activate3DSView. Click listeners, CardsAdapterCallback and
 * CardsFragmentCallback reach its private members through the static access$ methods. For example,
 * CardsFragmentCallback calls access$4700 and then uses access$4300 to get the host and call its
 * f_().
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.fido.three_domain_secure.a.TdsClient;
import ch.zendevik.android.fido.three_domain_secure.model.CardModel;
import ch.zendevik.android.fido.three_domain_secure.model.TdsUser;
import ch.zendevik.android.fido.three_domain_secure.ui.Activate3DSView;
import ch.zendevik.android.ui.BaseStatusFragment;
import ch.zendevik.android.ui.common.fragment.BundleHandler;

import java.util.List;

import javax.inject.Inject;

public class CardsFragment extends BaseStatusFragment implements BundleHandler {

    private Activate3DSView listener;
    /**
     * Dagger cannot inject into private fields, so this field stays package-private.
     */
    @Inject
    TdsClient tdsRepository;
    private Button addButton;
    private boolean loading;

    @Override
    public native void onAttach(Context context );

    @Override
    public native void bindFragment( AppComponent appComponent );

    @Override
    public native View getInsideView(LayoutInflater inflater, ViewGroup displayElement, Bundle bundle);

    public static native CardsFragment a(boolean loading);

    private native void a();

    /**
     * Takes a user string and a list of TdsUser and returns a TdsUser.
     */
    private native TdsUser a(String user, List<TdsUser> users);

    /**
     * Takes a card name and a list of TdsUser and returns a CardModel.
     */
    private native CardModel b(String cardName, List<TdsUser> users);

    private native void a(View v);

    private native void b(View v);

    private native void c(View v);

    private native void a(String cardName, String cardOid, boolean addPressed );

    private native void b();

    static native void access$3700(CardsFragment fragment);

    static native void access$3800(CardsFragment fragment, String value);

    /**
     * Its parameter list matches the private a(String, String, boolean) above and the matching
     * callback in CardsAdapterCallback.
     */
    static native void access$3900(CardsFragment fragment, String cardName, String cardOid, boolean addPressed);

    static native boolean access$4000(CardsFragment fragment, boolean loading);

    static native void access$4100(CardsFragment fragment);

    static native void access$4200(CardsFragment fragment, String value);

    /**
     * Returns the host Activate3DSView; CardsFragmentCallback calls f_() on the value it returns.
     */
    static native Activate3DSView access$4300(CardsFragment fragment);

    static native void access$4400(CardsFragment fragment, String value);

    static native void access$4500(CardsFragment fragment);

    static native void access$4600(CardsFragment fragment, String value);

    static native void access$4700(CardsFragment fragment);

    static native void access$4800(CardsFragment fragment);

    static native void access$4900(CardsFragment fragment);

    /**
     * Returns the private add button to classes in the package.
     */
    static native Button access$5000(CardsFragment fragment);

    @Override
    public native void a(Bundle args);

    static {
        // The library has to be loaded before any native method or access$ bridge in this class
        // runs.
        System.loadLibrary("mfjava");
    }
}
