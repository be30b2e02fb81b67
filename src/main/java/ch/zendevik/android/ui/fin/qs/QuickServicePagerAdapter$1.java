/*
 * Per-page click listener: it captures the owning QuickServicePagerAdapter in this$0 and the page
 * position in val$position, which stays fixed from the moment the listener is created.
 */
package ch.zendevik.android.ui.fin.qs;

import android.view.View;

class QuickServicePagerAdapter$1 implements View.OnClickListener{
	final QuickServicePagerAdapter this$0;
	final int val$position;

	static {
		System.loadLibrary("mfjava");
	}

	QuickServicePagerAdapter$1(QuickServicePagerAdapter adapter, int position) {
		this$0 = adapter;
		val$position = position;
	}

	@Override
	public native void onClick(View v);
}
