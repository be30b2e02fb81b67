package com.albedor.android.girders.core.ui.activity;

import android.content.Intent;

import com.albedor.android.girders.core.GirdersApp;

/**
 * This activity registers its annotated broadcast receivers while it is resumed and unregisters them on pause. This
 * avoids activities from having to register the callbacks manually.
 *
 * To trigger the callback, call the {@link GirdersApp#sendLocalBroadcast(Intent)} method with an intent that contains
 * an action you have annotated with
 * {@link com.albedor.android.girders.core.ui.broadcast.BroadcastReceiverAction}.
 *
 */
public class BroadcastSupportActivity extends ExceptionSafeActivity {

    /**
     * Registers annotated receivers automatically to this activity. Use the {@link GirdersApp#sendLocalBroadcast(Intent)}
     * method to issue a broadcast. <b>Don't forget to call super.resume!</b>
     */
    @Override
    public void resume() {
        // Registration is redone on every resume and undone on pause, so pre-create methods run
        // again on each resume.
        GirdersApp.getInstance().getUiComponents().registerAnnotatedMethods(this);
        super.resume();
    }

    /**
     * Broadcasts the action passed in the intent extra, if any, and removes the extra.
     */
    @Override
    public void postResume() {
        if (getIntent() != null) {
            final String action = getIntent().getStringExtra("girders.activity.broadcast.resume");
            if (action != null) {
                // Receivers were registered in resume, which runs before this, so this broadcast
                // reaches them. Removing the extra keeps a later resume with the same intent from
                // sending it again.
                GirdersApp.getInstance().sendLocalBroadcast(new Intent(action));
                getIntent().removeExtra("girders.activity.broadcast.resume");
            }
        }
        super.postResume();

    }

    @Override
    public void pause() {
        GirdersApp.getInstance().getUiComponents().unregister(this);
        super.pause();
    }
}
