/*
 * Binds the dialog_first_manager layout. It exposes the layout's close image, done button and root
 * RelativeLayout as final fields, and it holds one bindable click listener. Callers get an
 * instance from an inflate overload or by binding an existing view. Each overload without a
 * component forwards to its component-taking twin with DataBindingUtil's default component. The
 * listener value is stored here, but the subclass's setListener applies it to the views.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velvera.zoopark.R;

public abstract class DialogFirstManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * Holds the current listener. It is written only by the subclass's setListener and returned as
   * is by getListener, so it stays null until someone sets it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Receives views that the subclass has already located. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected DialogFirstManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      MaterialButton btnDone,
      RelativeLayout layoutMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.layoutMain = layoutMain;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogFirstManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFirstManagerBinding>inflateInternal(inflater, R.layout.dialog_first_manager, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFirstManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFirstManagerBinding>inflateInternal(inflater, R.layout.dialog_first_manager, null, false, component);
  }

  public static DialogFirstManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_first_manager. A binding of another type at this
    // point throws ClassCastException.
    return (DialogFirstManagerBinding)bind(component, view, R.layout.dialog_first_manager);
  }
}
