// Stand-in for CWAC TouchListView (com.commonsware.cwac:tlv), not served by Maven Central: a plain ListView, no drag-and-drop.
package com.commonsware.cwac.tlv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class TouchListView extends ListView {

    public TouchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Told where a dragged row was dropped.
     */
    public interface DropListener {
        void drop(int from, int to);
    }
}
