// Stand-in for Google Play services' task failure listener (sign-in runs without Play services here).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
