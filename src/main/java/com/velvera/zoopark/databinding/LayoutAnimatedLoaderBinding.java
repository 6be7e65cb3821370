/*
 * Holds direct references to the views of layout_animated_loader without any data binding. The
 * layout has a root RelativeLayout, a loader area with an animation view and a loading message,
 * and an error area with an icon and a message. inflate creates the view tree and hands it to
 * bind. bind looks up each child by id and builds the binding only when all six are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velvera.zoopark.R;

public final class LayoutAnimatedLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final RelativeLayout loaderView;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtLoadingMessage;

  private LayoutAnimatedLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivErrorIcon, @NonNull LinearLayout layoutError,
      @NonNull RelativeLayout loaderView, @NonNull LottieAnimationView progressBar,
      @NonNull TextView txtErrorMessage, @NonNull TextView txtLoadingMessage) {
    this.rootView = rootView;
    this.ivErrorIcon = ivErrorIcon;
    this.layoutError = layoutError;
    this.loaderView = loaderView;
    this.progressBar = progressBar;
    this.txtErrorMessage = txtErrorMessage;
    this.txtLoadingMessage = txtLoadingMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimatedLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimatedLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root itself, so the returned binding's root is
    // the layout's own RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.layout_animated_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimatedLoaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the first view
    // that was not found. For example, a missing progressBar yields a message naming that
    // resource.
    missingId: {
      id = R.id.ivErrorIcon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.loaderView;
      RelativeLayout loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtLoadingMessage;
      TextView txtLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingMessage == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutAnimatedLoaderBinding((RelativeLayout) rootView, ivErrorIcon, layoutError,
          loaderView, progressBar, txtErrorMessage, txtLoadingMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child fails here with NullPointerException rather than returning null, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
