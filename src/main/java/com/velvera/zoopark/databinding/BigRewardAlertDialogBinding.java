/*
 * Holds direct references to the views of big_reward_alert_dialog, found by id under the root,
 * with no data binding variables. inflate builds the view tree and delegates to bind, which
 * resolves each required child in a fixed order. bind fails with the resource name of the first id
 * it cannot find. Once built, an instance does not change: every field is final, and getRoot
 * returns the ConstraintLayout passed to bind.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velvera.zoopark.R;
import com.monetizationlib.data.base.view.customviews.VelveraButton;

public final class BigRewardAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertDialogContentBackgroundConstraintLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatTextView coinsRewardTextView;

  @NonNull
  public final AppCompatTextView descTextView;

  /**
   * The three guidelines are held like any other view, and bind refuses to build the object if one
   * is absent from the layout.
   */
  @NonNull
  public final Guideline horizontal50PercentGuideline;

  @NonNull
  public final LottieAnimationView logoImageView;

  @NonNull
  public final ImageView moneyImage;

  @NonNull
  public final VelveraButton okayButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Guideline vertical8PercentGuideline;

  @NonNull
  public final Guideline vertical92PercentGuideline;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BigRewardAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertDialogContentBackgroundConstraintLayout,
      @NonNull ImageButton closeButton, @NonNull AppCompatTextView coinsRewardTextView,
      @NonNull AppCompatTextView descTextView, @NonNull Guideline horizontal50PercentGuideline,
      @NonNull LottieAnimationView logoImageView, @NonNull ImageView moneyImage,
      @NonNull VelveraButton okayButton, @NonNull AppCompatTextView titleTextView,
      @NonNull Guideline vertical8PercentGuideline, @NonNull Guideline vertical92PercentGuideline) {
    this.rootView = rootView;
    this.alertDialogContentBackgroundConstraintLayout = alertDialogContentBackgroundConstraintLayout;
    this.closeButton = closeButton;
    this.coinsRewardTextView = coinsRewardTextView;
    this.descTextView = descTextView;
    this.horizontal50PercentGuideline = horizontal50PercentGuideline;
    this.logoImageView = logoImageView;
    this.moneyImage = moneyImage;
    this.okayButton = okayButton;
    this.titleTextView = titleTextView;
    this.vertical8PercentGuideline = vertical8PercentGuideline;
    this.vertical92PercentGuideline = vertical92PercentGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigRewardAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigRewardAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the view by hand, so the returned
    // root is the inflated view, never the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.big_reward_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigRewardAlertDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id that failed, for
    // use in the error message.
    int id;
    // Each lookup breaks out on null, so the order decides which id is reported. If both
    // closeButton and okayButton are missing, closeButton is named, because it is checked first.
    missingId: {
      id = R.id.alertDialogContentBackgroundConstraintLayout;
      ConstraintLayout alertDialogContentBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogContentBackgroundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.coinsRewardTextView;
      AppCompatTextView coinsRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (coinsRewardTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.horizontal_50_percent_guideline;
      Guideline horizontal50PercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontal50PercentGuideline == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      LottieAnimationView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.money_image;
      ImageView moneyImage = ViewBindings.findChildViewById(rootView, id);
      if (moneyImage == null) {
        break missingId;
      }

      id = R.id.okayButton;
      VelveraButton okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.vertical_8_percent_guideline;
      Guideline vertical8PercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vertical8PercentGuideline == null) {
        break missingId;
      }

      id = R.id.vertical_92_percent_guideline;
      Guideline vertical92PercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vertical92PercentGuideline == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a root of another type
      // throws ClassCastException here.
      return new BigRewardAlertDialogBinding((ConstraintLayout) rootView,
          alertDialogContentBackgroundConstraintLayout, closeButton, coinsRewardTextView,
          descTextView, horizontal50PercentGuideline, logoImageView, moneyImage, okayButton,
          titleTextView, vertical8PercentGuideline, vertical92PercentGuideline);
    }
    // Reached only through break missingId. getResourceName returns the "package:type/entry" form,
    // for example "com.velvera.zoopark:id/closeButton".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes an exception at bind time, so callers never receive an instance with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
