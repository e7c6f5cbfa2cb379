/*
 * Data binding subclass of SelectedCropBinding for a crop item layout. The constructor maps the
 * root and three id'd views into a four-slot array and passes them to the base. No expressions are
 * bound: setCrop only stores the crop, and executeBindings just clears the dirty flags. The flags
 * therefore only report whether a requested rebind is still pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.crop.data.Crop;

import com.facebook.drawee.view.SimpleDraweeView;

public class CropItemBinding3 extends SelectedCropBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 1 to 3 of the bindings array; slot 0 is the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cropImageText, 1);
        sViewsWithIds.put(R.id.cropImg, 2);
        sViewsWithIds.put(R.id.cross, 3);
    }

    // Bit 1 (0x2L) requests a full rebind.
    private long mDirtyFlags = -1L;

    public CropItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root plus the three id'd views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CropItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (SimpleDraweeView) bindings[2]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the tag on the root so it no longer carries the marker mapBindings used to find
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with only the full-rebind bit, so hasPendingBindings stays
            // true until executeBindings runs.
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
    public void setCrop(Crop Crop) {
        // Stores the crop without setting a dirty bit or requesting a rebind. This matches
        // executeBindings, which reads nothing from it.
        this.mCrop = Crop;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings report false once this pass has
            // run.
            mDirtyFlags = 0;
        }
    }
}
