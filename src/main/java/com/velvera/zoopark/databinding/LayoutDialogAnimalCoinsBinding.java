/*
 * Declares the views of layout_dialog_animal_coins together with three bindable variables: a click
 * listener, the User and the UserConfig. The static inflate and bind overloads create the concrete
 * binding through ViewDataBinding for that layout id. They use DataBindingUtil's default component
 * unless one is passed. Each getter returns its protected field as last stored, and the setters
 * are abstract and left to the implementing class.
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
import com.velvera.zoopark.model.User;
import com.velvera.zoopark.model.UserConfig;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutDialogAnimalCoinsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnGreat;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtNoOfCoinsForAllPlot;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Stays null until a User is set through setUser.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected UserConfig mUserConfig;

  /**
   * The view references are final and fixed for the binding's lifetime; only the three bindable
   * fields change afterwards.
   */
  protected LayoutDialogAnimalCoinsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, MaterialButton btnGreat, ImageView imageViewIcon,
      RelativeLayout layoutMain, LinearLayout llMain, TextView txtNoOfCoinsForAllPlot,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnGreat = btnGreat;
    this.imageViewIcon = imageViewIcon;
    this.layoutMain = layoutMain;
    this.llMain = llMain;
    this.txtNoOfCoinsForAllPlot = txtNoOfCoinsForAllPlot;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutDialogAnimalCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogAnimalCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogAnimalCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutDialogAnimalCoinsBinding>inflateInternal(inflater, R.layout.layout_dialog_animal_coins, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDialogAnimalCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogAnimalCoinsBinding>inflateInternal(inflater, R.layout.layout_dialog_animal_coins, null, false, component);
  }

  public static LayoutDialogAnimalCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogAnimalCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_dialog_animal_coins, and the result is cast to this
    // type.
    return (LayoutDialogAnimalCoinsBinding)bind(component, view, R.layout.layout_dialog_animal_coins);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  @Nullable
  public UserConfig getUserConfig() {
    return mUserConfig;
  }

  /**
   * Implementations must store the value in mListener, because getListener reads only that field.
   * The same holds for setUser with mUser and setUserConfig with mUserConfig.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  public abstract void setUser(@Nullable User user);

  public abstract void setUserConfig(@Nullable UserConfig userConfig);
}
