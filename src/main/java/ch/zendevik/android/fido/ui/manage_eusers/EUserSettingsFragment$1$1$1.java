/*
 * Action implementation that keeps a reference to the enclosing dialog listener
 * EUserSettingsFragment$1$1; its single method a is native.
 */
package ch.zendevik.android.fido.ui.manage_eusers;

class EUserSettingsFragment$1$1$1 implements EUserSettingsFragment.Action {

    final EUserSettingsFragment$1$1 this$2;

    static {
        System.loadLibrary("mfjava");
    }

    EUserSettingsFragment$1$1$1(EUserSettingsFragment$1$1 this$2) {
        super();
        this.this$2 = this$2;
    }

    @Override
    public native void a();
}
