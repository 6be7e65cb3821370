/*
 * Exposes the views of the dummy_settings layout as typed fields: a notifications button, a
 * withdraw button, an included ad-banner binding, a container and a list. It also declares two
 * bindable variables, a settings adapter and a user. Static inflate overloads create the tree from
 * dummy_settings and bind overloads wrap an existing view, each returning this abstract type. The
 * concrete subclass implements the setters and turns the stored values into view updates.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvera.zoopark.R;
import com.velvera.zoopark.model.User;
import com.velvera.zoopark.ui.adapter.SettingAdapter;
import com.google.android.material.button.MaterialButton;

public abstract class DummySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNotifications;

  @NonNull
  public final MaterialButton btnWithdraw;

  /**
   * Holds the nested binding of the included ad layout rather than a plain view, so that its own
   * bindings can be invalidated and executed.
   */
  @NonNull
  public final LayoutAdsContainerBinding layoutBanner;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RecyclerView rvListing;

  /**
   * Holds the adapter that the subclass installs on rvListing; null is allowed and is passed
   * through to the list as it stands.
   */
  @Bindable
  protected SettingAdapter mAdapterSetting;

  /**
   * Holds the user whose avatar and name the subclass displays; it may be null.
   */
  @Bindable
  protected User mUser;

  /**
   * The base class receives _localFieldCount, which is the number of observable slots the subclass
   * registers.
   */
  protected DummySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnNotifications, MaterialButton btnWithdraw,
      LayoutAdsContainerBinding layoutBanner, LinearLayout layoutContainer,
      RecyclerView rvListing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotifications = btnNotifications;
    this.btnWithdraw = btnWithdraw;
    this.layoutBanner = layoutBanner;
    this.layoutContainer = layoutContainer;
    this.rvListing = rvListing;
  }

  /**
   * Implemented by the subclass, which marks the list for rebinding when the adapter changes.
   */
  public abstract void setAdapterSetting(@Nullable SettingAdapter adapterSetting);

  @Nullable
  public SettingAdapter getAdapterSetting() {
    return mAdapterSetting;
  }

  /**
   * Implemented by the subclass, which also starts observing the given user for property changes.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static DummySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DummySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DummySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dummy_settings under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<DummySettingsBinding>inflateInternal(inflater, R.layout.dummy_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DummySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DummySettingsBinding>inflateInternal(inflater, R.layout.dummy_settings, null, false, component);
  }

  public static DummySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DummySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from dummy_settings, because the binding is looked
    // up by that layout id.
    return (DummySettingsBinding)bind(component, view, R.layout.dummy_settings);
  }
}
