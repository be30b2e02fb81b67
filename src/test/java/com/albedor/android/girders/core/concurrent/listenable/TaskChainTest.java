package com.albedor.android.girders.core.concurrent.listenable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.albedor.android.girders.core.concurrent.Executor2;
import com.albedor.android.girders.core.concurrent.ExecutorFactory;
import com.google.common.util.concurrent.FutureCallback;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class TaskChainTest {

    private final ExecutorFactory direct = new ExecutorFactory() {
        @Override
        public Executor2 create() {
            return new Executor2() {
                @Override
                public void execute(Runnable r) {
                    r.run();
                }
            };
        }
    };

    @Test
    public void stepsRunInTurnAndTheCallbackGetsTheLastResult() throws Exception {
        FixedPoolExecutor executor = new FixedPoolExecutor(direct);
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<String> result = new AtomicReference<>();

        executor.submit(() -> 20)
                .then(new Computation<Integer, Integer>() {
                    @Override
                    public Integer compute(Integer input) {
                        return input + 1;
                    }
                })
                .then(new Computation<Integer, String>() {
                    @Override
                    public String compute(Integer input) {
                        return "n=" + input;
                    }
                })
                .addCallback(new FutureCallback<String>() {
                    @Override
                    public void onSuccess(String value) {
                        result.set(value);
                        done.countDown();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        result.set("failed: " + t);
                        done.countDown();
                    }
                });

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("n=21", result.get());
    }

    @Test
    public void aFailingStepSkipsTheRestAndReachesOnFailure() throws Exception {
        FixedPoolExecutor executor = new FixedPoolExecutor(direct);
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<Throwable> failure = new AtomicReference<>();

        executor.submit(() -> 1)
                .then(new Computation<Integer, Integer>() {
                    @Override
                    public Integer compute(Integer input) {
                        throw new IllegalStateException("step failed");
                    }
                })
                .addCallback(new FutureCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer value) {
                        done.countDown();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        failure.set(t);
                        done.countDown();
                    }
                });

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(failure.get() instanceof IllegalStateException);
    }
}
