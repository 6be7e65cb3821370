/*
 * Gives typed access to the item_country layout: a TextView btnCountry plus a bindable Country
 * kept in mCountry. The subclass implements setCountry, which records the Country and schedules a
 * rebind. getCountry returns the last value set, which may be null. inflate builds new views from
 * R.layout.item_country, and bind wraps views already inflated from it. Overloads without a
 * component use DataBindingUtil's default.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;
import com.velvera.zoopark.model.Country;

public abstract class ItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCountry;

  @Bindable
  protected Country mCountry;

  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCountry = btnCountry;
  }

  /**
   * The implementation in this package also starts observing the given Country, so changes to its
   * selected flag redraw the row.
   */
  public abstract void setCountry(@Nullable Country country);

  @Nullable
  public Country getCountry() {
    // Null until setCountry is called, or after it is called with null.
    return mCountry;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the views to root and using root only for layout
    // parameters.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent. The caller attaches the root later.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, component);
  }

  public static ItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_country.
    return (ItemCountryBinding)bind(component, view, R.layout.item_country);
  }
}
