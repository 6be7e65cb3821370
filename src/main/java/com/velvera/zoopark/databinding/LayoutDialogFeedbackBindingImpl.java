/*
 * Routes clicks on the feedback dialog's close and send buttons to one shared OnClickListener. The
 * constructor gets the three views from mapBindings, creates two ClickCallback objects that call
 * back into this class, and calls invalidateAll; the binding pass that follows attaches those
 * callbacks to the buttons. A click reaches _internalCallbackOnClick, which reads mListener at
 * that moment, so setListener only has to store the value. mDirtyFlags, always touched under
 * synchronized(this), records what executeBindings still has to do.
 */
package com.velvera.zoopark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.BR;

import callback.ClickCallback;

/**
 * Sends the close and send buttons to the listener.
 */
public class LayoutDialogFeedbackBindingImpl extends LayoutDialogFeedbackBinding implements ClickCallback.ClickHandler {

    /**
     * Both stay null: the layout includes no other layouts and no view is looked up by id, so
     * mapBindings finds all three views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public LayoutDialogFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots, which the private constructor reads as 0 for layoutMain, 1 for
        // btnClose and 2 for btnSend.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDialogFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The tags mapBindings used to find these views are cleared once the fields hold the
        // views.
        this.layoutMain.setTag(null);
        this.btnClose.setTag(null);
        this.btnSend.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings never tests it, so a new listener rewires
            // nothing; the existing callbacks pick up the stored mListener on the next click.
            mDirtyFlags |= 0x1L;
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
        // Taking and zeroing the flags in one locked step means a setter running during the pass
        // sets its bit on the cleared value and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.btnClose.setOnClickListener(mCallback1);
            this.btnSend.setOnClickListener(mCallback2);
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
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before the
     * first binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
