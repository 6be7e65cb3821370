/*
 * Declares the views of layout_alert_dialog plus one bindable click listener. The static inflate
 * and bind overloads create the concrete binding through ViewDataBinding with that layout id. The
 * listener is read through getListener and changed only through the abstract setListener. The
 * implementation uses setListener to store the listener, mark it dirty and request a rebind.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final AppCompatImageView dialogIcon;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * One listener serves every clickable view in the dialog, so its onClick must tell the buttons
   * apart by the view it receives.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive in parameter order, which the subclass fills from fixed binding indices.
   */
  protected LayoutAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, MaterialButton btnNegative, MaterialButton btnPositive,
      AppCompatImageView dialogIcon, LinearLayout layoutAction, RelativeLayout layoutMain,
      TextView txtMessage, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.dialogIcon = dialogIcon;
    this.layoutAction = layoutAction;
    this.layoutMain = layoutMain;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAlertDialogBinding>inflateInternal(inflater, R.layout.layout_alert_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches the root.
    return ViewDataBinding.<LayoutAlertDialogBinding>inflateInternal(inflater, R.layout.layout_alert_dialog, null, false, component);
  }

  public static LayoutAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_alert_dialog, and the result is cast to this type.
    return (LayoutAlertDialogBinding)bind(component, view, R.layout.layout_alert_dialog);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations must assign mListener, since getListener returns that field directly.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);
}
