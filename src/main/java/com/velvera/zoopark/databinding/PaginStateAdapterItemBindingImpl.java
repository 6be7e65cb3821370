/*
 * Concrete binding for pagin_state_adapter_item with no variables or expressions. The constructor
 * maps the layout's id'd views into an array by index and passes them to the superclass fields,
 * and the remaining methods only track whether a rebind is pending. invalidateAll sets the dirty
 * flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.velvera.zoopark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.zoopark.R;

public class PaginStateAdapterItemBindingImpl extends PaginStateAdapterItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so the
        // four slots are the root plus these three.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.load_state_progress, 1);
        sViewsWithIds.put(R.id.load_state_errorMessage, 2);
        sViewsWithIds.put(R.id.load_state_retry, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PaginStateAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a four-element array indexed as in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaginStateAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (bindings[1] != null) ? com.velvera.zoopark.databinding.LoadingItemLeaderboardBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.Button) bindings[3]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root that was used to locate it. setRootTag then stores this
        // binding on the root view so it can be fetched from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // may touch from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports success without storing anything, since this class
        // has no variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
