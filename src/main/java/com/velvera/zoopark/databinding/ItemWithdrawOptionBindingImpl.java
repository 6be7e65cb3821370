/*
 * Binds one WithdrawOption to its row. setWithdraw stores the option, raises bit 0x1 and requests
 * a rebind. executeBindings then sends the selected state to layoutContent, the image to the image
 * view and the name to the text view through BindingAdapters. Nothing is observed on the option,
 * so flipping its selection inside the same object changes nothing on screen until setWithdraw or
 * invalidateAll runs again. The dirty flags are the only shared state and are guarded by the
 * instance lock.
 */
package com.velvera.zoopark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.BR;

/**
 * Shows the option image and name and marks the selected option.
 */
public class ItemWithdrawOptionBindingImpl extends ItemWithdrawOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemWithdrawOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root, 1 is layoutContent for the base class, 2 is the
        // image and 3 is the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // layoutContent is the base field set by the super call, so its tag can only be cleared
        // after super returns.
        this.layoutContent.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs with the 0x2 bit, so the row shows an unselected state and null
        // values until an option is set.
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
        if (BR.withdraw == variableId) {
            setWithdraw((com.velvera.zoopark.model.WithdrawOption) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWithdraw(@Nullable com.velvera.zoopark.model.WithdrawOption Withdraw) {
        // Only the reference is stored; no observer is registered on the option.
        this.mWithdraw = Withdraw;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.withdraw);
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
            // Copying and clearing the flags under the lock means a setWithdraw racing with this
            // pass raises a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        com.velvera.zoopark.model.WithdrawOption withdraw = mWithdraw;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null option counts as not selected, so the content view is always given an
            // explicit state rather than keeping an older one.
            boolean withdrawSelected = withdraw != null && withdraw.isSelected();
            com.velvera.zoopark.utility.BindingAdapters.bindSelected(this.layoutContent, withdrawSelected);
            // The image gets null when the option is null. This call also passes null and a fixed
            // 150 as its remaining arguments, the same for every row.
            com.velvera.zoopark.utility.BindingAdapters.bindImageUrl(this.mboundView2, withdraw != null ? withdraw.getImage() : null, null, 150);
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.mboundView3, withdraw != null ? withdraw.getName() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdraw
        flag 1 (0x2L): null
    flag mapping end*/
}
