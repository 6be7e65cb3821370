/*
 * Declares the views and bindable variables of the first-time coin-reward dialog layout and the
 * static ways to inflate or bind it. Every inflate overload ends in inflateInternal with
 * layout_dialog_coin_reward_first_time, and the mapper chooses the concrete class by that id. The
 * reward is a Long here. The setters are abstract so the subclass can mark the reward dirty and
 * schedule the text update; the getters only return the stored values.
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
 * Base for layout_dialog_coin_reward_first_time: the first reward, in credits and in money.
 * Tapping the background or the button goes to the listener.
 */
public abstract class LayoutDialogCoinRewardFirstTimeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * Found by id only. The reward text goes into a separate view that has no field here and is held
   * by the subclass.
   */
  @NonNull
  public final TextView txtBalanceAmount;

  /**
   * Null until setListener runs; the subclass reads it at the moment of each click.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Null until setReward runs; the subclass renders whatever value is here on the next pass, null
   * included.
   */
  @Bindable
  protected Long mReward;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected LayoutDialogCoinRewardFirstTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPositive, RelativeLayout layoutMain, TextView txtBalanceAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.layoutMain = layoutMain;
    this.txtBalanceAmount = txtBalanceAmount;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setReward(@Nullable Long reward);

  @Nullable
  public Long getReward() {
    return mReward;
  }

  @NonNull
  public static LayoutDialogCoinRewardFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogCoinRewardFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCoinRewardFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutDialogCoinRewardFirstTimeBinding>inflateInternal(inflater, R.layout.layout_dialog_coin_reward_first_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCoinRewardFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply to the root view.
    return ViewDataBinding.<LayoutDialogCoinRewardFirstTimeBinding>inflateInternal(inflater, R.layout.layout_dialog_coin_reward_first_time, null, false, component);
  }

  public static LayoutDialogCoinRewardFirstTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogCoinRewardFirstTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_dialog_coin_reward_first_time.
    return (LayoutDialogCoinRewardFirstTimeBinding)bind(component, view, R.layout.layout_dialog_coin_reward_first_time);
  }
}
