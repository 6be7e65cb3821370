/*
 * Holds typed references to the views of the fast_cash_out_alert_dialog layout: a root
 * ConstraintLayout plus 15 child views, including buttons, text views, an email field, an
 * animation view and guidelines. The inflate methods build the tree and then call bind, which
 * looks up each child by id in a fixed order. If any child is absent, bind throws with the
 * resource name of the first missing id, so a returned binding always has every field non-null.
 * There are no variables and no rebinding; the references are fixed once bind returns.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velvera.zoopark.R;
import com.monetizationlib.data.base.view.customviews.VelveraEditText;

/**
 * Implements ViewBinding with plain references only; nothing updates the views, so callers set
 * text and listeners themselves.
 */
public final class FastCashOutAlertDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, with the ConstraintLayout type the ViewBinding
   * contract allows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertDialogContentBackgroundConstraintLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton coinbaseButton;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final VelveraEditText emailEditText;

  /**
   * The three Guideline fields are layout anchors that are bound like any other required view; a
   * guideline missing from the layout also makes bind throw.
   */
  @NonNull
  public final Guideline horizontal50PercentGuideline;

  @NonNull
  public final LinearLayout layoutSwitch;

  @NonNull
  public final LottieAnimationView logoImageView;

  @NonNull
  public final ImageView moneyImage;

  @NonNull
  public final AppCompatButton okayButton;

  @NonNull
  public final TextView orTextView;

  @NonNull
  public final ImageButton payeerButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Guideline vertical8PercentGuideline;

  @NonNull
  public final Guideline vertical92PercentGuideline;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FastCashOutAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertDialogContentBackgroundConstraintLayout,
      @NonNull ImageButton closeButton, @NonNull ImageButton coinbaseButton,
      @NonNull AppCompatTextView descTextView, @NonNull VelveraEditText emailEditText,
      @NonNull Guideline horizontal50PercentGuideline, @NonNull LinearLayout layoutSwitch,
      @NonNull LottieAnimationView logoImageView, @NonNull ImageView moneyImage,
      @NonNull AppCompatButton okayButton, @NonNull TextView orTextView,
      @NonNull ImageButton payeerButton, @NonNull AppCompatTextView titleTextView,
      @NonNull Guideline vertical8PercentGuideline,
      @NonNull Guideline vertical92PercentGuideline) {
    this.rootView = rootView;
    this.alertDialogContentBackgroundConstraintLayout = alertDialogContentBackgroundConstraintLayout;
    this.closeButton = closeButton;
    this.coinbaseButton = coinbaseButton;
    this.descTextView = descTextView;
    this.emailEditText = emailEditText;
    this.horizontal50PercentGuideline = horizontal50PercentGuideline;
    this.layoutSwitch = layoutSwitch;
    this.logoImageView = logoImageView;
    this.moneyImage = moneyImage;
    this.okayButton = okayButton;
    this.orTextView = orTextView;
    this.payeerButton = payeerButton;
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
  public static FastCashOutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastCashOutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false so that bind sees the inflated root itself;
    // attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.fast_cash_out_alert_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastCashOutAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alertDialogContentBackgroundConstraintLayout;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent.
      ConstraintLayout alertDialogContentBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogContentBackgroundConstraintLayout == null) {
        // Leaves the labeled block with id still holding the id that failed, which the code after
        // the block reports.
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.coinbaseButton;
      ImageButton coinbaseButton = ViewBindings.findChildViewById(rootView, id);
      if (coinbaseButton == null) {
        break missingId;
      }

      id = R.id.descTextView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      VelveraEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.horizontal50PercentGuideline;
      Guideline horizontal50PercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontal50PercentGuideline == null) {
        break missingId;
      }

      id = R.id.layoutSwitch;
      LinearLayout layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      LottieAnimationView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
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

      id = R.id.orTextView;
      TextView orTextView = ViewBindings.findChildViewById(rootView, id);
      if (orTextView == null) {
        break missingId;
      }

      id = R.id.payeerButton;
      ImageButton payeerButton = ViewBindings.findChildViewById(rootView, id);
      if (payeerButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.vertical8PercentGuideline;
      Guideline vertical8PercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vertical8PercentGuideline == null) {
        break missingId;
      }

      id = R.id.vertical92PercentGuideline;
      Guideline vertical92PercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vertical92PercentGuideline == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FastCashOutAlertDialogBinding((ConstraintLayout) rootView,
          alertDialogContentBackgroundConstraintLayout, closeButton, coinbaseButton, descTextView,
          emailEditText, horizontal50PercentGuideline, layoutSwitch, logoImageView, moneyImage,
          okayButton, orTextView, payeerButton, titleTextView, vertical8PercentGuideline,
          vertical92PercentGuideline);
    }
    // Reached only through a break; getResourceName gives a name such as
    // com.velvera.zoopark:id/closeButton for the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time means a layout missing a required view fails once here rather than
    // later at each field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
