/*
 * Concrete binding for the contact-us layout. The constructor maps the view tree into six slots,
 * keeps the root, both includes and the three views with ids, and registers the includes as
 * contained. Bit flags in mDirtyFlags record what changed: invalidateAll and the change handlers
 * set bits, hasPendingBindings checks them and the includes, and executeBindings clears them and
 * runs the includes' bindings.
 */
package com.velvera.zoopark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, the includes take 1 and 2, and the views with ids take 3 to 5;
        // include names, slots and layout ids are parallel arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_ads_container"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar, R.layout.layout_ads_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtEmail, 3);
        sViewsWithIds.put(R.id.edtMessage, 4);
        sViewsWithIds.put(R.id.btnSend, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the six-slot array from sIncludes and sViewsWithIds;
        // the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per included binding; slot 5 is the button, and slots 3
        // and 4 are the two text fields.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.velvera.zoopark.databinding.LayoutAdsContainerBinding) bindings[2]
            , (com.velvera.zoopark.databinding.LayoutToolbarBinding) bindings[1]
            );
        setContainedBinding(this.layoutBanner);
        setContainedBinding(this.lyToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own bit, separate from the include bits 0x1 and 0x2; the
                // includes are invalidated separately below.
                mDirtyFlags = 0x4L;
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
        // Pending work in either include counts, so this layout reports pending bindings until
        // both have run.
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
        // Only BR.userConfing (75) is accepted; any other id makes this return false.
        if (BR.userConfing == variableId) {
            setUserConfing((com.velvera.zoopark.model.UserConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserConfing(@Nullable com.velvera.zoopark.model.UserConfig UserConfing) {
        this.mUserConfing = UserConfing;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so their observers follow this layout's lifecycle.
        lyToolbar.setLifecycleOwner(lifecycleOwner);
        layoutBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLyToolbar((com.velvera.zoopark.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBanner((com.velvera.zoopark.databinding.LayoutAdsContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyToolbar(com.velvera.zoopark.databinding.LayoutToolbarBinding LyToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a whole-object change (BR._all) sets the toolbar bit 0x1; for any other
                    // id this returns false and leaves the flags alone. For example, flags of 0
                    // become 0x1, and hasPendingBindings then answers true.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is bound here; the pass only runs each include's pending
        // bindings, toolbar first.
        executeBindingsOn(lyToolbar);
        executeBindingsOn(layoutBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyToolbar
        flag 1 (0x2L): layoutBanner
        flag 2 (0x4L): null
    flag mapping end*/
}
