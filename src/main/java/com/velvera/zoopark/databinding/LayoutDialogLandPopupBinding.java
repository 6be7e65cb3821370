/*
 * Declares the ten views of layout_dialog_land_popup together with three bindable inputs: a
 * LandPlot, a click listener and a UserConfig. Subclasses set the view fields through the
 * constructor and implement the three setters. The static inflate and bind factories hand
 * R.layout.layout_dialog_land_popup to ViewDataBinding, which builds the concrete binding.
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
import com.velvera.zoopark.model.LandPlot;
import com.velvera.zoopark.model.UserConfig;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutDialogLandPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnLevelUpgrade;

  @NonNull
  public final MaterialButton btnManagerPrice;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgManager;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView txtLevelDescription;

  @NonNull
  public final TextView txtLevelTitle;

  @NonNull
  public final TextView txtManagerDescription;

  @NonNull
  public final TextView txtManagerTitle;

  @Bindable
  protected LandPlot mLandPlot;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected UserConfig mUserConfig;

  /**
   * The local field count passed on tells ViewDataBinding how many observable objects the subclass
   * may watch.
   */
  protected LayoutDialogLandPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, MaterialButton btnLevelUpgrade, MaterialButton btnManagerPrice,
      ImageView imgLevel, ImageView imgManager, RelativeLayout layoutMain,
      TextView txtLevelDescription, TextView txtLevelTitle, TextView txtManagerDescription,
      TextView txtManagerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnLevelUpgrade = btnLevelUpgrade;
    this.btnManagerPrice = btnManagerPrice;
    this.imgLevel = imgLevel;
    this.imgManager = imgManager;
    this.layoutMain = layoutMain;
    this.txtLevelDescription = txtLevelDescription;
    this.txtLevelTitle = txtLevelTitle;
    this.txtManagerDescription = txtManagerDescription;
    this.txtManagerTitle = txtManagerTitle;
  }

  /**
   * The getters only return the stored fields; the setters are abstract so the subclass can mark
   * its dirty bits and request a rebind.
   */
  public abstract void setLandPlot(@Nullable LandPlot landPlot);

  @Nullable
  public LandPlot getLandPlot() {
    return mLandPlot;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setUserConfig(@Nullable UserConfig userConfig);

  @Nullable
  public UserConfig getUserConfig() {
    return mUserConfig;
  }

  @NonNull
  public static LayoutDialogLandPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogLandPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogLandPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogLandPopupBinding>inflateInternal(inflater, R.layout.layout_dialog_land_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogLandPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutDialogLandPopupBinding>inflateInternal(inflater, R.layout.layout_dialog_land_popup, null, false, component);
  }

  public static LayoutDialogLandPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogLandPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_dialog_land_popup instead of inflating it again.
    return (LayoutDialogLandPopupBinding)bind(component, view, R.layout.layout_dialog_land_popup);
  }
}
