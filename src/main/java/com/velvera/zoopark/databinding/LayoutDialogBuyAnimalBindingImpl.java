/*
 * Binds the buy-animal dialog. A full rebind wires the close button once, and the animal's picture
 * and name are redrawn whenever the animal bit or the full-rebind bit is set. The setters mark
 * bits and request a rebind. executeBindings takes and clears the bits under the lock, then
 * applies each block whose mask matches.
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
 * Shows the animal's picture and name and sends the close button to the listener.
 */
public class LayoutDialogBuyAnimalBindingImpl extends LayoutDialogBuyAnimalBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are looked up by id. Slots 0 to 3 are tagged views: the root, the close
        // button, an unnamed image and the name text.
        sViewsWithIds.put(R.id.txtNoEnoughCoin, 4);
        sViewsWithIds.put(R.id.imageViewIcon, 5);
        sViewsWithIds.put(R.id.imageMainBackground, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.imageListItemBg, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public LayoutDialogBuyAnimalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slot indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDialogBuyAnimalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.layoutMain.setTag(null);
        this.btnClose.setTag(null);
        // Cast and kept here because the base constructor takes no parameter for slot 2.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtAnimalName.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one, coming from the close button.
        mCallback1 = new ClickCallback(this, 1);
        // Runs after the callback exists, because the scheduled rebind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 matches both masks, so a full rebind both wires the button and draws the
            // animal.
            mDirtyFlags = 0x4L;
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
        // Returns false for ids this layout does not declare.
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
        this.mAnimal = Animal;
        synchronized(this) {
            // Bit 0x1 is caught by the 0x5 mask, so the picture and name redraw.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.animal);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 matches no mask, so no view changes.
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
            // Taking and clearing the bits together, under the lock, keeps a concurrent setter's
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both bindings below see the same animal.
        com.velvera.zoopark.model.AnimalData animal = mAnimal;

        if ((dirtyFlags & 0x4L) != 0) {
            this.btnClose.setOnClickListener(mCallback1);
        }

        // 0x5 is 0x1 | 0x4. setAnimal leaves 0x1, and 0x1 & 0x5 is nonzero, so this block runs.
        // setListener alone leaves 0x2, and 0x2 & 0x5 is 0, so it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // The image URL, the ic_placeholder drawable and the fixed 150 go to
            // BindingAdapters.bindImageUrl. When there is no animal, a null URL is passed.
            com.velvera.zoopark.utility.BindingAdapters.bindImageUrl(this.mboundView2, animal != null ? animal.getImage() : null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), com.velvera.zoopark.R.drawable.ic_placeholder), 150);
            // A null animal sends a null name to bindValue.
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.txtAnimalName, animal != null ? animal.getName() : null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every source forwards to the same listener; a null listener ignores the click
        android.view.View.OnClickListener listener = mListener;
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }

    /**
     * Starts with all bits set, but the constructor replaces that with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): animal
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
