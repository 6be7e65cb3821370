/*
 * Declares the typed view references for the pagin_state_adapter_item layout and the static entry
 * points that create them. Every inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind with R.layout.pagin_state_adapter_item, which returns the concrete
 * subclass that fills these fields. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;

public abstract class PaginStateAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadStateErrorMessage;

  /**
   * Holds the binding of a nested layout rather than a view, and that layout's views are reached
   * through this object.
   */
  @NonNull
  public final LoadingItemLeaderboardBinding loadStateProgress;

  @NonNull
  public final Button loadStateRetry;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its tracking of observable fields.
   * PaginStateAdapterItemBindingImpl passes zero.
   */
  protected PaginStateAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadStateErrorMessage, LoadingItemLeaderboardBinding loadStateProgress,
      Button loadStateRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadStateErrorMessage = loadStateErrorMessage;
    this.loadStateProgress = loadStateProgress;
    this.loadStateRetry = loadStateRetry;
  }

  @NonNull
  public static PaginStateAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaginStateAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root is left to inflateInternal here rather than done by hand, and the result
    // is the binding, not the inflated view.
    return ViewDataBinding.<PaginStateAdapterItemBinding>inflateInternal(inflater, R.layout.pagin_state_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaginStateAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaginStateAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaginStateAdapterItemBinding>inflateInternal(inflater, R.layout.pagin_state_adapter_item, null, false, component);
  }

  /**
   * Casts whatever ViewDataBinding.bind maps to this layout id for the view, using the default
   * component.
   */
  public static PaginStateAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaginStateAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaginStateAdapterItemBinding)bind(component, view, R.layout.pagin_state_adapter_item);
  }
}
