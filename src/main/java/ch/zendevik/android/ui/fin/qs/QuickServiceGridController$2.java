/*
 * Span lookup bound to a QuickServiceGridController; getSpanSize must return between 1 and the
 * grid's span count for each position, or GridLayoutManager throws.
 */
package ch.zendevik.android.ui.fin.qs;

import androidx.recyclerview.widget.GridLayoutManager;

class QuickServiceGridController$2 extends GridLayoutManager.SpanSizeLookup{
	final QuickServiceGridController this$0;

	static {
		System.loadLibrary("mfjava");
	}

	QuickServiceGridController$2(QuickServiceGridController controller) {
		super();
		this$0 = controller;
	}

	@Override
	public native int getSpanSize(int position);
}
