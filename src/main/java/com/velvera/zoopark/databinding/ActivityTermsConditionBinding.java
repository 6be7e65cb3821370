/*
 * Gives typed access to the terms and conditions screen: a content container and the nested
 * toolbar binding. inflate builds R.layout.activity_terms_condition, optionally into a parent, and
 * bind wraps an existing view from that layout. Overloads lacking a component fall back to
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so callers work
 * through the two public fields.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;

public abstract class ActivityTermsConditionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * A child binding rather than a view, so the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final LayoutToolbarBinding lyToolbar;

  /**
   * ActivityTermsConditionBindingImpl passes 1 here, the slot it uses to observe the toolbar
   * binding.
   */
  protected ActivityTermsConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent,
      LayoutToolbarBinding lyToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.lyToolbar = lyToolbar;
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true; otherwise root supplies layout
    // params alone.
    return ViewDataBinding.<ActivityTermsConditionBinding>inflateInternal(inflater, R.layout.activity_terms_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<ActivityTermsConditionBinding>inflateInternal(inflater, R.layout.activity_terms_condition, null, false, component);
  }

  public static ActivityTermsConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the layout id, so view must be the root of an
    // activity_terms_condition tree.
    return (ActivityTermsConditionBinding)bind(component, view, R.layout.activity_terms_condition);
  }
}
