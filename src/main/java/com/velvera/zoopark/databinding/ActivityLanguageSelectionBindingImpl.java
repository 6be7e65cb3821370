/*
 * Implements the language selection binding. The constructor maps six slots, wires the included
 * toolbar as a child binding and schedules a first full bind. Setting the adapter sets dirty bit
 * 0x2, a whole-object change on the toolbar sets 0x1, and invalidateAll sets 0x4. executeBindings
 * applies the save button's shadow effect only on 0x4, sets the adapter on the list whenever 0x2
 * or 0x4 is present, then runs the toolbar's bindings.
 */
package com.velvera.zoopark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

public class ActivityLanguageSelectionBindingImpl extends ActivityLanguageSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the toolbar include, whose binding lands in slot 4. Slot 5 is an id-only
        // view that is passed to the superclass as layoutContent.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.velvera.zoopark.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNotifications, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLanguageSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the toolbar, id 0. The adapter is never registered, so
        // changes inside it do not trigger a rebind here.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.velvera.zoopark.databinding.LayoutToolbarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.btnSave.setTag(null);
        this.layoutContainer.setTag(null);
        setContainedBinding(this.lyToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvListing.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full refresh; it lies in both masks that executeBindings
                // tests, 0x4 and 0x6.
                mDirtyFlags = 0x4L;
        }
        lyToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapterLanguage == variableId) {
            setAdapterLanguage((com.velvera.zoopark.ui.adapter.LanguageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterLanguage(@Nullable com.velvera.zoopark.ui.adapter.LanguageAdapter AdapterLanguage) {
        // Only the reference is kept, with no updateRegistration; the adapter reaches the list on
        // the next executeBindings through the 0x6 mask.
        this.mAdapterLanguage = AdapterLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapterLanguage);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLyToolbar((com.velvera.zoopark.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to the whole-object notice BR._all; any single property id returns false and is
     * ignored.
     */
    private boolean onChangeLyToolbar(com.velvera.zoopark.databinding.LayoutToolbarBinding LyToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change made during binding schedules
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.zoopark.ui.adapter.LanguageAdapter adapterLanguage = mAdapterLanguage;

        // The shadow effect depends on no variable, so it runs only on a full refresh. Example: a
        // setAdapterLanguage call after the first bind leaves flags 0x2. Since 0x2 & 0x4 = 0, the
        // shadow is skipped, while 0x2 & 0x6 = 0x2 still sets the adapter.
        if ((dirtyFlags & 0x4L) != 0) {

            com.velvera.zoopark.utility.BindingAdapters.bindShadowEffect(this.btnSave, true, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null adapter is passed through unchanged, which clears the list's adapter.
            this.rvListing.setAdapter(adapterLanguage);
        }
        // The toolbar's bindings run after this binding's own views.
        executeBindingsOn(lyToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyToolbar
        flag 1 (0x2L): adapterLanguage
        flag 2 (0x4L): null
    flag mapping end*/
}
