/*
 * Declares the binding for layout_dialog_clean_feed. It has ten view references set once in the
 * constructor, plus a LandPlot and a click listener as bound variables. The subclass implements
 * both setters, and the getters return the protected fields it writes. Every inflate and bind
 * overload resolves through the library with this layout's id, using the default component unless
 * one is passed.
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
import com.velvera.zoopark.model.LandPlot;

/**
 * Base for layout_dialog_clean_feed: asks whether to clean or feed a plot; either section can
 * be hidden by the caller.
 */
public abstract class LayoutDialogCleanFeedBinding extends ViewDataBinding {
  /**
   * One of three views whose clicks the subclass sends to mListener, together with btnClose and
   * btnFeedSubmit. The listener tells them apart by the view it receives.
   */
  @NonNull
  public final MaterialButton btnCleanSubmit;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnFeedSubmit;

  /**
   * The subclass loads the plot's clean image here on rebind, with its own placeholder.
   */
  @NonNull
  public final ImageView imgClean;

  /**
   * The subclass loads the plot's feed image here, with a different placeholder from imgClean.
   */
  @NonNull
  public final ImageView imgFeed;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * The four text views are found by id only and never bound, so the layout alone sets their text.
   */
  @NonNull
  public final TextView txtCleanDescription;

  @NonNull
  public final TextView txtCleanTitle;

  @NonNull
  public final TextView txtFeedDescription;

  @NonNull
  public final TextView txtFeedTitle;

  /**
   * Written by setLandPlot and may be null. The subclass then passes null image URLs for both
   * pictures.
   */
  @Bindable
  protected LandPlot mLandPlot;

  /**
   * Shared by all three clickable views. If it is null, every click is ignored.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected LayoutDialogCleanFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCleanSubmit, ImageView btnClose, MaterialButton btnFeedSubmit,
      ImageView imgClean, ImageView imgFeed, RelativeLayout layoutMain,
      TextView txtCleanDescription, TextView txtCleanTitle, TextView txtFeedDescription,
      TextView txtFeedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCleanSubmit = btnCleanSubmit;
    this.btnClose = btnClose;
    this.btnFeedSubmit = btnFeedSubmit;
    this.imgClean = imgClean;
    this.imgFeed = imgFeed;
    this.layoutMain = layoutMain;
    this.txtCleanDescription = txtCleanDescription;
    this.txtCleanTitle = txtCleanTitle;
    this.txtFeedDescription = txtFeedDescription;
    this.txtFeedTitle = txtFeedTitle;
  }

  /**
   * The subclass marks the plot dirty, so both pictures reload on the next rebind.
   */
  public abstract void setLandPlot(@Nullable LandPlot landPlot);

  @Nullable
  public LandPlot getLandPlot() {
    return mLandPlot;
  }

  /**
   * Takes effect at the next click without a rebind, because the callbacks read mListener when
   * clicked.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutDialogCleanFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogCleanFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCleanFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutDialogCleanFeedBinding>inflateInternal(inflater, R.layout.layout_dialog_clean_feed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCleanFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is neither attached nor given layout parameters.
    return ViewDataBinding.<LayoutDialogCleanFeedBinding>inflateInternal(inflater, R.layout.layout_dialog_clean_feed, null, false, component);
  }

  public static LayoutDialogCleanFeedBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogCleanFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root. The layout id picks the binding class.
    return (LayoutDialogCleanFeedBinding)bind(component, view, R.layout.layout_dialog_clean_feed);
  }
}
