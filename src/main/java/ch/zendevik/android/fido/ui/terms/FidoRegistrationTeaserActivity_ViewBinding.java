/*
 * ButterKnife binding that fills the teaser activity's two button fields from a root view when it
 * is constructed, and keeps the target for unbind.
 */
package ch.zendevik.android.fido.ui.terms;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class FidoRegistrationTeaserActivity_ViewBinding implements Unbinder {

    private FidoRegistrationTeaserActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * findRequiredViewAsType throws IllegalStateException naming the quoted field if its id is not
     * found under view. A layout that lacks either button therefore fails at binding time, not at
     * first click.
     */
    public FidoRegistrationTeaserActivity_ViewBinding(FidoRegistrationTeaserActivity target, View view) {
        this.target = target;
        target.registrationBeginButton = Utils.findRequiredViewAsType(view,
                R.id.fido_registration_begin_button, "field 'registrationBeginButton'", Button.class);
        target.skipButton = Utils.findRequiredViewAsType(view, R.id.fido_registration_skip_button,
                "field 'skipButton'", Button.class);
    }

    @Override
    public native void unbind();

}
