/*
 * Base binding for item_notification. It has no view fields, only a bindable Notification kept in
 * mNotification. setNotification is abstract, so the subclass decides how the value is stored,
 * observed and written to the views, while getNotification returns whatever was last stored.
 * inflate creates new views from R.layout.item_notification, and bind wraps a view already
 * inflated from it. Both go through ViewDataBinding to build the concrete class, with
 * DataBindingUtil's default component when none is given.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;
import com.velvera.zoopark.model.Notification;

/**
 * Base for item_notification: one notification row, bound from the notification.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @Bindable
  protected Notification mNotification;

  /**
   * The subclass supplies the local field count to match what it observes.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation must assign mNotification so that getNotification returns the new value.
   */
  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    // May be null, either before any notification is set or after null is set.
    return mNotification;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the views to root and using root only for layout
    // parameters.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_notification.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
