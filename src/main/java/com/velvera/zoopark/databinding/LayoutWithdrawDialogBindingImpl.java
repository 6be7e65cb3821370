/*
 * Concrete binding for the withdraw dialog. It finds the views and hooks the positive and close
 * buttons to two ClickCallback instances. Each click is forwarded to whatever listener is current
 * at that moment, so changing the listener needs no view update. A dirty-flag word, guarded by the
 * instance lock, records pending work until the next executeBindings pass.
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
 * Sends the positive and close buttons to the listener.
 */
public class LayoutWithdrawDialogBindingImpl extends LayoutWithdrawDialogBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 3 to 7. Slots 0 to 2 hold the root and the two buttons,
        // which mapBindings finds by their binding tags, so the array passed to it has 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewIcon, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.txtMessage, 5);
        sViewsWithIds.put(R.id.txtWithdrawOption, 6);
        sViewsWithIds.put(R.id.txtSubMessage, 7);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public LayoutWithdrawDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutWithdrawDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the binding tags mapBindings used to find these three views.
        this.layoutMain.setTag(null);
        this.btnPositive.setTag(null);
        this.btnClose.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 mark the positive and close callbacks, but _internalCallbackOnClick ignores
        // the id, so the listener can only tell the buttons apart by the view it receives.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns only 0x2, the bit executeBindings checks before attaching the click
            // callbacks. A pending 0x1 from setListener is dropped, which costs nothing because
            // 0x1 drives no work.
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
        // Any other id returns false. A value that is not an OnClickListener throws
        // ClassCastException at the cast.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the new listener; the pass requested next does
        // nothing visible, since only 0x2 changes the views.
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
            // Copying and clearing under the lock means a setListener or invalidateAll during the
            // pass marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPositive.setOnClickListener(mCallback1);
            this.btnClose.setOnClickListener(mCallback2);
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

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
