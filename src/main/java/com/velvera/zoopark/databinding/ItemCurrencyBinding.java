/*
 * Gives typed access to item_currency. It exposes the row LinearLayout btnCurrency and holds a
 * bindable CurrencyData in mCurrency. inflate creates new views from R.layout.item_currency, and
 * bind wraps a view already inflated from it. Both go through ViewDataBinding, which builds the
 * concrete subclass. Overloads without a component use DataBindingUtil's default, and the
 * deprecated ones take it explicitly. setCurrency is abstract, so storing the value, observing it
 * and scheduling the redraw belong to the implementation.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;
import com.velvera.zoopark.model.CurrencyData;

/**
 * Base for item_currency: one currency row. The row view takes clicks; the subclass shows the
 * name and keeps the row selected while the observed currency is selected.
 */
public abstract class ItemCurrencyBinding extends ViewDataBinding {
  /**
   * Final and non-null after construction. The implementation fills it from slot 1 of its bindings
   * array.
   */
  @NonNull
  public final LinearLayout btnCurrency;

  @Bindable
  protected CurrencyData mCurrency;

  protected ItemCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCurrency = btnCurrency;
  }

  /**
   * The implementation registers the currency for change notices before storing it.
   */
  public abstract void setCurrency(@Nullable CurrencyData currency);

  @Nullable
  public CurrencyData getCurrency() {
    // Returns the last value passed to setCurrency, or null if it was never set or was set to
    // null.
    return mCurrency;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the new views to root and using root only for layout
    // parameters.
    return ViewDataBinding.<ItemCurrencyBinding>inflateInternal(inflater, R.layout.item_currency, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is detached.
    return ViewDataBinding.<ItemCurrencyBinding>inflateInternal(inflater, R.layout.item_currency, null, false, component);
  }

  public static ItemCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast holds only for an item_currency view.
    return (ItemCurrencyBinding)bind(component, view, R.layout.item_currency);
  }
}
