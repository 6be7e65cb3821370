/*
 * Declares the binding for item_withdraw_option. It exposes layoutContent and the WithdrawOption
 * shown in the row, and offers static inflate and bind factories that resolve
 * R.layout.item_withdraw_option through the data binding library. The subclass implements
 * setWithdraw and fills the image, name and selected state.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;
import com.velvera.zoopark.model.WithdrawOption;

/**
 * Base for item_withdraw_option: one way to withdraw. The content view takes clicks and shows
 * whether the option is selected.
 */
public abstract class ItemWithdrawOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Written by the subclass's setWithdraw; getWithdraw returns it unchanged, and it is null until
   * an option is set.
   */
  @Bindable
  protected WithdrawOption mWithdraw;

  protected ItemWithdrawOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
  }

  public abstract void setWithdraw(@Nullable WithdrawOption withdraw);

  @Nullable
  public WithdrawOption getWithdraw() {
    return mWithdraw;
  }

  @NonNull
  public static ItemWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here, with root and attachToRoot passed through unchanged.
    return ViewDataBinding.<ItemWithdrawOptionBinding>inflateInternal(inflater, R.layout.item_withdraw_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawOptionBinding>inflateInternal(inflater, R.layout.item_withdraw_option, null, false, component);
  }

  public static ItemWithdrawOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_withdraw_option.
    return (ItemWithdrawOptionBinding)bind(component, view, R.layout.item_withdraw_option);
  }
}
