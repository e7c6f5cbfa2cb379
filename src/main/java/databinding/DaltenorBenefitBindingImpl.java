/*
 * Holds a DaltenorBenefit and writes its app display name into the name view. setBenefit, or
 * setVariable with id 2, stores the object and ORs in dirty bit 0x1, while invalidateAll sets the
 * flags to 0x2; each then requests a rebind. executeBindings takes and clears the flags under a
 * lock and, if either bit was set, writes the name with BindingAdapters.setText. A null benefit
 * writes a null name.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.daltenor.data.DaltenorBenefit;

import bindingadapters.BindingAdapters;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Shows a DaltenorBenefit's display name on the card. The image and arrow views are only looked
 * up.
 */
public class DaltenorBenefitBindingImpl extends DaltenorBenefitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the image and the arrow get id slots, 2 and 3. Slot 0 is the card root and slot 1
        // the name text view, matching the casts below.
        SparseIntArray temp = new SparseIntArray();
        temp.put(R.id.iv_benefit, 2);
        temp.put(R.id.iv_arrow, 3);
        sViewsWithIds = temp;
    }

    public DaltenorBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, for indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DaltenorBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3], (SimpleDraweeView) bindings[2]
            , (CardView) bindings[0], (TextView) bindings[1]
        );
        // The card is bindings[0], the root itself, so its tag is cleared before setRootTag tags
        // it with this binding.
        this.benefitCard.setTag(null);
        this.benefitName.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the name view is written even if no benefit is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bit; 0x2 on its own is enough, because executeBindings
                // tests both bits together.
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
        boolean variableSet = true;
        // 2 is the binding variable id of the benefit
        if (2 == variableId) {
            setBenefit((DaltenorBenefit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefit(@Nullable DaltenorBenefit Benefit) {
        this.mBenefit = Benefit;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the binding variable id of the benefit
        notifyPropertyChanged(2);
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
            // Read and reset in one locked step, so a change made during the bind sets a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String benefitAppDisplayName = null;
        DaltenorBenefit benefit = this.mBenefit;

        // With flags 0x1 and a null benefit, the name stays null and the view is still written
        // below, which clears its text.
        if ((dirtyFlags & 0x3L) != 0 && benefit != null) {
                    benefitAppDisplayName = benefit.getAppDisplayName();
            }
        // If no bit was set, the view is left exactly as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.benefitName, benefitAppDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): benefit
        flag 1 (0x2L): null
    flag mapping end*/
}
