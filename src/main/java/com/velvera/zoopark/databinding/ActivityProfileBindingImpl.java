/*
 * Concrete binding for the profile form that copies the user's name and username into edtName and
 * edtUserName and leaves the other views untouched. setUser and change notifications from the
 * registered user only set dirty bits and request a rebind. executeBindings later reads those bits
 * once under the lock and writes text only when the user bit or the full-invalidate bit is set.
 */
package com.velvera.zoopark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The country field and the button have ids but no expressions, so they are found by id
        // into slots 3 and 4. The name fields carry expressions and take slots 1 and 2.
        sViewsWithIds.put(R.id.edtCountry, 3);
        sViewsWithIds.put(R.id.btnContinue, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tags the bound fields carried for mapping.
        this.edtName.setTag(null);
        this.edtUserName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with the single invalidate bit and schedules
        // the first bind.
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
        // Registers the new user as observed local field 0 and replaces any earlier one, so its
        // notifications arrive in onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.velvera.zoopark.model.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.velvera.zoopark.model.User User, int fieldId) {
        // Only a change of the whole user marks it dirty; a notification for a single property
        // returns false and leaves the fields as they are.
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
        com.velvera.zoopark.model.User user = mUser;

        // 0x3 combines the user bit and the invalidate bit. For example, after invalidateAll the
        // flags are 0x2, 0x2 & 0x3 is nonzero, and both fields are refilled.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String userName = null;
            java.lang.String userUsername = null;
            // With no user, both fields receive null instead of the call throwing.
            if (user != null) {
                userName = user.getName();
                userUsername = user.getUsername();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtUserName, userUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
