/*
 * Declares the binding for item_visitor. It exposes three views (the speech animation image, the
 * content layout and the parent layout) together with the ZooVisitor being drawn. Static inflate
 * and bind factories resolve R.layout.item_visitor through the data binding library. The subclass
 * implements setVisitor and writes the visitor's offset and angle into the two layouts.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;
import com.velvera.zoopark.model.ZooVisitor;

/**
 * Base for item_visitor: a visitor walking across a land. layoutParent is placed at the start
 * plot; layoutContent walks along it.
 */
public abstract class ItemVisitorBinding extends ViewDataBinding {
  /**
   * Exposed for callers; the subclass binds no value to it.
   */
  @NonNull
  public final ImageView ivSpeechAnim;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutParent;

  /**
   * Set by the subclass, which also registers a change listener on it; null while no visitor is
   * bound.
   */
  @Bindable
  protected ZooVisitor mVisitor;

  protected ItemVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSpeechAnim, RelativeLayout layoutContent, RelativeLayout layoutParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpeechAnim = ivSpeechAnim;
    this.layoutContent = layoutContent;
    this.layoutParent = layoutParent;
  }

  public abstract void setVisitor(@Nullable ZooVisitor visitor);

  @Nullable
  public ZooVisitor getVisitor() {
    return mVisitor;
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through to the library.
    return ViewDataBinding.<ItemVisitorBinding>inflateInternal(inflater, R.layout.item_visitor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitorBinding>inflateInternal(inflater, R.layout.item_visitor, null, false, component);
  }

  public static ItemVisitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_visitor.
    return (ItemVisitorBinding)bind(component, view, R.layout.item_visitor);
  }
}
