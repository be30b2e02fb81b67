/*
 * Backs a RecyclerView of card entries: the adapter keeps the Context it was created with, a list
 * of ViewModelBase items, one CardListener and one ActionListener. Every method of the adapter
 * class other than its constructor is native and implemented in the mfjava library. That includes
 * item count, view types, view holder creation and binding. The Java side therefore holds the
 * shared state those methods work on and the two callback contracts that hosting code implements.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.pes.ui.viewmodel.CardViewModel;
import ch.zendevik.android.pes.ui.viewmodel.ViewModelBase;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback contract for card events: the activeVM and card parameters give the implementer the
     * affected CardViewModel, while onRefresh, onEmptyAction and onCardAdded carry no data.
     */
    public interface CardListener {

        void onRefresh();

        void onCardAction(int menuItemId, CardViewModel activeVM);

        void onCardSelected(CardViewModel activeVM);

        void onEmptyAction();

        void onCardLongPressed(CardViewModel card);

        void onCardAdded();
    }

    /**
     * Second callback contract whose four methods take no arguments, so an implementer receives no
     * CardViewModel through it.
     */
    public interface ActionListener {

        void onAddCard();

        void onActivateCard();

        void onDeactivateCard();

        void onCardDetails();
    }

    /**
     * Held for the adapter's whole lifetime, so passing an Activity keeps that Activity reachable
     * for as long as the adapter is.
     */
    private Context context;

    /**
     * Starts as an empty list rather than null, so the field is usable before any items arrive; it
     * is typed as ViewModelBase rather than CardViewModel.
     */
    private List<ViewModelBase> cards = new ArrayList<>();

    private CardListener cardListener;

    private ActionListener actionListener;

    static {
        // Runs at class initialization, so native methods are bound before any instance exists; if
        // loading fails, the UnsatisfiedLinkError propagates and later uses of the class fail with
        // NoClassDefFoundError.
        System.loadLibrary("mfjava");
    }

    /**
     * Package-private, so only code in this package can create the adapter; both listener fields
     * stay null until something assigns them.
     */
    CardAdapter(Context context) {
        this.context = context;
    }

    private native void a(View view);

    private native void a(CardViewModel card, View view);

    private native boolean a(int menuItemId, CardViewModel card, View view);

    private native void b(View view);

    private native void b(CardViewModel card, View view);

    private native void c(View view);

    private native void d(View view);

    private native void e(View view);

    private native void f(View view);

    private native void g(View view);

    private native void h(View view);

    public static native void _lambda$3gzarx_dKMkf5sEGt34dRkWjvBM(CardAdapter adapter, View view);

    public static native void _lambda$8QY41d_KCdVk8oaDd7Z5usemyb0(CardAdapter adapter, View view);

    public static native void _lambda$9rB_hl8KAl5E9XWX0HjdZa4ntpI(CardAdapter adapter, View view);

    public static native void _lambda$DpvA_ne1VQ1AtXRDNWfoWkdlZk8(CardAdapter adapter, View view);

    public static native void _lambda$EcX7MhV89lmjrf513zk8y8_ZC5c(CardAdapter adapter, CardViewModel card, View view);

    public static native void _lambda$Hnxx5l1YAzJF3OlUaFbmqoliCIU(CardAdapter adapter, View view);

    public static native void _lambda$RFhGadkn7lzEsxXibT0ZRw1jhEI(CardAdapter adapter, View view);

    public static native boolean _lambda$TXsPk69g3BjHW0706iEkjmK8_EU(CardAdapter adapter, int menuItemId, CardViewModel card, View view);

    public static native void _lambda$YlLyYEprHFeBjFvFkGr7xjGnLpk(CardAdapter adapter, CardViewModel card, View view);

    public static native void _lambda$_9TSCas1QKb21pmmRvD_qwndCsY(CardAdapter adapter, View view);

    public static native void _lambda$mwxx8JN4PKF6uKMX2LQKe7FzHwQ(CardAdapter adapter, View view);

    native int a();

    native void a(CardListener listener);

    native void a(ActionListener listener);

    public native void a(List list);

    native List b();

    @Override
    public native int getItemCount();

    @Override
    public native int getItemViewType(int position);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
}
