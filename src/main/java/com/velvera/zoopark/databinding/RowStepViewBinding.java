/*
 * Declares typed view references for the row_step_view layout, which are a checkbox image, a text
 * view, a line view and the root ConstraintLayout, plus static factories. Each inflate and bind
 * overload forwards to ViewDataBinding with R.layout.row_step_view. Unless a component is given,
 * DataBindingUtil's default component is used, and the concrete subclass that comes back fills the
 * fields.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;

public abstract class RowStepViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkboxImage;

  /**
   * This is also the layout's root, and RowStepViewBindingImpl fills it from slot 0 of its mapped
   * views.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final AppCompatTextView tvSteps;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewLine;

  protected RowStepViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkboxImage, ConstraintLayout rootConstraintLayout, AppCompatTextView tvSteps,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxImage = checkboxImage;
    this.rootConstraintLayout = rootConstraintLayout;
    this.tvSteps = tvSteps;
    this.viewLine = viewLine;
  }

  @NonNull
  public static RowStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles attachToRoot itself and returns the binding rather than the inflated
    // view.
    return ViewDataBinding.<RowStepViewBinding>inflateInternal(inflater, R.layout.row_step_view, root, attachToRoot, component);
  }

  @NonNull
  public static RowStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowStepViewBinding>inflateInternal(inflater, R.layout.row_step_view, null, false, component);
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to RowStepViewBinding, using the
   * default component.
   */
  public static RowStepViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowStepViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowStepViewBinding)bind(component, view, R.layout.row_step_view);
  }
}
