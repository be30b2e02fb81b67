/*
 * Editor action listener that holds the first change-limit screen; onEditorAction is native, and
 * under the Android contract its boolean result reports whether the action was consumed.
 */
package ch.zendevik.android.ui.fin.qs.pref.limit;

import android.view.KeyEvent;
import android.widget.TextView;

class ChangeLimitFirstScreenActivity$1 implements TextView.OnEditorActionListener {
	final ChangeLimitFirstScreenActivity activity;

	static { System.loadLibrary("mfjava"); }

	ChangeLimitFirstScreenActivity$1(ChangeLimitFirstScreenActivity instance) { this.activity = instance; }

	@Override
	public native boolean onEditorAction(TextView v, int actionId, KeyEvent event);
}
