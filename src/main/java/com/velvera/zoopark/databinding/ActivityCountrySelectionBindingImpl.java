/*
 * Wires the country selection layout to its single variable: the adapter set through
 * setAdapterCountry or setVariable is stored, a dirty bit is raised, and a rebind is requested.
 * When the rebind runs, executeBindings takes the dirty bits under the object lock, clears them,
 * and sets the adapter on rvListing. The views come from one mapBindings pass over the inflated
 * tree, and the mDirtyFlags word is the only state shared between the setter, invalidateAll,
 * hasPendingBindings and the binding pass, always read and written under synchronized(this).
 */
package com.velvera.zoopark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

public class ActivityCountrySelectionBindingImpl extends ActivityCountrySelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with only an id are found by id and placed in the given array slot; btnContinue
        // goes to slot 2, while slot 0 is the root and slot 1 is rvListing, found through its
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnContinue, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCountrySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, the tagged list and the id-only button; a wrong count would
        // make the array too small for index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCountrySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags on the root and the list frees each view's tag for other code
        // once lookup is done.
        this.mboundView0.setTag(null);
        this.rvListing.setTag(null);
        setRootTag(root);
        // Raises the invalidate bit so that the first binding pass sets the adapter, even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits; this is harmless because 0x2
                // alone already passes the 0x3 mask in executeBindings.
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
        // Returns false for any other variable id, which lets a caller tell whether this layout
        // declares that variable.
        if (BR.adapterCountry == variableId) {
            setAdapterCountry((com.velvera.zoopark.ui.adapter.CountryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterCountry(@Nullable com.velvera.zoopark.ui.adapter.CountryAdapter AdapterCountry) {
        this.mAdapterCountry = AdapterCountry;
        synchronized(this) {
            // The bit is set even when the same adapter is passed again, so every call leads to a
            // setAdapter call on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapterCountry);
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
        com.velvera.zoopark.ui.adapter.CountryAdapter adapterCountry = mAdapterCountry;

        // Runs when either the adapter bit or the invalidate bit is set; for example, after
        // construction the flags are 0x2, 0x2 & 0x3 is nonzero, and rvListing gets the current
        // adapter or null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvListing.setAdapter(adapterCountry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterCountry
        flag 1 (0x2L): null
    flag mapping end*/
}
