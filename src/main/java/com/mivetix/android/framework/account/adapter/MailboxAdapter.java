/*
 * Displays mailbox Documents in a RecyclerView, where ListAdapter diffs each submitted list by
 * document id and by equals. Each row shows the amount and currency when present, plus the
 * contract number, date and name, with the name in bold until the document is seen. Tapping a row
 * marks the document seen, clears the bold and passes the document to the listener given to the
 * adapter.
 */
package com.mivetix.android.framework.account.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.account.model.Document;

public class MailboxAdapter extends ListAdapter<Document, MailboxAdapter.ViewHolder> {

	/**
	 * A single listener shared by every view holder the adapter creates.
	 */
	private final OnDocumentSelectedListener listener;

	public MailboxAdapter(OnDocumentSelectedListener listener) {
		super(new DiffCallback());
		this.listener = listener;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		holder.bindTo(getItem(position));
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return ViewHolder.withParent(parent, listener);
	}

	private static class DiffCallback extends DiffUtil.ItemCallback<Document> {

		@Override
		public boolean areContentsTheSame(Document oldItem, Document newItem) {
			// Contents are compared with Document.equals, so a change that equals does not see
			// leaves the row unrebound.
			return oldItem.equals(newItem);
		}

		@Override
		public boolean areItemsTheSame(Document oldItem, Document newItem) {
			// Rows match by id, and a null id on the old item throws.
			return oldItem.getId().equals(newItem.getId());
		}
	}

	public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private final TextView documentAmount;
		private final TextView documentAmountCurrency;
		private final TextView documentContract;
		private final TextView documentDate;
		private final TextView documentName;
		private final OnDocumentSelectedListener listener;

		/**
		 * Stays null until bindTo runs, which makes onClick ignore taps on a holder that was never
		 * bound.
		 */
		private Document document;

		private ViewHolder(View itemView, OnDocumentSelectedListener listener) {
			super(itemView);
			documentAmount = itemView.findViewById(R.id.document_amount);
			documentAmountCurrency = itemView.findViewById(R.id.document_amount_currency);
			documentContract = itemView.findViewById(R.id.document_contract);
			documentDate = itemView.findViewById(R.id.document_date);
			documentName = itemView.findViewById(R.id.document_name);
			this.listener = listener;
			itemView.setOnClickListener(this);
		}

		public static ViewHolder withParent(ViewGroup parent, OnDocumentSelectedListener listener) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			View itemView = inflater.inflate(R.layout.sq_adapter_mailbox, parent, false);
			return new ViewHolder(itemView, listener);
		}

		public void bindTo(Document document) {
			// A null amount hides both the amount and its currency. The VISIBLE calls undo a hide
			// left over from a recycled row.
			final boolean hasAmount = document.getAmount() != null;
			if (hasAmount) {
				documentAmount.setText(document.getFormattedAmount());
				documentAmount.setVisibility(View.VISIBLE);
				documentAmountCurrency.setText(document.getCurrency());
				documentAmountCurrency.setVisibility(View.VISIBLE);
			} else {
				documentAmount.setVisibility(View.GONE);
				documentAmountCurrency.setVisibility(View.GONE);
			}
			documentContract.setText(document.getContractNo());
			documentDate.setText(document.getFormattedOperationDate());

			documentName.setText(document.getName());

			if (document.wasAlreadySeen()) {
				// A null typeface restores the default, which removes bold left over from a
				// previous binding.
				documentName.setTypeface(null);
			} else {
				documentName.setTypeface(documentName.getTypeface(), Typeface.BOLD);
			}
			this.document = document;
		}

		@Override
		public void onClick(View v) {
			if (document != null) {
				// The flag is changed on the Document itself. The row is not rebound here, so the
				// name typeface is reset directly.
				document.setSeen();
				documentName.setTypeface(null);
				listener.onDocumentSelected(document);
			}
		}
	}

	public interface OnDocumentSelectedListener {
		void onDocumentSelected(Document document);
	}
}
