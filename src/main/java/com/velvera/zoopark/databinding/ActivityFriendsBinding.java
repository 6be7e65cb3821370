/*
 * Provides the typed binding for the friends layout: the list, a content container, an error text
 * view and the nested ads container binding, plus the friends adapter as a bindable variable.
 * Instances are built only by the static inflate and bind methods for R.layout.activity_friends.
 * The concrete subclass stores the adapter, hands it to rvListing during the binding pass, and
 * drives the banner child's bindings.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvera.zoopark.R;
import com.velvera.zoopark.ui.adapter.FriendsAdapter;

/**
 * Fields are assigned once in the protected constructor from views the subclass has already
 * resolved.
 */
public abstract class ActivityFriendsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included ads container; this is not a view, so the included views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutAdsContainerBinding layoutBanner;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView rvListing;

  @NonNull
  public final TextView txtError;

  /**
   * Null until setAdapterFriend runs; if it is still null at the first pass, the list is given a
   * null adapter.
   */
  @Bindable
  protected FriendsAdapter mAdapterFriend;

  protected ActivityFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAdsContainerBinding layoutBanner,
      LinearLayout layoutContent,
      RecyclerView rvListing,
      TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBanner = layoutBanner;
    this.layoutContent = layoutContent;
    this.rvListing = rvListing;
    this.txtError = txtError;
  }

  /**
   * Implementations store the adapter and request a rebind; the list sees it only after the
   * binding pass runs.
   */
  public abstract void setAdapterFriend(@Nullable FriendsAdapter adapterFriend);

  @Nullable
  public FriendsAdapter getAdapterFriend() {
    return mAdapterFriend;
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_friends; with attachToRoot false the caller must attach the
    // returned root.
    return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, null, false, component);
  }

  public static ActivityFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_friends.
    return (ActivityFriendsBinding)bind(component, view, R.layout.activity_friends);
  }
}
