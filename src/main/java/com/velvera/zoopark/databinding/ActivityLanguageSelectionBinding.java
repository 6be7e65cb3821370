/*
 * Declares the language selection screen's binding. It holds public final references to the save
 * button, two containers, the included toolbar binding and the list, plus a bindable adapter slot
 * whose setter a subclass supplies. Every static inflate and bind overload resolves to the
 * activity_language_selection layout, and the short forms fill in the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velvera.zoopark.R;
import com.velvera.zoopark.ui.adapter.LanguageAdapter;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityLanguageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LayoutToolbarBinding lyToolbar;

  @NonNull
  public final RecyclerView rvListing;

  /**
   * Holds the adapter last passed to setAdapterLanguage. The getter returns it unchanged, and it
   * is null until set.
   */
  @Bindable
  protected LanguageAdapter mAdapterLanguage;

  /**
   * Stores references that the subclass constructor pulls from its mapped binding array.
   * _localFieldCount sizes the superclass's table of observed fields.
   */
  protected ActivityLanguageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave, LinearLayout layoutContainer, LinearLayout layoutContent,
      LayoutToolbarBinding lyToolbar, RecyclerView rvListing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.layoutContainer = layoutContainer;
    this.layoutContent = layoutContent;
    this.lyToolbar = lyToolbar;
    this.rvListing = rvListing;
  }

  /**
   * The implementation in this package stores the adapter, marks it dirty and requests a rebind.
   */
  public abstract void setAdapterLanguage(@Nullable LanguageAdapter adapterLanguage);

  @Nullable
  public LanguageAdapter getAdapterLanguage() {
    return mAdapterLanguage;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the app-wide default component, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from activity_language_selection, since the lookup below is
   * keyed by that layout.
   */
  public static ActivityLanguageSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityLanguageSelectionBinding>inflateInternal(inflater, R.layout.activity_language_selection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root's layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<ActivityLanguageSelectionBinding>inflateInternal(inflater, R.layout.activity_language_selection, null, false, component);
  }

  @Deprecated
  public static ActivityLanguageSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageSelectionBinding)bind(component, view, R.layout.activity_language_selection);
  }
}
