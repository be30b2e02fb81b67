package com.albedor.android.girders.core.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.albedor.android.girders.core.GirdersApp;
import com.albedor.android.girders.core.ui.broadcast.BroadcastPreCreateAction;
import com.albedor.android.girders.core.ui.broadcast.BroadcastReceiverAction;
import com.albedor.android.girders.core.ui.delegate.ActivityDelegate;

import com.albedor.android.girders.core.ui.app.FreshApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = GirdersApp.class)
public class DelegatesSupportActivityTest {

    @Before
    public void freshApplication() {
        FreshApplication.use();
    }

    public static class HostActivity extends DelegatesSupportActivity {
        final List<String> calls = new ArrayList<>();
        final List<String> received = new ArrayList<>();

        @Override
        public void create(Bundle savedInstanceState) {
            new RecordingDelegate(this, calls);
            super.create(savedInstanceState);
        }

        @BroadcastPreCreateAction(action = "girders.test.refresh")
        public void prepareRefresh() {
        }

        @BroadcastReceiverAction(action = "girders.test.refresh")
        public void refresh(Intent intent) {
            received.add(intent.getAction());
        }
    }

    static class RecordingDelegate extends ActivityDelegate {
        private final List<String> calls;

        RecordingDelegate(Activity activity, List<String> calls) {
            super(activity);
            this.calls = calls;
        }

        @Override
        public void create(Bundle savedInstanceState) {
            calls.add("create");
        }

        @Override
        public void postCreate(Bundle savedInstanceState) {
            calls.add("postCreate");
        }

        @Override
        public void start() {
            calls.add("start");
        }

        @Override
        public void resume() {
            calls.add("resume");
        }

        @Override
        public void postResume() {
            calls.add("postResume");
        }

        @Override
        public void pause() {
            calls.add("pause");
        }

        @Override
        public void stop() {
            calls.add("stop");
        }

        @Override
        public void destroy() {
            calls.add("destroy");
        }
    }

    @Test
    public void delegatesFollowTheActivityLifecycle() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        assertEquals(Arrays.asList("create", "start", "postCreate", "resume", "postResume"), activity.calls);

        activity.calls.clear();
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("pause", "stop", "destroy"), activity.calls);
    }

    @Test
    public void annotatedMethodsReceiveLocalBroadcastsWhileResumed() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        GirdersApp.getInstance().sendLocalBroadcast(new Intent("girders.test.refresh"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.received.size());

        controller.pause();
        GirdersApp.getInstance().sendLocalBroadcast(new Intent("girders.test.refresh"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.received.size());
    }
}
