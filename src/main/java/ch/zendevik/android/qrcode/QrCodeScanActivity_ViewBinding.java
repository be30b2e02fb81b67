/*
 * ButterKnife binding for QrCodeScanActivity. The constructor looks up five required views in
 * source by id and assigns them straight into the activity's fields, keeping the activity so that
 * unbind can act on it later.
 */
package ch.zendevik.android.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ch.zendevik.android.R;

public class QrCodeScanActivity_ViewBinding implements Unbinder {

    static {
        System.loadLibrary("mfjava");
    }

    public QrCodeScanActivity_ViewBinding(final QrCodeScanActivity target, View source) {
        this.activity = target;
        // findRequiredViewAsType throws IllegalStateException when an id is missing or the view
        // has the wrong type, and names the field from the description string. A layout lacking
        // any of these five ids therefore fails during binding, not later at first use.
        target.closeButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeButton'", ImageView.class);
        target.helpButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.help_btn, "field 'helpButton'", ImageView.class);
        target.flashButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.flash_light_btn, "field 'flashButton'", ImageView.class);
        target.flashLightText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.flash_text_on_off, "field 'flashLightText'", TextView.class);
        target.scannerMessageTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.qr_code_scanner_message_text_view, "field 'scannerMessageTextView'", TextView.class);
    }

    @Override
    public native void unbind();

    private QrCodeScanActivity activity;
}
