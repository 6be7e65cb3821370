/*
 * Declares the binding for item_transaction_history and holds only the base ViewDataBinding state.
 * Its static inflate and bind factories resolve R.layout.item_transaction_history through the data
 * binding library. The two non-deprecated forms supply the default component and delegate to the
 * deprecated ones.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;

/**
 * Base for item_transaction_history. The mapper names this layout, but both transaction
 * adapters use item_transaction, so it has no views or variables.
 */
public abstract class ItemTransactionHistoryBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable slots to keep; the subclass passes
   * 0.
   */
  protected ItemTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate forms end in this call, which passes root and attachToRoot through unchanged.
    return ViewDataBinding.<ItemTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_transaction_history, null, false, component);
  }

  public static ItemTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (ItemTransactionHistoryBinding)bind(component, view, R.layout.item_transaction_history);
  }
}
