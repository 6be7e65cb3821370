/*
 * Declares the close button, rate-us button and root layout of the rating dialog, plus the
 * listener they share, and offers static factories that inflate or bind layout_dialog_rating. The
 * short overloads add DataBindingUtil's default component and defer to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or bind with this layout's id.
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
 * Base for layout_dialog_rating: asks the player to rate the app.
 */
public abstract class LayoutDialogRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnRateUs;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * Null until the subclass's setListener stores a value; getListener returns whatever is there.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views are stored as received; _localFieldCount goes straight to ViewDataBinding.
   */
  protected LayoutDialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, MaterialButton btnRateUs, RelativeLayout layoutMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRateUs = btnRateUs;
    this.layoutMain = layoutMain;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutDialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so adding the returned root to a view hierarchy is left
    // to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogRatingBinding>inflateInternal(inflater, R.layout.layout_dialog_rating, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogRatingBinding>inflateInternal(inflater, R.layout.layout_dialog_rating, null, false, component);
  }

  public static LayoutDialogRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of layout_dialog_rating; for any other view the cast
    // cannot hold.
    return (LayoutDialogRatingBinding)bind(component, view, R.layout.layout_dialog_rating);
  }
}
