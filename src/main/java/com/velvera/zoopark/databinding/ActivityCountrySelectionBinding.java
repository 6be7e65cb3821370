/*
 * Defines the typed binding for the country selection screen layout, exposing its continue button
 * and list view as fields, and holding the country adapter that the list shows. The static inflate
 * and bind methods build an instance for that layout; the concrete subclass supplies
 * setAdapterCountry and copies the adapter into the list when bindings run. Call inflate or bind
 * first, then set the adapter, so that the next binding pass can attach it to rvListing.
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
import com.velvera.zoopark.ui.adapter.CountryAdapter;

/**
 * The constructor takes views already looked up by the subclass, so callers obtain instances only
 * through inflate or bind and never construct this directly.
 */
public abstract class ActivityCountrySelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final RecyclerView rvListing;

  @Bindable
  protected CountryAdapter mAdapterCountry;

  protected ActivityCountrySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue,
      RecyclerView rvListing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.rvListing = rvListing;
  }

  /**
   * Implementations must both store the adapter and schedule a rebind, since only the binding pass
   * hands it to rvListing.
   */
  public abstract void setAdapterCountry(@Nullable CountryAdapter adapterCountry);

  @Nullable
  public CountryAdapter getAdapterCountry() {
    return mAdapterCountry;
  }

  @NonNull
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which may be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_country_selection under root; with attachToRoot false the caller
    // must add the returned root view itself.
    return ViewDataBinding.<ActivityCountrySelectionBinding>inflateInternal(inflater, R.layout.activity_country_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountrySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityCountrySelectionBinding>inflateInternal(inflater, R.layout.activity_country_selection, null, false, component);
  }

  public static ActivityCountrySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountrySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind looks up the binding class registered for
    // R.layout.activity_country_selection.
    return (ActivityCountrySelectionBinding)bind(component, view, R.layout.activity_country_selection);
  }
}
