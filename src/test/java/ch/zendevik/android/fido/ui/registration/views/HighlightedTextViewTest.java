package ch.zendevik.android.fido.ui.registration.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The FIDO registration shows the user's number in groups of 2, 3 and the rest; short values stay as
 * they are.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HighlightedTextViewTest {

    @Test
    public void groupsLongNumbersAndLeavesShortOnes() {
        HighlightedTextView view = new HighlightedTextView(RuntimeEnvironment.getApplication(), null);

        view.setHighlightedText("12345678");
        assertEquals("12 345 678", view.getText().toString());

        view.setHighlightedText("12345");
        assertEquals("12345", view.getText().toString());
    }

    @Test
    public void noTextLeavesTheViewEmpty() {
        HighlightedTextView view = new HighlightedTextView(RuntimeEnvironment.getApplication(), null);

        view.setText(null);
        assertEquals("", view.getText().toString());
    }
}
