/*
 * Holds typed references to the sign-in screen's views and a bindable click listener. The views
 * are two login buttons, a skip text, a checkbox, a terms row and its text. Callers get an
 * instance from inflate, which builds R.layout.activity_sign_in, or from bind, which wraps a view
 * already inflated from it. Every overload without a component argument falls back to
 * DataBindingUtil.getDefaultComponent() and then delegates to the deprecated form. The subclass
 * decides which views receive the listener.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velvera.zoopark.R;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFacebookLogin;

  @NonNull
  public final MaterialButton btnGoogleLogin;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout layoutTerms;

  @NonNull
  public final TextView txtTermsCondition;

  /**
   * Read back by getClickListener and written only through the abstract setter, so the subclass
   * can mark itself dirty and schedule a rebind.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives views already located in the inflated tree; ActivitySignInBindingImpl passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFacebookLogin,
      MaterialButton btnGoogleLogin,
      TextView btnSkip,
      CheckBox checkbox,
      LinearLayout layoutTerms,
      TextView txtTermsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnSkip = btnSkip;
    this.checkbox = checkbox;
    this.layoutTerms = layoutTerms;
    this.txtTermsCondition = txtTermsCondition;
  }

  /**
   * The subclass stores the listener and requests a rebind; null is accepted and clears the
   * listener from the views on the next binding pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new tree is not added
    // to it.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params until it is
    // attached somewhere.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from activity_sign_in, since
    // the lookup uses that layout id.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
