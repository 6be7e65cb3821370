/*
 * Declares the binding for layout_ad_revenue_toast, which has a single bound variable, an
 * EarnCoins reward, and holds no view references. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with this layout's id. Because the class is abstract, whatever
 * those calls return is a subclass that implements setReward.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;
import com.velvera.zoopark.model.EarnCoins;

/**
 * Base for layout_ad_revenue_toast: a toast with the credits earned from an ad. It declares no
 * view fields.
 */
public abstract class LayoutAdRevenueToastBinding extends ViewDataBinding {
  /**
   * Holds the reward that the subclass's setReward stores. getReward returns it unchanged,
   * including null.
   */
  @Bindable
  protected EarnCoins mReward;

  protected LayoutAdRevenueToastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to the concrete binding. getReward reads only what that implementation writes into
   * mReward.
   */
  public abstract void setReward(@Nullable EarnCoins reward);

  @Nullable
  public EarnCoins getReward() {
    return mReward;
  }

  @NonNull
  public static LayoutAdRevenueToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so the caller never has to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAdRevenueToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdRevenueToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutAdRevenueToastBinding>inflateInternal(inflater, R.layout.layout_ad_revenue_toast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAdRevenueToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<LayoutAdRevenueToastBinding>inflateInternal(inflater, R.layout.layout_ad_revenue_toast, null, false, component);
  }

  public static LayoutAdRevenueToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdRevenueToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the layout id tells the library which
    // binding to build for it.
    return (LayoutAdRevenueToastBinding)bind(component, view, R.layout.layout_ad_revenue_toast);
  }
}
