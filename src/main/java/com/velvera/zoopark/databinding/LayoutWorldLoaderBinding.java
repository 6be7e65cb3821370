/*
 * Gives callers static inflate and bind entry points for the world loader layout. Overloads
 * without a component pass DataBindingUtil's default one, and all of them end in inflateInternal
 * or the data-binding lookup for R.layout.layout_world_loader. Since the class adds no fields, a
 * caller can use the result only through its root view.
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
 * Base for layout_world_loader, included by activity_home while the world loads. It declares
 * no views or variables.
 */
public abstract class LayoutWorldLoaderBinding extends ViewDataBinding {
  protected LayoutWorldLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWorldLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWorldLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorldLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWorldLoaderBinding>inflateInternal(inflater, R.layout.layout_world_loader, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWorldLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root to a view
    // group itself.
    return ViewDataBinding.<LayoutWorldLoaderBinding>inflateInternal(inflater, R.layout.layout_world_loader, null, false, component);
  }

  public static LayoutWorldLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorldLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws for a view from any other layout, because the lookup then builds that
    // layout's binding.
    return (LayoutWorldLoaderBinding)bind(component, view, R.layout.layout_world_loader);
  }
}
