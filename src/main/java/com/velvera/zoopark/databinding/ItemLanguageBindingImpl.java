/*
 * Keeps one item_language row in step with a Language: selection goes to btnLanguage and the name
 * to an inner TextView. setLanguage observes the value as local field 0, sets dirty bit 0x1 and
 * schedules a pass. A later selected or whole-object change notice from that Language sets the
 * same bit through onFieldChange. invalidateAll uses bit 0x2. executeBindings snapshots and clears
 * the flags under the lock, then rewrites both views whenever either bit is set.
 */
package com.velvera.zoopark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.BR;

/**
 * Binds the language name and follows its observed selected flag (property 69).
 */
public class ItemLanguageBindingImpl extends ItemLanguageBinding {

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
    private final android.widget.TextView mboundView2;

    public ItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root LinearLayout at 0, btnLanguage at 1, name TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the observed Language.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the collected views once the tree walk no longer needs them.
        this.btnLanguage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns only the full-rebind bit. Bit 0 is added later by setLanguage or by field
            // changes.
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
        // Only BR.language is accepted. A value of another type for that id fails on the cast.
        if (BR.language == variableId) {
            setLanguage((com.velvera.zoopark.model.Language) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLanguage(@Nullable com.velvera.zoopark.model.Language Language) {
        // Replaces the observed object. The previous Language no longer triggers rebinds here.
        updateRegistration(0, Language);
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding before the views are updated, because the update only
        // runs later in executeBindings.
        notifyPropertyChanged(BR.language);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Ignores change notices for any other property, so they cause no redraw.
                if (fieldId == BR._all || fieldId == BR.selected) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    // true tells the base to schedule a rebind.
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
            // Clearing under the lock keeps flags set during the pass for the next one.
            mDirtyFlags = 0;
        }
        com.velvera.zoopark.model.Language language = mLanguage;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null language gives false without calling getSelected.
            boolean languageSelected = language != null && language.getSelected();
            // Passes false for a missing language, the same as an unselected one.
            com.velvera.zoopark.utility.BindingAdapters.bindSelected(this.btnLanguage, languageSelected);
            // The name goes to the TextView in slot 2. It is null when no language is bound.
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.mboundView2, language != null ? language.getName() : null);
        }
    }

    /**
     * invalidateAll in the constructor replaces this starting value with 0x2. Any nonzero value
     * passes the 0x3 mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
