/*
 * Declares the binding for item_transaction. It exposes the status ImageView and the
 * TransactionHistory shown in the row, with static inflate and bind factories that resolve
 * R.layout.item_transaction through the data binding library. The concrete subclass implements
 * setHistory and fills the text views; the binding puts no value into the status image.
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

import com.velvera.zoopark.R;
import com.velvera.zoopark.model.TransactionHistory;

/**
 * Base for item_transaction: one withdrawal in the history. The caller sets the status icon.
 */
public abstract class ItemTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  /**
   * Written by the subclass's setHistory. getHistory returns whatever was last set, which may be
   * null.
   */
  @Bindable
  protected TransactionHistory mHistory;

  protected ItemTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
  }

  public abstract void setHistory(@Nullable TransactionHistory history);

  @Nullable
  public TransactionHistory getHistory() {
    return mHistory;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here. The library builds the binding registered for this layout and
    // it is returned as the base type.
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionBinding>inflateInternal(inflater, R.layout.item_transaction, null, false, component);
  }

  public static ItemTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_transaction, otherwise the cast fails.
    return (ItemTransactionBinding)bind(component, view, R.layout.item_transaction);
  }
}
