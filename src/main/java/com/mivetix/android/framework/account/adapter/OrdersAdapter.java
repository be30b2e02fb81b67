/*
 * Displays a mixed list in which String items are section headers and any other item is an Order
 * row, with the view type chosen from the item's class. Headers are reported as sticky to
 * StickyHeaderLinearLayoutManager, whose setup and teardown callbacks raise a stuck header to the
 * configured elevation and then lower it to 0. An order row shows its fields and opens the quote
 * detail when tapped. Its actions button opens a popup menu whose item clicks go to the listener
 * passed at construction.
 */
package com.mivetix.android.framework.account.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.model.account.Order;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.widget.StickyHeaderLinearLayoutManager;

import java.util.Objects;

public class OrdersAdapter extends ListAdapter<Object, RecyclerView.ViewHolder>
		implements StickyHeaderLinearLayoutManager.StickyHeader, StickyHeaderLinearLayoutManager.StickyHeader.ViewSetup {

	private static final int VIEW_TYPE_HEADER = 0;
	private static final int VIEW_TYPE_ORDER = 1;

	/**
	 * Read each time a header becomes sticky, so a value set later applies to the next stuck
	 * header. It stays 0 until setHeaderElevation is called.
	 */
	private float stickyHeaderElevation = 0f;

	private final PopupMenu.OnMenuItemClickListener listener;

	public OrdersAdapter(PopupMenu.OnMenuItemClickListener listener) {
		super(new DiffCallback());
		this.listener = listener;
	}

	@Override
	public int getItemViewType(int position) {
		final Object item = getItem(position);
		// Only Strings are headers. Every other item, including null, is treated as an order row.
		if (item instanceof String) {
			return VIEW_TYPE_HEADER;
		}
		return VIEW_TYPE_ORDER;
	}

	@Override
	public boolean isStickyHeader(int position) {
		return getItemViewType(position) == VIEW_TYPE_HEADER;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final Object item = getItem(position);

		// The holder class follows getItemViewType, so the casts match: a String item gets a
		// HeaderViewHolder, and anything else gets an OrderViewHolder.
		if (holder instanceof HeaderViewHolder) {
			((HeaderViewHolder) holder).bindTo((String) item);
		} else if (holder instanceof OrderViewHolder) {
			((OrderViewHolder) holder).bindTo((Order) item);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == VIEW_TYPE_HEADER) {
			return HeaderViewHolder.newInstance(parent);
		}
		return OrderViewHolder.newInstance(parent, listener);
	}

	public void setHeaderElevation(float elevation) {
		this.stickyHeaderElevation = elevation;
	}

	@Override
	public void setupStickyHeaderView(View stickyHeader) {
		// translationZ exists only from API 21. On older versions a stuck header keeps its flat
		// look.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			stickyHeader.animate().translationZ(stickyHeaderElevation).start();
		}
	}

	@Override
	public void teardownStickyHeaderView(View stickyHeader) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Resets the elevation to 0 when the header stops being sticky, so a recycled header
			// view does not keep the raised look.
			stickyHeader.animate().translationZ(0).start();
		}
	}

	private static class DiffCallback extends DiffUtil.ItemCallback<Object> {

		@Override
		public boolean areContentsTheSame(Object oldItem, Object newItem) {
			// Headers compare by text, while orders compare by reference, so a new Order object
			// with the same id is always rebound. A header never matches an order.
			if (oldItem instanceof String && newItem instanceof String) {
				return oldItem.equals(newItem);
			} else if (oldItem instanceof Order && newItem instanceof Order) {
				return oldItem == newItem;
			} else {
				return false;
			}
		}

		@Override
		public boolean areItemsTheSame(Object oldItem, Object newItem) {
			if (oldItem instanceof String && newItem instanceof String) {
				return oldItem.equals(newItem);
			} else if (oldItem instanceof Order && newItem instanceof Order) {
				// Objects.equals tolerates null ids. Two orders that both have a null id count as
				// the same item.
				return Objects.equals(((Order) oldItem).getOrderId(), ((Order) newItem).getOrderId());
			} else {
				return false;
			}
		}
	}

	private static class HeaderViewHolder extends RecyclerView.ViewHolder {

		private final TextView text;

		HeaderViewHolder(View itemView) {
			super(itemView);
			text = itemView.findViewById(R.id.text);
		}

		static HeaderViewHolder newInstance(ViewGroup parent) {
			final View itemView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.sq_adapter_section_header, parent, false);
			return new HeaderViewHolder(itemView);
		}

		void bindTo(String header) {
			text.setText(header);
		}
	}

	private static class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		private final ImageView actions;
		private final TextView currency;
		private final TextView quantity;
		private final TextView status;
		private final TextView symbol;
		private final TextView unitPrice;
		private final TextView validity;
		private final PopupMenu.OnMenuItemClickListener listener;
		private Order order;

		OrderViewHolder(View itemView, PopupMenu.OnMenuItemClickListener listener) {
			super(itemView);
			// The row listener is set once here, while the actions button gets the same listener
			// in bindTo only when the order has actions.
			itemView.setOnClickListener(this);
			actions = itemView.findViewById(R.id.actions);
			currency = itemView.findViewById(R.id.currency);
			quantity = itemView.findViewById(R.id.quantity);
			status = itemView.findViewById(R.id.status);
			symbol = itemView.findViewById(R.id.symbol);
			unitPrice = itemView.findViewById(R.id.unit_price);
			validity = itemView.findViewById(R.id.validity);
			this.listener = listener;
		}

		/**
		 * A fresh popup is built on every tap. Delete and modify are shown only when the order
		 * allows them. Each item's action view is set to the tapped button, so the menu listener
		 * can reach it from the clicked MenuItem.
		 */
		private void buildPopupMenu(View anchor, Order order, PopupMenu.OnMenuItemClickListener listener) {
			final PopupMenu wrapper = new PopupMenu(anchor.getContext(), anchor);
			wrapper.inflate(R.menu.sq_order);
			wrapper.setOnMenuItemClickListener(listener);
			setupMenuItem(wrapper, R.id.delete_order, order.isDeletable(), anchor);
			setupMenuItem(wrapper, R.id.modify_order, order.isModifiable(), anchor);
			wrapper.show();
		}

		static OrderViewHolder newInstance(ViewGroup parent, PopupMenu.OnMenuItemClickListener listener) {
			final View itemView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.sq_adapter_orders, parent, false);
			return new OrderViewHolder(itemView, listener);
		}

		private static void setupMenuItem(PopupMenu wrapper, int item, boolean show, View anchor) {
			wrapper.getMenu()
					.findItem(item)
					.setActionView(anchor)
					.setVisible(show);
		}

		void bindTo(Order order) {
			this.order = order;

			currency.setText(order.getCurrency());
			status.setText(order.getStatus());
			unitPrice.setText(order.getLimit());
			validity.setText(order.getValidity());

			// INVISIBLE rather than GONE keeps the button's space, so rows line up whether or not
			// actions exist.
			if (order.hasActions()) {
				actions.setOnClickListener(this);
				// The tag carries the order on the button for code that only has the view.
				actions.setTag(order);
				actions.setVisibility(View.VISIBLE);
			} else {
				actions.setVisibility(View.INVISIBLE);
			}

			// Quantity visibility is decided by whether the symbol is empty, the same test used
			// for the symbol just below.
			if (TextUtils.isEmpty(order.getSymbol())) {
				quantity.setVisibility(View.GONE);
			} else {
				quantity.setText(order.getQuantity());
				quantity.setVisibility(View.VISIBLE);
			}

			if (TextUtils.isEmpty(order.getSymbol())) {
				symbol.setVisibility(View.GONE);
			} else {
				symbol.setText(order.getSymbol());
				symbol.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onClick(View v) {
			if (order == null) {
				return;
			}
			// The actions button and the row share this listener, and the view id tells them
			// apart. For example, a tap on R.id.actions opens the popup, and any other tap opens
			// the quote.
			if (v.getId() == R.id.actions) {
				buildPopupMenu(v, order, listener);
			} else {
				// An empty order key opens nothing. Otherwise a fullscreen quote detail opens with
				// the sq_orders string as its title argument.
				final String id = order.getKey();
				if (!id.isEmpty()) {
					Mivetix.getInstance()
							.displayQuoteDetail(Quote.withKey(id), v.getResources().getString(R.string.sq_orders),
									Mivetix.FragmentPosition.FULLSCREEN);
				}
			}
		}
	}
}
