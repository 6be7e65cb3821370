/*
 * Abstract binding for bottom_sheet_rate. It holds the cancel image, the yes and no buttons and
 * the icon as final view fields, with a single bindable click listener whose setter a subclass
 * must implement. Instances come from the static inflate and bind methods, which pass the layout
 * id to ViewDataBinding. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetRateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * Returned by getClickListener. Storing it here is left to the subclass setter.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Each view is assigned once here, and the base constructor receives the local field count.
   */
  protected BottomSheetRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, MaterialButton btnNo, MaterialButton btnYes, ImageView imageViewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imageViewIcon = imageViewIcon;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, which ties the class to
    // bottom_sheet_rate.
    return ViewDataBinding.<BottomSheetRateBinding>inflateInternal(inflater, R.layout.bottom_sheet_rate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRateBinding>inflateInternal(inflater, R.layout.bottom_sheet_rate, null, false, component);
  }

  public static BottomSheetRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from bottom_sheet_rate.
    return (BottomSheetRateBinding)bind(component, view, R.layout.bottom_sheet_rate);
  }
}
