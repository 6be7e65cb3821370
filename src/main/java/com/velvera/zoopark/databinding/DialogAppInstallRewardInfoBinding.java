/*
 * Holds the binding type for the dialog_app_install_reward_info layout, which exposes no view
 * fields and no variables. Only the root is tracked. The static inflate overloads fill in
 * DataBindingUtil's default component and call inflateInternal with the layout id, and bind wraps
 * a view that is already inflated.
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

public abstract class DialogAppInstallRewardInfoBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because the layout exposes nothing beyond its root.
   */
  protected DialogAppInstallRewardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAppInstallRewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppInstallRewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to inflation.
    return ViewDataBinding.<DialogAppInstallRewardInfoBinding>inflateInternal(inflater, R.layout.dialog_app_install_reward_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppInstallRewardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppInstallRewardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<DialogAppInstallRewardInfoBinding>inflateInternal(inflater, R.layout.dialog_app_install_reward_info, null, false, component);
  }

  public static DialogAppInstallRewardInfoBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppInstallRewardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this binding type.
    return (DialogAppInstallRewardInfoBinding)bind(component, view, R.layout.dialog_app_install_reward_info);
  }
}
