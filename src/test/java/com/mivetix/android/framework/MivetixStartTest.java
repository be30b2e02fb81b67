package com.mivetix.android.framework;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.mivetix.android.framework.fragment.NotificationsCenterFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import io.realm.Realm;

/**
 * The framework's start as the host activity runs it: onCreate with the application registers the
 * modules and opens the database, and a display request then reaches the module that owns it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MivetixStartTest {

    @After
    public void tearDown() {
        Mivetix.getInstance().onDestroy();
    }

    private static AppCompatActivity hostActivity() {
        final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.sq_content_full_screen);
        activity.setContentView(container);
        return activity;
    }

    @Test
    public void onCreateRegistersTheModulesAndOpensTheDatabase() {
        final Mivetix mivetix = Mivetix.getInstance();
        mivetix.onCreate(RuntimeEnvironment.getApplication());

        assertNotNull(mivetix.getCookieJar());
        assertNotNull(mivetix.getSharedPreferences());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertFalse(realm.isClosed());
        }

        final AppCompatActivity activity = hostActivity();
        mivetix.onActivityCreated(activity, null);
        mivetix.displayNotificationsCenter();
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.executePendingTransactions();
        ShadowLooper.idleMainLooper();

        assertTrue(fragmentManager.findFragmentById(R.id.sq_content_full_screen) instanceof NotificationsCenterFragment);
    }

    @Test
    public void withoutOnCreateNoModuleAnswers() {
        final Mivetix mivetix = Mivetix.getInstance();
        final AppCompatActivity activity = hostActivity();
        mivetix.onActivityCreated(activity, null);
        mivetix.displayNotificationsCenter();
        activity.getSupportFragmentManager().executePendingTransactions();

        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.sq_content_full_screen));
    }
}
