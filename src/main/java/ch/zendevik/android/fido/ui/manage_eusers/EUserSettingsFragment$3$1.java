/*
 * Action whose enclosing object is the EUserSettingsFragment$3 click listener itself, with no
 * dialog listener in between as in the $1 and $2 chains; a is native.
 */
package ch.zendevik.android.fido.ui.manage_eusers;

class EUserSettingsFragment$3$1 implements EUserSettingsFragment.Action {

    final EUserSettingsFragment$3 this$1;

    static {
        System.loadLibrary("mfjava");
    }

    EUserSettingsFragment$3$1(EUserSettingsFragment$3 this$1) {
        super();
        this.this$1 = this$1;
    }

    @Override
    public native void a();
}
