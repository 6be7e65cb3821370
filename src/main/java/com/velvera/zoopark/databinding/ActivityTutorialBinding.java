/*
 * Holds the typed handles for the activity_tutorial layout: six views, the included toolbar
 * binding and the tutorialData variable. It also provides static factories that create or attach
 * these handles. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads. Those overloads call inflateInternal with the layout id, and bind
 * wraps a view that is already inflated. Subclasses supply setTutorialData and the work of
 * applying values.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;
import com.velvera.zoopark.model.TutorialData;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClean;

  @NonNull
  public final ImageView imgCongrats;

  @NonNull
  public final ImageView imgCongratsTwo;

  @NonNull
  public final ImageView imgFirstAnimal;

  @NonNull
  public final ImageView imgUnlock;

  /**
   * A nested binding for an included layout rather than a plain view; the subclass drives its
   * rebinds.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RelativeLayout layoutTutorial;

  @NonNull
  public final LinearLayout llManager;

  @Bindable
  protected TutorialData mTutorialData;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
   * arguments are stored once and never reassigned.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClean,
      ImageView imgCongrats,
      ImageView imgCongratsTwo,
      ImageView imgFirstAnimal,
      ImageView imgUnlock,
      LayoutToolbarBinding layoutToolbar,
      RelativeLayout layoutTutorial,
      LinearLayout llManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClean = imgClean;
    this.imgCongrats = imgCongrats;
    this.imgCongratsTwo = imgCongratsTwo;
    this.imgFirstAnimal = imgFirstAnimal;
    this.imgUnlock = imgUnlock;
    this.layoutToolbar = layoutToolbar;
    this.layoutTutorial = layoutTutorial;
    this.llManager = llManager;
  }

  /**
   * Left abstract so the concrete binding decides whether setting the value marks anything dirty.
   */
  public abstract void setTutorialData(@Nullable TutorialData tutorialData);

  @Nullable
  public TutorialData getTutorialData() {
    return mTutorialData;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component once here, so callers of this overload never deal with components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so root supplies layout parameters and, when
    // attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated unattached.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this layout's binding type.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
