/*
 * Exposes the views of the friends dialog layout as public final fields, and holds two bindable
 * variables: a FriendsAdapter and a click listener. A subclass supplies the setters for both
 * variables. Callers get an instance by inflating R.layout.layout_dialog_your_friend through the
 * static inflate overloads, or by binding a view already inflated from that layout. They then set
 * the adapter and listener, so the pending bindings can push them into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velvera.zoopark.R;
import com.velvera.zoopark.ui.adapter.FriendsAdapter;

public abstract class LayoutDialogYourFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imageViewIcon;

  /**
   * Held as a nested binding rather than a bare view, so the loader's own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutAnimatedLoaderBinding layoutLoading;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvListing;

  @NonNull
  public final TextView txtTitle;

  /**
   * Read back by getAdapterFriend; only the subclass setter writes it and schedules a rebind.
   */
  @Bindable
  protected FriendsAdapter mAdapterFriend;

  @Bindable
  protected View.OnClickListener mListener;

  protected LayoutDialogYourFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView imageViewIcon, LayoutAnimatedLoaderBinding layoutLoading,
      RelativeLayout layoutMain, LinearLayout llMain, RecyclerView rvListing, TextView txtTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imageViewIcon = imageViewIcon;
    this.layoutLoading = layoutLoading;
    this.layoutMain = layoutMain;
    this.llMain = llMain;
    this.rvListing = rvListing;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the adapter and schedule a rebind so it reaches the list view.
   */
  public abstract void setAdapterFriend(@Nullable FriendsAdapter adapterFriend);

  @Nullable
  public FriendsAdapter getAdapterFriend() {
    return mAdapterFriend;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutDialogYourFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; with attachToRoot false the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogYourFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogYourFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_dialog_your_friend and returns its binding typed as this class.
    return ViewDataBinding.<LayoutDialogYourFriendBinding>inflateInternal(inflater, R.layout.layout_dialog_your_friend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogYourFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogYourFriendBinding>inflateInternal(inflater, R.layout.layout_dialog_your_friend, null, false, component);
  }

  public static LayoutDialogYourFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogYourFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and narrows it to this type.
    return (LayoutDialogYourFriendBinding)bind(component, view, R.layout.layout_dialog_your_friend);
  }
}
