// Stand-in for CWAC TouchListView (not served by Maven Central): a ListView whose rows the user may reorder.
package com.commonsware.cwac.tlv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class TouchListView extends ListView {

    /**
     * Told where a dragged row was dropped.
     */
    public interface DropListener {
        void drop(int from, int to);
    }

    public TouchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
