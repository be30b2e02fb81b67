package ch.zendevik.android.ui.benefit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;
import ch.zendevik.android.service.offers.Offer;

import java.util.List;

/**
 * List of the offers of one benefits tab: a row per offer with its merchant and the days left. A
 * click on a row goes to the offer.
 */
public class OfferListAdapter extends RecyclerView.Adapter<OfferListAdapter.ItemViewHolder> {

  private final Activity activity;

  /**
   * Null while the tab is still loading; the list is then empty.
   */
  private final List<Offer> offers;

  /**
   * The tab id, the executor and the amount limits are the pager's; a row needs none of them.
   */
  public OfferListAdapter(Activity activity, List<Offer> offers, String tabId,
      com.albedor.android.girders.core.concurrent.listenable.Computation<Void, Void> asyncExecutor, double minAmount,
      double maxAmount) {
    this.activity = activity;
    this.offers = offers;
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(activity).inflate(R.layout.benefit_list_item, parent, false);
    return new ItemViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {
    Offer offer = offers.get(position);
    holder.merchant.setText(offer.getMerchantName());
    holder.daysLeft.setText(String.valueOf(offer.getNumberOfDaysLeft()));
    holder.itemView.setOnClickListener(new OfferListAdapter$1(this, offer));
  }

  @Override
  public int getItemCount() {
    return offers == null ? 0 : offers.size();
  }

  /**
   * Row of one offer.
   */
  static class ItemViewHolder extends RecyclerView.ViewHolder {

    final TextView merchant;

    final TextView daysLeft;

    ItemViewHolder(View itemView) {
      super(itemView);
      merchant = (TextView) itemView.findViewById(R.id.benefit_merchant);
      daysLeft = (TextView) itemView.findViewById(R.id.benefit_days_left);
    }
  }
}
