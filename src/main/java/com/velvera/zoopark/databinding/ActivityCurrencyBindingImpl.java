/*
 * Binds the currency layout's adapter variable to its list. setAdapterCurrency or setVariable
 * stores the adapter, sets dirty bit 0x1 and requests a rebind. executeBindings later takes the
 * bits under the object lock, clears them and calls setAdapter on rvListing. The views are located
 * once by mapBindings in the constructor. mDirtyFlags is the shared state between setters,
 * invalidateAll, hasPendingBindings and the binding pass, and every access to it is synchronized
 * on this.
 */
package com.velvera.zoopark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

public class ActivityCurrencyBindingImpl extends ActivityCurrencyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btnSave is looked up by id into slot 2; the root is slot 0 and rvListing, located by its
        // binding tag, is slot 1.
        sViewsWithIds.put(R.id.btnSave, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 must exceed the highest index used, which is 2, or the casts below
        // would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange can only return
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags used to locate views are reset to null after lookup so they no longer hold binding
        // markers.
        this.rvListing.setTag(null);
        setRootTag(root);
        // Forces one full binding pass so the list receives the adapter, or null, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the bits; 0x2 alone is enough to pass the 0x3 check
                // in executeBindings.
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
        // Ids other than BR.adapterCurrency are rejected with false and leave the binding
        // unchanged.
        if (BR.adapterCurrency == variableId) {
            setAdapterCurrency((com.velvera.zoopark.ui.adapter.CurrencyAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterCurrency(@Nullable com.velvera.zoopark.ui.adapter.CurrencyAdapter AdapterCurrency) {
        this.mAdapterCurrency = AdapterCurrency;
        synchronized(this) {
            // Marked dirty on every call, even for the same adapter instance, so the list's
            // adapter is set again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapterCurrency);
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
        com.velvera.zoopark.ui.adapter.CurrencyAdapter adapterCurrency = mAdapterCurrency;

        // Either the adapter bit (0x1) or the invalidate bit (0x2) triggers this; e.g. flags 0x1
        // after a setter give 0x1 & 0x3 = 0x1, so setAdapter runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvListing.setAdapter(adapterCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterCurrency
        flag 1 (0x2L): null
    flag mapping end*/
}
