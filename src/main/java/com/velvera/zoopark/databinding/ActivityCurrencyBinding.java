/*
 * Provides the typed binding for the currency layout, holding references to its save button and
 * list, plus the currency adapter as a bindable variable. Instances come only from the static
 * inflate and bind methods, which resolve R.layout.activity_currency; the concrete subclass
 * implements setAdapterCurrency so that the adapter reaches rvListing when the next binding pass
 * runs. Callers inflate or bind first, then set the adapter.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velvera.zoopark.R;
import com.velvera.zoopark.ui.adapter.CurrencyAdapter;

/**
 * The protected constructor receives views already resolved by the subclass; outside code uses
 * inflate or bind instead.
 */
public abstract class ActivityCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final RecyclerView rvListing;

  /**
   * Read back through getAdapterCurrency; stays null until the subclass setter stores a value.
   */
  @Bindable
  protected CurrencyAdapter mAdapterCurrency;

  protected ActivityCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave,
      RecyclerView rvListing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rvListing = rvListing;
  }

  /**
   * The implementation stores the adapter, marks it dirty and requests a rebind rather than
   * touching the list directly.
   */
  public abstract void setAdapterCurrency(@Nullable CurrencyAdapter adapterCurrency);

  @Nullable
  public CurrencyAdapter getAdapterCurrency() {
    return mAdapterCurrency;
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which can be null if none was set for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must attach the
    // returned view.
    return ViewDataBinding.<ActivityCurrencyBinding>inflateInternal(inflater, R.layout.activity_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityCurrencyBinding>inflateInternal(inflater, R.layout.activity_currency, null, false, component);
  }

  public static ActivityCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.activity_currency being this type.
    return (ActivityCurrencyBinding)bind(component, view, R.layout.activity_currency);
  }
}
