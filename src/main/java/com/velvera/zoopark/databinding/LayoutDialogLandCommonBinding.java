/*
 * Holds typed references to the views of layout_dialog_land_common plus a bindable click listener,
 * and offers static inflate and bind factories. The factories pass the layout id to
 * ViewDataBinding, which builds the concrete binding. Subclasses fill the view fields through the
 * constructor and implement setListener.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutDialogLandCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout linearMainView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The view fields are final, so they are set once here from the views the subclass located.
   */
  protected LayoutDialogLandCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, MaterialButton btnSubmit, ImageView imgHeader, RelativeLayout layoutMain,
      LinearLayout linearMainView, TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.imgHeader = imgHeader;
    this.layoutMain = layoutMain;
    this.linearMainView = linearMainView;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract so the implementation can mark its dirty bit and request a rebind along with storing
   * the listener.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutDialogLandCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogLandCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogLandCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogLandCommonBinding>inflateInternal(inflater, R.layout.layout_dialog_land_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogLandCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached and LayoutInflater
    // ignores the layout params its XML declares.
    return ViewDataBinding.<LayoutDialogLandCommonBinding>inflateInternal(inflater, R.layout.layout_dialog_land_common, null, false, component);
  }

  public static LayoutDialogLandCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogLandCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_dialog_land_common instead of inflating a new one,
    // and casts the result to this type.
    return (LayoutDialogLandCommonBinding)bind(component, view, R.layout.layout_dialog_land_common);
  }
}
