package com.albedor.android.girders.core.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.albedor.android.girders.core.GirdersApp;

import com.albedor.android.girders.core.ui.app.FreshApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = GirdersApp.class)
public class NetworkUtilTest {

    @Before
    public void freshApplication() {
        FreshApplication.use();
    }

    @Test
    public void aConnectingNetworkCountsAndNoNetworkDoesNot() {
        ConnectivityManager connectivity = (ConnectivityManager) GirdersApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(NetworkUtil.isNetworkAvailable());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertTrue(NetworkUtil.isNetworkAvailable());
    }
}
