/*
 * Shows SQContract rows in a RecyclerView. Each row's views are looked up once in
 * ContractViewHolder, and a click on a row goes through ContractItemClickListener to the static
 * lambda method, which receives the adapter and that row's contract. The package-private
 * constructor sets the list and the OnContractClickListener. The RecyclerView overrides and their
 * helpers run in the mfjava library.
 */
package ch.zendevik.android.elibrary.mivetix.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;
import ch.zendevik.android.elibrary.mivetix.model.SQContract;

import java.util.List;

/**
 * Adapter for displaying Mivetix Contracts in RecyclerView
 */
public class ContractAdapter extends RecyclerView.Adapter {

	/**
	 * Implemented by SelectSQContractActivity$1, which receives the contract of the chosen row.
	 */
	public interface OnContractClickListener {

		void onContractSelected(final SQContract selectedContract);
	}

	static class ContractViewHolder extends RecyclerView.ViewHolder {

		private TextView contractNameView;

		private TextView contractNumberView;

		private ImageView statusImageView;

		static {
			System.loadLibrary("mfjava");
		}

		/**
		 * Holds the name, number and status views of one contract row.
		 *
		 * @param itemView the row view
		 */
		ContractViewHolder(final View itemView) {
			// super must run first; the three lookups then keep the row's views in fields, and a
			// layout missing any of these ids leaves that field null.
			super(itemView);

			this.contractNameView = itemView.findViewById(R.id.sq_contract_name_text_view);
			this.contractNumberView = itemView.findViewById(R.id.sq_contract_number_text_view);
			this.statusImageView = itemView.findViewById(R.id.sq_contract_status_image_view);
		}
	}

	private List<SQContract> contracts;

	private OnContractClickListener listener;

	static {
		System.loadLibrary("mfjava");
	}

	/**
	 * Package-private, so only this package builds the adapter; the list is kept as passed,
	 * without a copy.
	 */
	ContractAdapter(final List<SQContract> contracts, final OnContractClickListener listener) {
		this.contracts = contracts;
		this.listener = listener;
	}

	@Override
	public native RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType);

	@Override
	public native void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position);

	@Override
	public native int getItemCount();

	native void a(final List contracts);

	public native ContractViewHolder a(final ViewGroup parent, final int viewType);

	public native void a(final ContractViewHolder contractViewHolder, final int position);

	private native void a(final SQContract contract, final View view);

	/**
	 * Static target of ContractItemClickListener.onClick, taking the adapter, the row's contract
	 * and the clicked view in that order.
	 */
	public static native void _lambda$UfMOaPN0EoQhACwiRteuxceJVfk(final ContractAdapter adapter, final SQContract contract, final View view);
}
