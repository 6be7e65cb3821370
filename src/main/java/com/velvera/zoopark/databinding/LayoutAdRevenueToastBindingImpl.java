/*
 * Keeps a text view in step with an EarnCoins reward. setReward stores the value, sets dirty bit
 * 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the bits under the object's lock. If either bit is set, it writes the reward's
 * earnCredits as text through BindingAdapters.bindNumberPattern. The constructor calls
 * invalidateAll, so the first pass always writes the view.
 */
package com.velvera.zoopark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.model.EarnCoins;
import com.velvera.zoopark.utility.BindingAdapters;

public class LayoutAdRevenueToastBindingImpl extends LayoutAdRevenueToastBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public LayoutAdRevenueToastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 is the TextView that
        // shows the amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutAdRevenueToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR. Bit 0x2 alone is enough, since executeBindings
                // tests the mask 0x3, which covers the reward bit as well.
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
        if (BR.reward == variableId) {
            setReward((EarnCoins) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReward(@Nullable EarnCoins Reward) {
        this.mReward = Reward;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // bits, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reward);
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
        EarnCoins reward = mReward;
        String rewardEarnCreditsString = null;
        double rewardEarnCredits = 0.0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null reward leaves 0.0, so the view shows "0.0" rather than blank text. A
                // value of 12.5 becomes "12.5", and 3.0 stays "3.0" because a double keeps its
                // fraction when concatenated.
                if (reward != null) {
                    // read reward.earnCredits
                    rewardEarnCredits = reward.getEarnCredits();
                }


                // read ("") + (reward.earnCredits)
                rewardEarnCreditsString = ("") + (rewardEarnCredits);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the block above, so the adapter only gets a string computed in
            // this pass.
            BindingAdapters.bindNumberPattern(this.mboundView1, rewardEarnCreditsString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): null
    flag mapping end*/
}
