/*
 * Binds the re_captcha_alert_dialog layout. inflate loads it, bind finds seven child views by id
 * under the root, and the private constructor keeps them in final fields alongside the
 * ConstraintLayout root. The views include a slide-to-act slider, a logo, a title text and three
 * Guideline views that other views can be positioned against. bind either returns an instance with
 * every field set or throws, naming the first missing id.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvera.zoopark.R;
import com.monetizationlib.data.base.view.customviews.VelveraTextView;
import com.ncorti.slidetoact.SlideToActView;

public final class ReCaptchaAlertDialogBinding implements ViewBinding {
  /**
   * This is the root view, and bind only succeeds if the passed view is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alertDialogContentBackgroundConstraintLayout;

  /**
   * Guidelines sit in the view tree like the other views, so bind requires them too even though
   * they draw nothing.
   */
  @NonNull
  public final Guideline horizontal50PercentGuideline;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final SlideToActView slider;

  /**
   * VelveraTextView comes from the monetization library, and the lookup result is cast to it, so
   * the layout must use that class for this id.
   */
  @NonNull
  public final VelveraTextView titleTextView;

  @NonNull
  public final Guideline vertical8PercentGuideline;

  @NonNull
  public final Guideline vertical92PercentGuideline;

  private ReCaptchaAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alertDialogContentBackgroundConstraintLayout,
      @NonNull Guideline horizontal50PercentGuideline, @NonNull AppCompatImageView logoImageView,
      @NonNull SlideToActView slider, @NonNull VelveraTextView titleTextView,
      @NonNull Guideline vertical8PercentGuideline, @NonNull Guideline vertical92PercentGuideline) {
    this.rootView = rootView;
    this.alertDialogContentBackgroundConstraintLayout = alertDialogContentBackgroundConstraintLayout;
    this.horizontal50PercentGuideline = horizontal50PercentGuideline;
    this.logoImageView = logoImageView;
    this.slider = slider;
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
  public static ReCaptchaAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a dialog or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReCaptchaAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that inflate returns the dialog's own root. parent is passed only so
    // its layout params can be built.
    View root = inflater.inflate(R.layout.re_captcha_alert_dialog, parent, false);
    // Calling with attachToParent true and a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReCaptchaAlertDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds that view's id. For example, if only the slider is absent, id holds R.id.slider.
    missingId: {
      id = R.id.alert_dialog_content_background_constraintLayout;
      ConstraintLayout alertDialogContentBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogContentBackgroundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_50_percent_guideline;
      Guideline horizontal50PercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontal50PercentGuideline == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.slider;
      SlideToActView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      VelveraTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ReCaptchaAlertDialogBinding((ConstraintLayout) rootView,
          alertDialogContentBackgroundConstraintLayout, horizontal50PercentGuideline, logoImageView,
          slider, titleTextView, vertical8PercentGuideline, vertical92PercentGuideline);
    }
    // getResourceName turns the numeric id into package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
