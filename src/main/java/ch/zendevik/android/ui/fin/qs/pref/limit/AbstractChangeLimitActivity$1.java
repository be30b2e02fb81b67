/*
 * Click listener that holds an AbstractChangeLimitActivity; its onClick body is native and comes
 * from the library loaded in the static block.
 */
package ch.zendevik.android.ui.fin.qs.pref.limit;

import android.view.View;

class AbstractChangeLimitActivity$1 implements View.OnClickListener {
	final AbstractChangeLimitActivity activity;

	static { System.loadLibrary("mfjava"); }

	AbstractChangeLimitActivity$1(AbstractChangeLimitActivity instance) { this.activity = instance; }

	@Override
	public native void onClick(View v);
}
