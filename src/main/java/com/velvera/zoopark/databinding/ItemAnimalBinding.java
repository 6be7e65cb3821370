/*
 * Binds the item_animal layout, which shows one AnimalData value. It exposes the buy button
 * container, an image inside it, and the name and price texts as final fields. The animal is a
 * bindable variable, and the subclass's setAnimal puts it into the views. Instances are created by
 * the inflate overloads or bind. The short forms pass DataBindingUtil's default component to the
 * deprecated component-taking ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;
import com.velvera.zoopark.model.AnimalData;

public abstract class ItemAnimalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBtnLay;

  @NonNull
  public final LinearLayout btnBuyAnimal;

  @NonNull
  public final TextView txtAnimalName;

  @NonNull
  public final TextView txtAnimalPrice;

  /**
   * Holds the animal currently shown. It is set only through the subclass's setAnimal and returned
   * unchanged by getAnimal, so it is null until assigned.
   */
  @Bindable
  protected AnimalData mAnimal;

  /**
   * The subclass passes views found both by binding tag and by id. txtAnimalName is the only one
   * of these fields that a binding expression writes to.
   */
  protected ItemAnimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBtnLay,
      LinearLayout btnBuyAnimal,
      TextView txtAnimalName,
      TextView txtAnimalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBtnLay = imageBtnLay;
    this.btnBuyAnimal = btnBuyAnimal;
    this.txtAnimalName = txtAnimalName;
    this.txtAnimalPrice = txtAnimalPrice;
  }

  public abstract void setAnimal(@Nullable AnimalData animal);

  @Nullable
  public AnimalData getAnimal() {
    return mAnimal;
  }

  @NonNull
  public static ItemAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must attach the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnimalBinding>inflateInternal(inflater, R.layout.item_animal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view is created detached and without parent layout params.
    return ViewDataBinding.<ItemAnimalBinding>inflateInternal(inflater, R.layout.item_animal, null, false, component);
  }

  public static ItemAnimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnimalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from item_animal. A binding of another type throws
    // ClassCastException.
    return (ItemAnimalBinding)bind(component, view, R.layout.item_animal);
  }
}
