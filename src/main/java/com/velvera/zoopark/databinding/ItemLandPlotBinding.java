/*
 * Declares the binding for the item_land_plot layout, exposing eighteen views and the bindable
 * LandPlot. Its inflate and bind factories pass R.layout.item_land_plot to ViewDataBinding, which
 * creates the concrete subclass implementing setPlot. The subclass reads mPlot on each bind, so
 * callers only set the plot and the views follow.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;
import com.velvera.zoopark.model.LandPlot;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemLandPlotBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView image2X;

  @NonNull
  public final AppCompatImageView imageClean;

  @NonNull
  public final AppCompatImageView imageFeed;

  @NonNull
  public final AppCompatImageView imageLevel;

  @NonNull
  public final AppCompatImageView imageManager;

  @NonNull
  public final AppCompatImageView imagePlot;

  @NonNull
  public final AppCompatImageView imagePlotClean;

  @NonNull
  public final AppCompatImageView imagePlotFeed;

  @NonNull
  public final AppCompatImageView imgDust;

  @NonNull
  public final AppCompatImageView imgReferralCellBackground;

  @NonNull
  public final AppCompatImageView imgShopMedia;

  @NonNull
  public final RelativeLayout layoutInviteFriend;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RelativeLayout layoutShop;

  @NonNull
  public final AppCompatImageView managerAnimation;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView txtInviteFriendText;

  /**
   * Set only through setPlot in the subclass, which also registers it for change events; getPlot
   * returns it and may return null.
   */
  @Bindable
  protected LandPlot mPlot;

  /**
   * Parameters are the views in declaration order; the subclass passes them from its view array,
   * so that order and the field assignments must stay in step.
   */
  protected ItemLandPlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView image2X, AppCompatImageView imageClean,
      AppCompatImageView imageFeed, AppCompatImageView imageLevel, AppCompatImageView imageManager,
      AppCompatImageView imagePlot, AppCompatImageView imagePlotClean,
      AppCompatImageView imagePlotFeed, AppCompatImageView imgDust,
      AppCompatImageView imgReferralCellBackground, AppCompatImageView imgShopMedia,
      RelativeLayout layoutInviteFriend, RelativeLayout layoutParent, RelativeLayout layoutShop,
      AppCompatImageView managerAnimation, TextView title, AppCompatTextView txtInviteFriendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.image2X = image2X;
    this.imageClean = imageClean;
    this.imageFeed = imageFeed;
    this.imageLevel = imageLevel;
    this.imageManager = imageManager;
    this.imagePlot = imagePlot;
    this.imagePlotClean = imagePlotClean;
    this.imagePlotFeed = imagePlotFeed;
    this.imgDust = imgDust;
    this.imgReferralCellBackground = imgReferralCellBackground;
    this.imgShopMedia = imgShopMedia;
    this.layoutInviteFriend = layoutInviteFriend;
    this.layoutParent = layoutParent;
    this.layoutShop = layoutShop;
    this.managerAnimation = managerAnimation;
    this.title = title;
    this.txtInviteFriendText = txtInviteFriendText;
  }

  /**
   * The concrete subclass stores the plot, observes it and schedules a rebind.
   */
  public abstract void setPlot(@Nullable LandPlot plot);

  @Nullable
  public LandPlot getPlot() {
    return mPlot;
  }

  @NonNull
  public static ItemLandPlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLandPlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLandPlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_land_plot and returns its binding; attachToRoot true adds the
    // view to root.
    return ViewDataBinding.<ItemLandPlotBinding>inflateInternal(inflater, R.layout.item_land_plot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLandPlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflated root is returned detached.
    return ViewDataBinding.<ItemLandPlotBinding>inflateInternal(inflater, R.layout.item_land_plot, null, false, component);
  }

  public static ItemLandPlotBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLandPlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_land_plot.
    return (ItemLandPlotBinding)bind(component, view, R.layout.item_land_plot);
  }
}
