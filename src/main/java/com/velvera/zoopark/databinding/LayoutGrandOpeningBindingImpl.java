/*
 * Binds the grand opening layout, whose views carry no binding expressions, so it only keeps the
 * User variable and the dirty-flag bookkeeping. The five named views are located by id, and the
 * root by slot 0. executeBindings has no view to update, so it only clears the flags. Local field
 * 0 is treated as the User: a change reported for BR._all sets bit 0x1, while invalidateAll uses
 * bit 0x2.
 */
package com.velvera.zoopark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

public class LayoutGrandOpeningBindingImpl extends LayoutGrandOpeningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds.put(R.id.grandOpening, 1);
        sViewsWithIds.put(R.id.ivAppLogo, 2);
        sViewsWithIds.put(R.id.layout_cloud2, 3);
        sViewsWithIds.put(R.id.layoutCloud, 4);
        sViewsWithIds.put(R.id.layoutFireworks, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutGrandOpeningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutGrandOpeningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observable User handled in onFieldChange under id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            );
        // The root is located by tag, so its tag is cleared after mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so hasPendingBindings reports true until the first pass.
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
        // Only BR.user is accepted; any other id returns false.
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
    }

    private boolean onChangeUser(com.velvera.zoopark.model.User User, int fieldId) {
        // Only a whole-object change marks the binding dirty and returns true; a single-property
        // id returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.velvera.zoopark.model.User) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the User, so a pass only resets the flags that invalidateAll or field
            // changes raised.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
