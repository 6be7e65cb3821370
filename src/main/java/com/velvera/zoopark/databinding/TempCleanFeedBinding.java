/*
 * Provides static inflate and bind entry points for R.layout.temp_clean_feed. Overloads without a
 * component pass DataBindingUtil's default one, and all of them end in
 * ViewDataBinding.inflateInternal or the data-binding lookup for that layout id. Callers can use
 * the result only through its root view.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;

/**
 * Base for temp_clean_feed. The mapper names this layout but nothing inflates it, so it has no
 * views or variables.
 */
public abstract class TempCleanFeedBinding extends ViewDataBinding {
  protected TempCleanFeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TempCleanFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload below is the one that
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TempCleanFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempCleanFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; the returned binding is the same
    // either way.
    return ViewDataBinding.<TempCleanFeedBinding>inflateInternal(inflater, R.layout.temp_clean_feed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TempCleanFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TempCleanFeedBinding>inflateInternal(inflater, R.layout.temp_clean_feed, null, false, component);
  }

  public static TempCleanFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempCleanFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws when the view was inflated from another layout.
    return (TempCleanFeedBinding)bind(component, view, R.layout.temp_clean_feed);
  }
}
