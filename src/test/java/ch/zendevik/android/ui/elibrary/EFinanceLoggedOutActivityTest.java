package ch.zendevik.android.ui.elibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import ch.zendevik.android.R;
import ch.zendevik.android.elibrary.session.LoginController2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-out e-finance screen starts the e-library login at once, with the intent's extras; after
 * a logout it shows the success header instead, and a switch of login starts it with no extras. The
 * base screen's setup (content view, drawers) and the login controller are in libmfjava, so shadows
 * put the layout in the window and record the login starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class,
        shadows = {EFinanceLoggedOutActivityTest.ShadowBase.class, EFinanceLoggedOutActivityTest.ShadowLogin.class})
public class EFinanceLoggedOutActivityTest {

    static final List<Object> logins = new ArrayList<>();

    @Before
    public void setUp() {
        logins.clear();
    }

    private EFinanceLoggedOutActivity open(Intent intent) {
        EFinanceLoggedOutActivity activity = Robolectric.buildActivity(EFinanceLoggedOutActivity.class, intent).get();
        activity.drawerLayout = new DrawerLayout(activity);
        activity.efStateMachine = new LoginController2(null, null);
        activity.onCreate(null);
        return activity;
    }

    @Test
    public void loginStartsAtOnceUnlessTheUserJustLoggedOut() {
        EFinanceLoggedOutActivity activity = open(new Intent().putExtra("target", "accounts"));
        assertEquals(View.GONE, activity.messageHeader.getVisibility());
        assertEquals(1, logins.size());
        assertEquals("accounts", ((Bundle) logins.get(0)).getString("target"));
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.drawerLayout.getDrawerLockMode(android.view.Gravity.LEFT));

        logins.clear();
        activity = open(new Intent().putExtra(EFinanceLoggedOutActivity.INTENT_KEY_IS_AFTER_LOGOUT, true));
        assertEquals(View.VISIBLE, activity.messageHeader.getVisibility());
        assertTrue(logins.isEmpty());

        activity = open(new Intent().putExtra("switchLogin", true).putExtra(EFinanceLoggedOutActivity.INTENT_KEY_IS_AFTER_LOGOUT, true));
        assertEquals(View.GONE, activity.messageHeader.getVisibility());
        assertEquals(1, logins.size());
        assertNull(logins.get(0));
    }

    @Implements(ELibraryBaseActivity.class)
    public static class ShadowBase extends ShadowActivity {

        @RealObject
        private ELibraryBaseActivity activity;

        @Implementation
        protected void setContentView(int layoutResId) {
            ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            LayoutInflater.from(activity).inflate(layoutResId, content, true);
        }
    }

    @Implements(LoginController2.class)
    public static class ShadowLogin {

        @Implementation
        protected void a(Activity activity, Bundle bundle) {
            logins.add(bundle);
        }
    }
}
