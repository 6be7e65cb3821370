/*
 * Declares the positive button, root layout, message and title views of the tutorial dialog and
 * the listener for the button, with static factories that inflate or bind layout_dialog_tutorial.
 * Only the listener is bindable; txtTitle and txtMessage have no bound value. The short factory
 * overloads fill in DataBindingUtil's default component.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velvera.zoopark.R;

/**
 * Base for layout_dialog_tutorial: the end-of-tutorial message with one button. The caller
 * writes the texts.
 */
public abstract class LayoutDialogTutorialBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * Found by id rather than by binding tag (slot 3 in the subclass, txtTitle slot 2), and given no
   * bound value.
   */
  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until set; the subclass forwards button clicks to it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The argument order differs from the slot order: the subclass passes slots 1, 0, 3 and 2 for
   * these four views.
   */
  protected LayoutDialogTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPositive, RelativeLayout layoutMain, TextView txtMessage,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.layoutMain = layoutMain;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutDialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogTutorialBinding>inflateInternal(inflater, R.layout.layout_dialog_tutorial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<LayoutDialogTutorialBinding>inflateInternal(inflater, R.layout.layout_dialog_tutorial, null, false, component);
  }

  public static LayoutDialogTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs the root view of layout_dialog_tutorial for the cast to hold.
    return (LayoutDialogTutorialBinding)bind(component, view, R.layout.layout_dialog_tutorial);
  }
}
