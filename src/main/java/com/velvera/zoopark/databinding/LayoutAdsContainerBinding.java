/*
 * Exposes the single RelativeLayout of layout_ads_container and the static factories that create a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and every bind overload ends in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;

public abstract class LayoutAdsContainerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutAdContainer;

  /**
   * Subclasses pass the view they found for the container; the reference is final and is set once
   * here.
   */
  protected LayoutAdsContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdContainer = layoutAdContainer;
  }

  @NonNull
  public static LayoutAdsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAdsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAdsContainerBinding>inflateInternal(inflater, R.layout.layout_ads_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAdsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places getRoot() in a view tree
    // itself.
    return ViewDataBinding.<LayoutAdsContainerBinding>inflateInternal(inflater, R.layout.layout_ads_container, null, false, component);
  }

  public static LayoutAdsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdsContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout, and the result is cast to this
    // abstract type.
    return (LayoutAdsContainerBinding)bind(component, view, R.layout.layout_ads_container);
  }
}
