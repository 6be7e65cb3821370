/*
 * Declares the view references and the listener slot for the invite-friend dialog layout, and
 * offers static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or the protected bind with R.layout.layout_dialog_invite_friend,
 * and the shorter overloads fill in DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setListener and decides which views the listener reaches.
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

import com.google.android.material.button.MaterialButton;
import com.velvera.zoopark.R;

/**
 * Base for layout_dialog_invite_friend: how inviting friends works, with copy-link, share and
 * your-friends buttons.
 */
public abstract class LayoutDialogInviteFriendBinding extends ViewDataBinding {
  /**
   * Public final references set once by the constructor from the views a subclass found in the
   * inflated layout.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnCopyLink;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnYourFriend;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView txtDesc2;

  @NonNull
  public final TextView txtDesc3;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Each view is stored exactly as passed, with no null check, after the component, root and field
   * count are handed to ViewDataBinding.
   */
  protected LayoutDialogInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, MaterialButton btnCopyLink, MaterialButton btnShare,
      MaterialButton btnYourFriend, ImageView imageViewIcon, LinearLayout layoutButtons,
      RelativeLayout layoutMain, LinearLayout llMain, TextView txtDesc1, TextView txtDesc2,
      TextView txtDesc3, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCopyLink = btnCopyLink;
    this.btnShare = btnShare;
    this.btnYourFriend = btnYourFriend;
    this.imageViewIcon = imageViewIcon;
    this.layoutButtons = layoutButtons;
    this.layoutMain = layoutMain;
    this.llMain = llMain;
    this.txtDesc1 = txtDesc1;
    this.txtDesc2 = txtDesc2;
    this.txtDesc3 = txtDesc3;
    this.txtTitle = txtTitle;
  }

  /**
   * Left abstract: the base holds only the field and its getter, and the subclass decides how a
   * new listener reaches the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutDialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. As with LayoutInflater, when attachToRoot is
    // false the root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this dialog's layout id.
    return ViewDataBinding.<LayoutDialogInviteFriendBinding>inflateInternal(inflater, R.layout.layout_dialog_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogInviteFriendBinding>inflateInternal(inflater, R.layout.layout_dialog_invite_friend, null, false, component);
  }

  public static LayoutDialogInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_dialog_invite_friend.
    return (LayoutDialogInviteFriendBinding)bind(component, view, R.layout.layout_dialog_invite_friend);
  }
}
