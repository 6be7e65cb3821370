/*
 * Inflate creates the row view and always finishes in bind, which wraps the root after a runtime
 * null check. There is no rebind cycle, unlike the data bindings.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvera.zoopark.R;

/**
 * View binding for loading_item_leaderboard, the row shown while the next leaderboard page loads.
 * The layout has no views with ids, so the binding holds only its root.
 */
public final class LoadingItemLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingItemLeaderboardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params. The
    // view is then added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_item_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemLeaderboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a LinearLayout; any other root type throws ClassCastException here.
    return new LoadingItemLeaderboardBinding((LinearLayout) rootView);
  }
}
