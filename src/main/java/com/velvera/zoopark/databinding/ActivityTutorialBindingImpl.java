/*
 * Connects activity_tutorial's views to their handles. The constructor fills a nine-slot array,
 * passes the included toolbar binding and seven views to the base class, registers the toolbar as
 * a child and invalidates everything. The only variable, tutorialData, is stored by its setter
 * without marking a dirty bit or requesting a rebind. The flags therefore track only full
 * invalidation and toolbar changes, and each executeBindings clears them and runs the toolbar's
 * bindings.
 */
package com.velvera.zoopark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the included toolbar, and 2 to 8 the views listed in
        // sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root (slot 0) includes layout_toolbar, whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTutorial, 2);
        sViewsWithIds.put(R.id.imgFirstAnimal, 3);
        sViewsWithIds.put(R.id.imgCongrats, 4);
        sViewsWithIds.put(R.id.imgCongratsTwo, 5);
        sViewsWithIds.put(R.id.imgClean, 6);
        sViewsWithIds.put(R.id.imgUnlock, 7);
        sViewsWithIds.put(R.id.llManager, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order (imgClean is slot 6,
        // imgCongrats slot 4, and so on); each cast must match its parameter's type.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.velvera.zoopark.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Makes toolbar whole-object changes arrive through onFieldChange as local field 0.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even though nothing has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 1, then invalidates the toolbar so both
                // levels rebind.
                mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits pending, the toolbar's state decides the answer.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // tutorialData is the only id accepted; any other id returns false.
        if (BR.tutorialData == variableId) {
            setTutorialData((com.velvera.zoopark.model.TutorialData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTutorialData(@Nullable com.velvera.zoopark.model.TutorialData TutorialData) {
        // Only stores the value: there is no dirty bit, no notifyPropertyChanged and no
        // requestRebind, so setting it schedules no pass on its own.
        this.mTutorialData = TutorialData;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.velvera.zoopark.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.velvera.zoopark.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        // Only BR._all sets flag 0; finer-grained toolbar changes return false.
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
            // Taking and zeroing the flags under the lock is what makes hasPendingBindings return
            // false after this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No local view depends on a variable, so the only work is the toolbar's own bindings.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
