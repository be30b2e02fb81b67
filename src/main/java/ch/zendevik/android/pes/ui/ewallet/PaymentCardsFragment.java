/*
 * A screen that lists payment cards in a RecyclerView inside a SwipeRefreshLayout;
 * PaymentCardsFragment_ViewBinding binds both views. Card, wallet and error-reporting services are
 * injected. Two BroadcastReceivers react to broadcasts, and two CardAdapter listeners take card
 * actions. All of this behaviour is native, including the lifecycle, the view creation and the
 * access$ methods that the sibling callback classes call. The only state set up in Java is a
 * ContractManager, a Handler on the main looper and a refreshPending flag that starts false.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.ewallet.core.NfcSupport;
import ch.zendevik.android.ewallet.core.WalletPresenter;
import ch.zendevik.android.ewallet.core.WalletStatusChecker;
import ch.zendevik.android.ewallet.contract.ContractManager;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;
import ch.zendevik.android.pes.ui.PesScreen;
import ch.zendevik.android.pes.ui.action.WalletController;
import ch.zendevik.android.pes.ui.ewallet.wizard.WizardCallback;
import ch.zendevik.android.pes.ui.viewmodel.ActiveCardViewModel;
import ch.zendevik.android.pes.ui.viewmodel.CardViewModel;
import ch.zendevik.android.pes.ui.viewmodel.TokenStatus;
import ch.zendevik.android.pes.ui.viewmodel.ViewModelBase;
import ch.zendevik.android.ui.common.fragment.BundleHandler;
import ch.zendevik.core.events.ErrorReporter;

import com.dramevik.wa.api.WaCredentialStatus;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PaymentCardsFragment extends PesScreen implements BundleHandler  {
    private String tag = PaymentCardsFragment.class.getSimpleName();

    private WalletController cardsView;
    private WizardCallback wizardNavigator;

    private CardAdapter cardAdapter;
    private List<ViewModelBase> cardList;

    @Inject
    WalletPresenter cardRepository;

    @Inject
    NfcSupport walletSettings;

    @Inject
    FidoUserSession authStore;

    @Inject
    WalletStatusChecker cardRegistry;

    @Inject
    ErrorReporter sessionManager;

    @Inject
    DeviceEligibilityChecker termsController;

    /**
     * Both bound views are assigned by the PaymentCardsFragment_ViewBinding constructor and are
     * null until that constructor has run for this fragment.
     */
    @BindView(R.id.ewallet_cards_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.payment_home_screen_swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * This is created by the field initializer when the fragment object is constructed, so it
     * exists before any lifecycle callback runs.
     */
    private ContractManager cardStateMachine = new ContractManager();

    /**
     * This handler is bound to the main looper, so any work posted through it runs on the UI
     * thread, whatever thread posts it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean refreshPending = false;

    private BroadcastReceiver cardUpdateReceiver = new BroadcastReceiver() {
        static {
            // Each anonymous class is a separate class for the JVM and runs its own static
            // initializer, which loads mfjava again. Repeated loadLibrary calls for a library
            // already loaded by the same class loader have no further effect.
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    private BroadcastReceiver walletStateReceiver = new BroadcastReceiver() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    /**
     * This listener implements CardAdapter.CardListener, covering refresh, card action, selection,
     * empty-state action, long press and card-added events. All of these handlers are native.
     */
    private CardAdapter.CardListener cardActionListener = new CardAdapter.CardListener() {
        static {
            System.loadLibrary("mfjava");
        }

        private native void a(int cardAction, ActiveCardViewModel activeCard, TokenStatus toggledTokenStatus);

        private native void a(DialogInterface dialogInterface, int which);

        // This public static entry point takes the listener instance explicitly, followed by the
        // dialog and the clicked button index.
        public static native void _lambda$R9k6_IEQMxTiu0tQb88TIr3ewjY(CardAdapter.CardListener listener,
                DialogInterface dialogInterface, int which);

        @Override
        public native void onRefresh();

        @Override
        public native void onCardAction(int buttonId, CardViewModel card);

        @Override
        public native void onCardSelected(CardViewModel cardStatus);

        @Override
        public native void onEmptyAction();

        @Override
        public native void onCardLongPressed(CardViewModel cardStatus);

        @Override
        public native void onCardAdded();
    };

    /**
     * This second listener implements CardAdapter.ActionListener for the add, activate, deactivate
     * and details actions.
     */
    private CardAdapter.ActionListener cardStateListener = new CardAdapter.ActionListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onAddCard();

        @Override
        public native void onActivateCard();

        @Override
        public native void onDeactivateCard();

        @Override
        public native void onCardDetails();
    };

    static {
        System.loadLibrary("mfjava");
    }

    private native SpannableString a(String textFirst, String tocAction, int position);

    private native View a(int resId);

    /**
     * After a successful load, CardsLoadCallback calls access$3700 with the cards and ignores the
     * List it returns. It then calls access$5000 and access$4900, then access$5700. Changing any
     * of these signatures breaks that class.
     */
    static native List access$3700(PaymentCardsFragment fragment, List cards);

    static native void access$3800(PaymentCardsFragment fragment);

    static native void access$3900(PaymentCardsFragment fragment, String value);

    static native void access$4000(PaymentCardsFragment fragment, String productId, Map viewModels);

    private native void a(WaCredentialStatus status);

    private native void a(String productId, Map viewModels);

    private native View b(int resId);

    static native void access$4100(PaymentCardsFragment fragment);

    static native void access$4200(PaymentCardsFragment fragment, String value);

    static native void access$4300(PaymentCardsFragment fragment);

    private native void d(String deletedCardIdentifier);

    static native boolean access$4400(PaymentCardsFragment fragment);

    private native List e(String productId);

    static native void access$4500(PaymentCardsFragment fragment);

    static native WizardCallback access$4600(PaymentCardsFragment fragment);

    private native void g();

    static native void access$4700(PaymentCardsFragment fragment);

    static native int access$4800(PaymentCardsFragment fragment);

    private native void h();

    private native int i();

    static native List access$4900(PaymentCardsFragment fragment);

    /**
     * CardsLoadCallback calls a on the adapter returned here, passing the List from access$4900.
     */
    static native CardAdapter access$5000(PaymentCardsFragment fragment);

    private native void j();

    static native void access$5100(PaymentCardsFragment fragment);

    private native boolean k();

    private native void l();

    static native void access$5200(PaymentCardsFragment fragment);

    /**
     * These public static methods take the fragment as their first argument, so each call names
     * the instance it acts on. The productId variant returns a List.
     */
    public static native void _lambda$8Hn12bElrGxWuPqqyNu8gvoAh0o(PaymentCardsFragment fragment);

    public static native void _lambda$Src6gQ5mna7PYLVxHRpwlCrj4K8(PaymentCardsFragment fragment);

    public static native List _lambda$cqi7vasW6t8UWguUsD_nMOdklUE(PaymentCardsFragment fragment, String productId);

    public static native void _lambda$zu8Jsye9v8WhxJag_6L0BeHPnsE(PaymentCardsFragment fragment);

    private native void m();

    static native void access$5300(PaymentCardsFragment fragment);

    private native void n();

    static native void access$5400(PaymentCardsFragment fragment);

    static native ContractManager access$5500(PaymentCardsFragment fragment);

    private native WalletController o();

    private native View p();

    static native void access$5600(PaymentCardsFragment fragment);

    private native void q();

    static native void access$5700(PaymentCardsFragment fragment);

    static native String access$5800(PaymentCardsFragment fragment);

    private native void r();

    private native void s();

    @Override
    public native View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    @Override
    public native String a();

    @Override
    public native void a(Bundle bundle);

    @Override
    public native void bindFragment(AppComponent appComponent);

    public native boolean f();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onAttach(Context context);

    @Override
    public native void onPause();

    @Override
    public native void onResume();
}
