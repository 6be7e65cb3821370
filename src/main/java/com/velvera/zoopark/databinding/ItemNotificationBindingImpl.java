/*
 * Binds one Notification to a row of three text views. setNotification, called directly or through
 * setVariable, stores the object, raises bit 0x1 and asks for a rebind. executeBindings later
 * copies the title, message and formatted date through BindingAdapters.bindValue. mDirtyFlags is
 * the state these methods share, and it is only read or written under the instance lock. The
 * constructor's invalidateAll call schedules a first pass, so the views are filled with null
 * values even before any notification is set.
 */
package com.velvera.zoopark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.BR;

/**
 * Shows the notification title, message and formatted date.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects four tagged views into an array indexed
        // 0 to 3. The private constructor casts them in that order, so the count must match the
        // layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once its view has been read, so the tags do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. The 0x2 bit alone makes executeBindings refresh every
            // view, and it also replaces the all-ones start value.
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
        if (BR.notification == variableId) {
            setNotification((com.velvera.zoopark.model.Notification) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.velvera.zoopark.model.Notification Notification) {
        // Only the reference is kept and no listener is registered on the object. Later changes
        // inside it show only after this setter or invalidateAll is called again.
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notification);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed: the local field count passed to the super
        // constructor is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A set call on another thread after
            // this point raises a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.zoopark.model.Notification notification = mNotification;

        // 0x3 covers both the variable bit and the invalidate bit. For example, right after
        // construction the flags are 0x2, so the views get null text until a notification arrives.
        if ((dirtyFlags & 0x3L) != 0) {
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.mboundView1, notification != null ? notification.getTitle() : null);
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.mboundView2, notification != null ? notification.getMessage() : null);
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.mboundView3, notification != null ? notification.getFormattedDate() : null);
        }
    }

    /**
     * This starts as all ones, but the constructor's invalidateAll overwrites it before any
     * binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
