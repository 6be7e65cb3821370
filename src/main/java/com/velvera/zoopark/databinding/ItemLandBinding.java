/*
 * Declares the binding for the item_land layout, holding four views with ids and the bindable
 * lockText string. Its inflate and bind factories all pass R.layout.item_land to ViewDataBinding,
 * which creates the concrete subclass that implements setLockText.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvera.zoopark.R;

public abstract class ItemLandBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutGameContainer;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final RecyclerView recyclerViewPlot;

  @NonNull
  public final LinearLayout relLandLocked;

  /**
   * Written by the subclass's setLockText and returned as is by getLockText; it may be null.
   */
  @Bindable
  protected String mLockText;

  protected ItemLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutGameContainer, RelativeLayout layoutParent,
      RecyclerView recyclerViewPlot, LinearLayout relLandLocked) {
    // The field count is the number of observable objects the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGameContainer = layoutGameContainer;
    this.layoutParent = layoutParent;
    this.recyclerViewPlot = recyclerViewPlot;
    this.relLandLocked = relLandLocked;
  }

  public abstract void setLockText(@Nullable String lockText);

  @Nullable
  public String getLockText() {
    return mLockText;
  }

  @NonNull
  public static ItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forms without a component argument use the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLandBinding>inflateInternal(inflater, R.layout.item_land, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the inflated root is returned detached.
    return ViewDataBinding.<ItemLandBinding>inflateInternal(inflater, R.layout.item_land, null, false, component);
  }

  public static ItemLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_land.
    return (ItemLandBinding)bind(component, view, R.layout.item_land);
  }
}
