/*
 * One-shot countdown that calls the listener's onAutoRefresh when autoRefreshInterval elapses and
 * the autoRefresh config flag is on. After start, onDestroy cancels it and drops the listener.
 */
package com.mivetix.android.framework.manager;

import android.content.Context;
import android.os.CountDownTimer;

import com.mivetix.android.framework.config.Config;
import com.mivetix.android.framework.interfaces.AutoRefreshListener;
import com.mivetix.android.framework.network.SQInterceptor;

public class AutoRefreshManager extends CountDownTimer
{
   public static final String BUNDLE_KEY = "auto_refresh:is_auto_refresh";

   private AutoRefreshListener refreshListener;

   public AutoRefreshManager(AutoRefreshListener listener)
   {
      // The tick interval equals the total, so onTick fires at most once and does nothing; only
      // onFinish matters.
      super(Config.getInstance().autoRefreshInterval, Config.getInstance().autoRefreshInterval);
      refreshListener = listener;
   }

   public void notifyRequestOfAutoRefresh(Context context, boolean isAutoRefresh)
   {
      // A null context only skips the flag update, because the context is otherwise unused.
      if (context == null)
      {
         return;
      }
      SQInterceptor.setAutoRefreshedRequest(isAutoRefresh);
   }

   public void onDestroy()
   {
      cancel();
      refreshListener = null;
   }

   @Override
   public void onFinish()
   {
      // The flag is read at finish time, so disabling auto-refresh mid-countdown suppresses the
      // callback.
      if (!Config.getInstance().autoRefresh)
         return;

      if (refreshListener != null)
      {
         refreshListener.onAutoRefresh();
      }
   }

   @Override
   public void onTick(long millisUntilFinished)
   {
   }
}
