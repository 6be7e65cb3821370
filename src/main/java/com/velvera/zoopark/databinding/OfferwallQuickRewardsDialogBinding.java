/*
 * Binds the quick-rewards dialog layout to typed view references. inflate loads
 * R.layout.offerwall_quick_rewards_dialog, bind looks up twelve child views by id under the root,
 * and the private constructor stores them in final fields. Callers reach the views through the
 * public fields and reach the RelativeLayout root through getRoot. An instance is built only when
 * every looked-up view is found, so all fields are set once it exists; otherwise bind throws.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velvera.zoopark.R;

/**
 * Holds no state beyond view references, and each instance belongs to the one inflated view tree
 * it was bound to.
 */
public final class OfferwallQuickRewardsDialogBinding implements ViewBinding {
  /**
   * This is the layout's root, and bind casts the passed view to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so the assignment in bind throws ClassCastException if the layout uses
   * a different element for this id.
   */
  @NonNull
  public final LinearLayout alertDialogContentBackgroundConstraintLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final AppCompatTextView coinsTextView;

  @NonNull
  public final LottieAnimationView confettiAnimation;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final ImageView moneyImage;

  @NonNull
  public final AppCompatButton okayButton;

  @NonNull
  public final AppCompatImageView surveyImageView;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private OfferwallQuickRewardsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alertDialogContentBackgroundConstraintLayout,
      @NonNull ImageButton closeButton, @NonNull ImageView coinImage,
      @NonNull AppCompatTextView coinsTextView, @NonNull LottieAnimationView confettiAnimation,
      @NonNull AppCompatTextView descTextView, @NonNull ImageView moneyImage,
      @NonNull AppCompatButton okayButton, @NonNull AppCompatImageView surveyImageView,
      @NonNull ImageView timeImage, @NonNull AppCompatTextView timeTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.alertDialogContentBackgroundConstraintLayout = alertDialogContentBackgroundConstraintLayout;
    this.closeButton = closeButton;
    this.coinImage = coinImage;
    this.coinsTextView = coinsTextView;
    this.confettiAnimation = confettiAnimation;
    this.descTextView = descTextView;
    this.moneyImage = moneyImage;
    this.okayButton = okayButton;
    this.surveyImageView = surveyImageView;
    this.timeImage = timeImage;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferwallQuickRewardsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferwallQuickRewardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs. Passing parent still lets its layout params be built, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.offerwall_quick_rewards_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns a binding only when all of them are
   * present.
   */
  @NonNull
  public static OfferwallQuickRewardsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes the id it is about to search into id before the lookup, so a break out of
    // this block leaves id holding the first view not found. For example, if closeButton is absent
    // the search stops there, and the views after it are never looked up.
    missingId: {
      id = R.id.alert_dialog_content_background_constraintLayout;
      LinearLayout alertDialogContentBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogContentBackgroundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.coinImage;
      ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.coinsTextView;
      AppCompatTextView coinsTextView = ViewBindings.findChildViewById(rootView, id);
      if (coinsTextView == null) {
        break missingId;
      }

      id = R.id.confettiAnimation;
      LottieAnimationView confettiAnimation = ViewBindings.findChildViewById(rootView, id);
      if (confettiAnimation == null) {
        break missingId;
      }

      id = R.id.descTextView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.moneyImage;
      ImageView moneyImage = ViewBindings.findChildViewById(rootView, id);
      if (moneyImage == null) {
        break missingId;
      }

      id = R.id.okayButton;
      AppCompatButton okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.surveyImageView;
      AppCompatImageView surveyImageView = ViewBindings.findChildViewById(rootView, id);
      if (surveyImageView == null) {
        break missingId;
      }

      id = R.id.timeImage;
      ImageView timeImage = ViewBindings.findChildViewById(rootView, id);
      if (timeImage == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new OfferwallQuickRewardsDialogBinding((RelativeLayout) rootView,
          alertDialogContentBackgroundConstraintLayout, closeButton, coinImage, coinsTextView,
          confettiAnimation, descTextView, moneyImage, okayButton, surveyImageView, timeImage,
          timeTextView, titleTextView);
    }
    // Turns the failing numeric id into its package:type/name form, such as a name ending in
    // id/closeButton, so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
