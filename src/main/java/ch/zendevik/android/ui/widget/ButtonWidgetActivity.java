package ch.zendevik.android.ui.widget;

public class ButtonWidgetActivity extends WidgetActivity {

    // sets specific widget type
    public ButtonWidgetActivity() {
        // Overrides the parent's multiple-type default with the button type key.
        a("pfi.widget.type_button");
    }
}
