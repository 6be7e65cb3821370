/*
 * Declares the typed view handles and bindable variables for the activity_withdraw layout, and
 * leaves each variable setter abstract for a concrete subclass. Callers get an instance through
 * inflate or bind, and each of these ends in a ViewDataBinding helper given
 * R.layout.activity_withdraw. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The getters only return the protected m-fields, so what
 * they report depends on the subclass setters having stored the value.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;
import com.velvera.zoopark.model.User;
import com.velvera.zoopark.model.UserConfig;
import com.velvera.zoopark.model.WithdrawOption;
import com.velvera.zoopark.ui.adapter.WithDrawOptionAdapter;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * Typed as LayoutToolbarBinding rather than a View. The subclass registers it as a contained
   * binding, so invalidation and lifecycle changes reach it as well.
   */
  @NonNull
  public final LayoutToolbarBinding lyToolbar;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected User mUser;

  @Bindable
  protected WithDrawOptionAdapter mAdapterWithDrawOption;

  @Bindable
  protected UserConfig mUserConfig;

  @Bindable
  protected WithdrawOption mWithdrawOption;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve.
   * ActivityWithdrawBindingImpl passes 2, one for user and one for lyToolbar.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout layoutContainer, LayoutToolbarBinding lyToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutContainer = layoutContainer;
    this.lyToolbar = lyToolbar;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setAdapterWithDrawOption(
      @Nullable WithDrawOptionAdapter adapterWithDrawOption);

  @Nullable
  public WithDrawOptionAdapter getAdapterWithDrawOption() {
    return mAdapterWithDrawOption;
  }

  public abstract void setUserConfig(@Nullable UserConfig userConfig);

  @Nullable
  public UserConfig getUserConfig() {
    return mUserConfig;
  }

  public abstract void setWithdrawOption(@Nullable WithdrawOption withdrawOption);

  @Nullable
  public WithdrawOption getWithdrawOption() {
    return mWithdrawOption;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so any component installed through DataBindingUtil applies
    // without the caller passing it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, so the layout id is fixed in just
    // these two calls.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that has no parent-supplied
    // layout params.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_withdraw, because the base bind
    // chooses the binding class by that layout id.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
