package ch.zendevik.android.fidolib.auth.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Button;

import ch.zendevik.android.fidolib.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * After too many failed attempts the FIDO authenticator locks out: the try-again button counts down
 * the 30 seconds in whole seconds, from its own label.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockoutActivityTest {

    @Test
    public void tryAgainButtonCountsDownThirtySeconds() {
        LockoutActivity activity = Robolectric.buildActivity(LockoutActivity.class).create().get();
        Button tryAgain = activity.findViewById(R.id.try_again_btn);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Try again (30s)", tryAgain.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("Try again (29s)", tryAgain.getText().toString());
    }
}
