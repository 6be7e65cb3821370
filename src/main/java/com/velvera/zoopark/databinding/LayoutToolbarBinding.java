/*
 * Exposes the views of the toolbar layout as public final fields, grouped as app bar and toolbar,
 * buttons, profile and setting images, point and coin rows, text views and a Lottie coin effect.
 * It also holds a bindable User, whose setter a subclass must provide. Instances come from the
 * static inflate overloads, which inflate R.layout.layout_toolbar, or from bind on a view already
 * inflated from that layout.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvera.zoopark.R;
import com.velvera.zoopark.model.User;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatImageView btnDonwloadRewards;

  @NonNull
  public final RelativeLayout ivProfileContainer;

  @NonNull
  public final ImageView ivReward;

  /**
   * A ShapeableImageView, like ivUserProfile, so either can take a shaped outline rather than a
   * plain rectangle.
   */
  @NonNull
  public final ShapeableImageView ivSetting;

  @NonNull
  public final ShapeableImageView ivUserProfile;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * The only animation view exposed by this binding.
   */
  @NonNull
  public final LottieAnimationView layoutZooCoinEffect;

  @NonNull
  public final LinearLayout llAddPoint;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llRewardPoint;

  @NonNull
  public final RelativeLayout profileView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * txtCoins, txtCredit, txtScore and txtUserBalance are separate views, each exposed on its own
   * field.
   */
  @NonNull
  public final TextView txtCoins;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final TextView txtInviteFriendCount;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserBalance;

  /**
   * Returned by getUser; only the subclass's setUser writes it.
   */
  @Bindable
  protected User mUser;

  /**
   * Parameters arrive in alphabetical order of field name, from appbar to txtUserBalance, and each
   * is assigned as is, so a subclass must pass its views in that order.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView btnBack, AppCompatImageView btnDonwloadRewards,
      RelativeLayout ivProfileContainer, ImageView ivReward, ShapeableImageView ivSetting,
      ShapeableImageView ivUserProfile, LinearLayout layoutTitle,
      LottieAnimationView layoutZooCoinEffect, LinearLayout llAddPoint, LinearLayout llCoin,
      LinearLayout llPoint, LinearLayout llRewardPoint, RelativeLayout profileView, Toolbar toolbar,
      TextView txtCoins, TextView txtCredit, TextView txtInviteFriendCount, TextView txtScore,
      TextView txtTitle, TextView txtUserBalance) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.btnDonwloadRewards = btnDonwloadRewards;
    this.ivProfileContainer = ivProfileContainer;
    this.ivReward = ivReward;
    this.ivSetting = ivSetting;
    this.ivUserProfile = ivUserProfile;
    this.layoutTitle = layoutTitle;
    this.layoutZooCoinEffect = layoutZooCoinEffect;
    this.llAddPoint = llAddPoint;
    this.llCoin = llCoin;
    this.llPoint = llPoint;
    this.llRewardPoint = llRewardPoint;
    this.profileView = profileView;
    this.toolbar = toolbar;
    this.txtCoins = txtCoins;
    this.txtCredit = txtCredit;
    this.txtInviteFriendCount = txtInviteFriendCount;
    this.txtScore = txtScore;
    this.txtTitle = txtTitle;
    this.txtUserBalance = txtUserBalance;
  }

  /**
   * Implementations decide whether setting the user refreshes any view.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_toolbar and returns its binding typed as this class.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the lookup result for this layout id to this type.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
