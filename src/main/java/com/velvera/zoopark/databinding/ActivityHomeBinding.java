/*
 * Holds typed references to the views of the home screen layout and declares the userConfig
 * variable that the layout binds against. A subclass supplies setUserConfig and the rebinding
 * logic. Callers get an instance through the static inflate or bind methods, which all funnel into
 * ViewDataBinding helpers with the activity_home layout id. Included layouts such as the toolbar,
 * world loader, banner and grand opening section appear as their own binding objects, not plain
 * views, so their children are reached through those nested bindings.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.zoom.ZoomLayout;
import com.velvera.offerwall.customview.OfferBubbleView;
import com.velvera.zoopark.R;
import com.velvera.zoopark.model.User;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAssuredReward;

  @NonNull
  public final TextView dailyRewardTimer;

  @NonNull
  public final LayoutGrandOpeningBinding grandOpening;

  @NonNull
  public final AppCompatImageView imgRewardVideo;

  @NonNull
  public final LinearLayout layoutAssuredReward;

  @NonNull
  public final LayoutAdsContainerBinding layoutBanner;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ZoomLayout layoutZoom;

  @NonNull
  public final OfferBubbleView offerBubble;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutToolbarBinding tool;

  @NonNull
  public final TextView txtAssuredReward;

  @NonNull
  public final LayoutWorldLoaderBinding worldLoader;

  /**
   * Backing value for the userConfig layout variable; getUserConfig returns it as is, and it is
   * null until a value is assigned.
   */
  @Bindable
  protected User mUserConfig;

  /**
   * Every view argument is stored in a final field, so the references are fixed for the binding's
   * lifetime. The local field count goes to ViewDataBinding, which sizes its observer slots from
   * it.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAssuredReward,
      TextView dailyRewardTimer,
      LayoutGrandOpeningBinding grandOpening,
      AppCompatImageView imgRewardVideo,
      LinearLayout layoutAssuredReward,
      LayoutAdsContainerBinding layoutBanner,
      LinearLayout layoutContainer,
      ZoomLayout layoutZoom,
      OfferBubbleView offerBubble,
      RecyclerView recyclerView,
      LayoutToolbarBinding tool,
      TextView txtAssuredReward,
      LayoutWorldLoaderBinding worldLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssuredReward = btnAssuredReward;
    this.dailyRewardTimer = dailyRewardTimer;
    this.grandOpening = grandOpening;
    this.imgRewardVideo = imgRewardVideo;
    this.layoutAssuredReward = layoutAssuredReward;
    this.layoutBanner = layoutBanner;
    this.layoutContainer = layoutContainer;
    this.layoutZoom = layoutZoom;
    this.offerBubble = offerBubble;
    this.recyclerView = recyclerView;
    this.tool = tool;
    this.txtAssuredReward = txtAssuredReward;
    this.worldLoader = worldLoader;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule a rebind; null is accepted.
   */
  public abstract void setUserConfig(@Nullable User userConfig);

  @Nullable
  public User getUserConfig() {
    return mUserConfig;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component, which may be null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller decides where the root view goes.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
