package ch.zendevik.android.ui.elibrary;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.account.fragment.AccountFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Back from the trading contract selection, the e-trading screen opens the Mivetix account
 * overview, but only for that request and an OK result. The screen's own setup of Mivetix is in
 * libmfjava, so the test hands Mivetix a host screen as that setup does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ETradingLoggedInActivityTest {

    @Test
    public void selectedContractOpensTheAccountOverview() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setContentView(R.layout.sq_framework);
        Mivetix.getInstance().onCreate(null);
        Mivetix.getInstance().onActivityCreated(host, null);
        ETradingLoggedInActivity activity = Robolectric.buildActivity(ETradingLoggedInActivity.class).get();

        activity.onActivityResult(3625, Activity.RESULT_CANCELED, null);
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentById(R.id.sq_content_full_screen));

        activity.onActivityResult(3625, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = host.getSupportFragmentManager().findFragmentById(R.id.sq_content_full_screen);
        assertTrue(String.valueOf(shown), shown instanceof AccountFragment);
    }
}
