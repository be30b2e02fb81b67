/*
 * A Callable whose input is stored before it is called: call() passes that input to compute, which
 * lets TaskChain feed one stage's result forward.
 */
package com.albedor.android.girders.core.concurrent.listenable;

import java.util.concurrent.Callable;

public abstract class Computation<I, O> implements Callable<O> {
    private I input;

    public void setInput(I input) {
        this.input = input;
    }

    public abstract O compute(I input) throws Exception;

    @Override
    public final O call() throws Exception {
        return compute(input);
    }
}
