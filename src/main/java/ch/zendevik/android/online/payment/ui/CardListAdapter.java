/*
 * RecyclerView adapter that shows a list of EPayCardModel cards and reports taps through an
 * ItemClickListener. Both arrive through the constructor; item count, view creation and binding
 * are native. CardViewHolder finds its four child views once when it is built, so rebinding a
 * recycled row reuses them.
 */
package ch.zendevik.android.online.payment.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;
import ch.zendevik.android.online.payment.model.EPayCardModel;

import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list object, not a copy, so changes the caller makes to it are seen through
     * this field.
     */
    private List<EPayCardModel> cards;

    private ItemClickListener itemClickListener;

    static {
        System.loadLibrary("mfjava");
    }

    CardListAdapter(List<EPayCardModel> cards, ItemClickListener itemClickListener) {
        this.cards = cards;
        this.itemClickListener = itemClickListener;
    }

    static native ItemClickListener access$3700(CardListAdapter adapter);

    public native @Override
    void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * These typed a methods mirror onCreateViewHolder and onBindViewHolder but use CardViewHolder
     * instead of the raw ViewHolder.
     */
    public native CardViewHolder a(ViewGroup parent, int viewType);

    public native void a(CardViewHolder holder, int position);

    public native @Override
    int getItemCount();

    public native @Override
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Holds one row's views; each findViewById returns null if the inflated layout lacks that id.
     */
    static class CardViewHolder extends RecyclerView.ViewHolder {

        private TextView cardTypeText;
        private TextView panText;
        private TextView accountNumberText;
        private ImageView overlayImage;

        static {
            System.loadLibrary("mfjava");
        }

        CardViewHolder(View view) {
            super(view);

            this.overlayImage = view.findViewById(R.id.overlay_card_image);
            this.cardTypeText = view.findViewById(R.id.card_type_tv);
            this.panText = view.findViewById(R.id.pan_masked_tv);
            this.accountNumberText = view.findViewById(R.id.account_number_tv);
        }

        static native ImageView access$3700(CardViewHolder holder);

        static native TextView access$3800(CardViewHolder holder);

        static native TextView access$3900(CardViewHolder holder);

        static native TextView access$4000(CardViewHolder holder);
    }

    /**
     * Callback a receives the tapped view and its position; OnlinePaymentFragment supplies an
     * anonymous one.
     */
    public interface ItemClickListener {
        void a(View view, int position);
    }
}
