/*
 * Fills a benefit item's title and description from an AttributeValuesItem, using view fields
 * declared by GroupBenefitsBinding. setAttributeValue, or setVariable with id 1, stores the item,
 * sets dirty bit 0 and asks for a rebind, while invalidateAll sets bit 1. executeBindings later
 * takes and clears the bits under the object's lock. If either bit is set, it writes the item's
 * name to description and its attribute's name to title. No observable fields are watched, so only
 * these calls trigger updates.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.crop_insurance.data.Attribute;
import app.pellavio.com.farmer.features.crop_insurance.data.AttributeValuesItem;

import bindingadapters.BindingAdapters;

import com.facebook.drawee.view.SimpleDraweeView;

public class BenefitsItemBinding extends GroupBenefitsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // This view lands at index 3 of the bindings array; indices 0 to 2 are the root, title and
        // description, as the private constructor reads them.
        sViewsWithIds.put(R.id.benefitsImage, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public BenefitsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the array that mapBindings fills, one slot for each index from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private BenefitsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (SimpleDraweeView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.description.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Setting dirty bit 1 here makes the first pass fill both texts even if no item is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after any setter or invalidateAll until executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int transientBindingIndex) {
        // Returning false reports no change, since the binding observes no fields (local field
        // count 0 in the constructor).
        return false;
    }

    @Override
    public void setAttributeValue(@Nullable AttributeValuesItem AttributeValuesItem) {
        this.mAttributeValue = AttributeValuesItem;
        synchronized (this) {
            // Bit 0 alone is enough, because executeBindings treats bit 0 and bit 1 alike.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setAttributeValue((AttributeValuesItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AttributeValuesItem attributeValue = this.mAttributeValue;
        String attributeValueName = null;
        // Bit 0: attribute value changed, bit 1: whole binding invalidated
        long dirtyFlags1 = dirtyFlags & 0x3L;
        String attributeValueAttributeName = null;
        Attribute attributeValueAttribute = null;
        // Example: after setAttributeValue the flags are 1 (or 3 before the first pass), and 1 & 3
        // = 1, so the names are read. A null item or a null attribute leaves the matching string
        // null.
        if (dirtyFlags1 != 0) {
            if (attributeValue != null) {
                attributeValueName = attributeValue.getName();
                attributeValueAttribute = attributeValue.getAttribute();
            }
            if (attributeValueAttribute != null) {
                attributeValueAttributeName = attributeValueAttribute.getName();
            }
        }
        if (dirtyFlags1 != 0) {
            // Both texts are written together, so a null item passes null for both of them.
            BindingAdapters.setText(this.description, attributeValueName);
            BindingAdapters.setText(this.title, attributeValueAttributeName);
        }
    }
}
