/*
 * Fills a product detail card from a ProblemManagement and a Product, writing to a title text view
 * and four included label/value bindings. The setters store the variable, set a dirty bit and
 * request a rebind. executeBindings later takes a snapshot of the bits and updates only the
 * outputs whose inputs changed. Bit 0x10 tracks the problem, 0x20 the product and 0x40 a full
 * invalidation that also writes the fixed label titles. The masks 0x50 and 0x60 therefore mean
 * "problem or product changed, or everything is invalid". The four includes are executed at the
 * end of every pass.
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
import app.pellavio.com.farmer.features.belrotra.data.Company;
import app.pellavio.com.farmer.features.belrotra.data.ProblemManagement;
import app.pellavio.com.farmer.features.belrotra.data.Product;
import app.pellavio.com.farmer.features.belrotra.data.TechnicalContent;

import bindingadapters.BindingAdapters;

import com.facebook.drawee.view.SimpleDraweeView;

public class ProblemProductDetailBinding extends ProductCropDiseaseBinding {

    /**
     * Seven binding slots; slot 0, the root container, includes four copies of the same
     * label/value template at slots 2 to 5.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);

    static {
        sIncludes.setIncludes(0,
                new String[]{"template_product_detail_label_value",
                        "template_product_detail_label_value",
                        "template_product_detail_label_value",
                        "template_product_detail_label_value"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.template_product_detail_label_value, R.layout.template_product_detail_label_value,
                        R.layout.template_product_detail_label_value, R.layout.template_product_detail_label_value});
    }

    /**
     * Registers productImage at slot 6 so mapBindings finds it by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productImage, 6);
    }

    @NonNull
    private final ConstraintLayout container;


    public ProblemProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProblemProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the tagged TextView later used as title, and slot 6 is the product image. The
        // 4 local fields match the four included bindings that onFieldChange handles.
        super(bindingComponent, root, 4
                , (TitleSubtitleBinding) bindings[2]
                , (TitleSubtitleBinding) bindings[4]
                , (TitleSubtitleBinding) bindings[5]
                , (SimpleDraweeView) bindings[6]
                , (TextView) bindings[1]
                , (TitleSubtitleBinding) bindings[3]
        );
        // Registers the include as contained by this binding.
        setContainedBinding(this.firstIcon);
        setContainedBinding(this.secondIcon);
        this.container = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root container.
        this.container.setTag(null);
        setContainedBinding(this.thirdIcon);
        this.title.setTag(null);
        setContainedBinding(this.description);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-invalidation bit, which falls inside every mask executeBindings
            // tests, so the next pass recomputes everything.
            mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, so their own views rebind as well.
        firstIcon.invalidateAll();
        description.invalidateAll();
        secondIcon.invalidateAll();
        thirdIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or any of its four includes has unbound changes; checking
            // stops at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstIcon.hasPendingBindings()) {
            return true;
        }
        if (description.hasPendingBindings()) {
            return true;
        }
        if (secondIcon.hasPendingBindings()) {
            return true;
        }
        if (thirdIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 45 and 46 select the problem and product setters; any other id returns false so the
        // caller knows it was not handled here.
        if (45 == variableId) {
            setProblem((ProblemManagement) variable);
        } else if (46 == variableId) {
            setProduct((Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProblem(@Nullable ProblemManagement problem) {
        this.mProblemManagement = problem;
        synchronized (this) {
            // Sets only the problem bit, so the next pass recomputes the technical content name,
            // method and quantity text and leaves the product outputs alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setProduct(@Nullable Product product) {
        this.mProduct = product;
        synchronized (this) {
            // Sets only the product bit, which drives the company subtitle and the title.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // Local fields 0 to 3 each set one dirty bit, from 0x1 to 0x8; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeLabelValue0((TitleSubtitleBinding) object, fieldId);
            case 1:
                return onChangeLabelValue1((TitleSubtitleBinding) object, fieldId);
            case 2:
                return onChangeLabelValue2((TitleSubtitleBinding) object, fieldId);
            case 3:
                return onChangeLabelValue3((TitleSubtitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLabelValue0(TitleSubtitleBinding LabelValue0, int fieldId) {
        // Only a change to field id 0 of the include counts; other ids leave the flags as they
        // are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelValue1(TitleSubtitleBinding LabelValue1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelValue2(TitleSubtitleBinding LabelValue2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelValue3(TitleSubtitleBinding LabelValue3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for another rebind instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Float quantityFloat = null;
        String methodProblem = null;
        String quantityUnitName = null;
        Product productProduct = mProduct;
        TechnicalContent technicalTechnicalContent = null;
        Company productCompany = null;
        String problemManagementUnit = null;
        ProblemManagement problemManagementProblem = mProblemManagement;
        String problemManagementTechnicalContentName = null;
        String productCompanyName = null;
        String productName = null;

        // Runs when the problem changed or everything is invalid; a null problem leaves quantity,
        // unit, method and technical content null.
        if ((dirtyFlags & 0x50L) != 0) {
            if (problemManagementProblem != null) {
                // read problemManagement.quantity
                quantityFloat = problemManagementProblem.getQuantity();
                // read problemManagement.unit
                problemManagementUnit = problemManagementProblem.getUnit();
                // read problemManagement.method
                methodProblem = problemManagementProblem.getMethod();
                // read problemManagement.technicalContent
                technicalTechnicalContent = problemManagementProblem.getTechnicalContent();
            }


            // quantity followed by the space string
            quantityUnitName = (quantityFloat) + (getRoot().getResources().getString(R.string.space));

            // Without technical content, the name stays null and the first subtitle is bound with
            // null.
            if (technicalTechnicalContent != null) {
                // read problemManagement.technicalContent.name
                problemManagementTechnicalContentName = technicalTechnicalContent.getName();
            }

            // quantity, space and unit
            quantityUnitName = (quantityUnitName) + (problemManagementUnit);
        }
        if ((dirtyFlags & 0x60L) != 0) {


            // A null product leaves company, company name and product name null, so the title and
            // company subtitle are bound with null values.
            if (productProduct != null) {
                // read product.company
                productCompany = productProduct.getCompany();
                // read product.name
                productName = productProduct.getName();
            }
            if (productCompany != null) {
                // read product.company.name
                productCompanyName = productCompany.getName();
            }
        }

        // The label titles come only from string resources and not from the variables, so they are
        // written only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.firstIcon.setTitle(getRoot().getResources().getString(R.string.chemical_name));
            this.secondIcon.setTitle(getRoot().getResources().getString(R.string.company));
            this.thirdIcon.setTitle(getRoot().getResources().getString(R.string.method));
            this.description.setTitle(getRoot().getResources().getString(R.string.qty));
        }
        // Example: quantity 2.5 and unit kg give the quantity subtitle 2.5, then the space
        // resource string, then kg.
        if ((dirtyFlags & 0x50L) != 0) {
            this.firstIcon.setSubtitle(problemManagementTechnicalContentName);
            this.thirdIcon.setSubtitle(methodProblem);
            this.description.setSubtitle(quantityUnitName);
        }
        // Example: after only setProduct the flags are 0x20, so this block and the 0x60 block
        // above run while the 0x40 and 0x50 blocks are skipped.
        if ((dirtyFlags & 0x60L) != 0) {
            this.secondIcon.setSubtitle(productCompanyName);
            BindingAdapters.bindText(this.title, productName);
        }
        // Runs the includes' pending bindings now, so the titles and subtitles set above reach
        // their views in this same pass.
        ViewDataBinding.executeBindingsOn(firstIcon);
        ViewDataBinding.executeBindingsOn(description);
        ViewDataBinding.executeBindingsOn(secondIcon);
        ViewDataBinding.executeBindingsOn(thirdIcon);

    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
