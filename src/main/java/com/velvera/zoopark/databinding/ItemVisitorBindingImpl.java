/*
 * Keeps a visitor row's offset and rotation in step with a ZooVisitor object. setVisitor registers
 * the visitor in observable slot 0, stores it and requests a rebind. Later property-change events
 * on that object arrive in onFieldChange, which raises the same dirty bit when the change is to
 * xVisitorValue or to all properties. executeBindings then applies getXVisitorValue as
 * layoutContent's translationX and getDegree as layoutParent's rotation. All dirty-flag access
 * goes through the instance lock.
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
 * Walks the content along the observed visitor's x value (property 80) and turns the whole
 * view to the visitor's heading.
 */
public class ItemVisitorBindingImpl extends ItemVisitorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivSpeechAnim has no binding expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.ivSpeechAnim, 2);
    }

    public ItemVisitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVisitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) uses for the
        // visitor.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Slot 0 is the root, which is layoutParent itself, so the rotation turns the whole row.
        this.layoutParent.setTag(null);
        this.layoutContent.setTag(null);
        setRootTag(root);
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
        if (BR.visitor == variableId) {
            setVisitor((com.velvera.zoopark.model.ZooVisitor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisitor(@Nullable com.velvera.zoopark.model.ZooVisitor Visitor) {
        // Registering before the field is assigned moves the listener off any previous visitor and
        // onto the new one; passing null just removes it.
        updateRegistration(0, Visitor);
        this.mVisitor = Visitor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visitor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only x changes and whole-object changes raise the bit. A change to the degree
                // alone leaves the rotation at its old value until x changes or the setter runs
                // again.
                if (fieldId == BR._all || fieldId == BR.xVisitorValue) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    // Returning true tells the base class the binding is dirty, so it schedules a
                    // rebind.
                    return true;
                }
                return false;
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
        com.velvera.zoopark.model.ZooVisitor visitor = mVisitor;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null visitor nothing is written, so the views keep their last offset and
            // rotation instead of returning to zero.
            if (visitor != null) {
                // For example, an x value of 120 draws the content 120 pixels to the right of its
                // laid-out position, while layoutParent's rotation is applied in degrees around
                // its pivot.
                this.layoutContent.setTranslationX(visitor.getXVisitorValue());
                this.layoutParent.setRotation(visitor.getDegree());
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitor
        flag 1 (0x2L): null
    flag mapping end*/
}
