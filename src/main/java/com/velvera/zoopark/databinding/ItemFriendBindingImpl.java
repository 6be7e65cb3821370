/*
 * Binds a ReferralUser to a list row whose root RelativeLayout holds four TextViews and a
 * ShapeableImageView. The public constructor collects the six views into an array, keeps them in
 * fields and queues a full bind. setUser stores the user and marks bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears those bits under the object lock, then pushes the
 * user's rank, username, credits, cashout and photo through BindingAdapters. Either bit refreshes
 * the texts and photo, while only the full-bind bit reapplies the selected state.
 */
package com.velvera.zoopark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

public class ItemFriendBindingImpl extends ItemFriendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds the six views only through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView5;

    public ItemFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the view array, so indices 0 to 5 fill the six mboundView fields in
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so edits made inside a ReferralUser after
        // setUser do not rebind until setUser is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each tag is cleared once its view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.imageview.ShapeableImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the row is filled even when setUser is never called; with
        // no user every text is bound to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped; 0x2 still lies inside
                // the 0x3 mask, so the user data is rebound anyway.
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
        // Only BR.user is accepted and other ids return false; a value that is not a ReferralUser
        // fails the cast with a ClassCastException.
        if (BR.user == variableId) {
            setUser((com.velvera.zoopark.model.ReferralUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.velvera.zoopark.model.ReferralUser User) {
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
        // Copying and clearing the bits under the lock means a setUser arriving during binding
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userRank = null;
        java.lang.String userUserPhoto = null;
        java.lang.String userUsername = null;
        java.lang.String userCredits = null;
        com.velvera.zoopark.model.ReferralUser user = mUser;
        java.lang.String userCashout = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null user leaves all five strings null, so each text is bound to null and the
                // image adapter receives a null URL together with the placeholder drawable.
                if (user != null) {
                    // read user.rank
                    userRank = user.getRank();
                    // read user.userPhoto
                    userUserPhoto = user.getUserPhoto();
                    // read user.username
                    userUsername = user.getUsername();
                    // read user.credits
                    userCredits = user.getCredits();
                    // read user.cashout
                    userCashout = user.getCashout();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.mboundView1, userRank);
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.mboundView2, userUsername);
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.mboundView3, userCredits);
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.mboundView4, userCashout);
            com.velvera.zoopark.utility.BindingAdapters.bindImageUrl(this.mboundView5, userUserPhoto, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.placeholder_avator), 0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // setUser sets only 0x1, so this runs only on a full bind; the selected state is fixed
            // at true for the username and cashout texts.
            com.velvera.zoopark.utility.BindingAdapters.bindSelected(this.mboundView2, true);
            com.velvera.zoopark.utility.BindingAdapters.bindSelected(this.mboundView4, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
