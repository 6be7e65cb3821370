/*
 * Concrete binding for the settings screen. It shows the user's avatar and username in the header,
 * installs the settings adapter on the list and drives the included toolbar and banner bindings.
 * Setters and change callbacks never touch views directly: they OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes a snapshot of those bits under the lock, applies only
 * the groups whose bits are set, and then runs the pending bindings of both included layouts.
 */
package com.velvera.zoopark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eleven slots match mapBindings; both includes hang off the root, slot 0, and land in
        // slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_ads_container"},
            new int[] {4, 5},
            new int[] {R.layout.layout_toolbar, R.layout.layout_ads_container});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions are found by id into slots 6 to 10.
        sViewsWithIds.put(R.id.btnSettings, 6);
        sViewsWithIds.put(R.id.btnNotifications, 7);
        sViewsWithIds.put(R.id.btnSound, 8);
        sViewsWithIds.put(R.id.btnOffers, 9);
        sViewsWithIds.put(R.id.btnWithdraw, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields, dispatched in onFieldChange as 0 toolbar, 1 banner and 2
        // user. Arguments follow the base constructor's order, not slot order, so btnNotifications
        // comes from slot 7 and btnSettings from slot 6.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.velvera.zoopark.databinding.LayoutAdsContainerBinding) bindings[5]
            , (com.velvera.zoopark.databinding.LayoutToolbarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Both includes get this binding as their container, so a rebind they request is forwarded
        // here and executed from this executeBindings.
        setContainedBinding(this.layoutBanner);
        setContainedBinding(this.lyToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The avatar and username views carry expressions but no ids, so they exist only as
        // private fields.
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvListing.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone covers every expression group, since both masks in executeBindings
                // include it.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full rebind also refreshes the toolbar and
        // banner.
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
        // A child with pending work counts as pending here, because only this binding executes it.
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
        // BR ids select the setter; an unknown id returns false so callers can tell the variable
        // does not belong to this layout.
        if (BR.user == variableId) {
            setUser((com.velvera.zoopark.model.User) variable);
        }
        else if (BR.adapterSetting == variableId) {
            setAdapterSetting((com.velvera.zoopark.ui.adapter.SettingAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.velvera.zoopark.model.User User) {
        // Slot 2 observes the user; a later setUser replaces the registration, so the old user's
        // notifications stop reaching this binding.
        updateRegistration(2, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setAdapterSetting(@Nullable com.velvera.zoopark.ui.adapter.SettingAdapter AdapterSetting) {
        // There is no registration here: the adapter is not observed, so only calling this setter
        // again changes the list.
        this.mAdapterSetting = AdapterSetting;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapterSetting);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to both includes, so any LiveData in them follows the same
        // lifecycle.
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
            case 2 :
                return onChangeUser((com.velvera.zoopark.model.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyToolbar(com.velvera.zoopark.databinding.LayoutToolbarBinding LyToolbar, int fieldId) {
        // Each change handler reacts only to BR._all; notifications for single properties return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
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
    private boolean onChangeUser(com.velvera.zoopark.model.User User, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.velvera.zoopark.ui.adapter.SettingAdapter adapterSetting = mAdapterSetting;

        // 0x14 is the user bit 0x4 plus the invalidate bit 0x10. Example: after setAdapterSetting
        // only 0x8 is set, 0x8 & 0x14 is 0, so the avatar is not reloaded, while 0x8 & 0x18 is
        // nonzero and the adapter is installed.
        if ((dirtyFlags & 0x14L) != 0) {
            java.lang.String userImage = null;
            java.lang.String userUsername = null;
            if (user != null) {
                userImage = user.getImage();
                userUsername = user.getUsername();
            }
            // The placeholder drawable is resolved on each pass from the avatar view's own context
            // and handed to bindImageUrl together with the image value.
            com.velvera.zoopark.utility.BindingAdapters.bindImageUrl(this.mboundView1, userImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.placeholder_avator), 0);
            // The label joins the username resource string, a colon separator and the username.
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.mboundView2, mboundView2.getResources().getString(R.string.username) + " : " + userUsername);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.rvListing.setAdapter(adapterSetting);
        }
        // The children run after this binding's own views on every pass, whatever the toolbar and
        // banner bits say.
        executeBindingsOn(lyToolbar);
        executeBindingsOn(layoutBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyToolbar
        flag 1 (0x2L): layoutBanner
        flag 2 (0x4L): user
        flag 3 (0x8L): adapterSetting
        flag 4 (0x10L): null
    flag mapping end*/
}
