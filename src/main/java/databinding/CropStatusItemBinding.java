/*
 * Fills a crop status item by writing a crop's display name into one text view. setCrop stores the
 * crop, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under the object's lock and rewrites the text
 * whenever either bit was set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import bindingadapters.BindingAdapters;
import app.pellavio.com.farmer.features.crop.data.Crop;

import com.facebook.drawee.view.SimpleDraweeView;

public class CropStatusItemBinding extends TemplateSelectedFarmTagCropBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 to 6 of the 7-entry array that mapBindings returns; the private
        // constructor reads slots 0 to 6 and casts each to the type the superclass expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cropImageText, 2);
        sViewsWithIds.put(R.id.cropImg, 3);
        sViewsWithIds.put(R.id.tick, 4);
        sViewsWithIds.put(R.id.cropIcBottomBarrier, 5);
        sViewsWithIds.put(R.id.cropIcEndBarrier, 6);
    }

    public CropStatusItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CropStatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[5]
            , (Barrier) bindings[6]
            , (TextView) bindings[2]
            , (SimpleDraweeView) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            );
        this.cropValue.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first executeBindings pass writes the text even before
        // any crop is set, passing null to bindText if none has been.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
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
    public void setCrop(@Nullable Crop Crop) {
        // Records the crop and sets bit 0x1, so the next pass rebuilds the text; property
        // listeners are notified before the rebind is requested.
        this.mCrop = Crop;
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields of its variable; a change inside
        // an existing Crop is picked up only when setCrop is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setCrop during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Crop crop = this.mCrop;
        java.lang.String javaLangStringCropCropName = null;

        // Mask 0x3 covers both bits: flags are 0x1 after setCrop alone and 0x2 after
        // invalidateAll, and either gives a nonzero result, so the name is read; a null crop
        // leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (crop != null) {
                javaLangStringCropCropName = crop.getDisplayName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.cropValue, javaLangStringCropCropName);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crop
        flag 1 (0x2L): null
    flag mapping end*/
}
