/*
 * Implements the unlock dialog binding, keeping pending work in the bit mask mDirtyFlags: 0x1
 * animal, 0x2 listener, and 0x4 the full bind that invalidateAll requests. The constructor takes
 * views from a 7-entry array, builds mCallback around this object with source id 1, and queues a
 * first bind. When executeBindings runs, it acts only on bit 0x4: it hooks mCallback to the close
 * button and applies the shadow effect. A click on that button is handed to
 * _internalCallbackOnClick, which forwards it to whichever listener is stored at that moment, so
 * the listener can change without wiring the button again.
 */
package com.velvera.zoopark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

import callback.ClickCallback;

/**
 * Implements ClickCallback.ClickHandler so that mCallback can route clicks back into
 * _internalCallbackOnClick.
 */
public class DialogUnlockLevelBindingImpl extends DialogUnlockLevelBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the views that are found by id to their slots in the bindings array; slots 0 and 1 hold
   * the root and the close button, which are found by tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageBackground, 2);
    sViewsWithIds.put(R.id.llMain, 3);
    sViewsWithIds.put(R.id.txtTitle, 4);
    sViewsWithIds.put(R.id.txtNoEnoughCoin, 5);
    sViewsWithIds.put(R.id.imageViewIcon, 6);
  }
  @Nullable
  private final android.view.View.OnClickListener mCallback;

  public DialogUnlockLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 7 entries, indexed 0 to 6, to match the slots used by the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogUnlockLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots are registered, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that were used to locate these views, so that the tags no longer carry
    // binding markers.
    this.btnClose.setTag(null);
    this.layoutMain.setTag(null);
    setRootTag(root);
    // Source id 1 is the value _internalCallbackOnClick receives as sourceId; it is not inspected
    // there.
    mCallback = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any animal or listener bits still pending are replaced by
        // the single full-bind bit.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The check runs under the same lock that the setters and executeBindings use when they
        // touch mDirtyFlags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.animal == variableId) {
      setAnimal((com.velvera.zoopark.model.AnimalData) variable);
    }
    else if (BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAnimal(@Nullable com.velvera.zoopark.model.AnimalData Animal) {
    // Stores the value only, with no dirty bit and no rebind, because executeBindings reads
    // nothing derived from the animal.
    this.mAnimal = Animal;
  }
  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Sets bit 0x2 and asks for a rebind, but executeBindings has no branch for 0x2; the new
      // listener takes effect on the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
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
      // Takes a snapshot of the flags and clears them under the lock, so a setter that runs during
      // binding marks work for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // True only after invalidateAll, so the close button is wired once per full invalidation
    // rather than on every listener change.
    if ((dirtyFlags & 0x4L) != 0) {
            this.btnClose.setOnClickListener(mCallback);
        com.velvera.zoopark.utility.BindingAdapters.bindShadowEffect(this.btnClose, true, null, null, null);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    boolean listenerNotNull = false;
    // listener
    android.view.View.OnClickListener listener = mListener;



    // A click that arrives before any listener is set, or after it is cleared to null, is dropped
    // with no effect.
    listenerNotNull = (listener) != (null);
    if (listenerNotNull) {


      listener.onClick(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): animal
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
