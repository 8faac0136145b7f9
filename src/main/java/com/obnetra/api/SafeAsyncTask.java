/*
 * execute runs call on a shared thread pool, then posts the outcome to the main looper: onSuccess
 * with the result, or onException with the Exception call threw. post wraps either outcome so that
 * onFinally runs after it, on the main thread, even when the hook throws. Each of the three hooks
 * does nothing unless a subclass overrides it.
 */
package com.obnetra.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs call() off the main thread, then on the main thread onSuccess(result) or onException(e),
 * and onFinally() last.
 */
public abstract class SafeAsyncTask<T> implements Callable<T> {
    /**
     * Shared by all tasks; a cached pool starts a new thread when none is idle, so tasks do not
     * wait behind one another.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void execute() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = call();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            onException(e);
                        }
                    });
                }
            }
        });
    }

    private void post(final Runnable outcome) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs once per execute, after whichever outcome ran.
                try {
                    outcome.run();
                } finally {
                    onFinally();
                }
            }
        });
    }

    protected void onSuccess(T result) {
    }

    protected void onException(Exception e) throws RuntimeException {
    }

    protected void onFinally() throws RuntimeException {
    }
}
