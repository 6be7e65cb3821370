/*
 * Gives typed access to the sound and music screen: one text view plus two nested bindings, one
 * for the toolbar and one for the ads container. inflate builds R.layout.activity_sound_music,
 * optionally into a parent, and bind wraps a view already inflated from it. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The layout declares no variables, so
 * callers only read the public fields.
 */
package com.velvera.zoopark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.R;

public abstract class ActivitySoundMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSound;

  /**
   * A full child binding rather than a view; the views inside the included ads layout are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutAdsContainerBinding layoutBanner;

  @NonNull
  public final LayoutToolbarBinding lyToolbar;

  /**
   * ActivitySoundMusicBindingImpl passes 2 here, reserving one observed slot per nested binding.
   */
  protected ActivitySoundMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSound,
      LayoutAdsContainerBinding layoutBanner,
      LayoutToolbarBinding lyToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSound = btnSound;
    this.layoutBanner = layoutBanner;
    this.lyToolbar = lyToolbar;
  }

  @NonNull
  public static ActivitySoundMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root only lends layout
    // params.
    return ViewDataBinding.<ActivitySoundMusicBinding>inflateInternal(inflater, R.layout.activity_sound_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySoundMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySoundMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<ActivitySoundMusicBinding>inflateInternal(inflater, R.layout.activity_sound_music, null, false, component);
  }

  public static ActivitySoundMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySoundMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the layout id, so view must be the root of an activity_sound_music
    // tree.
    return (ActivitySoundMusicBinding)bind(component, view, R.layout.activity_sound_music);
  }
}
