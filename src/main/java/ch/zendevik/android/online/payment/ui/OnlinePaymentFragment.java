/*
 * Fragment that shows payment cards in a RecyclerView through a CardListAdapter and keeps an
 * OnlinePaymentView. Its PaymentService field is injected by Dagger, and FragmentMembersInjector
 * is the MembersInjector for this type. Card taps reach the anonymous ItemClickListener; its a and
 * the fragment's own methods are native.
 */
package ch.zendevik.android.online.payment.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.online.payment.model.EPayCardModel;
import ch.zendevik.android.online.payment.service.PaymentService;
import ch.zendevik.android.ui.BaseStatusFragment;

import java.util.List;

import javax.inject.Inject;

public class OnlinePaymentFragment extends BaseStatusFragment {
    private static final String TAG = "b";

    @Inject
    PaymentService paymentRepository;

    private OnlinePaymentView view;

    private RecyclerView cardsRecycler;
    private CardListAdapter cardAdapter;
    private List<EPayCardModel> cards;
    /**
     * Built by the field initializer, so it exists from construction, before onAttach or
     * getInsideView run.
     */
    private CardListAdapter.ItemClickListener itemClickListener = new CardListAdapter.ItemClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void a(View view, int position);
    };

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Both are static and take the fragment explicitly, returning a List and an OnlinePaymentView
     * for it.
     */
    static native List access$3700(OnlinePaymentFragment fragment);

    static native OnlinePaymentView access$3800(OnlinePaymentFragment fragment);

    @Override
    public native View getInsideView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void a();

    @Override
    public native void onAttach(Context context);

    private native boolean b();

    @Override
    public native void bindFragment(AppComponent component);

    private native void a(View v);
}
