/*
 * Data binding subclass of VillageBinding for a village list item with a name text and a check
 * image. setVillage stores the village, marks bit 0 dirty, notifies property 62 and requests a
 * rebind. executeBindings writes the village's name into villageName when either bit is set,
 * passing null when no village is set. executeBindings does not touch the check image.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.village.data.Village;

import bindingadapters.BindingAdapters;

public class VillageItemBinding extends VillageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slot 2 is mapped by id; slot 0 is the root and slot 1 the villageName view.
        sViewsWithIds.put(R.id.checkImage, 2);
    }

    // Bit 0 (0x1L): village changed; bit 1 (0x2L): full rebind.
    private long mDirtyFlags = -1L;

    public VillageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root container, the name text and the check image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VillageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // Clears tags on the two views this binding owns directly: the container root and the name
        // text.
        this.villageContainer.setTag(null);
        this.villageName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Drops any pending bit 0, which is safe because the name is rebound under the 0x3
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setVillage(app.pellavio.com.farmer.features.village.data.Village Village) {
        this.mVillage = Village;
        synchronized (this) {
            // Marks only the village-dependent binding and leaves any pending full rebind in
            // place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setVillage arriving mid-pass sets a bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        app.pellavio.com.farmer.features.village.data.Village village = this.mVillage;
        java.lang.String valVillageName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null village, valVillageName stays null and is passed to setText as is.
            if (village != null) {
                // read village.name
                valVillageName = village.getName();
            }
        }
        // Same mask as above, so the name is written exactly when it was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.villageName, valVillageName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 62 is the id of the village variable.
        boolean variableSet;
        // Any other id returns false, so callers can tell the variable is not part of this layout.
        if (62 == variableId) {
            setVillage((Village) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
