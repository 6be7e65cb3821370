/*
 * Abstract binding for bottom_sheet_feedback. It exposes the cancel and send buttons, the message
 * field and the loader as final view fields, plus one bindable click listener. The inflate and
 * bind overloads resolve to ViewDataBinding helpers with this layout id, and the variants without
 * a component argument use DataBindingUtil's default component. The listener setter is abstract,
 * so the subclass decides how a new listener reaches the buttons.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvera.zoopark.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class BottomSheetFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText edtMessage;

  /**
   * Typed as a LottieAnimationView even though it is named progressBar.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * The subclass reads this field when a button is clicked, rather than handing the listener to
   * the views.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * BottomSheetFeedbackBindingImpl passes 0 local fields, since no observable variable is
   * declared.
   */
  protected BottomSheetFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, MaterialButton btnSend, TextInputEditText edtMessage,
      LottieAnimationView progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.edtMessage = edtMessage;
    this.progressBar = progressBar;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, which ties the class to
    // bottom_sheet_feedback.
    return ViewDataBinding.<BottomSheetFeedbackBinding>inflateInternal(inflater, R.layout.bottom_sheet_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFeedbackBinding>inflateInternal(inflater, R.layout.bottom_sheet_feedback, null, false, component);
  }

  public static BottomSheetFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from bottom_sheet_feedback.
    return (BottomSheetFeedbackBinding)bind(component, view, R.layout.bottom_sheet_feedback);
  }
}
