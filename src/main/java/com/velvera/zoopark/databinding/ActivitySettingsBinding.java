/*
 * Typed handle on the settings screen: four icon buttons, a withdraw button, the settings list and
 * two included layouts, the toolbar and the ad banner, exposed as nested bindings. Two bindable
 * variables feed it: the user for the header and the SettingAdapter for the list, each with an
 * abstract setter that the concrete class implements. Instances come from the static inflate and
 * bind methods, which pass activity_settings to ViewDataBinding's helpers and fall back to
 * DataBindingUtil's default component.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velvera.zoopark.R;
import com.velvera.zoopark.model.User;
import com.velvera.zoopark.ui.adapter.SettingAdapter;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNotifications;

  @NonNull
  public final ImageView btnOffers;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ImageView btnSound;

  @NonNull
  public final MaterialButton btnWithdraw;

  /**
   * Nested binding for the included banner; its views are reached through this object.
   */
  @NonNull
  public final LayoutAdsContainerBinding layoutBanner;

  @NonNull
  public final LayoutToolbarBinding lyToolbar;

  /**
   * List whose adapter is set from the adapterSetting variable during a rebind.
   */
  @NonNull
  public final RecyclerView rvListing;

  @Bindable
  protected User mUser;

  /**
   * Adapter kept until the next rebind applies it; getAdapterSetting returns this stored value,
   * which can differ from the one on the list until then.
   */
  @Bindable
  protected SettingAdapter mAdapterSetting;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnNotifications,
      ImageView btnOffers,
      ImageView btnSettings,
      ImageView btnSound,
      MaterialButton btnWithdraw,
      LayoutAdsContainerBinding layoutBanner,
      LayoutToolbarBinding lyToolbar,
      RecyclerView rvListing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotifications = btnNotifications;
    this.btnOffers = btnOffers;
    this.btnSettings = btnSettings;
    this.btnSound = btnSound;
    this.btnWithdraw = btnWithdraw;
    this.layoutBanner = layoutBanner;
    this.lyToolbar = lyToolbar;
    this.rvListing = rvListing;
  }

  /**
   * Implemented by the concrete binding, which registers the user for change notifications and
   * schedules a rebind.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Unlike setUser, the concrete setter does not observe the adapter; only a new call here updates
   * the list.
   */
  public abstract void setAdapterSetting(@Nullable SettingAdapter adapterSetting);

  @Nullable
  public SettingAdapter getAdapterSetting() {
    return mAdapterSetting;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
