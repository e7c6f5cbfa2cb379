/*
 * Data binding for a crop item that shows one Crop's display name in two captions. setCrop, or
 * setVariable with id 19, stores the crop, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes the dirty bits and clears them under the
 * lock. If either bit was set, it writes the crop's display name to firstCaption and secondCaption
 * through BindingAdapters.setText.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.crop.data.Crop;

public class CropSelectionItemBinding extends CropItemBinding7  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings builds; slots 3 to 11 are
     * found by these ids, and slots 0 to 2 are absent here, so mapBindings fills them from the
     * views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.unSelectedContainer, 3);
        sViewsWithIds.put(R.id.unSelectedCropImageContainer, 4);
        sViewsWithIds.put(R.id.noUnSelectedCropImage, 5);
        sViewsWithIds.put(R.id.unSelectedCropImg, 6);
        sViewsWithIds.put(R.id.selectedContainer, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.selectedCropImageContainer, 9);
        sViewsWithIds.put(R.id.noSelectedCropImage, 10);
        sViewsWithIds.put(R.id.selectedCropImg, 11);
    }

    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true even before
     * invalidateAll runs; the constructor then narrows it to 0x2.
     */
    private long dirtyFlags = -1;
    public CropSelectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CropSelectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The three tag-mapped views get their tags reset to null, and setRootTag then ties this
        // binding to the root view.
        this.card.setTag(null);
        this.firstCaption.setTag(null);
        this.secondCaption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending crop bit is replaced by 0x2; because
                // executeBindings treats 0x1 and 0x2 alike, both captions are still rewritten.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 19 is handled. Any other id returns false so the caller knows the
        // layout has no such variable, and a value of another type throws ClassCastException.
        if (19 == variableId) {
            setCrop((Crop) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the lock is taken, so executeBindings uses whichever crop was
     * stored last; notifyPropertyChanged(19) then informs observers of this binding.
     */
    public void setCrop(app.pellavio.com.farmer.features.crop.data.Crop Crop) {
        this.crop = Crop;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Right after construction dirtyFlags is 0x2, and a setCrop call makes it 0x3. This pass
        // copies 0x3 and resets the field to 0 inside the lock, so a setCrop arriving during the
        // pass sets its bit afresh and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.pellavio.com.farmer.features.crop.data.Crop crop = this.crop;
        java.lang.String crCropDisplayName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null crop, the display name stays null and null is handed to setText for
                // both captions.
                if (crop != null) {
                    // read crop.displayName
                    crCropDisplayName = crop.getDisplayName();
                }


                if ((dirtyFlags & 0x3L) != 0) {

                    bindingadapters.BindingAdapters.setText(this.firstCaption, crCropDisplayName);
                    bindingadapters.BindingAdapters.setText(this.secondCaption, crCropDisplayName);
                }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): crop
        flag 1 (0x2L): null
    flag mapping end*/
}
