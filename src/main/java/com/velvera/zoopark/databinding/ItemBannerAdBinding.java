/*
 * Gives typed access to the item_banner_ad layout: a MaxAdView and the RelativeLayout around it,
 * held in final fields that are set once in the constructor. Callers get an instance in one of two
 * ways. inflate creates new views from R.layout.item_banner_ad, and bind wraps views already
 * inflated from that layout. Both go through the ViewDataBinding base, which builds the concrete
 * subclass that fills the fields. The overloads that take no component pass DataBindingUtil's
 * default component.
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

import com.applovin.mediation.ads.MaxAdView;
import com.velvera.zoopark.R;

public abstract class ItemBannerAdBinding extends ViewDataBinding {
  @NonNull
  public final MaxAdView banner;

  @NonNull
  public final RelativeLayout bannerView;

  protected ItemBannerAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxAdView banner,
      RelativeLayout bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerView = bannerView;
  }

  @NonNull
  public static ItemBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that this overload and the deprecated one both end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new views are added to root or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemBannerAdBinding>inflateInternal(inflater, R.layout.item_banner_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new root view is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ItemBannerAdBinding>inflateInternal(inflater, R.layout.item_banner_ad, null, false, component);
  }

  public static ItemBannerAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base pick the binding class. The cast holds only for a view inflated
    // from item_banner_ad.
    return (ItemBannerAdBinding)bind(component, view, R.layout.item_banner_ad);
  }
}
