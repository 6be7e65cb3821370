// Stand-in for Google Play services' Task: a result or a failure known when it is made, handed to
// the listeners on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Task<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (exception == null) MAIN.post(() -> listener.onSuccess(result));
        return this;
    }

    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        return addOnSuccessListener(listener);
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) MAIN.post(() -> listener.onFailure(exception));
        return this;
    }

    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return addOnFailureListener(listener);
    }

    /** The result, or the failure thrown as the given type when it is one. */
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        if (exception == null) return result;
        if (type.isInstance(exception)) throw type.cast(exception);
        throw new IllegalStateException(exception);
    }
}
