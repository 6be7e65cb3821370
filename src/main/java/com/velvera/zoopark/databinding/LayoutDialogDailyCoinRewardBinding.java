/*
 * Declares the views and bindable variables for the daily coin-reward dialog layout. The views are
 * a button, a timer text, the root layout and three info texts; the variables are a listener, a
 * User and a UserConfig. The static inflate overloads end in inflateInternal with
 * layout_dialog_daily_coin_reward, and bind attaches to an existing view of that layout; both
 * return the subclass the mapper picks by layout id. The setters are abstract so the subclass can
 * mark each variable dirty and schedule a rebind; the getters just return the stored references.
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
import com.velvera.zoopark.model.User;
import com.velvera.zoopark.model.UserConfig;

/**
 * Base for layout_dialog_daily_coin_reward: the daily assured reward rules, videos watched and
 * the time until the reset. The caller writes the texts.
 */
public abstract class LayoutDialogDailyCoinRewardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPositive;

  /**
   * No binding expression writes to this view or to the three info texts; they are reached only
   * through these handles.
   */
  @NonNull
  public final TextView dailyRewardTimer;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView txtAdditionalRewardInfo;

  @NonNull
  public final TextView txtDailyRewardInfo;

  @NonNull
  public final TextView txtLimit;

  /**
   * Null until setListener runs; the subclass reads it at click time.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Stored and exposed for layout use; null until setUser runs, and no view here reads it.
   */
  @Bindable
  protected User mUser;

  /**
   * Null until setUserConfig runs; like mUser, it is only held.
   */
  @Bindable
  protected UserConfig mUserConfig;

  /**
   * The parameters follow field order, not bindings-array order; the subclass takes each view from
   * its own array slot.
   */
  protected LayoutDialogDailyCoinRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPositive, TextView dailyRewardTimer, RelativeLayout layoutMain,
      TextView txtAdditionalRewardInfo, TextView txtDailyRewardInfo, TextView txtLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.dailyRewardTimer = dailyRewardTimer;
    this.layoutMain = layoutMain;
    this.txtAdditionalRewardInfo = txtAdditionalRewardInfo;
    this.txtDailyRewardInfo = txtDailyRewardInfo;
    this.txtLimit = txtLimit;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setUserConfig(@Nullable UserConfig userConfig);

  @Nullable
  public UserConfig getUserConfig() {
    return mUserConfig;
  }

  @NonNull
  public static LayoutDialogDailyCoinRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogDailyCoinRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogDailyCoinRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<LayoutDialogDailyCoinRewardBinding>inflateInternal(inflater, R.layout.layout_dialog_daily_coin_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogDailyCoinRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<LayoutDialogDailyCoinRewardBinding>inflateInternal(inflater, R.layout.layout_dialog_daily_coin_reward, null, false, component);
  }

  public static LayoutDialogDailyCoinRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogDailyCoinRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_dialog_daily_coin_reward.
    return (LayoutDialogDailyCoinRewardBinding)bind(component, view, R.layout.layout_dialog_daily_coin_reward);
  }
}
