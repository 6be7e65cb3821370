/*
 * Typed access to the contact-us layout. The subclass constructor fills the final fields for the
 * views and the two included layouts. The static inflate and bind methods create or attach a
 * binding for R.layout.activity_contact_us. Overloads without a component pass DataBindingUtil's
 * default one and delegate to the deprecated overloads, which do the work through ViewDataBinding.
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
import com.velvera.zoopark.model.UserConfig;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final LayoutAdsContainerBinding layoutBanner;

  @NonNull
  public final LayoutToolbarBinding lyToolbar;

  /**
   * Backing field for the bindable variable; the subclass setter writes it and getUserConfing
   * reads it.
   */
  @Bindable
  protected UserConfig mUserConfing;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes 2,
   * one per included layout.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSend,
      EditText edtEmail,
      EditText edtMessage,
      LayoutAdsContainerBinding layoutBanner,
      LayoutToolbarBinding lyToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.edtEmail = edtEmail;
    this.edtMessage = edtMessage;
    this.layoutBanner = layoutBanner;
    this.lyToolbar = lyToolbar;
  }

  public abstract void setUserConfing(@Nullable UserConfig userConfing);

  @Nullable
  public UserConfig getUserConfing() {
    return mUserConfing;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout instead of inflating a new one, casting the
    // result to this type.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
