/*
 * Data-binding implementation for a crop list item that shows a crop's display name and switches
 * its look on a hasCrop flag. Each setter stores a value, marks its dirty bit and requests a
 * rebind; executeBindings later takes and clears the dirty bits under the lock and writes only the
 * views whose inputs changed. Bit 1 marks hasCrop, bit 2 marks crop and bit 4 forces a full
 * refresh, which is why the masks 5 and 6 both include 4.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.crop.data.Crop;

import androidx.databinding.adapters.ViewBindingAdapter;
import bindingadapters.BindingAdapters;

import androidx.appcompat.content.res.AppCompatResources;

public class CropItemBinding6 extends CropItemBinding5 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only cropImageText and cropImg are found by id, at binding slots 4 and 5; mapBindings fills
     * the other slots from the layout itself.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so every mask check passes until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cropImageText, 4);
        sViewsWithIds.put(R.id.cropImg, 5);
    }

    public CropItemBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the refresh bit rather than ORing it in; that bit is inside
            // both masks, so every view is rewritten.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setCrop(@Nullable Crop crop) {
        this.crop = crop;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setHasCrop(boolean HasCrop) {
        this.hasCrop = HasCrop;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int subtitleColorValue = 0;
        String crop$getDisplayName = null;
        int iconVisibility = 0;
        android.graphics.drawable.Drawable containerDrawableValue = null;

        boolean hasCrop = this.hasCrop;

        Crop crop = this.crop;

        // Example: setHasCrop(true) alone leaves the flags at 1; 1 & 5 is non-zero, so the colour,
        // icon and background are recomputed, while 1 & 6 is zero and the subtitle text is left as
        // it was.
        long flow_hasCrop = (dirtyFlags & 5);
        if (flow_hasCrop != 0L) {
            if((dirtyFlags & 5) != 0) {
                if (hasCrop) {
                    dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                    dirtyFlags |= 8L | 0x20L;
                }

                if (hasCrop) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 128L;
                }
            }
                subtitleColorValue = getColorFromResource(this.subtitle, hasCrop ?
                        R.color.green_0B8040 :
                        R.color.primaryTextColor
                );
                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the icon keeps its space when
                // hidden.
                iconVisibility = hasCrop ? 0 : 4;
                containerDrawableValue = hasCrop ?
                        (android.graphics.drawable.Drawable) AppCompatResources.getDrawable(container.getContext(), R.drawable.circle_white_outline_green) :
                        null;
            }
        long flow_crop = (dirtyFlags & 6);
        if (flow_crop != 0L) {
            // A null crop yields null text instead of throwing.
            crop$getDisplayName = (crop == null) ?
                    null : crop.getDisplayName();
        }
        if ((dirtyFlags & 5) != 0) {
            ViewBindingAdapter.setBackground(this.container, containerDrawableValue);
            this.subtitle.setTextColor(subtitleColorValue);
            this.icon.setVisibility(iconVisibility);
        }
        if (flow_crop != 0L) {
            BindingAdapters.setText(this.subtitle, crop$getDisplayName);
        }
    }

    @SuppressWarnings("null")
    private CropItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.RelativeLayout)bindings[1],
                (android.widget.TextView)bindings[4],
                (com.facebook.drawee.view.SimpleDraweeView)bindings[5],
                (android.widget.TextView)bindings[2],
                (android.widget.ImageView)bindings[3],
                (android.widget.RelativeLayout)bindings[0]
        );
        // Clears the tags on the views bound from the layout now that mapBindings has placed them
        // in fields.
        this.container.setTag(null);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        this.badgeContainer.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so field changes never trigger a
        // rebind.
        return false;
    }
}
