/*
 * Declares the views and listener variable of the feedback dialog layout: a close image, a send
 * button and the root layout. The inflate overloads end in inflateInternal with
 * layout_dialog_feedback, and bind attaches to an already inflated view. In both cases the mapper
 * picks the concrete class by layout id. The listener is written only through the abstract setter,
 * which the subclass implements; getListener returns whatever was last stored.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velvera.zoopark.R;

/**
 * Base for layout_dialog_feedback: asks the player to send feedback.
 */
public abstract class LayoutDialogFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * Null until setListener runs; the subclass decides how it reaches the views.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The views arrive already resolved from the inflated tree and stay fixed for the binding's
   * lifetime.
   */
  protected LayoutDialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, MaterialButton btnSend, RelativeLayout layoutMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.layoutMain = layoutMain;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutDialogFeedbackBinding>inflateInternal(inflater, R.layout.layout_dialog_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply.
    return ViewDataBinding.<LayoutDialogFeedbackBinding>inflateInternal(inflater, R.layout.layout_dialog_feedback, null, false, component);
  }

  public static LayoutDialogFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_dialog_feedback.
    return (LayoutDialogFeedbackBinding)bind(component, view, R.layout.layout_dialog_feedback);
  }
}
