/*
 * Base binding for item_friend. It declares no view fields and holds only a bindable ReferralUser
 * in mUser. Storing the user and pushing it into the views are left to the subclass through the
 * abstract setUser. inflate builds views from R.layout.item_friend, and bind wraps an existing
 * view from that layout. Both route through ViewDataBinding so the concrete class is created. The
 * default-component overloads delegate to the deprecated ones with DataBindingUtil's default.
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
import com.velvera.zoopark.model.ReferralUser;

/**
 * Base for item_friend: one referred friend. It declares no view fields; the subclass binds the
 * rank, name, credits, cash-out and photo from the user.
 */
public abstract class ItemFriendBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setUser. getUser returns it unchanged.
   */
  @Bindable
  protected ReferralUser mUser;

  /**
   * The local field count comes from the subclass, which knows how many objects it observes.
   */
  protected ItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation must store the user in mUser so that getUser reflects it.
   */
  public abstract void setUser(@Nullable ReferralUser user);

  @Nullable
  public ReferralUser getUser() {
    // Null until a user is set, or when null is set.
    return mUser;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the views to root and using root only for layout
    // parameters.
    return ViewDataBinding.<ItemFriendBinding>inflateInternal(inflater, R.layout.item_friend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. The caller attaches the result.
    return ViewDataBinding.<ItemFriendBinding>inflateInternal(inflater, R.layout.item_friend, null, false, component);
  }

  public static ItemFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_friend, or the cast fails.
    return (ItemFriendBinding)bind(component, view, R.layout.item_friend);
  }
}
