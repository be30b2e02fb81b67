/*
 * Drives a status bar found in the activity layout: onCreateView binds its views, clears the
 * message and slides the bar into view, and onDestroyView drops the references. Between those
 * calls, hide and show animate the bar vertically, setMessage sets its text and
 * refreshLastUpdateTime stamps the current time. Each of these display methods does nothing while
 * the views are unbound.
 */
package com.mivetix.android.framework.manager;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivetix.android.framework.R;

import java.text.DateFormat;
import java.util.Date;

public class StatusBarManager
{
   private TextView statusBarLastUpdate;
   private TextView statusBarMessage;
   private ConstraintLayout statusBarRoot;

   public void hide()
   {
      // Copied to a local so the end action still reaches the view if onDestroyView clears the
      // field mid-animation.
      final ConstraintLayout statusBarRoot = this.statusBarRoot;
      if (statusBarRoot != null)
      {
         // Slides down by the bar's own height, then sets GONE so the bar stops taking layout
         // space.
         statusBarRoot.animate()
            .translationY(statusBarRoot.getHeight())
            .withEndAction(() -> statusBarRoot.setVisibility(View.GONE))
            .start();
      }
   }

   public void onCreateView(Activity activity)
   {
      if (activity != null)
      {
         statusBarLastUpdate = activity.findViewById(R.id.status_bar_last_update);
         statusBarMessage = activity.findViewById(R.id.status_bar_message);
         statusBarRoot = activity.findViewById(R.id.status_bar);
         setMessage("");
         show();
      }
   }


   public void onDestroyView()
   {
      statusBarLastUpdate = null;
      statusBarMessage = null;
      statusBarRoot = null;
   }

   public void refreshLastUpdateTime()
   {
      if (statusBarLastUpdate != null)
      {
         // The current time, in the default time style, is inserted into the sq_last_update
         // string.
         final String text = statusBarLastUpdate.getResources().getString(
            R.string.sq_last_update, DateFormat.getTimeInstance().format(new Date()));
         statusBarLastUpdate.setText(text);
      }
   }

   public void setMessage(CharSequence message)
   {
      if (statusBarMessage != null)
      {
         statusBarMessage.setText(message);
      }
   }


   public void show()
   {
      final ConstraintLayout statusBarRoot = this.statusBarRoot;
      if (statusBarRoot != null)
      {
         statusBarRoot.animate()
            .translationY(0)
            .withStartAction(() -> {
               // Made visible before sliding up, so the animation shows even after hide left the
               // bar GONE.
               statusBarRoot.setVisibility(View.VISIBLE);
            })
            .start();
      }
   }
}
