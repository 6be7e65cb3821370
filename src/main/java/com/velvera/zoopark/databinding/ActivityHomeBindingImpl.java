/*
 * Binds the home screen layout to a User object. The constructor maps the inflated views into an
 * 18-slot array, keeps five views as private fields and attaches four included layouts as child
 * bindings. Setting the user variable, or a whole-object change on the user or on a child, sets a
 * bit in mDirtyFlags. executeBindings later snapshots and clears those bits under the object lock.
 * Only when the user bit or the full-refresh bit is set does it read the reward amount, the
 * videos-left count and the restart time, and push them into the text and visibility adapters.
 * Children are invalidated, queried, given the lifecycle owner and executed along with this
 * binding.
 */
package com.velvera.zoopark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.zoopark.BR;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Include table for the 18 binding slots. Each setIncludes call names the slot of the view
     * holding the include tags, the tag names, the slots their bindings land in, and their layout
     * resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots, so mapBindings can still hand
     * those views to the superclass constructor; slots 11 to 17 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The root view in slot 0 holds the ads container include, whose binding is stored in slot
        // 10 and later cast to LayoutAdsContainerBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ads_container"},
            new int[] {10},
            new int[] {com.velvera.zoopark.R.layout.layout_ads_container});
        // The view in slot 1 holds three includes whose bindings go to slots 7, 8 and 9, later
        // cast to the toolbar, world loader and grand opening bindings.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar", "layout_world_loader", "layout_grand_opening"},
            new int[] {7, 8, 9},
            new int[] {com.velvera.zoopark.R.layout.layout_toolbar,
                com.velvera.zoopark.R.layout.layout_world_loader,
                com.velvera.zoopark.R.layout.layout_grand_opening});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvera.zoopark.R.id.layoutAssuredReward, 11);
        sViewsWithIds.put(com.velvera.zoopark.R.id.txtAssuredReward, 12);
        sViewsWithIds.put(com.velvera.zoopark.R.id.btnAssuredReward, 13);
        sViewsWithIds.put(com.velvera.zoopark.R.id.imgRewardVideo, 14);
        sViewsWithIds.put(com.velvera.zoopark.R.id.layoutZoom, 15);
        sViewsWithIds.put(com.velvera.zoopark.R.id.recyclerView, 16);
        sViewsWithIds.put(com.velvera.zoopark.R.id.offerBubble, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Together with mboundView1, these hold the views in slots 1 to 5; executeBindings drives
     * mboundView2 to mboundView5 directly, and none of them is exposed as a public field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings walks the root view and fills an 18-element array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array by slot index.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches the ids 0 to 4 that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.velvera.zoopark.databinding.LayoutGrandOpeningBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.velvera.zoopark.databinding.LayoutAdsContainerBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (com.otaliastudios.zoom.ZoomLayout) bindings[15]
            , (com.velvera.offerwall.customview.OfferBubbleView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.velvera.zoopark.databinding.LayoutToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.velvera.zoopark.databinding.LayoutWorldLoaderBinding) bindings[8]
            );
        // Clears the view tags that mapBindings used to locate these views in the inflated tree.
        this.dailyRewardTimer.setTag(null);
        // Each included binding is marked as contained by this one, so rebind requests from the
        // child are routed through this parent.
        setContainedBinding(this.grandOpening);
        setContainedBinding(this.layoutBanner);
        this.layoutContainer.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.tool);
        setContainedBinding(this.worldLoader);
        // setRootTag stores this binding on the root view. invalidateAll schedules the first full
        // bind and comes last, because executeBindings reads every field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is the full-refresh bit and replaces any other bits. Together with 0x4 it forms the
        // 0x24 mask that executeBindings tests, so a full invalidation rebinds the user-driven
        // views even if userConfig never changed.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        tool.invalidateAll();
        worldLoader.invalidateAll();
        grandOpening.invalidateAll();
        layoutBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, under the lock, and then each child in turn. Any
        // nonzero bit reports pending work, including the child bits 0x1, 0x2, 0x8 and 0x10 that
        // executeBindings does not test.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tool.hasPendingBindings()) {
            return true;
        }
        if (worldLoader.hasPendingBindings()) {
            return true;
        }
        if (grandOpening.hasPendingBindings()) {
            return true;
        }
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.userConfig is accepted. Any other id leaves state untouched and returns false,
        // and a value that is not a User makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.userConfig == variableId) {
            setUserConfig((com.velvera.zoopark.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserConfig(@Nullable com.velvera.zoopark.model.User UserConfig) {
        // Registering under local field id 2 moves the change listener from the previous user to
        // this one before the field is replaced. Later notifications from this user therefore
        // reach onChangeUserConfig.
        updateRegistration(2, UserConfig);
        this.mUserConfig = UserConfig;
        synchronized(this) {
            // Bit 0x4 marks the user as changed. notifyPropertyChanged informs observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userConfig);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so children observe under the same lifecycle as the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        tool.setLifecycleOwner(lifecycleOwner);
        worldLoader.setLifecycleOwner(lifecycleOwner);
        grandOpening.setLifecycleOwner(lifecycleOwner);
        layoutBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id the object was registered under: 0 banner, 1 toolbar, 2
        // user, 3 world loader, 4 grand opening. Unknown ids return false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBanner((com.velvera.zoopark.databinding.LayoutAdsContainerBinding) object, fieldId);
            case 1 :
                return onChangeTool((com.velvera.zoopark.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeUserConfig((com.velvera.zoopark.model.User) object, fieldId);
            case 3 :
                return onChangeWorldLoader((com.velvera.zoopark.databinding.LayoutWorldLoaderBinding) object, fieldId);
            case 4 :
                return onChangeGrandOpening((com.velvera.zoopark.databinding.LayoutGrandOpeningBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all, the whole-object change notice. It sets its
     * own bit and returns true to request a rebind; any single property id returns false.
     */
    private boolean onChangeLayoutBanner(com.velvera.zoopark.databinding.LayoutAdsContainerBinding LayoutBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTool(com.velvera.zoopark.databinding.LayoutToolbarBinding Tool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Because only BR._all is handled, a change to one User property alone does not mark the user
     * dirty or refresh these views.
     */
    private boolean onChangeUserConfig(com.velvera.zoopark.model.User UserConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorldLoader(com.velvera.zoopark.databinding.LayoutWorldLoaderBinding WorldLoader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGrandOpening(com.velvera.zoopark.databinding.LayoutGrandOpeningBinding GrandOpening, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userConfigAssuredRewardAmount = null;
        com.velvera.zoopark.model.User userConfig = mUserConfig;
        java.lang.String userConfigTimeLeftUntilRestartUserConfigAndroidxDatabindingViewDataBindingSafeUnboxLong = null;
        boolean noAssuredRewardVideoLeft = false;
        boolean hasAssuredRewardVideoLeft = false;
        long userConfigTimeLeftUntilRestart = 0L;
        int userConfigAssuredRewardVideoLeft = 0;

        // Values are read only when bit 0x4 or 0x20 is set. With a null user the getters are
        // skipped, so the count stays 0 and the amount stays null; noAssuredRewardVideoLeft then
        // becomes true, and formatDuration receives 0L.
        if ((dirtyFlags & 0x24L) != 0) {



                if (userConfig != null) {
                    // read userConfig.assuredRewardAmount
                    userConfigAssuredRewardAmount = userConfig.getAssuredRewardAmount();
                    // read userConfig.assuredRewardVideoLeft
                    userConfigAssuredRewardVideoLeft = userConfig.getAssuredRewardVideoLeft();
                    // read userConfig.timeLeftUntilRestart
                    userConfigTimeLeftUntilRestart = userConfig.getTimeLeftUntilRestart();
                }


                // read userConfig.assuredRewardVideoLeft == 0
                noAssuredRewardVideoLeft = (userConfigAssuredRewardVideoLeft) == (0);
                // read userConfig.assuredRewardVideoLeft != 0
                hasAssuredRewardVideoLeft = (userConfigAssuredRewardVideoLeft) != (0);

                // read AppUtils.formatDuration(userConfig.timeLeftUntilRestart)
                userConfigTimeLeftUntilRestartUserConfigAndroidxDatabindingViewDataBindingSafeUnboxLong = com.velvera.zoopark.utility.AppUtils.formatDuration(userConfigTimeLeftUntilRestart);
        }

        // Example with assuredRewardVideoLeft 3: hasAssuredRewardVideoLeft is true and
        // noAssuredRewardVideoLeft is false. mboundView2 gets bindVisible(true), mboundView3 gets
        // bindGone(true), and mboundView4 and mboundView5 both receive false. With a count of 0
        // every one of these flags flips, since the two booleans are always complements.
        if ((dirtyFlags & 0x24L) != 0) {

            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.dailyRewardTimer, userConfigTimeLeftUntilRestartUserConfigAndroidxDatabindingViewDataBindingSafeUnboxLong);
            com.velvera.zoopark.utility.BindingAdapters.bindVisible(this.mboundView2, hasAssuredRewardVideoLeft);
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.mboundView2, userConfigAssuredRewardAmount);
            com.velvera.zoopark.utility.BindingAdapters.bindGone(this.mboundView3, hasAssuredRewardVideoLeft);
            com.velvera.zoopark.utility.BindingAdapters.bindGone(this.mboundView4, noAssuredRewardVideoLeft);
            com.velvera.zoopark.utility.BindingAdapters.bindVisible(this.mboundView5, noAssuredRewardVideoLeft);
        }
        // Child bindings run after this binding's own views, in the same order used by
        // invalidateAll.
        executeBindingsOn(tool);
        executeBindingsOn(worldLoader);
        executeBindingsOn(grandOpening);
        executeBindingsOn(layoutBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBanner
        flag 1 (0x2L): tool
        flag 2 (0x4L): userConfig
        flag 3 (0x8L): worldLoader
        flag 4 (0x10L): grandOpening
        flag 5 (0x20L): null
    flag mapping end*/
}
