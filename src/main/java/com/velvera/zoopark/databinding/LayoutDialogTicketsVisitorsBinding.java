/*
 * Declares the close button, got-it button and root layout of the tickets-and-visitors dialog
 * along with three bindable values: a click listener, a User and a UserConfig. Each value has an
 * abstract setter for the subclass and a getter that returns the stored field. Static factories
 * inflate or bind layout_dialog_tickets_visitors, and the short overloads fill in
 * DataBindingUtil's default component.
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
import com.velvera.zoopark.model.User;
import com.velvera.zoopark.model.UserConfig;

/**
 * Base for layout_dialog_tickets_visitors: how tickets and visitors work.
 */
public abstract class LayoutDialogTicketsVisitorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnGotit;

  @NonNull
  public final RelativeLayout layoutMain;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected User mUser;

  @Bindable
  protected UserConfig mUserConfig;

  /**
   * The three views are kept exactly as passed, with no null checks.
   */
  protected LayoutDialogTicketsVisitorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, MaterialButton btnGotit, RelativeLayout layoutMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnGotit = btnGotit;
    this.layoutMain = layoutMain;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The subclass stores the value, sets its own dirty bit and requests a rebind.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setUserConfig(@Nullable UserConfig userConfig);

  @Nullable
  public UserConfig getUserConfig() {
    return mUserConfig;
  }

  @NonNull
  public static LayoutDialogTicketsVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogTicketsVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTicketsVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogTicketsVisitorsBinding>inflateInternal(inflater, R.layout.layout_dialog_tickets_visitors, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogTicketsVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take the component explicitly, and the others route through them.
    return ViewDataBinding.<LayoutDialogTicketsVisitorsBinding>inflateInternal(inflater, R.layout.layout_dialog_tickets_visitors, null, false, component);
  }

  public static LayoutDialogTicketsVisitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogTicketsVisitorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_dialog_tickets_visitors.
    return (LayoutDialogTicketsVisitorsBinding)bind(component, view, R.layout.layout_dialog_tickets_visitors);
  }
}
