/*
 * Wizard screen that offers registration choices as three clickable tiles, with a dialog click
 * listener besides. RegistrationTypeChooserFragment_ViewBinding fills the tile views, and
 * setupTile takes a tile view, its listener and two strings, so every tile is wired through the
 * same call. The listener fields are set by field initialisers while the fragment is constructed.
 * They therefore already exist when getInsideView or onAttach runs, and every handler body is
 * native.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.fido.ui.registration.wizard.WizardView;
import ch.zendevik.android.ui.BaseStatusFragment;

public class RegistrationTypeChooserFragment extends BaseStatusFragment {
    private WizardView registrationWizard;
    @BindView(R.id.fido_registration_pf_card)
    View pfCardTile;
    /**
     * Declared as CardView, so the binding checks the found view's type before assigning it.
     */
    @BindView(R.id.fido_registration_qr_code)
    CardView qrCodeTile;
    @BindView(R.id.fido_registration_request_qr)
    View requestQrTile;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native View getInsideView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);
    private native void setupTile(View tileView, View.OnClickListener onClickListener, String caption, String title);
    /**
     * Each anonymous listener is a separate nested class with its own static initializer, so it
     * loads the library itself. Loading an already loaded library again has no effect.
     */
    private View.OnClickListener qrTileClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View v);
    };
    private View.OnClickListener requestQrClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View v);
    };
    private View.OnClickListener pfCardClickListener = new View.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(View v);
    };
    @Override
    public native void onAttach(Context context);
    /**
     * Handles a dialog press; which is the button constant or the item index that DialogInterface
     * reports.
     */
    private DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onClick(DialogInterface dialog, int which);
    };

    @Override
    public native void onResume();
}
