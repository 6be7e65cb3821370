/*
 * Keeps the item_country row in step with a Country: the text shows its name and btnCountry's
 * selected state follows its selected flag. Two dirty bits are used. 0x1 covers the variable or
 * its observed fields, and 0x2 covers a full invalidation. Both lead to the same update because
 * the mask 0x3 covers them. setCountry registers the Country as local field 0, so its change
 * notices reach onFieldChange. That method sets bit 0 for BR.selected or BR._all. executeBindings,
 * run after requestRebind, snapshots and clears the flags, then pushes the name and selection into
 * btnCountry.
 */
package com.velvera.zoopark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

public class ItemCountryBindingImpl extends ItemCountryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and btnCountry at 1. With sViewsWithIds null, only
        // views that carry binding tags are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the Country registered by setCountry.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that let the tree walk find this view.
        this.btnCountry.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Bit 0 is left for setCountry and for field
                // changes.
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
        // Only BR.country is accepted. A value of another type for that id fails on the cast.
        if (BR.country == variableId) {
            setCountry((com.velvera.zoopark.model.Country) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(@Nullable com.velvera.zoopark.model.Country Country) {
        // Swaps the object observed in slot 0. The old Country stops reporting here and the new
        // one starts. With null, the old one is only dropped.
        updateRegistration(0, Country);
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its own country property changed.
        notifyPropertyChanged(BR.country);
        // Schedules executeBindings rather than running it now, so several changes collapse into
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the Country, the only registered field.
                return onChangeCountry((com.velvera.zoopark.model.Country) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountry(com.velvera.zoopark.model.Country Country, int fieldId) {
        // Only a whole-object change or the selected property sets bit 0. Any other property id
        // returns false and schedules nothing.
        if (fieldId == BR._all || fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a flag set during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local, so the name and the selected flag both come from the same object in
        // this pass.
        com.velvera.zoopark.model.Country country = mCountry;

        // For example, after setCountry the flags are 0x1, and 0x1 & 0x3 is nonzero. After
        // invalidateAll they are 0x2, which also passes. Only 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String countryName = null;
            boolean countrySelected = false;
            // With no Country, the text is set to null and bindSelected gets false.
            if (country != null) {
                countryName = country.getName();
                countrySelected = country.getSelected();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCountry, countryName);
            // The selected flag goes to the same TextView that shows the name.
            com.velvera.zoopark.utility.BindingAdapters.bindSelected(this.btnCountry, countrySelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): null
    flag mapping end*/
}
