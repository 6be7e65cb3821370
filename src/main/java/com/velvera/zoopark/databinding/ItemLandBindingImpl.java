/*
 * Shows a lock icon and the lockText string in the item_land layout. Views 0 to 2 are found by
 * binding tags and views 3 to 5 through the id map. Bit 0x1 marks a new lockText and bit 0x2 a
 * full bind; executeBindings sets the icon only on a full bind but sets the text on either bit.
 */
package com.velvera.zoopark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

public class ItemLandBindingImpl extends ItemLandBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These ids place the recycler, game container and lock layout at indices 3, 4 and 5 of the
    // view array; they are found by id, so their tags are not cleared.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerViewPlot, 3);
    sViewsWithIds.put(R.id.layout_game_container, 4);
    sViewsWithIds.put(R.id.relLandLocked, 5);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order: index 4 is the game container, 0 the
    // parent, 3 the recycler and 5 the lock layout. Zero local fields means no object is observed.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.layoutParent.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces pending bits with 0x2, which the 0x3 mask at the text step still covers.
      mDirtyFlags = 0x2L;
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
    // Only BR.lockText is accepted; a value that is not a String fails the cast.
    if (BR.lockText == variableId) {
      setLockText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLockText(@Nullable String LockText) {
    this.mLockText = LockText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners on this binding that lockText changed before the views are rebound.
    notifyPropertyChanged(BR.lockText);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the bits are cleared; a null string is passed on to bindValue as null.
    java.lang.String lockText = mLockText;

    if ((dirtyFlags & 0x2L) != 0) {

      // The same drawable is given as image and placeholder. It is set only on a full rebind
      // because it never changes.
      com.velvera.zoopark.utility.BindingAdapters.bindImageUrl(this.mboundView1, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_lock), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_lock), 0);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.velvera.zoopark.utility.BindingAdapters.bindValue(this.mboundView2, lockText);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): lockText
      flag 1 (0x2L): null
  flag mapping end*/
}
