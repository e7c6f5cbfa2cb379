/*
 * Data-binding implementation for a seller details layout whose one bound input, the seller
 * Boolean, controls whether nameText is shown. setSeller or setVariable stores the value, sets
 * dirty bit 1 and requests a rebind, while invalidateAll sets bit 2 instead. executeBindings takes
 * and clears the bits under the lock and, when either bit is set, shows nameText for true and
 * hides it with GONE for false or null.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

public class SellerDetailsBinding extends SellerDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    static {
        // Six views are looked up by id into slots 2 to 7; slot 0 is the root and slot 1 is
        // nameText, which the layout binds.
        sViewsWithIds.put(R.id.shippingAddressText, 2);
        sViewsWithIds.put(R.id.sellerName, 3);
        sViewsWithIds.put(R.id.sellerAddress, 4);
        sViewsWithIds.put(R.id.sellerImage, 5);
        sViewsWithIds.put(R.id.ownerName, 6);
        sViewsWithIds.put(R.id.sellerRating, 7);
    }

    public SellerDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 51 is accepted, and its value is cast to Boolean, so a value of another
        // type throws ClassCastException; any other id returns false without changing state.
        if (51 == variableId) {
            setSeller((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSeller(@Nullable Boolean Seller) {
        this.seller = Seller;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int UiUtilsIsTruevisibility = 0;
        Boolean seller = this.seller;

        // safeUnbox turns a null seller into false, so null hides the name just as false does.
        boolean box_seller = ViewDataBinding.safeUnbox(seller);

        long flow_seller = (dirtyFlags & 3);
        if (flow_seller != 0L
                ) {
            if((dirtyFlags & 3) != 0) {
                if (box_seller) {
                    dirtyFlags |= 8L;
                }
                else {
                    dirtyFlags |= 4L;
                }
            }
                // Example: a null seller gives false and visibility 8 (View.GONE); a true seller
                // gives 0 (View.VISIBLE).
                UiUtilsIsTruevisibility = box_seller ? 0 : 8;
            }
        if ((dirtyFlags & 3) != 0) {
            this.nameText.setVisibility(UiUtilsIsTruevisibility);
        }
    }

    @SuppressWarnings("null")
    private SellerDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.TextView)bindings[1],
                (android.widget.TextView)bindings[6],
                (android.widget.TextView)bindings[4],
                (com.facebook.drawee.view.SimpleDraweeView)bindings[5],
                (android.widget.TextView)bindings[3],
                (androidx.appcompat.widget.AppCompatRatingBar)bindings[7],
                (android.widget.TextView)bindings[2]
        );
        this.nameText.setTag(null);

        mRoot = (ConstraintLayout)bindings[0];
        mRoot.setTag(null);

        setRootTag(root);
        // Forces the first executeBindings to apply the seller visibility.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable object is tracked.
        return false;
    }
}
