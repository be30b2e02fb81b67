/*
 * Widget provider whose constructor passes the multiple-type key to native a.
 */
package ch.zendevik.android.ui.widget;

public class BarWidgetActivity extends WidgetActivity {

    public BarWidgetActivity() {
        a("pfi.widget.type_multiple");
    }
}
