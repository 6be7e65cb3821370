/*
 * Binds the dialog_two_button layout. It exposes a close image, two text buttons, a header image,
 * a title and a description text, the root RelativeLayout and an inner LinearLayout as final
 * fields. It holds one bindable click listener that the subclass attaches to the clickable views.
 * Instances are built through the inflate overloads or bind. The short forms pass
 * DataBindingUtil's default component to the deprecated component-taking forms. The title,
 * description and header image are only exposed, so callers fill them in directly through these
 * fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;

public abstract class DialogTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOne;

  @NonNull
  public final TextView btnTwo;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout linearMainView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the one listener shared by all clickable views. It is set only through the subclass's
   * setListener and read back by getListener, so it is null until assigned.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass passes the views in this parameter order after finding them by binding tag or by
   * id. Swapping two arguments of the same type, such as btnOne and btnTwo, would still compile
   * but would swap the fields.
   */
  protected DialogTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      TextView btnOne,
      TextView btnTwo,
      ImageView imgHeader,
      RelativeLayout layoutMain,
      LinearLayout linearMainView,
      TextView txtDescription,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.imgHeader = imgHeader;
    this.layoutMain = layoutMain;
    this.linearMainView = linearMainView;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_two_button, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view is created detached and without parent layout params.
    return ViewDataBinding.<DialogTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_two_button, null, false, component);
  }

  public static DialogTwoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from dialog_two_button. A binding of another type throws
    // ClassCastException.
    return (DialogTwoButtonBinding)bind(component, view, R.layout.dialog_two_button);
  }
}
