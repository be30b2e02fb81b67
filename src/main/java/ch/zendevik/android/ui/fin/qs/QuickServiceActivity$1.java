/*
 * Scroll listener tied to a QuickServiceActivity: the constructor keeps the owning activity in
 * this$0, and onScrolled receives each scroll change with its new and old offsets.
 */
package ch.zendevik.android.ui.fin.qs;

import ch.zendevik.android.ui.common.ObservableLockableScrollView;

class QuickServiceActivity$1 implements ObservableLockableScrollView.OnScrollListener{
	final QuickServiceActivity this$0;

	static {
		System.loadLibrary("mfjava");
	}

	QuickServiceActivity$1(QuickServiceActivity activity) {
		this$0 = activity;
	}

	@Override
	public native void onScrolled(ObservableLockableScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
