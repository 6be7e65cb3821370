/*
 * Declares the view handles and bindable variables for the coin-reward dialog layout, plus the
 * static ways to create a binding for it. Every inflate overload ends in inflateInternal with
 * layout_dialog_coin_reward. bind attaches to a view already inflated from that layout. Both
 * return the concrete subclass that the mapper picks by layout id. Variables are written only
 * through the abstract setters, which the subclass implements so a rebind is scheduled; the
 * getters here just read the stored fields.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velvera.zoopark.R;

/**
 * Base for layout_dialog_coin_reward: tells the player the credits just won. The caller writes
 * the message from the reward.
 */
public abstract class LayoutDialogCoinRewardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView txtMessage;

  /**
   * Null until setListener runs; the subclass reads it at click time, not at bind time.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Stays null until setReward runs; nothing in the base class reads it.
   */
  @Bindable
  protected Double mReward;

  /**
   * The subclass resolves the three views from the inflated tree and passes them in, so they stay
   * fixed for the binding's lifetime. _localFieldCount is the number of observed fields, which the
   * subclass passes as 0.
   */
  protected LayoutDialogCoinRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPositive, RelativeLayout layoutMain, TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.layoutMain = layoutMain;
    this.txtMessage = txtMessage;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setReward(@Nullable Double reward);

  @Nullable
  public Double getReward() {
    return mReward;
  }

  @NonNull
  public static LayoutDialogCoinRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the app-wide one and is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogCoinRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCoinRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutDialogCoinRewardBinding>inflateInternal(inflater, R.layout.layout_dialog_coin_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCoinRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<LayoutDialogCoinRewardBinding>inflateInternal(inflater, R.layout.layout_dialog_coin_reward, null, false, component);
  }

  public static LayoutDialogCoinRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogCoinRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper chooses the implementation by layout id, so this cast holds only for a view
    // inflated from layout_dialog_coin_reward.
    return (LayoutDialogCoinRewardBinding)bind(component, view, R.layout.layout_dialog_coin_reward);
  }
}
