/*
 * Binds the animal-type dialog. Setting the adapter puts it on the RecyclerView at the next
 * rebind. The close button's callback forwards each click to the listener that is current when the
 * click happens. The setters set dirty bits, and executeBindings takes and clears them under the
 * lock, then applies only the work that matches each mask.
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
 * Puts the animal adapter on the list and sends the close button to the listener.
 */
public class LayoutDialogAnimaltypeBindingImpl extends LayoutDialogAnimaltypeBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 3 to 6. Slots 0 to 2 are the root, the close button and the
        // list, which the layout tags.
        sViewsWithIds.put(R.id.imageViewIcon, 3);
        sViewsWithIds.put(R.id.imageDialogBg, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.txtDetails, 6);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public LayoutDialogAnimaltypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slot indexes 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDialogAnimaltypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.layoutMain.setTag(null);
        this.btnClose.setTag(null);
        this.rvListing.setTag(null);
        setRootTag(root);
        // Only the close button has a callback, so source id 1 is the only one produced.
        mCallback1 = new ClickCallback(this, 1);
        // Must run last, because the rebind needs mCallback1 to exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 falls inside both masks in executeBindings, so a full rebind both wires the
            // click and sets the adapter.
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
        // An id this layout does not declare falls through and returns false.
        if (BR.adapterAnimal == variableId) {
            setAdapterAnimal((com.velvera.zoopark.ui.adapter.AnimalAdapter) variable);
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
    public void setAdapterAnimal(@Nullable com.velvera.zoopark.ui.adapter.AnimalAdapter AdapterAnimal) {
        this.mAdapterAnimal = AdapterAnimal;
        synchronized(this) {
            // Bit 0x1 is caught by the 0x5 mask, so only the adapter line reruns.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapterAnimal);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 matches no mask. The callback reads mListener at click time anyway.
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
            // Taking and clearing the bits in one locked step keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the check below works with a single value.
        com.velvera.zoopark.ui.adapter.AnimalAdapter adapterAnimal = mAdapterAnimal;

        if ((dirtyFlags & 0x4L) != 0) {
            this.btnClose.setOnClickListener(mCallback1);
        }

        // 0x5 is 0x1 | 0x4. After setAdapterAnimal the flags are 0x1, and 0x1 & 0x5 is nonzero, so
        // the adapter is set again. After only setListener the flags are 0x2, and 0x2 & 0x5 is 0,
        // so this is skipped. A null adapter is applied as well, which removes the list's adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvListing.setAdapter(adapterAnimal);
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
     * Begins with all bits set, but the constructor replaces that with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterAnimal
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
