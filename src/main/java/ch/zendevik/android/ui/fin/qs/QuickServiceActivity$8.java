/*
 * View click listener that keeps its owning QuickServiceActivity in this$0 and handles each click
 * in native onClick.
 */
package ch.zendevik.android.ui.fin.qs;

import android.view.View;

class QuickServiceActivity$8 implements View.OnClickListener{
	final QuickServiceActivity this$0;

	static {
		System.loadLibrary("mfjava");
	}

	QuickServiceActivity$8(QuickServiceActivity activity) {
		this$0 = activity;
	}

	@Override
	public native void onClick(View view);
}
