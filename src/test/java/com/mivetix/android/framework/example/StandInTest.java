package com.mivetix.android.framework.example;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Base of the tests that run the framework's jobs from the example host against the stand-in
 * server. The instrumented package gives these tests a Robolectric sandbox of their own: there the
 * framework's first request comes after StandInHost has made Retrofit see Android, so its answers
 * land on the main looper. A tall screen lays out whole lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.mivetix.android.framework.example", qualifiers = "w360dp-h2000dp")
public abstract class StandInTest {
    protected StandInHost host;
    protected UserActions user;

    @After
    public void stopHost() {
        if (host != null) {
            host.waitForRequests();
            host.stop();
        }
    }
}
