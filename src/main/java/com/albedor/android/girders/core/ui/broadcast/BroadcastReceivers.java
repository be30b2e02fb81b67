package com.albedor.android.girders.core.ui.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.albedor.android.girders.core.GirdersApp;
import com.albedor.android.girders.core.ui.activity.BroadcastSupportActivity;
import com.albedor.android.girders.core.ui.delegate.ActivityDelegate;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is a helper class to manage {@link BroadcastReceiver}s without actually implementing them. It keeps a map of
 * subscribers to their registered receivers. The receivers can be registered using the
 * {@link BroadcastSupportActivity} class.
 *
 */
public class BroadcastReceivers {
    /**
     * Keyed by the subscriber's equals and hashCode. One list holds every receiver registered for
     * that subscriber, across all actions.
     */
    private Map<Object, List<BroadcastReceiver>> receivers = new HashMap<Object, List<BroadcastReceiver>>();

    /**
     * Unregisters all broadcast receivers for the given subscriber from the broadcast manager.
     *
     * @param subscriber
     *            the subscriber which is currently using the receiver
     */
    public void unregister(final Object subscriber) {
        // An unknown subscriber is ignored. Removing the entry afterwards lets the next
        // registerAnnotatedMethods call start from an empty list.
        final List<BroadcastReceiver> list = receivers.get(subscriber);
        if (list != null) {
            for (BroadcastReceiver receiver : list) {
                LocalBroadcastManager.getInstance(GirdersApp.getInstance()).unregisterReceiver(receiver);
            }
        }
        receivers.remove(subscriber);
    }

    /**
     * Registers the receiver object for the given action and remembers it for the subscriber.
     *
     * @param subscriber
     *            the subscriber which is currently using the receiver sent during the broadcast
     * @param receiver
     *            the receiver which will receive the broadcast call
     * @param action
     *            the name of the action which the receiver listens on
     */
    public void register(final Object subscriber, final BroadcastReceiver receiver, final String action) {
        // Registering the same action twice adds a second receiver, and both are invoked on each
        // broadcast.
        if (!receivers.containsKey(subscriber)) {
            receivers.put(subscriber, new ArrayList<BroadcastReceiver>());
        }
        receivers.get(subscriber).add(receiver);

        final IntentFilter filter = new IntentFilter(action);
        LocalBroadcastManager.getInstance(GirdersApp.getInstance())
                .registerReceiver(receiver, filter);
    }

    /**
     * Automatically registers the receivers which are specified by the use of the {@link BroadcastReceiverAction}
     * annotation to the corresponding broadcast filter, and calls the methods annotated with
     * {@link BroadcastPreCreateAction}. The receiver methods take the received Intent as their parameter.
     *
     * @param subscriber
     *            the subscriber which is currently using the receiver sent during the broadcast
     */
    public void registerAnnotatedMethods(final Object subscriber) {

        // for checking if the PreCreate is defined
        final List<String> actions = new ArrayList<String>();
        final List<String> preCreateActions = new ArrayList<String>();

        // getMethods returns only public methods, inherited ones included, so non-public annotated
        // methods are ignored. The order is unspecified, so pre-create calls and receiver
        // registrations happen in no fixed order.
        for (final Method method : subscriber.getClass().getMethods()) {
            final BroadcastReceiverAction receiverAction = method.getAnnotation(BroadcastReceiverAction.class);
            final BroadcastPreCreateAction preCreateAction = method.getAnnotation(BroadcastPreCreateAction.class);
            if (receiverAction != null) {
                final BroadcastReceiver aReceiver = new BroadcastReceiver() {

                    @Override
                    public void onReceive(final Context context, final Intent intent) {
                        try {
                            // Invoked with exactly one Intent argument. A method with another
                            // signature fails only when a broadcast arrives, and the failure is
                            // only logged.
                            method.invoke(subscriber, intent);
                        } catch (final Exception e) {
                            Log.e(BroadcastReceivers.class.getSimpleName(), "Problem calling method " + method.getName()
                                    + " annotated with BroadcastReceiver", e);
                        }
                    }
                };
                register(subscriber, aReceiver, receiverAction.action());
                actions.add(receiverAction.action());
            }
            if (preCreateAction != null) {
                try {
                    // Pre-create methods run immediately, on every call of this method. If one
                    // fails, the failure is logged and its action still counts as covered.
                    method.invoke(subscriber);
                } catch (final Exception e) {
                    Log.e(BroadcastReceivers.class.getSimpleName(), "Problem calling method " + method.getName()
                            + " annotated with BroadcastPreCreateAction", e);
                }

                preCreateActions.add(preCreateAction.action());

            }
        }

        // if this is for an activity:
        if (subscriber instanceof BroadcastSupportActivity
                || subscriber instanceof ActivityDelegate) {
            // all actions must have preCreates:
            for (String action : actions) {
                // Only activities and delegates are checked. The check runs after all receivers
                // are registered, so when it throws, those receivers stay registered.
                if (!preCreateActions.contains(action)) {
                    throw new RuntimeException("Annotation BroadcastPreCreateAction is missing for action: " + action);
                }
            }
        }
    }
}
