/*
 * Binds a Product's description into descriptionText on the product detail screen. It also keeps
 * two included layouts in step: bannerMov and the seller detail, includedInfo. The constructor
 * uses mapBindings to sort the layout's views into 16 slots and passes them to the superclass.
 * State lives in mDirtyFlags, a bit mask guarded by synchronized(this). bindProduct, invalidateAll
 * and the field-change callbacks set bits and request a rebind. executeBindings takes a snapshot
 * of the mask, clears it, applies only the work its bits cover, then runs both child bindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

public class ProductDetailBinding2 extends ProductDetailBinding {

    /**
     * For slot 0 (topLayout), the include tagged banner_mov fills slot 4. For slot 1
     * (bottomLayout), template_seller_detail fills slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 5 through 15, so mapBindings can place views that have no
     * binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new java.lang.String[] {"banner_mov"},
                new int[] {4},
                new int[] {R.layout.banner_mov});
        sIncludes.setIncludes(1,
                new java.lang.String[] {"template_seller_detail"},
                new int[] {3},
                new int[] {R.layout.template_seller_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productDetailScrollView, 5);
        sViewsWithIds.put(R.id.progressBarView, 6);
        sViewsWithIds.put(R.id.parentLayout, 7);
        sViewsWithIds.put(R.id.whatsappShare, 8);
        sViewsWithIds.put(R.id.productImage, 9);
        sViewsWithIds.put(R.id.productBrand, 10);
        sViewsWithIds.put(R.id.variantsList, 11);
        sViewsWithIds.put(R.id.horizontalLine, 12);
        sViewsWithIds.put(R.id.productDescription, 13);
        sViewsWithIds.put(R.id.horizontalLine1, 14);
        sViewsWithIds.put(R.id.goToCart, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    @SuppressWarnings("unchecked")
    public ProductDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 16-element array. Slots 0 to 2 hold tagged views, 3
        // and 4 hold the included bindings, and 5 to 15 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each included binding. It matches localFieldId 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (BannerMovBinding) bindings[4]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (app.pellavio.com.farmer.compound_views.ProgressView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (SellerDetailBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            );
        // Registers this binding as the container of includedInfo, so that child's rebind requests
        // go through this binding.
        setContainedBinding(this.includedInfo);
        this.topLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that the views carried from inflation, now that the views have
        // been captured.
        this.topLayout.setTag(null);
        this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.descriptionText.setTag(null);
        setContainedBinding(this.bannerMov);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so the first executeBindings pass applies everything, after all fields are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means rebind everything. The bits for includedInfo (0x1),
                // bannerMov (0x2) and product (0x4) are left clear.
                mDirtyFlags = 0x8L;
        }
        bannerMov.invalidateAll();
        includedInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerMov.hasPendingBindings()) {
            return true;
        }
        if (includedInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void bindProduct(@Nullable app.pellavio.com.farmer.features.garrolio.data.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is includedInfo and 1 is bannerMov. Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedInfo((SellerDetailBinding) object, fieldId);
            case 1 :
                return onChangeIncludedContent((BannerMovBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Handles changes from bannerMov, slot 1. Only an all-fields change sets bit 0x2.
     */
    private boolean onChangeIncludedContent(BannerMovBinding IncludedContent, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles changes from includedInfo, slot 0. Only an all-fields change sets bit 0x1.
     */
    private boolean onChangeIncludedInfo(SellerDetailBinding IncludedInfo, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productDescription = null;
        app.pellavio.com.farmer.features.garrolio.data.Product product = this.mProduct;

        // 0xc is 0x4 (product) or 0x8 (rebind all). After bindProduct the flags are 0x4, and 0x4 &
        // 0xc is nonzero, so the description is read. A change to bannerMov alone gives 0x2, and
        // 0x2 & 0xc is 0, so this step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                if (product != null) {
                    productDescription = product.getDescription();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // productDescription stays null when product is null, so the adapter receives null in
            // that case.
            bindingadapters.BindingAdapters.setText(this.descriptionText, productDescription);
        }
        // The children run their own pending bindings after this binding's views are updated.
        executeBindingsOn(bannerMov);
        executeBindingsOn(includedInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
