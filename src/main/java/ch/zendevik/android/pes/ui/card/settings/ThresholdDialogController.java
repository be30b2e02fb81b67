/*
 * Controller for a threshold dialog inflated from payment_confirmation_threshold_dialog_view,
 * holding a label, an EditText, a SeekBar and two buttons, along with a CardViewModel and a
 * WalletPresenter. It implements both TextWatcher and OnSeekBarChangeListener, so a single object
 * gets events from the text field and the seek bar. The constructor inflates the view and then
 * runs four native setup calls in a fixed order. The two _$$Lambda$b$ click listeners hold a
 * reference to this controller.
 */
package ch.zendevik.android.pes.ui.card.settings;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import ch.zendevik.android.R;
import ch.zendevik.android.ewallet.core.WalletPresenter;
import ch.zendevik.android.pes.ui.viewmodel.CardViewModel;

public class ThresholdDialogController implements TextWatcher, SeekBar.OnSeekBarChangeListener {
    private Context context;

    private WalletPresenter ewalletManager;

    private androidx.appcompat.app.AlertDialog dialog;

    private Button positiveButton;

    private Button negativeButton;

    private TextView thresholdLabel;

    private EditText thresholdInput;

    private SeekBar thresholdSeekBar;

    /**
     * Inflated with a null parent, so layout_ attributes on the XML root are ignored until the
     * view is placed in a container.
     */
    private View dialogView;

    private CardViewModel cardViewModel;

    // Method bodies are provided by the native library.
    static {
        System.loadLibrary("mfjava");
    }

    ThresholdDialogController(Context context, WalletPresenter ewalletManager, CardViewModel cardViewModel) {
        this.context = context;
        this.ewalletManager = ewalletManager;
        this.cardViewModel = cardViewModel;

        // Runs before the setup calls so dialogView is non-null for them; the other view fields
        // are still unassigned at this point.
        this.dialogView = View.inflate(context, R.layout.payment_confirmation_threshold_dialog_view, null);

        // The four setup calls run in the order shown, each after dialogView is set.
        c();
        b();
        d();
        e();

    }

    private native void a(View view);

    private native boolean a(int enteredThreshold);

    private native void b();

    private native void b(View view);

    private native void c();

    private native void d();

    private native void e();

    /**
     * Static entry points that pair with the two _$$Lambda$b$ listener classes of the same suffix,
     * which hold the controller and pass a clicked View.
     */
    public static native void _lambda$UsKd_R0oIT78zmfMS7_JfcRxlIs(ThresholdDialogController controller, View view);

    public static native void _lambda$yvjWWhQPgVqUfbKeEsrSxfaAiEk(ThresholdDialogController controller, View view);

    native void a();

    /**
     * TextWatcher callbacks fire for setText calls made in code as well as for typing.
     */
    @Override
    public native void afterTextChanged(Editable s);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    /**
     * fromUser is false when progress is set in code, which separates drags from programmatic
     * updates.
     */
    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
