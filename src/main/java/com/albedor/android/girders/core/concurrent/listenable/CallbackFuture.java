/*
 * Fans the single result of a Guava future out to any number of FutureCallbacks, each invoked
 * through the Executor2 given at construction. Two SerialDispatchers, each with its own single
 * thread, serialize access to the listener list and to the done flag. addListener checks the flag
 * and appends the listener inside the flag's dispatcher, and onSuccess/onFailure set the flag
 * there too. A listener is therefore either in the list when the result is broadcast, or it finds
 * the flag already set and is notified directly from the stored value or failure.
 */
package com.albedor.android.girders.core.concurrent.listenable;

import com.google.common.util.concurrent.FutureCallback;
import com.albedor.android.girders.core.concurrent.Executor2;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class CallbackFuture<V> implements FutureCallback<V> {

    /**
     * Every access shown here goes through this dispatcher's single thread, so the LinkedList
     * needs no locking of its own.
     */
    private final SerialDispatcher<List<FutureCallback<V>>> listeners =
            new SerialDispatcher<List<FutureCallback<V>>>() {

                private final List<FutureCallback<V>> list = new LinkedList<FutureCallback<V>>();

                protected List<FutureCallback<V>> getList() {
                    return list;
                }

                @Override
                protected List<FutureCallback<V>> getInput() {
                    return getList();
                }
            };
    /**
     * The flag is read and set only on its own dispatcher thread; ordering these steps against
     * list updates is what keeps a late listener from being missed.
     */
    private final SerialDispatcher<AtomicBoolean> done =
            new SerialDispatcher<AtomicBoolean>() {

                private final AtomicBoolean flag = new AtomicBoolean(false);

                protected AtomicBoolean getFlag() {
                    return flag;
                }

                @Override
                protected AtomicBoolean getInput() {
                    return getFlag();
                }
            };
    private final Executor2 executor;
    /**
     * Assigned inside the done dispatcher before the computation that sets the flag returns, so
     * addListener can read it after seeing done as true.
     */
    private volatile V value;
    private volatile Throwable failure;

    /**
     * At construction the flag is still false, so this always appends the first listener to the
     * list.
     */
    public CallbackFuture(FutureCallback<V> listener, Executor2 executor) {
        this.executor = executor;
        addListener(listener);
    }

    /**
     * Queues one onSuccess per registered listener on executor; the loop runs on the list
     * dispatcher thread, so no append can interleave with it. Dispatcher errors are rethrown
     * wrapped in a RuntimeException.
     */
    private void notifyAllSuccess(final V value) {
        try {
            listeners.executeBlocking(new Computation<List<FutureCallback<V>>, Void>() {

                @Override
                public Void compute(List<FutureCallback<V>> list) {
                    for (final FutureCallback<V> l : list) {
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                l.onSuccess(value);
                            }
                        });
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Delivers the stored result to a single listener that arrived after the flag was set.
     */
    private void notifySuccess(final V value, final FutureCallback<V> l) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                l.onSuccess(value);
            }
        });
    }

    private void notifyAllFailure(final Throwable t) {
        try {
            listeners.executeBlocking(new Computation<List<FutureCallback<V>>, Void>() {

                @Override
                public Void compute(List<FutureCallback<V>> list) {
                    for (final FutureCallback<V> l : list) {
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                l.onFailure(t);
                            }
                        });
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void notifyFailure(final Throwable t, final FutureCallback<V> l) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                l.onFailure(t);
            }
        });
    }

    /**
     * Called from inside the done dispatcher's computation; this wait can finish because the list
     * dispatcher has its own thread. If the append fails, only this listener hears of it, through
     * onFailure.
     */
    private void addToListeners(final FutureCallback<V> listener) {
        try {
            listeners.executeBlocking(new Computation<List<FutureCallback<V>>, Void>() {

                @Override
                public Void compute(List<FutureCallback<V>> list) throws Exception {
                    list.add(listener);
                    return null;
                }
            });
        } catch (Exception e) {
            notifyFailure(e, listener);
        }
    }

    public void addListener(final FutureCallback<V> listener) {
        try {

            // Check and append happen in one step on the done thread; the returned flag is true
            // only when the result was already in and the listener was not appended.
            boolean done =
                    this.done.executeBlocking(new Computation<AtomicBoolean, Boolean>() {
                @Override
                public Boolean compute(AtomicBoolean done) {
                    if (!done.get()) {
                        addToListeners(listener);
                    }
                    return done.get();
                }
            });


            // The listener now sits in the list and will be reached by the next broadcast.
            if (!done) {
                return;
            }

            // A success whose value is null still goes to onSuccess, because only a non-null
            // failure selects onFailure.
            if (failure != null) {
                notifyFailure(failure, listener);
            } else {
                notifySuccess(this.value, listener);
            }
        } catch (Exception e) {
            // Any dispatcher error, including an interrupted wait, is reported to this listener
            // alone as a failure.
            notifyFailure(e, listener);
        }
    }

    /**
     * Records the failure and sets the flag on the done thread, then broadcasts to every listener
     * appended before that point.
     */
    @Override
    public void onFailure(final Throwable t) {
        try {
            done.executeBlocking(new Computation<AtomicBoolean, Void>() {

                @Override
                public Void compute(AtomicBoolean done) {
                    done.set(true);
                    failure = t;
                    return null;
                }
            });
            notifyAllFailure(failure);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same order as onFailure, but for a result.
     */
    @Override
    public void onSuccess(final V result) {
        try {
            done.executeBlocking(new Computation<AtomicBoolean, Void>() {

                @Override
                public Void compute(AtomicBoolean done) {
                    done.set(true);
                    value = result;
                    return null;
                }
            });

            notifyAllSuccess(result);
        } catch (Exception e) {
            // If setting the flag or broadcasting throws, the wrapping exception is broadcast to
            // the listeners as a failure instead.
            notifyAllFailure(e);
        }
    }
}
