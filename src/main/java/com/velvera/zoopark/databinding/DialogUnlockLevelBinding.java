/*
 * Exposes the views of the dialog_unlock_level layout as typed fields, plus two bindable variables
 * on top of ViewDataBinding: an animal record and a click listener. Static inflate overloads build
 * the view tree from that layout and return its binding, and bind overloads wrap a view that
 * already exists. The setters are abstract, so a concrete subclass decides how a new value reaches
 * the views. Callers set values through setAnimal and setListener and read them back through the
 * getters.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;
import com.velvera.zoopark.model.AnimalData;

/**
 * Every view field is final and is assigned once in the constructor from the views the subclass
 * has already located.
 */
public abstract class DialogUnlockLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtNoEnoughCoin;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds whatever was last given to setAnimal, which may be null; only the subclass writes it.
   */
  @Bindable
  protected AnimalData mAnimal;

  /**
   * Holds the listener last given to setListener, which may be null; the subclass reads it when a
   * click arrives.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; it is passed
   * unchanged to the base class.
   */
  protected DialogUnlockLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView imageBackground, ImageView imageViewIcon,
      ConstraintLayout layoutMain, LinearLayout llMain, TextView txtNoEnoughCoin,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imageBackground = imageBackground;
    this.imageViewIcon = imageViewIcon;
    this.layoutMain = layoutMain;
    this.llMain = llMain;
    this.txtNoEnoughCoin = txtNoEnoughCoin;
    this.txtTitle = txtTitle;
  }

  /**
   * Implemented by the subclass, which decides whether a new animal marks anything for rebinding.
   */
  public abstract void setAnimal(@Nullable AnimalData animal);

  @Nullable
  public AnimalData getAnimal() {
    return mAnimal;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogUnlockLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnlockLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_unlock_level under root and returns the binding for the
    // inflated tree.
    return ViewDataBinding.<DialogUnlockLevelBinding>inflateInternal(inflater, R.layout.dialog_unlock_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUnlockLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root is detached, so the caller must add it to
    // a window or parent.
    return ViewDataBinding.<DialogUnlockLevelBinding>inflateInternal(inflater, R.layout.dialog_unlock_level, null, false, component);
  }

  public static DialogUnlockLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_unlock_level, because the lookup
    // is keyed by that layout id.
    return (DialogUnlockLevelBinding)bind(component, view, R.layout.dialog_unlock_level);
  }
}
