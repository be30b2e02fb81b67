/*
 * Editor action listener that holds the second change-limit screen; onEditorAction is native, and
 * under the Android contract its boolean result reports whether the action was consumed.
 */
package ch.zendevik.android.ui.fin.qs.pref.limit;

import android.view.KeyEvent;
import android.widget.TextView;

class ChangeLimitSecondScreenActivity$3 implements TextView.OnEditorActionListener {
	final ChangeLimitSecondScreenActivity activity;

	static { System.loadLibrary("mfjava"); }

	ChangeLimitSecondScreenActivity$3(ChangeLimitSecondScreenActivity instance) { this.activity = instance; }

	@Override
	public native boolean onEditorAction(TextView v, int actionId, KeyEvent event);
}
