// Stand-in for Google Play services' task success listener (sign-in runs without Play services here).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
