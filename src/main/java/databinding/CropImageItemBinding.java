/*
 * Binds one string to the title text view of a layout whose view fields come from
 * ImageTextBinding. setImageUrl, or setVariable with ID 19, stores the string in mSubtitle, sets a
 * dirty bit and calls requestRebind, which schedules executeBindings. executeBindings takes and
 * clears the bits under the object's lock and writes the text when any bit in 0x3 is set. Because
 * the constructor calls invalidateAll, the first pass writes the title even before any value is
 * set.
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

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class CropImageItemBinding extends ImageTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image view needs an ID entry, at slot 2. Slots 0 and 1, the root and the title,
        // are found by mapBindings through their layout tags.
        sViewsWithIds.put(R.id.cropImage, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public CropImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots: 0 for the root, 1 for the title and 2 for the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CropImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings read, now that the views are held in fields.
        this.tvTitle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces pending flags with 0x2, which is within executeBindings' 0x3 mask, so the next pass always
        // rewrites the text.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable ID accepted. Any other ID returns false, and a value that is not
        // a String throws ClassCastException on the cast.
        if (19 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored in subtitle, where executeBindings reads it back. Bit 0x1 marks it changed.
     */
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mSubtitle = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed zero local fields, so no observable field is ever registered and
        // no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a set that lands after this
            // point leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = this.mSubtitle;

        // Example: after setImageUrl alone, the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // title is rewritten. With flags of 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
