/*
 * Binds a Crop model to a crop list item. The constructor maps four views, passes them to
 * CropItemBinding and schedules an initial rebind. setCrop records the model, sets a dirty bit and
 * requests a rebind. executeBindings then copies the crop's display name into the description
 * text. The dirty flags are touched only while synchronized on the binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.crop.data.Crop;

import com.facebook.drawee.view.SimpleDraweeView;

public class CropItemBinding2 extends CropItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Only the image and area ids are looked up by id, into slots 2 and 3. The constructor
        // reads slot 0 as the container and slot 1 as the description text.
        viewsWithIds.put(R.id.cropImage, 2);
        viewsWithIds.put(R.id.cropArea, 3);
    }

    public CropItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private CropItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                             @NonNull Object[] objects) {
        super(bindingComponent, root, 0, (TextView) objects[3], (SimpleDraweeView) objects[2], (TextView) objects[1], (RelativeLayout) objects[0]);
        // All bits are set until invalidateAll, on the next line, replaces them with 2.
        dirtyFlags = -1L;
        this.cropDescriptionText.setTag(null);
        this.cropContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for "rebind everything"; bit 1 is set by setCrop. Both pass the mask 3
            // used in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the crop variable id. Other ids return false and leave the binding unchanged.
        if (23 == variableId) {
            setCrop((Crop) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCrop(@Nullable Crop crop) {
        this.mCrop = crop;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared atomically, so a setCrop arriving mid-pass sets a
            // new bit and triggers a later pass.
            this.dirtyFlags = 0;
        }
        Crop crop = this.mCrop;
        String cropName = null;
        // With a null crop, cropName stays null and that null is what setText receives.
        if ((((dirtyFlags & 3) != 0L) && (crop != null))) {
            cropName = crop.getDisplayName();
        }
        if (((dirtyFlags & 3) != 0L)) {
            TextViewBindingAdapter.setText(this.cropDescriptionText, cropName);
        }
    }
}
