/*
 * Implements the notifications binding. The constructor maps seven slots, attaches the toolbar and
 * ads container includes as child bindings, and also binds an animated loader found in slot 4; it
 * then schedules a full bind. Setting the adapter sets bit 0x4, a whole-object change on the
 * toolbar or the banner sets 0x1 or 0x2, and invalidateAll sets 0x8. executeBindings sets the
 * adapter on the list when 0x4 or 0x8 is present, then runs the toolbar and banner bindings in
 * that order.
 */
package com.velvera.zoopark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.zoopark.BR;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The root view in slot 0 holds the ads container include, whose binding lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ads_container"},
            new int[] {6},
            new int[] {com.velvera.zoopark.R.layout.layout_ads_container});
        // Slot 1 holds the toolbar include, whose binding lands in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.velvera.zoopark.R.layout.layout_toolbar});
        // No id-only views need mapping, so mapBindings receives null for this table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound directly from slot 4 rather than through sIncludes, and null when slot 4 is empty.
     */
    @Nullable
    private final com.velvera.zoopark.databinding.LayoutAnimatedLoaderBinding mboundView2;

    public ActivityNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers id 0 for the toolbar and id 1 for the banner, matching
        // onFieldChange. The adapter is not observed.
        super(bindingComponent, root, 2
            , (com.velvera.zoopark.databinding.LayoutAdsContainerBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.velvera.zoopark.databinding.LayoutToolbarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.layoutBanner);
        this.layoutContainer.setTag(null);
        this.layoutContent.setTag(null);
        setContainedBinding(this.lyToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The null check means a missing view in slot 4 leaves the loader binding null instead of
        // calling bind on null.
        this.mboundView2 = bindings[4] != null ? com.velvera.zoopark.databinding.LayoutAnimatedLoaderBinding.bind((android.view.View) bindings[4]) : null;
        this.rvListing.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh and lies in the 0xc mask that executeBindings tests, so
                // the adapter is reapplied.
                mDirtyFlags = 0x8L;
        }
        lyToolbar.invalidateAll();
        layoutBanner.invalidateAll();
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
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapterNotification == variableId) {
            setAdapterNotification((com.velvera.zoopark.ui.adapter.NotificationAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterNotification(@Nullable com.velvera.zoopark.ui.adapter.NotificationAdapter AdapterNotification) {
        // Only the reference is kept. Bit 0x4 falls inside the 0xc mask, so the next pass sets the
        // adapter on the list.
        this.mAdapterNotification = AdapterNotification;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapterNotification);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyToolbar.setLifecycleOwner(lifecycleOwner);
        layoutBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id: 0 toolbar, 1 banner. Any other id returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLyToolbar((com.velvera.zoopark.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBanner((com.velvera.zoopark.databinding.LayoutAdsContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to the whole-object notice BR._all; any single property id returns
     * false.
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
    private boolean onChangeLayoutBanner(com.velvera.zoopark.databinding.LayoutAdsContainerBinding LayoutBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.velvera.zoopark.ui.adapter.NotificationAdapter adapterNotification = mAdapterNotification;

        // Example: after setAdapterNotification alone the flags are 0x4, and 0x4 & 0xc = 0x4, so
        // the adapter is applied. A lone toolbar change (0x1) gives 0, which leaves the list alone
        // while still running the children below.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null adapter is passed through unchanged, which clears the list's adapter.
                this.rvListing.setAdapter(adapterNotification);
        }
        // Children run after this binding's own views, in the same order used by invalidateAll.
        executeBindingsOn(lyToolbar);
        executeBindingsOn(layoutBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyToolbar
        flag 1 (0x2L): layoutBanner
        flag 2 (0x4L): adapterNotification
        flag 3 (0x8L): null
    flag mapping end*/
}
