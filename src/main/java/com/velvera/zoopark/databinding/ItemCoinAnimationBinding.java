/*
 * Gives typed access to the item_coin_animation layout. Its only exposed view is the
 * RelativeLayout layoutParent, set once in the constructor. inflate creates new views from
 * R.layout.item_coin_animation, and bind wraps an existing view inflated from that layout. Both
 * are routed through ViewDataBinding, which builds the concrete subclass. Overloads without a
 * component fall back to DataBindingUtil's default.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;

public abstract class ItemCoinAnimationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutParent;

  protected ItemCoinAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutParent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, so the reference stays the same for the life of the binding.
    this.layoutParent = layoutParent;
  }

  @NonNull
  public static ItemCoinAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id. attachToRoot chooses between adding the views to root and using
    // root only for layout parameters.
    return ViewDataBinding.<ItemCoinAnimationBinding>inflateInternal(inflater, R.layout.item_coin_animation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result stays detached.
    return ViewDataBinding.<ItemCoinAnimationBinding>inflateInternal(inflater, R.layout.item_coin_animation, null, false, component);
  }

  public static ItemCoinAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails on the cast unless the view was inflated from item_coin_animation.
    return (ItemCoinAnimationBinding)bind(component, view, R.layout.item_coin_animation);
  }
}
