/*
 * RecyclerView adapter over a list of ThreeDSViewModel items that reports to a
 * CardsAdapterListener. View types, view creation, binding and the item count are all native. The
 * list and the listener are stored exactly as the constructor receives them, and access$3700 gives
 * classes in the package access to the private listener.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.fido.three_domain_secure.ui.cards.viewmodel.ThreeDSViewModel;

import java.util.List;

public class CardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The constructor stores this reference without copying it, so later changes to the caller's
     * list reach the adapter.
     */
    private List<ThreeDSViewModel> viewModels;
    private CardsAdapterListener listener;
    private CardIndexResolver indexResolver = new CardIndexResolver();

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native int getItemViewType(int position);

    @Override
    public native int getItemCount();

    public CardsAdapter(List<ThreeDSViewModel> viewModels, CardsAdapterListener listener ) {
        this.viewModels = viewModels;
        this.listener = listener;
    }

    static native CardsAdapterListener access$3700(CardsAdapter adapter);

    /**
     * Callbacks from the adapter back to its owner; CardsAdapterCallback implements them for
     * CardsFragment.
     */
    public interface CardsAdapterListener {
        void a( boolean isChecked );
        void a(String cardName, String cardOid, boolean addCardFlow );
        void a();
    }

    static {
        System.loadLibrary("mfjava");
    }
}
