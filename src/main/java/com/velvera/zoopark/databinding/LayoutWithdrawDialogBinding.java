/*
 * Holds typed references to the withdraw dialog's views and a bindable click listener, and offers
 * static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_withdraw_dialog, and every bind overload
 * ends in the data-binding lookup for that layout id. The object returned is whichever subclass
 * the binding mapper creates for the layout. The listener is read through getListener and written
 * only through the abstract setListener, which the subclass implements so that a write also
 * schedules a rebind.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velvera.zoopark.R;

/**
 * Base for layout_withdraw_dialog: a withdrawal message with icon, texts, the option's logo
 * (txtWithdrawOption is an image) and one button. The caller fills and hides the parts.
 */
public abstract class LayoutWithdrawDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtSubMessage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView txtWithdrawOption;

  /**
   * Protected so the subclass can read it when a click arrives; it stays null until setListener is
   * called.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected LayoutWithdrawDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, MaterialButton btnPositive, ImageView imageViewIcon,
      RelativeLayout layoutMain, TextView txtMessage, TextView txtSubMessage, TextView txtTitle,
      ImageView txtWithdrawOption) {
    // _localFieldCount is the number of observable fields this binding watches; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPositive = btnPositive;
    this.imageViewIcon = imageViewIcon;
    this.layoutMain = layoutMain;
    this.txtMessage = txtMessage;
    this.txtSubMessage = txtSubMessage;
    this.txtTitle = txtTitle;
    this.txtWithdrawOption = txtWithdrawOption;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component and delegate to the
    // deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWithdrawDialogBinding>inflateInternal(inflater, R.layout.layout_withdraw_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent nothing is attached, and the root's layout_ attributes become layout
    // params only once the caller adds it to a parent.
    return ViewDataBinding.<LayoutWithdrawDialogBinding>inflateInternal(inflater, R.layout.layout_withdraw_dialog, null, false, component);
  }

  public static LayoutWithdrawDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWithdrawDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from any other layout yields a binding of another type, and this cast then
    // throws.
    return (LayoutWithdrawDialogBinding)bind(component, view, R.layout.layout_withdraw_dialog);
  }
}
