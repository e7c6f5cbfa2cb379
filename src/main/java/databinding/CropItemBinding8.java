/*
 * Shows a crop's display name in the description text of a crop tile. The other tile views, such
 * as the two image and text pairs, the tick and the barrier, are only mapped for the superclass
 * and get no values here. setCrop and invalidateAll mark dirty bits and request a rebind.
 * executeBindings later copies and clears the bits and writes the text. A null crop writes a null
 * name.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.crop.data.Crop;

public class CropItemBinding8 extends UnselectedCropBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cropImageText, 2);
        sViewsWithIds.put(R.id.cropImg, 3);
        sViewsWithIds.put(R.id.cropImageTextSelected, 4);
        sViewsWithIds.put(R.id.cropImgSelected, 5);
        sViewsWithIds.put(R.id.tick, 6);
        sViewsWithIds.put(R.id.cropDetailBarrier, 7);
    }

    public CropItemBinding8(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, covering the highest index, 7, read by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CropItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, which differs from slot
        // order; for example, the barrier in slot 7 is passed first.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.description.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Queues the first pass, so description is set even if setCrop is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with the refresh bit alone.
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

    @Override
    public void setCrop(@Nullable Crop Crop) {
        // Stored before the bit is set under the lock, so a pass that sees the bit also sees this
        // crop.
        this.mCrop = Crop;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means a setter running mid-pass keeps its bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cropDisplayName = null;
        app.pellavio.com.farmer.features.crop.data.Crop crop = this.mCrop;

        // Mask 0x3, so either a new crop or a full refresh rereads the name.
        if ((dirtyFlags & 0x3L) != 0) {


            if (crop != null) {
                // read crop.displayName
                cropDisplayName = crop.getDisplayName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            bindingadapters.BindingAdapters.setText(this.description, cropDisplayName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crop
        flag 1 (0x2L): null
    flag mapping end*/
}
