/*
 * Declares the binding for the item_setting layout. It holds the btnItem view and the current
 * Setting, and offers static inflate and bind factories. All factories end in the data binding
 * library's inflateInternal or bind lookup with R.layout.item_setting. The concrete subclass
 * supplies setSetting and the view updates.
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
import com.velvera.zoopark.model.Setting;

/**
 * Base for item_setting: one settings entry. The caller sets the item view's background and
 * click listener; the subclass shows the entry name.
 */
public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnItem;

  /**
   * Written only by the subclass setter. getSetting returns it as is, which is null until a
   * setting is assigned.
   */
  @Bindable
  protected Setting mSetting;

  protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItem = btnItem;
  }

  public abstract void setSetting(@Nullable Setting setting);

  @Nullable
  public Setting getSetting() {
    return mSetting;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was installed
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params of the root element are not applied and the view
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through; when attachToRoot is true the new view is
    // added to root.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
  }

  public static ItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from item_setting. The cast holds only if
    // the view really came from that layout.
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }
}
