/*
 * Application class: after the parent setup it runs PhoneCreditController initialization, keeps
 * one BroadcastReceivers object for the app's lifetime and reports the version name. Other code
 * reaches it through getInstance, a cast of ContextApp's application instance.
 */
package com.albedor.android.girders.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.albedor.android.girders.core.crypto.PhoneCreditController;
import com.albedor.android.girders.core.ui.broadcast.BroadcastReceivers;
import com.albedor.android.girders.core.ui.app.ContextApp;
import com.albedor.android.girders.core.ui.app.ErrorHandlingApp;

public class GirdersApp extends ErrorHandlingApp
{
    private BroadcastReceivers uiComponents = new BroadcastReceivers();
    private String versionName = null;

    /**
     * The cast succeeds only when the running application object is a GirdersApp; any other
     * application class makes it throw ClassCastException.
     */
    public static GirdersApp getInstance()
    {
        return (GirdersApp) ContextApp.getApplicationInstance();
    }

    public void initialize()
    {
        PhoneCreditController.initialize();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        initialize();
    }

    public BroadcastReceivers getUiComponents()
    {
        return uiComponents;
    }

    public String getVersionName()
    {
        // The name is read once and cached; if the lookup fails it stays null, so this returns
        // null and tries again on the next call.
        if(versionName == null)
        {
            try
            {
                final PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                versionName = pInfo.versionName;
            }
            catch (PackageManager.NameNotFoundException e)
            {
                Log.d("GirdersApp", "Can not retrieve app version", e);
            }
        }

        return versionName;
    }
}
