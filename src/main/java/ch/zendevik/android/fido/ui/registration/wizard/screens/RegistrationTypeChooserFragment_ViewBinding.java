/*
 * Binds the chooser fragment's three tile views by looking them up in the inflated source view and
 * assigning them straight into the fragment's package-private fields; unbind is native.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class RegistrationTypeChooserFragment_ViewBinding implements Unbinder {
    private RegistrationTypeChooserFragment target;

    static {
        System.loadLibrary("mfjava");
    }

    public RegistrationTypeChooserFragment_ViewBinding(RegistrationTypeChooserFragment target, View source) {
        this.target = target;
        // findRequiredView throws, naming the field, when the id is missing from source, so a
        // layout that lacks any of these ids cannot bind.
        target.requestQrTile = Utils.findRequiredView(source, R.id.fido_registration_request_qr, "field 'requestQrTile'");
        target.pfCardTile = Utils.findRequiredView(source, R.id.fido_registration_pf_card, "field 'pfCardTile'");
        // Also checks that the found view is a CardView before assigning it.
        target.qrCodeTile = Utils.findRequiredViewAsType(source, R.id.fido_registration_qr_code, "field 'qrCodeTile'", CardView.class);
    }

    @Override
    public native void unbind();
}
