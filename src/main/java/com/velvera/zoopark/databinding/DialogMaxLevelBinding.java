/*
 * Binds the dialog_max_level layout. It exposes the close image, done button, root RelativeLayout
 * and coins TextView as final fields, and it holds one bindable click listener. Instances come
 * from the inflate overloads or from bind on an existing view. The short overloads fill in
 * DataBindingUtil's default component and call the deprecated component-taking forms. This class
 * only stores the listener; the subclass's setListener applies it to the buttons.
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

import com.google.android.material.button.MaterialButton;
import com.velvera.zoopark.R;

public abstract class DialogMaxLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView txtCoins;

  /**
   * Holds the current listener. It is set only through the subclass's setListener and returned
   * unchanged by getListener, so it is null until assigned.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Fields are assigned in parameter order. txtCoins is the view the subclass finds by id, not by
   * binding tag.
   */
  protected DialogMaxLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      MaterialButton btnDone,
      RelativeLayout layoutMain,
      TextView txtCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.layoutMain = layoutMain;
    this.txtCoins = txtCoins;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogMaxLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must attach the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMaxLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMaxLevelBinding>inflateInternal(inflater, R.layout.dialog_max_level, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMaxLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMaxLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is created detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<DialogMaxLevelBinding>inflateInternal(inflater, R.layout.dialog_max_level, null, false, component);
  }

  public static DialogMaxLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMaxLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from dialog_max_level. A binding of any other type throws
    // ClassCastException.
    return (DialogMaxLevelBinding)bind(component, view, R.layout.dialog_max_level);
  }
}
