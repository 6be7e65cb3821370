/*
 * Implements the sign-in binding by mapping the inflated tree into a seven-slot array and keeping
 * a bit set of pending changes. On each binding pass it hands the current click listener to the
 * Facebook button, the Google button and the skip text. setClickListener sets bit 0x1 and
 * invalidateAll sets 0x2; either one schedules executeBindings through requestRebind.
 * executeBindings copies and clears the flags under the object's lock, so a change that arrives
 * during a pass is kept for the next one.
 */
package com.velvera.zoopark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 are views found by these ids, and mapBindings fills slots 0 to 3 from the
        // views' binding tags. That gives the seven slots passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTerms, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(R.id.txtTermsCondition, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order: bindings[2] is the Facebook button and bindings[1]
     * the Google button.
     */
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they
        // behave as ordinary views afterwards.
        this.btnFacebookLogin.setTag(null);
        this.btnGoogleLogin.setTag(null);
        this.btnSkip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root lets bind and DataBindingUtil.getBinding find this instance again from
        // the view.
        setRootTag(root);
        // Forces a first pass, so the listener is applied to all three views even when it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; since executeBindings tests 0x3, the 0x2 bit alone also
                // covers a pending listener update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own flags, because this layout has no nested bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.clickListener is accepted; any other id returns false and changes nothing. A
     * non-listener object under that id would fail the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear about the change at once, but the views get the new
        // listener only when the queued executeBindings runs.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * No fields are observed, so no change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset use the same lock as the setters, so a flag set while this
            // pass runs is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after only setClickListener, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero. All
        // three views then get the same listener instance, so it receives clicks from any of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnFacebookLogin.setOnClickListener(clickListener);
            this.btnGoogleLogin.setOnClickListener(clickListener);
            this.btnSkip.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
