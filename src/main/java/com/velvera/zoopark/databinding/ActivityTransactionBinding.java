/*
 * Gives typed access to the transaction history screen: an ads container binding, a content
 * layout, a RecyclerView for the list and a text view for errors. It also holds a bindable
 * TransactionHistoryAdapter. inflate builds R.layout.activity_transaction, optionally into a
 * parent, and bind wraps a view already built from it. Overloads with no component use
 * DataBindingUtil.getDefaultComponent(). The adapter is written through an abstract setter and
 * read back with getAdapterTransactionHistory.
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
import com.velvera.zoopark.ui.adapter.TransactionHistoryAdapter;

public abstract class ActivityTransactionBinding extends ViewDataBinding {
  /**
   * A nested binding for the included ads layout; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutAdsContainerBinding layoutBanner;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView rvListing;

  @NonNull
  public final TextView txtErrorHistory;

  /**
   * Null until a subclass assigns it; within this class only the getter reads it.
   */
  @Bindable
  protected TransactionHistoryAdapter mAdapterTransactionHistory;

  /**
   * layoutBanner arrives as a nested binding while the other three are plain views.
   * _localFieldCount is the number of observed slots the subclass reserves.
   */
  protected ActivityTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAdsContainerBinding layoutBanner,
      LinearLayout layoutContent,
      RecyclerView rvListing,
      TextView txtErrorHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBanner = layoutBanner;
    this.layoutContent = layoutContent;
    this.rvListing = rvListing;
    this.txtErrorHistory = txtErrorHistory;
  }

  /**
   * Abstract, so the subclass decides how a new adapter, or null, is stored and applied.
   */
  public abstract void setAdapterTransactionHistory(@Nullable TransactionHistoryAdapter adapterTransactionHistory);

  @Nullable
  public TransactionHistoryAdapter getAdapterTransactionHistory() {
    return mAdapterTransactionHistory;
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the tree stays detached.
    return ViewDataBinding.<ActivityTransactionBinding>inflateInternal(inflater, R.layout.activity_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<ActivityTransactionBinding>inflateInternal(inflater, R.layout.activity_transaction, null, false, component);
  }

  public static ActivityTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_transaction tree.
    return (ActivityTransactionBinding)bind(component, view, R.layout.activity_transaction);
  }
}
