/*
 * Binds a User to the toolbar, refreshing the profile image, credit, score, balance and friend-key
 * count views from it. setUser stores the user, sets bit 0x1, notifies observers and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings runs all five updates when either bit is set
 * and passes null to each adapter when no user is set, so BindingAdapters decides what an empty
 * toolbar shows. No click callbacks are installed here.
 */
package com.velvera.zoopark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

/**
 * Shows the user's photo, coins, points, balance and keys from friends. The other views are
 * only looked up.
 */
public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by binding tag, each with a fixed slot from 8 to 22;
     * the tagged views use the lower slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.btnBack, 9);
        sViewsWithIds.put(R.id.profileView, 10);
        sViewsWithIds.put(R.id.ivProfileContainer, 11);
        sViewsWithIds.put(R.id.layoutTitle, 12);
        sViewsWithIds.put(R.id.txtTitle, 13);
        sViewsWithIds.put(R.id.llCoin, 14);
        sViewsWithIds.put(R.id.layoutZooCoinEffect, 15);
        sViewsWithIds.put(R.id.txtCoins, 16);
        sViewsWithIds.put(R.id.llPoint, 17);
        sViewsWithIds.put(R.id.llAddPoint, 18);
        sViewsWithIds.put(R.id.llRewardPoint, 19);
        sViewsWithIds.put(R.id.ivReward, 20);
        sViewsWithIds.put(R.id.btnDonwloadRewards, 21);
        sViewsWithIds.put(R.id.ivSetting, 22);
    }

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 23 slots, one past the highest index (22) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Only the six tagged views have their tags cleared.
        this.appbar.setTag(null);
        this.ivUserProfile.setTag(null);
        this.txtCredit.setTag(null);
        this.txtScore.setTag(null);
        this.txtUserBalance.setTag(null);
        this.txtInviteFriendCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writing 0x2 also discards a pending 0x1, but the pass still reads the current mUser,
            // so the result is the same.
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
        // user is the only variable here; any other id returns false and changes nothing.
        if (BR.user == variableId) {
            setUser((com.velvera.zoopark.model.User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.velvera.zoopark.model.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
            // Copy and clear under the lock, so a setUser call during the pass sets 0x1 again and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all five updates see the same user even if setUser replaces
        // mUser during the pass.
        com.velvera.zoopark.model.User user = mUser;

        // 0x3 covers both the user bit and the invalidate bit. Example: after setUser alone the
        // flags are 0x1 and 0x1 & 0x3 = 1, so the block runs; after invalidateAll they are 0x2 and
        // it runs too.
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is fetched from the view's context on every pass and handed
            // to bindImageUrl together with the user's image, which is null when no user is set.
            com.velvera.zoopark.utility.BindingAdapters.bindImageUrl(this.ivUserProfile, user != null ? user.getImage() : null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivUserProfile.getContext(), com.velvera.zoopark.R.drawable.placeholder_avator), 100);
            com.velvera.zoopark.utility.BindingAdapters.bindNumberPattern(this.txtCredit, user != null ? user.getUserCreditString() : null);
            com.velvera.zoopark.utility.BindingAdapters.bindNumberPattern(this.txtScore, user != null ? user.getUserPointsString() : null);
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.txtUserBalance, user != null ? user.getUserBalanceWithCurrency() : null);
            // String concatenation gives the adapter a String whatever type getKeysFromFriends
            // returns, so a count of 5 becomes "5"; with no user the adapter receives null.
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.txtInviteFriendCount, user != null ? "" + user.getKeysFromFriends() : null);
        }
    }

    /**
     * Starts all ones; the constructor's invalidateAll replaces it with 0x2, so the first pass
     * fills every bound view.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
