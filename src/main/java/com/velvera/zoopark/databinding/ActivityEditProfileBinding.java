/*
 * Defines the typed binding for the edit profile layout: a save button, a username field, a
 * profile image, a progress bar, and two nested bindings for the included toolbar and ads
 * container layouts. It also holds a User as a bindable variable. Instances are created only
 * through the static inflate and bind methods for R.layout.activity_edit_profile. The concrete
 * subclass implements setUser, observes the user, and loads the user's image into ivProfile when
 * bindings run.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.velvera.zoopark.R;
import com.velvera.zoopark.model.User;

/**
 * Views and nested bindings arrive through the protected constructor, already resolved, so they
 * are final and never reassigned.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final ShapeableImageView ivProfile;

  /**
   * A child binding rather than a view; its own views are reached through its fields, and its
   * binding pass is driven by this binding.
   */
  @NonNull
  public final LayoutAdsContainerBinding layoutBanner;

  /**
   * Like layoutBanner, a nested binding whose invalidation, pending state and lifecycle owner are
   * forwarded by the subclass.
   */
  @NonNull
  public final LayoutToolbarBinding lyToolbar;

  @NonNull
  public final ProgressBar progressBarProfile;

  /**
   * Holds the last user passed to setUser, null until then; a null user still binds, with no image
   * URL.
   */
  @Bindable
  protected User mUser;

  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave,
      EditText edtUsername,
      ShapeableImageView ivProfile,
      LayoutAdsContainerBinding layoutBanner,
      LayoutToolbarBinding lyToolbar,
      ProgressBar progressBarProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtUsername = edtUsername;
    this.ivProfile = ivProfile;
    this.layoutBanner = layoutBanner;
    this.lyToolbar = lyToolbar;
    this.progressBarProfile = progressBarProfile;
  }

  /**
   * Implementations register the user for change notifications as well as storing it, so later
   * notifyChange calls on it trigger a rebind.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_edit_profile; with attachToRoot false the caller attaches the
    // returned root itself.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent means the root's layout params are left unresolved.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only when the view was inflated from R.layout.activity_edit_profile, since the cast
    // assumes that layout's binding class.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
