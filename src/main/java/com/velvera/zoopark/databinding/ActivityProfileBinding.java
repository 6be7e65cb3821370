/*
 * Typed handle on the profile form: three text fields, a continue button and the bindable user
 * variable whose name and username the form displays. A subclass implements setUser and the actual
 * rebinding. Instances come from the static inflate and bind methods, which pass activity_profile
 * to ViewDataBinding's helpers and use DataBindingUtil's default component when none is given.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velvera.zoopark.R;
import com.velvera.zoopark.model.User;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final EditText edtCountry;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtUserName;

  /**
   * Holds whatever setUser last received; getUser returns it directly, and it is null until set.
   */
  @Bindable
  protected User mUser;

  /**
   * The view references are assigned once and never change; the local field count is forwarded for
   * ViewDataBinding's observer slots.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue,
      EditText edtCountry,
      EditText edtName,
      EditText edtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.edtCountry = edtCountry;
    this.edtName = edtName;
    this.edtUserName = edtUserName;
  }

  /**
   * The concrete binding registers the given user for change notifications and schedules a rebind;
   * null is accepted.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a layout inflated from activity_profile.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
