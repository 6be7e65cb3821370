/*
 * Binds a LandPlot to one plot cell of item_land_plot, with views 0 to 5 found by binding tags and
 * 6 to 18 through the id map. setPlot registers the plot in observer slot 0, and onFieldChange
 * turns its change events into bits: 0x1 for a new plot or a whole-object change, 0x2, 0x4 and 0x8
 * for the manager, cleaning and feeding animation flags, and 0x10 for a full bind. executeBindings
 * works on a local copy of those bits, adding bits 0x20 to 0x1000 to decide which plot getters it
 * needs to read.
 */
package com.velvera.zoopark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.model.LandPlot;
import com.velvera.zoopark.R;

public class ItemLandPlotBindingImpl extends ItemLandPlotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 6);
    sViewsWithIds.put(R.id.imgDust, 7);
    sViewsWithIds.put(R.id.managerAnimation, 8);
    sViewsWithIds.put(R.id.imagePlotFeed, 9);
    sViewsWithIds.put(R.id.imagePlotClean, 10);
    sViewsWithIds.put(R.id.imageFeed, 11);
    sViewsWithIds.put(R.id.imageClean, 12);
    sViewsWithIds.put(R.id.layoutInviteFriend, 13);
    sViewsWithIds.put(R.id.title, 14);
    sViewsWithIds.put(R.id.txtInviteFriendText, 15);
    sViewsWithIds.put(R.id.layoutShop, 16);
    sViewsWithIds.put(R.id.imgShopMedia, 17);
    sViewsWithIds.put(R.id.imageManager, 18);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView5;

  public ItemLandPlotBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the size of the view array, one slot per index used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ItemLandPlotBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0, the plot registered in setPlot.
    super(bindingComponent, root, 1
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
    // Only the tagged views 0 to 5 have their tags cleared; the id-mapped views are left alone.
    this.image2X.setTag(null);
    this.imageLevel.setTag(null);
    this.imagePlot.setTag(null);
    this.imgReferralCellBackground.setTag(null);
    this.layoutParent.setTag(null);
    this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 lies inside both the 0x11 and 0x1f masks, so a full bind recomputes every value and
      // runs every adapter.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.plot == variableId) {
      setPlot((LandPlot) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlot(@Nullable LandPlot Plot) {
    // Moves observer slot 0 to the new plot, so events from the previous plot stop marking bits.
    updateRegistration(0, Plot);
    this.mPlot = Plot;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.plot);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePlot((LandPlot) object, fieldId);
    }
    return false;
  }
  private boolean onChangePlot(LandPlot Plot, int fieldId) {
    // BR._all means the whole object changed, which is handled like a new plot.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.playManagerAnimation) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.playingCleaningAnimation) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.playingFeedingAnimation) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velvera.zoopark.model.LandPlot plot = mPlot;
    boolean plotNotLocked = false;
    boolean plotImageNull = false;
    boolean plotIsPlotInvite = false;
    boolean playManagerAnimation = false;
    boolean playingCleaningAnimation = false;
    boolean playingFeedingAnimation = false;
    boolean plotImageEnabled = false;

    if ((dirtyFlags & 0x1fL) != 0) {

      // A null plot counts as not locked, so plotNotLocked is true and the invite step below is
      // reached, where the null check keeps the invite false.
      if ((dirtyFlags & 0x11L) != 0) {
        // read !plot.isPlotLocked
        plotNotLocked = !(plot != null ? plot.isPlotLocked() : false);
        if(plotNotLocked) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }

      // read plot.image == null
      plotImageNull = (plot != null ? plot.getImage() : null) == null;
      if(plotImageNull) {
              dirtyFlags |= 0x400L;
      }
      else {
              dirtyFlags |= 0x200L;
      }
    }

    // Bit 0x40 was set only for unlocked plots, so locked plots never call isPlotInvite.
    if ((dirtyFlags & 0x40L) != 0 && plot != null) {
      // read plot.isPlotInvite
      plotIsPlotInvite = plot.isPlotInvite();
    }
    if ((dirtyFlags & 0x200L) != 0 && plot != null) {
      // read plot.isPlayManagerAnimation
      playManagerAnimation = plot.isPlayManagerAnimation();
    }
    // the invite marks only show on unlocked plots
    if ((dirtyFlags & 0x11L) == 0 || !plotNotLocked) {
      plotIsPlotInvite = false;
    }
    if ((dirtyFlags & 0x1fL) != 0) {
      // plot.image == null ? true : plot.isPlayManagerAnimation
      if (plotImageNull) {
        playManagerAnimation = true;
      }
      if(playManagerAnimation) {
              dirtyFlags |= 0x1000L;
      }
      else {
              dirtyFlags |= 0x800L;
      }
    }
    else {
      // With none of the low bits set these values go unused, since the adapters below need those
      // bits too.
      playManagerAnimation = false;
    }
    if ((dirtyFlags & 0x800L) != 0 && plot != null) {
      // read plot.isPlayingCleaningAnimation
      playingCleaningAnimation = plot.isPlayingCleaningAnimation();
    }
    if ((dirtyFlags & 0x1fL) != 0) {
      if (playManagerAnimation) {
        playingCleaningAnimation = true;
      }
      if(playingCleaningAnimation) {
              dirtyFlags |= 0x100L;
      }
      else {
              dirtyFlags |= 0x80L;
      }
    }
    else {
      playingCleaningAnimation = false;
    }
    // Feeding is read only when cleaning came out false (bit 0x80), matching the short-circuit of
    // the enabled expression.
    if ((dirtyFlags & 0x80L) != 0 && plot != null) {
      // read plot.isPlayingFeedingAnimation
      playingFeedingAnimation = plot.isPlayingFeedingAnimation();
    }
    if ((dirtyFlags & 0x1fL) != 0) {
      // enabled only when the image is set and no animation is running
      plotImageEnabled = !(playingCleaningAnimation ? true : playingFeedingAnimation);
    }

    // The level, state, feed-clean and invite visibility adapters run only for a new plot or a
    // full bind.
    if ((dirtyFlags & 0x11L) != 0) {

      com.velvera.zoopark.utility.BindingAdapters.bindVisible(this.image2X, plotIsPlotInvite);
      com.velvera.zoopark.utility.BindingAdapters.bindPlotLevel(this.imageLevel, plot);
      com.velvera.zoopark.utility.BindingAdapters.bindVisible(this.imgReferralCellBackground, plotIsPlotInvite);
      com.velvera.zoopark.utility.BindingAdapters.bindPlotState(this.layoutParent, plot);
      com.velvera.zoopark.utility.BindingAdapters.bindFeedCleanState(this.mboundView5, plot);
    }
    if ((dirtyFlags & 0x1fL) != 0) {

      com.velvera.zoopark.utility.BindingAdapters.bindEnabled(this.imagePlot, plotImageEnabled);
    }
    // The selector value is constant, so it is applied only on a full bind.
    if ((dirtyFlags & 0x10L) != 0) {

      com.velvera.zoopark.utility.BindingAdapters.bindImageSelector(this.imagePlot, true);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
