/*
 * Keeps an ordered list of ActivityDelegate objects and forwards each lifecycle hook of this
 * activity to them in registration order. Most hooks run the superclass hook first and then the
 * delegates, but postCreate runs the delegates before super. The hooks are reached through the
 * onXXX wrappers of ExceptionSafeActivity, so an exception from one delegate skips the delegates
 * after it and goes to the error logger. destroy notifies every delegate and then removes them
 * all.
 */
package com.albedor.android.girders.core.ui.activity;

import android.os.Bundle;

import com.albedor.android.girders.core.ui.delegate.ActivityDelegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This activity can save delegates for its lifecycle methods.
 *
 */
public class DelegatesSupportActivity extends BroadcastSupportActivity {
    /**
     * Registration order is call order, and a delegate added twice is called once per entry. A
     * delegate that adds or removes a delegate during one of these callbacks makes the for-each
     * loops below throw ConcurrentModificationException.
     */
    private List<ActivityDelegate> delegates = new ArrayList<ActivityDelegate>();

    @Override
    public void resume() {
        // super.resume registers this activity's annotated receivers first, so delegates are
        // resumed with the receivers already live.
        super.resume();
        for (final ActivityDelegate delegate : delegates) {
            delegate.resume();
        }
    }

    @Override
    public void postCreate(final Bundle savedInstanceState) {
        // Delegates run before super.postCreate here, the reverse of the other hooks.
        for (final ActivityDelegate delegate : delegates) {
            delegate.postCreate(savedInstanceState);
        }
        super.postCreate(savedInstanceState);
    }

    /**
     * Register the delegate, so it gets the lifecycle calls of this activity.
     *
     * @param delegate
     *            activity delegate
     */
    public void addDelegate(final ActivityDelegate delegate) {
        delegates.add(delegate);
    }

    /**
     * Deregister the delegate from the list.
     *
     * @param delegate
     *            activity delegate
     */
    public void removeDelegate(final ActivityDelegate delegate) {
        delegates.remove(delegate);
    }

    @Override
    public void postResume() {
        // super.postResume sends any action stored in the intent extra before the delegates run.
        super.postResume();
        for (final ActivityDelegate delegate : delegates) {
            delegate.postResume();
        }
    }

    @Override
    public void create(final Bundle savedInstanceState) {
        super.create(savedInstanceState);
        for (final ActivityDelegate delegate : delegates) {
            delegate.create(savedInstanceState);
        }
    }

    @Override
    public void pause() {
        // super.pause unregisters this activity's receivers before the delegates are paused.
        super.pause();
        for (final ActivityDelegate delegate : delegates) {
            delegate.pause();
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        // notify the delegates, then deregister all of them
        for (final ActivityDelegate delegate : delegates) {
            delegate.destroy();
        }
        // iterate over a copy, since removeDelegate changes the list
        final Iterator<ActivityDelegate> iterator = new ArrayList<ActivityDelegate>(delegates).iterator();
        while (iterator.hasNext()) {
            removeDelegate(iterator.next());
        }
    }

    @Override
    public void restart() {
        super.restart();
        for (final ActivityDelegate delegate : delegates) {
            delegate.restart();
        }
    }

    @Override
    public void start() {
        super.start();
        for (final ActivityDelegate delegate : delegates) {
            delegate.start();
        }
    }

    @Override
    public void stop() {
        super.stop();
        for (final ActivityDelegate delegate : delegates) {
            delegate.stop();
        }
    }
}
