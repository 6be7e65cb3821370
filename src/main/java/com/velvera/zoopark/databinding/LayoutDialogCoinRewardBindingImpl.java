/*
 * Implements the coin-reward binding. The constructor maps the inflated views into an array,
 * clears their binding tags and wraps one click callback, then invalidateAll schedules the first
 * pass. Each setter stores its variable, sets a bit in mDirtyFlags under the object lock, notifies
 * observers and requests a rebind. executeBindings later takes and clears those bits. Only the
 * invalidate bit does visible work: it attaches the callback to btnPositive. Every click reads
 * mListener at that moment, so swapping the listener needs no view update.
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
 * Sends the positive button to the listener; the reward is only kept.
 */
public class LayoutDialogCoinRewardBindingImpl extends LayoutDialogCoinRewardBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // txtMessage has an id but no binding expression, so mapBindings finds it by id and stores
        // it at index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtMessage, 2);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public LayoutDialogCoinRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root at 0, btnPositive at 1 and txtMessage at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDialogCoinRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings found these views by their binding tags; clearing the tags frees the view
        // tag for other use.
        this.layoutMain.setTag(null);
        this.btnPositive.setTag(null);
        // Stores this binding on the root so a later lookup from the view returns it.
        setRootTag(root);
        // _internalCallbackOnClick never reads source id 1, so it only labels this callback.
        mCallback1 = new ClickCallback(this, 1);
        // Must come after the callback is created, because the first pass attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, replacing the field's all-ones start value. Pending
            // listener or reward bits are dropped, but neither drives a view here.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, without changing anything; a value
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.reward == variableId) {
            setReward((java.lang.Double) variable);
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
            // No view reads this bit; new clicks reach the new listener through mListener
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setReward(@Nullable java.lang.Double Reward) {
        this.mReward = Reward;
        synchronized(this) {
            // The bit is recorded, but no view depends on the reward, so the rebind changes
            // nothing on screen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reward);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter running during this pass sets
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Example: after construction dirtyFlags is 0x4, so the callback is attached. A later
            // setReward leaves only 0x2, and this branch is skipped.
            this.btnPositive.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every source forwards to the same listener; a null listener ignores the click
        android.view.View.OnClickListener listener = mListener;
        // The check and the call both use the local copy, so they see the same listener even if
        // setListener runs between them.
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): reward
        flag 2 (0x4L): null
    flag mapping end*/
}
