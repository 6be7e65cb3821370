/*
 * Concrete binding for item_animal that shows an AnimalData's image and name. setAnimal marks bit
 * 0x1 and invalidateAll marks bit 0x2, and each schedules a rebind. executeBindings takes and
 * clears mDirtyFlags under the instance lock. If either bit was set, it reads the image and name
 * from the animal, or uses null for both when the animal is null. It passes the image to
 * BindingAdapters.bindImageUrl and the name to the name text. The buy button, its image and the
 * price text are only located and exposed, so callers handle them directly.
 */
package com.velvera.zoopark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

public class ItemAnimalBindingImpl extends ItemAnimalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have no binding expression. The table maps their ids to slots 3, 4 and
        // 5 so that mapBindings can still find them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBuyAnimal, 3);
        sViewsWithIds.put(R.id.imageBtnLay, 4);
        sViewsWithIds.put(R.id.txtAnimalPrice, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Holds the animal image target. It has no public field, so it is reached only through
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemAnimalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the animal image and 2 the name text, all found by tag, and
        // 3 to 5 are the id-mapped views. The constructor passes slots 4, 3, 2 and 5 to match the
        // parameter order of the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAnimalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Only the three tagged views have their binding tags cleared. The id-mapped ones never
        // had one.
        this.txtAnimalName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first bind, so the image and name are written once even
        // before an animal is set.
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
        // Any id other than BR.animal is refused with false. A value that is not AnimalData throws
        // ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.animal == variableId) {
            setAnimal((com.velvera.zoopark.model.AnimalData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnimal(@Nullable com.velvera.zoopark.model.AnimalData Animal) {
        this.mAnimal = Animal;
        synchronized(this) {
            // The flag is set under the lock that executeBindings uses to read and clear it, so a
            // new animal set during a pending bind is shown on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.animal);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.zoopark.model.AnimalData animal = mAnimal;

        // Either bit refreshes both views. For example, 0x1 & 0x3 = 1 after setAnimal and 0x2 &
        // 0x3 = 2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String animalImage = null;
            java.lang.String animalName = null;
            // With no animal, both strings stay null, so the image call gets a null string and the
            // name text gets null.
            if (animal != null) {
                animalImage = animal.getImage();
                animalName = animal.getName();
            }
            // Passes the image string, the ic_placeholder drawable resolved against the image
            // view's own context, and 0. How these are used is left to
            // BindingAdapters.bindImageUrl.
            com.velvera.zoopark.utility.BindingAdapters.bindImageUrl(this.mboundView1, animalImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_placeholder), 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAnimalName, animalName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): animal
        flag 1 (0x2L): null
    flag mapping end*/
}
