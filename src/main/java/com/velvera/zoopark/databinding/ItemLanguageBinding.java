/*
 * Gives typed access to item_language. It exposes the clickable row btnLanguage and a bindable
 * Language held in mLanguage. inflate builds new views from R.layout.item_language, and bind wraps
 * views already inflated from it. Both go through ViewDataBinding, which creates the concrete
 * subclass. Overloads without a component use DataBindingUtil's default. setLanguage is abstract,
 * so the implementation stores the value, observes it and schedules the redraw that applies its
 * name and selection.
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
import com.velvera.zoopark.model.Language;

/**
 * Base for item_language: one language row. The row view takes clicks; the subclass shows the
 * name and keeps the row selected while the observed language is selected.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
  /**
   * Final and set once from slot 1 of the implementation's bindings array.
   */
  @NonNull
  public final LinearLayout btnLanguage;

  @Bindable
  protected Language mLanguage;

  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLanguage = btnLanguage;
  }

  /**
   * The implementation registers the language for change notices before storing it.
   */
  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    // Returns the most recently set Language, or null.
    return mLanguage;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the views to root and using root only for layout
    // parameters.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left detached.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the class to build. The cast holds only for an item_language view.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
