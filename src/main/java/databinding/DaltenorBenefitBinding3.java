/*
 * Besides the direct setter, generic code can supply the benefit through setVariable by its
 * numeric variable id. Both paths store the object, set dirty bit 0x1 and request a rebind.
 * executeBindings copies and clears the dirty bits under a lock. When bit 0x1 or the refresh bit
 * 0x2 is present, it reads the name and writes it to the title. The image and card views are
 * mapped for the superclass but receive no values here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.daltenor.data.DaltenorBenefit;

/**
 * Binds a DaltenorBenefit's app display name to the benefit card title.
 */
public class DaltenorBenefitBinding3 extends DaltenorBenefitBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_benefit, 2);
    }

    public DaltenorBenefitBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching indices 0 to 2 read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DaltenorBenefitBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.benefitCard.setTag(null);
        this.benefitTitle.setTag(null);
        setRootTag(root);
        // Ensures the title is written once even if no benefit is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for variable id 2; any other id returns false, so the caller can tell
        // the variable was not accepted.
        boolean variableSet = true;
        if (2 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed with id 2.
            setBenefit((DaltenorBenefit) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBenefit(@Nullable DaltenorBenefit Benefit) {
        // Written before the dirty bit, so a pass that observes the bit reads this value.
        this.benefit = Benefit;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step keeps a concurrent setter's bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String benefitAppDisplayName = null;
        app.pellavio.com.farmer.features.daltenor.data.DaltenorBenefit benefit = this.benefit;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null benefit leaves the name null, and that null is what reaches the title.
            if (benefit != null) {
                // read benefit.appDisplayName
                benefitAppDisplayName = benefit.getAppDisplayName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            bindingadapters.BindingAdapters.setText(this.benefitTitle, benefitAppDisplayName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): benefit
        flag 1 (0x2L): null
    flag mapping end*/
}
