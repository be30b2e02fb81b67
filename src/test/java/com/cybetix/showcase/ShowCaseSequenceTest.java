package com.cybetix.showcase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShowCaseSequenceTest {

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Button okButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                Button found = okButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ShowCaseBuilder step(Activity activity, View target, String title) {
        return new ShowCaseBuilder(activity)
                .setTitle(title)
                .setContent(new TextView(activity))
                .setTargetViews(Collections.singletonList(target));
    }

    @Test
    public void stepsAreShownInTurnUntilTheLastIsDone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View target = new View(activity);
        activity.setContentView(target);
        View decor = activity.getWindow().getDecorView();

        ShowCaseSequence sequence = new ShowCaseSequence()
                .addBuilder(step(activity, target, "First"))
                .addBuilder(step(activity, target, "Second"));
        sequence.start();
        assertTrue(sequence.isShowing());
        assertNotNull(find(decor, "First"));

        okButton(decor).performClick();
        assertNull(find(decor, "First"));
        assertNotNull(find(decor, "Second"));

        okButton(decor).performClick();
        assertNull(find(decor, "Second"));
        assertFalse(sequence.isShowing());
    }
}
