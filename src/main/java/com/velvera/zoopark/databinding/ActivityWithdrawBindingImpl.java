/*
 * Concrete binding for activity_withdraw. It maps the inflated tree into a five-slot array, hands
 * the typed views to the abstract parent, and tracks pending work in a bitmask of dirty flags. The
 * constructor runs in a fixed order: mapBindings fills the slots, tags are cleared, the included
 * toolbar is registered as a contained binding, and invalidateAll then marks work pending and
 * requests a rebind. executeBindings only clears the flags and forwards to the toolbar, and the
 * variable setters store their values without scheduling view updates.
 */
package com.velvera.zoopark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. Slot 1 (layoutContainer) hosts an include of layout_toolbar, whose
        // binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.velvera.zoopark.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The container view is found by id into slot 4. Slot 0 is the root RelativeLayout, and
        // slot 2 is the view handed to LayoutAnimatedLoaderBinding.
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Nullable because slot 2 may be empty after mapping. The constructor binds it only when a
     * view is present.
     */
    @Nullable
    private final com.velvera.zoopark.databinding.LayoutAnimatedLoaderBinding mboundView01;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local observable field count: id 0 is user and id 1 is lyToolbar, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.velvera.zoopark.databinding.LayoutToolbarBinding) bindings[3]
            );
        this.layoutContainer.setTag(null);
        // Registering the toolbar binding as contained ties it to this binding, so its state is
        // driven together with the parent's.
        setContainedBinding(this.lyToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (bindings[2] != null) ? com.velvera.zoopark.databinding.LayoutAnimatedLoaderBinding.bind((android.view.View) bindings[2]) : null;
        // Links root to this binding, so a later bind on the same view can find the existing
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, outside the two mapped flags (0x1 user, 0x2 lyToolbar). Any
                // nonzero value is enough to make hasPendingBindings return true.
                mDirtyFlags = 0x40L;
        }
        // The toolbar is invalidated as well; otherwise its flags would stay clear while this
        // binding rebinds.
        lyToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too. For example, flags of 0
        // here with a dirty toolbar still return true.
        if (lyToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the BR id. For instance, BR.user casts the value and calls setUser, while an
     * id this layout does not declare returns false so the caller knows it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.velvera.zoopark.model.User) variable);
        }
        else if (BR.adapterWithDrawOption == variableId) {
            setAdapterWithDrawOption((com.velvera.zoopark.ui.adapter.WithDrawOptionAdapter) variable);
        }
        else if (BR.userConfig == variableId) {
            setUserConfig((com.velvera.zoopark.model.UserConfig) variable);
        }
        else if (BR.withdrawOption == variableId) {
            setWithdrawOption((com.velvera.zoopark.model.WithdrawOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Like the four setters below it, this only stores the value: no dirty bit is set, and no
        // rebind is requested.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setUser(@Nullable com.velvera.zoopark.model.User User) {
        this.mUser = User;
    }
    @Override
    public void setAdapterWithDrawOption(@Nullable com.velvera.zoopark.ui.adapter.WithDrawOptionAdapter AdapterWithDrawOption) {
        this.mAdapterWithDrawOption = AdapterWithDrawOption;
    }
    @Override
    public void setUserConfig(@Nullable com.velvera.zoopark.model.UserConfig UserConfig) {
        this.mUserConfig = UserConfig;
    }
    @Override
    public void setWithdrawOption(@Nullable com.velvera.zoopark.model.WithdrawOption WithdrawOption) {
        this.mWithdrawOption = WithdrawOption;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding passes the same lifecycle owner to the included toolbar binding.
        lyToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the count given to the base class, so 0 is user and 1 is lyToolbar.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.velvera.zoopark.model.User) object, fieldId);
            case 1 :
                return onChangeLyToolbar((com.velvera.zoopark.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.velvera.zoopark.model.User UserInstance, int fieldId) {
        // Only a whole-object change (BR._all) marks user dirty with 0x1. A change to a specific
        // property returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyToolbar(com.velvera.zoopark.databinding.LayoutToolbarBinding LyToolbarInstance, int fieldId) {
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
        synchronized(this) {
            // The flags are cleared before the work runs, so a change arriving during execution
            // sets them again and leaves work pending.
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's pending bindings inline, within this pass.
        executeBindingsOn(lyToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): lyToolbar
    flag mapping end*/
}
