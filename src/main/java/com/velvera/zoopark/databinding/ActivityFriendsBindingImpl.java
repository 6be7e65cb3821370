/*
 * Binds the friends layout's adapter variable and drives its included ads container binding.
 * setAdapterFriend stores the adapter, sets bit 0x2 and requests a rebind. executeBindings takes
 * and clears the bits under the lock, sets the adapter on rvListing when the adapter or invalidate
 * bit is set, and then always runs the banner's bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach layoutBanner, so the child is refreshed, reported and owned
 * together with this binding.
 */
package com.velvera.zoopark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

public class ActivityFriendsBindingImpl extends ActivityFriendsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the root's include entry puts the banner binding in slot 2, and rvListing,
        // located through its binding tag, takes slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ads_container"},
            new int[] {2},
            new int[] {R.layout.layout_ads_container});
        sViewsWithIds = new android.util.SparseIntArray();
        // layoutContent and txtError have ids but no bindings, so they are found by id into slots
        // 3 and 4 and their tags are left untouched.
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.txtError, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, observes the banner binding, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.velvera.zoopark.databinding.LayoutAdsContainerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included binding to this one as its container, so a change in the child is
        // propagated to this binding.
        setContainedBinding(this.layoutBanner);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvListing.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the invalidate bit and invalidates the banner too, so both
                // bind fully on the next pass.
                mDirtyFlags = 0x4L;
        }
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
        // Reports pending work in the banner as well, since its bindings run from this binding's
        // pass.
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapterFriend == variableId) {
            setAdapterFriend((com.velvera.zoopark.ui.adapter.FriendsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterFriend(@Nullable com.velvera.zoopark.ui.adapter.FriendsAdapter AdapterFriend) {
        this.mAdapterFriend = AdapterFriend;
        synchronized(this) {
            // Set on every call, so even the same adapter is set again on rvListing at the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapterFriend);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBanner((com.velvera.zoopark.databinding.LayoutAdsContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBanner(com.velvera.zoopark.databinding.LayoutAdsContainerBinding LayoutBanner, int fieldId) {
        // Only a whole-object change of the banner binding sets bit 0x1; other field ids return
        // false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.zoopark.ui.adapter.FriendsAdapter adapterFriend = mAdapterFriend;

        // 0x6 is the adapter bit 0x2 plus the invalidate bit 0x4; e.g. a banner-only change gives
        // flags 0x1, 0x1 & 0x6 = 0, so the adapter is not set again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvListing.setAdapter(adapterFriend);
        }
        // Runs the banner's pending bindings on every pass, whatever this binding's flags are.
        executeBindingsOn(layoutBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBanner
        flag 1 (0x2L): adapterFriend
        flag 2 (0x4L): null
    flag mapping end*/
}
