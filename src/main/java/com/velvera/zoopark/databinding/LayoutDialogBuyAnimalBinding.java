/*
 * Declares the binding for layout_dialog_buy_animal. It has eight view references set once in the
 * constructor, plus an AnimalData and a click listener as bound variables. The subclass implements
 * both setters and the getters read back the protected fields. Every inflate and bind overload
 * resolves through the library using this layout's id.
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

import com.velvera.zoopark.R;
import com.velvera.zoopark.model.AnimalData;

/**
 * Base for layout_dialog_buy_animal: the not-enough-coins notice for an animal, with a close
 * button.
 */
public abstract class LayoutDialogBuyAnimalBinding extends ViewDataBinding {
  /**
   * The subclass routes this button's clicks to mListener.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * Looked up by id only. No bound value is written to it.
   */
  @NonNull
  public final ImageView imageListItemBg;

  @NonNull
  public final ImageView imageMainBackground;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * The subclass fills this with the animal's name on rebind, or passes null when there is no
   * animal.
   */
  @NonNull
  public final TextView txtAnimalName;

  @NonNull
  public final TextView txtNoEnoughCoin;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written by setAnimal and read during rebind for the picture and the name. A null value is
   * allowed, and the subclass then passes null for both.
   */
  @Bindable
  protected AnimalData mAnimal;

  /**
   * May be null, in which case close clicks are ignored.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass passes 0 for _localFieldCount because it observes nothing.
   */
  protected LayoutDialogBuyAnimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView imageListItemBg, ImageView imageMainBackground,
      ImageView imageViewIcon, RelativeLayout layoutMain, TextView txtAnimalName,
      TextView txtNoEnoughCoin, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imageListItemBg = imageListItemBg;
    this.imageMainBackground = imageMainBackground;
    this.imageViewIcon = imageViewIcon;
    this.layoutMain = layoutMain;
    this.txtAnimalName = txtAnimalName;
    this.txtNoEnoughCoin = txtNoEnoughCoin;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass marks the animal dirty, so the picture and name refresh on the next rebind.
   */
  public abstract void setAnimal(@Nullable AnimalData animal);

  @Nullable
  public AnimalData getAnimal() {
    return mAnimal;
  }

  /**
   * Applies from the next click on, without a rebind, because the callback reads mListener at
   * click time.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutDialogBuyAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogBuyAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogBuyAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutDialogBuyAnimalBinding>inflateInternal(inflater, R.layout.layout_dialog_buy_animal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogBuyAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout parameters.
    return ViewDataBinding.<LayoutDialogBuyAnimalBinding>inflateInternal(inflater, R.layout.layout_dialog_buy_animal, null, false, component);
  }

  public static LayoutDialogBuyAnimalBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogBuyAnimalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout.
    return (LayoutDialogBuyAnimalBinding)bind(component, view, R.layout.layout_dialog_buy_animal);
  }
}
