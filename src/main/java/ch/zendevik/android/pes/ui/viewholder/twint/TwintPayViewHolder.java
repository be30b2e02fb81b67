/*
 * Holder for a row with an error header, a pay button and a transactions button, all found by id
 * in the item view before ViewBinder.bind runs. Native methods take an error message string and
 * two click listeners, one through a and one through b.
 */
package ch.zendevik.android.pes.ui.viewholder.twint;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;
import ch.zendevik.android.core.util.ViewBinder;

public class TwintPayViewHolder extends RecyclerView.ViewHolder {

    static {
        System.loadLibrary("mfjava");
    }

    private TextView payButton;
    private TextView transactionsButton;
    private TextView errorHeader;

    public TwintPayViewHolder(View itemView) {
        super(itemView);
        // Each lookup gives null if the inflated row lacks that id, and the field then stays null.
        errorHeader = itemView.findViewById(R.id.twint_error_header);
        payButton = itemView.findViewById(R.id.twint_pay_button);
        transactionsButton = itemView.findViewById(R.id.twint_transactions_button);
        ViewBinder.bind(itemView);
    }

    public native void a(View.OnClickListener onClickListener);

    public native void a(String errorMessage);

    public native void b(View.OnClickListener onClickListener);
}
