/*
 * Fills the land popup from a LandPlot and a UserConfig and routes its three button clicks to one
 * OnClickListener. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then uses bit masks to redo only the views that depend on what changed: the
 * plot's two prices become button text, and the config's two strings become description text. The
 * LandPlot is also watched through updateRegistration, so a whole-object change notification from
 * it triggers the same refresh. Clicks are forwarded to the listener stored at that moment.
 */
package com.velvera.zoopark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

import callback.ClickCallback;

public class LayoutDialogLandPopupBindingImpl extends LayoutDialogLandPopupBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 9 are views reached only by id; slots 0 to 5 hold the root and the views the
     * constructor untags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgManager, 6);
        sViewsWithIds.put(R.id.imgLevel, 7);
        sViewsWithIds.put(R.id.txtManagerTitle, 8);
        sViewsWithIds.put(R.id.txtLevelTitle, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public LayoutDialogLandPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutDialogLandPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves watcher slot 0, which setLandPlot uses for the
        // LandPlot.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.btnClose.setTag(null);
        this.btnLevelUpgrade.setTag(null);
        this.btnManagerPrice.setTag(null);
        this.layoutMain.setTag(null);
        this.txtLevelDescription.setTag(null);
        this.txtManagerDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-views bit and every mask in executeBindings includes it, so this
                // pass sets listeners and refreshes both prices and both texts.
                mDirtyFlags = 0x8L;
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
        // Each id is checked once; an unknown id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.userConfig == variableId) {
            setUserConfig((com.velvera.zoopark.model.UserConfig) variable);
        }
        else if (BR.landPlot == variableId) {
            setLandPlot((com.velvera.zoopark.model.LandPlot) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLandPlot(@Nullable com.velvera.zoopark.model.LandPlot LandPlot) {
        // Watches the new plot in slot 0 and stops watching the previous one, so only the current
        // plot's notifications reach onChangeLandPlot; null just removes the watch.
        updateRegistration(0, LandPlot);
        this.mLandPlot = LandPlot;
        synchronized(this) {
            // Bit 0x1 selects only the 0x9 branches, so only the two price buttons are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.landPlot);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is in none of the masks, so a new listener changes no view; the callbacks
            // read mListener on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setUserConfig(@Nullable com.velvera.zoopark.model.UserConfig UserConfig) {
        // Unlike the plot, the config is not watched, so later changes inside it show only after
        // setUserConfig or invalidateAll runs again.
        this.mUserConfig = UserConfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLandPlot((com.velvera.zoopark.model.LandPlot) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLandPlot(com.velvera.zoopark.model.LandPlot LandPlot, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) marks the prices dirty; a notification
            // naming a single property returns false and leaves the views as they were.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setter running during this pass
            // schedules its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userConfigNextLevelText = null;
        java.lang.String landPlotPrizeForManagerString = null;
        java.lang.String landPlotPrizeForUpgradeString = null;
        com.velvera.zoopark.model.UserConfig userConfig = mUserConfig;
        int landPlotPrizeForManager = 0;
        int landPlotPrizeForUpgrade = 0;
        com.velvera.zoopark.model.LandPlot landPlot = mLandPlot;
        java.lang.String userConfigBuyManagerText = null;

        // 0xa is userConfig (0x2) plus the all-views bit (0x8); with a null config both strings
        // stay null and reach bindValue as null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (userConfig != null) {
                    // read userConfig.nextLevelText
                    userConfigNextLevelText = userConfig.getNextLevelText();
                    // read userConfig.buyManagerText
                    userConfigBuyManagerText = userConfig.getBuyManagerText();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {



                // A null plot leaves both prices at 0, so the buttons show "0"; a plot with
                // prizeForUpgrade 250 gives the upgrade button "250".
                if (landPlot != null) {
                    // read landPlot.prizeForManager
                    landPlotPrizeForManager = landPlot.getPrizeForManager();
                    // read landPlot.prizeForUpgrade
                    landPlotPrizeForUpgrade = landPlot.getPrizeForUpgrade();
                }


                // read landPlot.prizeForManager as text
                landPlotPrizeForManagerString = "" + landPlotPrizeForManager;
                // read landPlot.prizeForUpgrade as text
                landPlotPrizeForUpgradeString = "" + landPlotPrizeForUpgrade;
        }
        // Listeners and shadow effects are set only on the first pass and after invalidateAll; the
        // close button gets no shadow call.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnClose.setOnClickListener(mCallback3);
            this.btnLevelUpgrade.setOnClickListener(mCallback2);
            com.velvera.zoopark.utility.BindingAdapters.bindShadowEffect(this.btnLevelUpgrade, true, null, null, null);
            this.btnManagerPrice.setOnClickListener(mCallback1);
            com.velvera.zoopark.utility.BindingAdapters.bindShadowEffect(this.btnManagerPrice, true, null, null, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.btnLevelUpgrade, landPlotPrizeForUpgradeString);
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.btnManagerPrice, landPlotPrizeForManagerString);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.txtLevelDescription, userConfigNextLevelText);
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.txtManagerDescription, userConfigBuyManagerText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        android.view.View.OnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Every case forwards the clicked view to the listener, which must tell the three buttons
        // apart by that view; other ids are ignored.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): landPlot
        flag 1 (0x2L): userConfig
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
