/*
 * Exposes the views of the grand opening layout as public final fields: a container, the app logo
 * image and three Lottie animation views. It also holds a bindable User, whose setter a subclass
 * supplies. Instances come from the static inflate overloads, which inflate
 * R.layout.layout_grand_opening, or from bind on a view already inflated from that layout.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvera.zoopark.R;
import com.velvera.zoopark.model.User;

public abstract class LayoutGrandOpeningBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout grandOpening;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  /**
   * layoutCloud and layoutCloud2 are separate animation views filled from different slots, so
   * their order in the constructor call must be kept.
   */
  @NonNull
  public final LottieAnimationView layoutCloud;

  @NonNull
  public final LottieAnimationView layoutCloud2;

  @NonNull
  public final LottieAnimationView layoutFireworks;

  /**
   * Returned by getUser; the subclass setter stores it.
   */
  @Bindable
  protected User mUser;

  protected LayoutGrandOpeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout grandOpening, AppCompatImageView ivAppLogo, LottieAnimationView layoutCloud,
      LottieAnimationView layoutCloud2, LottieAnimationView layoutFireworks) {
    // _localFieldCount sets how many observable fields ViewDataBinding can track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.grandOpening = grandOpening;
    this.ivAppLogo = ivAppLogo;
    this.layoutCloud = layoutCloud;
    this.layoutCloud2 = layoutCloud2;
    this.layoutFireworks = layoutFireworks;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static LayoutGrandOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGrandOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGrandOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_grand_opening and returns its binding typed as this class.
    return ViewDataBinding.<LayoutGrandOpeningBinding>inflateInternal(inflater, R.layout.layout_grand_opening, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGrandOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGrandOpeningBinding>inflateInternal(inflater, R.layout.layout_grand_opening, null, false, component);
  }

  public static LayoutGrandOpeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGrandOpeningBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of the lookup for this layout id to this type.
    return (LayoutGrandOpeningBinding)bind(component, view, R.layout.layout_grand_opening);
  }
}
