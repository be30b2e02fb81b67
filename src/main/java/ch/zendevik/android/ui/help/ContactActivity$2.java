/*
 * Click listener that keeps its ContactActivity; the native onClick can reach the activity through
 * that field.
 */
package ch.zendevik.android.ui.help;

import android.view.View;

class ContactActivity$2 implements View.OnClickListener {
    final ContactActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    ContactActivity$2(ContactActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public native void onClick(View v);
}
