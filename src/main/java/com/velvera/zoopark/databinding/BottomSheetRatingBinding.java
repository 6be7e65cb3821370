/*
 * Holds the typed handles for the bottom_sheet_rating layout: a cancel image, a rating button and
 * a bindable click listener. The static inflate overloads supply DataBindingUtil's default
 * component and call inflateInternal with the layout id, while bind wraps an existing view. The
 * subclass implements setClickListener and applies the listener to the views.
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

import com.google.android.material.button.MaterialButton;
import com.velvera.zoopark.R;

public abstract class BottomSheetRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final MaterialButton btnRating;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Both views are stored once; the count of observed fields goes to the base class.
   */
  protected BottomSheetRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel,
      MaterialButton btnRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRating = btnRating;
  }

  /**
   * Abstract so the concrete binding controls the dirty marking and the rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static BottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflation.
    return ViewDataBinding.<BottomSheetRatingBinding>inflateInternal(inflater, R.layout.bottom_sheet_rating, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached, with no parent.
    return ViewDataBinding.<BottomSheetRatingBinding>inflateInternal(inflater, R.layout.bottom_sheet_rating, null, false, component);
  }

  public static BottomSheetRatingBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this binding type.
    return (BottomSheetRatingBinding)bind(component, view, R.layout.bottom_sheet_rating);
  }
}
