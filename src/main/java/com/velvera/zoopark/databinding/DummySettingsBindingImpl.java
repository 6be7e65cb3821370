/*
 * Implements the settings screen binding over a 10-entry view array that includes two nested
 * bindings: the toolbar in slot 7 and the ad banner in slot 8. mDirtyFlags tracks pending work as
 * 0x1 user, 0x2 banner, 0x4 adapter and 0x8 full bind. The user is observed through slot 0, so a
 * change to the user marks bit 0x1 and asks for a rebind. executeBindings then loads the avatar
 * and the "label : name" text, sets the list adapter, applies shadow effects on a full bind, and
 * runs both nested bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are each
 * forwarded to both nested bindings, so they stay in step with this one.
 */
package com.velvera.zoopark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

public class DummySettingsBindingImpl extends DummySettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The capacity of 10 matches the bindings array; the include for layout_ads_container sits
    // under the view in slot 0 and its binding lands in slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"layout_ads_container"},
            new int[] {8},
            new int[] {R.layout.layout_ads_container});
    // The toolbar include sits under the view in slot 1 and its binding is stored in slot 7, which
    // becomes mboundView11.
    sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // layoutContainer is found by its id and stored in slot 9, which the constructor passes as the
    // LinearLayout argument.
    sViewsWithIds.put(R.id.layoutContainer, 9);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  @Nullable
  private final com.velvera.zoopark.databinding.LayoutToolbarBinding mboundView11;
  @NonNull
  private final com.google.android.material.imageview.ShapeableImageView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public DummySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DummySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots are registered: slot 0 for the user and slot 1 for the banner, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.velvera.zoopark.databinding.LayoutAdsContainerBinding) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    this.btnNotifications.setTag(null);
    this.btnWithdraw.setTag(null);
    // Links the nested banner binding to this binding as its container.
    setContainedBinding(this.layoutBanner);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.velvera.zoopark.databinding.LayoutToolbarBinding) bindings[7];
    setContainedBinding(this.mboundView11);
    this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.rvListing.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-bind bit is set here; each nested binding is invalidated through its own
        // invalidateAll.
        mDirtyFlags = 0x8L;
    }
    mboundView11.invalidateAll();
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
    // Pending work in either nested binding counts as pending for this screen, even when this
    // binding's own flags are zero.
    if (mboundView11.hasPendingBindings()) {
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
    // updateRegistration in slot 0 stops observing the previous user and starts observing the new
    // one, which may be null.
    updateRegistration(0, User);
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }
  @Override
  public void setAdapterSetting(@Nullable com.velvera.zoopark.ui.adapter.SettingAdapter AdapterSetting) {
    // The adapter is not observed, so only this setter marks bit 0x4.
    this.mAdapterSetting = AdapterSetting;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adapterSetting);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the lifecycle owner down so that both nested bindings observe with the same owner.
    mboundView11.setLifecycleOwner(lifecycleOwner);
    layoutBanner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot: 0 is the user and 1 is the banner; any other slot
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeUser((com.velvera.zoopark.model.User) object, fieldId);
      case 1 :
        return onChangeLayoutBanner((com.velvera.zoopark.databinding.LayoutAdsContainerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUser(com.velvera.zoopark.model.User User, int fieldId) {
    // Only a change to all properties marks the user dirty; a notification for one named property
    // returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutBanner(com.velvera.zoopark.databinding.LayoutAdsContainerBinding LayoutBanner, int fieldId) {
    // Sets bit 0x2, which no branch in executeBindings tests on its own; the pass still ends by
    // running both nested bindings.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // user
    com.velvera.zoopark.model.User user = mUser;
    // user.getUsername()
    java.lang.String userGetUsername = null;
    // adapterSetting
    com.velvera.zoopark.ui.adapter.SettingAdapter adapterSetting = mAdapterSetting;
    // label string + " : " + user name
    java.lang.String labelWithUsername = null;
    // user != null ? user.getImage() : null
    java.lang.String userGetImage = null;

    // 0x9 combines the user bit 0x1 with the full-bind bit 0x8, so the user text is recomputed on
    // the first bind even if the user is never set.
    if ((dirtyFlags & 0x9L) != 0) {



        // With a null user both values stay null, and the concatenation below then reads, for
        // example, "Name : null" if the username string resource is "Name".
        if (user != null) {
            // read user.getUsername()
            userGetUsername = user.getUsername();
            // read user.getImage()
            userGetImage = user.getImage();
        }


        // For a user named Ann and a string resource "Name", the label becomes "Name : Ann".
        labelWithUsername = mboundView4.getResources().getString(R.string.username) + " : " + userGetUsername;
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // The placeholder drawable is resolved on every pass and handed to the adapter together
        // with the possibly null image address.
        com.velvera.zoopark.utility.BindingAdapters.bindImageUrl(this.mboundView3, userGetImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.placeholder_avator), 0);
        com.velvera.zoopark.utility.BindingAdapters.bindValue(this.mboundView4, labelWithUsername);
    }
    // 0xc combines the adapter bit 0x4 with the full-bind bit 0x8, so the list receives the
    // current adapter, possibly null, on the first bind.
    if ((dirtyFlags & 0xcL) != 0) {

        this.rvListing.setAdapter(adapterSetting);
    }
    // The shadows are applied only on a full bind, not when the user or the adapter changes.
    if ((dirtyFlags & 0x8L) != 0) {

        com.velvera.zoopark.utility.BindingAdapters.bindShadowEffect(this.btnNotifications, true, null, null, null);
        com.velvera.zoopark.utility.BindingAdapters.bindShadowEffect(this.btnWithdraw, true, null, null, null);
    }
    // The nested bindings run after this binding's own views are updated, on every pass.
    executeBindingsOn(mboundView11);
    executeBindingsOn(layoutBanner);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): layoutBanner
        flag 2 (0x4L): adapterSetting
        flag 3 (0x8L): null
    flag mapping end*/
}
