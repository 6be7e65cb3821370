/*
 * Declares the binding for layout_dialog_animaltype. It has seven view references fixed in the
 * constructor and two bound variables: an AnimalAdapter for the list and a click listener. The
 * concrete subclass implements the setters, and the getters only return the protected fields that
 * subclass writes. All inflate and bind overloads resolve through the library with this layout's
 * id, using the default component unless one is passed.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvera.zoopark.R;
import com.velvera.zoopark.ui.adapter.AnimalAdapter;

/**
 * Base for layout_dialog_animaltype: the list of animals to adopt on a plot, with a close button.
 */
public abstract class LayoutDialogAnimaltypeBinding extends ViewDataBinding {
  /**
   * The view fields are final, so each reference lasts as long as the binding, and a new inflation
   * needs a new binding.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imageDialogBg;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * The subclass hands this list mAdapterAnimal whenever the adapter bit or the full-rebind bit is
   * set.
   */
  @NonNull
  public final RecyclerView rvListing;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written by setAdapterAnimal and may be null. A null value, once bound, leaves the list with no
   * adapter.
   */
  @Bindable
  protected AnimalAdapter mAdapterAnimal;

  /**
   * Receives the close button's clicks through the subclass's callback. If this is null, clicks
   * are ignored.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass in this
   * document passes 0.
   */
  protected LayoutDialogAnimaltypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView imageDialogBg, ImageView imageViewIcon,
      RelativeLayout layoutMain, RecyclerView rvListing, TextView txtDetails, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imageDialogBg = imageDialogBg;
    this.imageViewIcon = imageViewIcon;
    this.layoutMain = layoutMain;
    this.rvListing = rvListing;
    this.txtDetails = txtDetails;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass stores the adapter and marks it dirty, so it reaches the list on the next rebind.
   */
  public abstract void setAdapterAnimal(@Nullable AnimalAdapter adapterAnimal);

  @Nullable
  public AnimalAdapter getAdapterAnimal() {
    return mAdapterAnimal;
  }

  /**
   * The subclass stores the listener. Clicks read it when they happen, so no rebind is needed for
   * it to apply.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutDialogAnimaltypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogAnimaltypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogAnimaltypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutDialogAnimaltypeBinding>inflateInternal(inflater, R.layout.layout_dialog_animaltype, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogAnimaltypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is neither attached nor given a container's layout parameters.
    return ViewDataBinding.<LayoutDialogAnimaltypeBinding>inflateInternal(inflater, R.layout.layout_dialog_animaltype, null, false, component);
  }

  public static LayoutDialogAnimaltypeBinding bind(@NonNull View view) {
    // Uses the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogAnimaltypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root. The layout id selects the binding class.
    return (LayoutDialogAnimaltypeBinding)bind(component, view, R.layout.layout_dialog_animaltype);
  }
}
