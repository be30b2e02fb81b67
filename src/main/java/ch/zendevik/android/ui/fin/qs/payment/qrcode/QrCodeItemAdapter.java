/*
 * ArrayAdapter that backs a list of QR bills. It keeps one long-click listener and one Computation
 * callback for the whole list. Row views come from the native getView, and the native static a
 * binds a view to a Bill together with those two listeners.
 */
package ch.zendevik.android.ui.fin.qs.payment.qrcode;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import ch.zendevik.android.R;
import ch.zendevik.android.qrbill.Bill;

import com.albedor.android.girders.core.concurrent.listenable.Computation;

import java.util.List;

/**
 * List item adapter for QR bills.
 */
public class QrCodeItemAdapter extends ArrayAdapter<Bill> {

    /**
     * Log tag, used as it stands.
     */
    private static final String TAG = "a";

    private View.OnLongClickListener longClickListener;
    private Computation<Bill, Void> callback;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Package-private constructor. ArrayAdapter stores the given list as its backing data and
     * receives R.layout.list_item_description_title as its row layout resource.
     */
    QrCodeItemAdapter(Context context,
                      List<Bill> objects,
                      View.OnLongClickListener longClickListener,
                      Computation<Bill, Void> callback) {
        super(context, R.layout.list_item_description_title, objects);
        this.longClickListener = longClickListener;
        this.callback = callback;
    }

    /**
     * Static, takes no arguments and returns a String; its body is native.
     */
    static native String access$3700();

    /**
     * Static binder that receives a row view, its Bill, a long-click listener and the Computation.
     * Because it needs no adapter instance, it can bind a view outside getView.
     */
    public static native void a(View view, Bill item, View.OnLongClickListener longClickListener,
                                Computation cb);

    /**
     * Native override that builds or recycles the row view for the bill at position.
     */
    @Override
    public native View getView(int position, View convertView, ViewGroup parent);
}
