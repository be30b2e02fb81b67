package ch.zendevik.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import ch.zendevik.android.push.PushNotificationHandler;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.events.LogEntry;
import ch.zendevik.core.events.LogFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The home screen opened from a push notification: the click is reported, the payload goes to the
 * push handler, and the action is consumed so it is handled once. The log entry builder, the
 * reporter and the handler have their bodies in libmfjava, so shadows record what they are given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class,
        shadows = {HomeActivityTest.ShadowLogBuilder.class, HomeActivityTest.ShadowReporter.class,
                HomeActivityTest.ShadowPushHandler.class})
public class HomeActivityTest {

    static final List<Object> logged = new ArrayList<>();
    static final List<String> events = new ArrayList<>();

    private HomeActivity activity;
    private Method handlePushAction;

    @Before
    public void setUp() throws Exception {
        logged.clear();
        events.clear();
        activity = new HomeActivity();
        activity.errorReporter = new ErrorReporter();
        handlePushAction = HomeActivity.class.getDeclaredMethod("handlePushAction");
        handlePushAction.setAccessible(true);
    }

    @Test
    public void pushActionIsReportedHandedOnAndConsumed() throws Exception {
        activity.setIntent(new Intent().putExtra("pf.push.action", "open").putExtra("pf.push.playload", "payment"));

        assertTrue((Boolean) handlePushAction.invoke(activity));

        assertEquals(LogFormatter.Category.BUSINESS, logged.get(0));
        assertEquals("push_message", logged.get(1));
        assertEquals(LogFormatter.Action.CLICKED, logged.get(2));
        assertEquals("payment", ((Map) logged.get(3)).get("pushType"));
        assertEquals("[reported, handled payment]", events.toString());
        assertFalse(activity.getIntent().hasExtra("pf.push.action"));
        assertFalse((Boolean) handlePushAction.invoke(activity));
        assertEquals(2, events.size());
    }

    @Test
    public void intentWithoutPushActionIsLeftAlone() throws Exception {
        activity.setIntent(new Intent().putExtra("pf.push.playload", "payment"));

        assertFalse((Boolean) handlePushAction.invoke(activity));
        assertTrue(events.isEmpty());
    }

    @Implements(LogEntry.Builder.class)
    public static class ShadowLogBuilder {

        @RealObject
        private LogEntry.Builder builder;

        @Implementation
        protected LogEntry.Builder a(LogFormatter.Category category) {
            logged.add(category);
            return builder;
        }

        @Implementation
        protected LogEntry.Builder a(String name) {
            logged.add(name);
            return builder;
        }

        @Implementation
        protected LogEntry.Builder a(LogFormatter.Action action) {
            logged.add(action);
            return builder;
        }

        @Implementation
        protected LogEntry.Builder a(Map extras) {
            logged.add(extras);
            return builder;
        }

        @Implementation
        protected LogEntry a() {
            return null;
        }
    }

    @Implements(ErrorReporter.class)
    public static class ShadowReporter {

        @Implementation
        protected void a(LogEntry entry) {
            events.add("reported");
        }
    }

    @Implements(PushNotificationHandler.class)
    public static class ShadowPushHandler {

        @Implementation
        protected void a(ZendeVikBaseActivity activity, String message) {
            events.add("handled " + message);
        }
    }
}
