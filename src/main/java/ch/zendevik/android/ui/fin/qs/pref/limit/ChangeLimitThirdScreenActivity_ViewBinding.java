/*
 * ButterKnife binding that looks up the EditText and the Button of ChangeLimitThirdScreenActivity
 * in a source view and writes them into the activity's fields. unbind is native.
 */
package ch.zendevik.android.ui.fin.qs.pref.limit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class ChangeLimitThirdScreenActivity_ViewBinding implements Unbinder {

    private ChangeLimitThirdScreenActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void unbind();

    /**
     * findRequiredViewAsType throws when an id is absent or its view has another class, so a
     * layout lacking either view fails at bind time; the quoted field name appears in that error.
     */
    public ChangeLimitThirdScreenActivity_ViewBinding(
            final ChangeLimitThirdScreenActivity target, final View source) {
        this.target = target;
        target.otpEdit = Utils.findRequiredViewAsType(source, R.id.reg_fourth_otp_edit,
                "field 'otpEdit'", EditText.class);
        target.changeLimitNextButton = Utils.findRequiredViewAsType(source, R.id.reg_fourth_next_button,
                "field 'changeLimitNextButton'", Button.class);
    }
}
