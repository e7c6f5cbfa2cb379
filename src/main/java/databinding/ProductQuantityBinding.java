/*
 * Concrete binding that collects nine views from root with mapBindings, passes them to
 * ProductVariantsBinding and queues a first bind. setListener and invalidateAll set dirty bits 0x1
 * and 0x2. executeBindings takes and clears those bits under the lock and, when either is set,
 * writes the listener's attribute name into attributeName. onFieldChange reports no change, so no
 * field changes are observed by this class.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

public class ProductQuantityBinding extends ProductVariantsBinding {
  /**
   * There are no included layouts, so mapBindings collects only this layout's own views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.parentLayout, 2);
    sViewsWithIds.put(R.id.horizontalLine, 3);
    sViewsWithIds.put(R.id.variantPrice, 4);
    sViewsWithIds.put(R.id.discountPrice, 5);
    sViewsWithIds.put(R.id.discount, 6);
    sViewsWithIds.put(R.id.addToCart, 7);
    sViewsWithIds.put(R.id.quantityLayout, 8);
  }

  public ProductQuantityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ProductQuantityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[2]
        , (app.pellavio.com.farmer.features.garrolio.compoundviews.Quantity) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.attributeName.setTag(null);
    this.mRoot.setTag(null);
    setRootTag(root);
    // Sets flag 0x2, so the first executeBindings writes attributeName even when no listener was
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
  public void setListener(@Nullable variant.summary.VariantSummary Listener) {
    this.listener = Listener;
    synchronized(this) {
      // Bit 0x1 falls inside the 0x3 mask in executeBindings, so the next pass rereads the
      // attribute name. For example, flags 0x0 become 0x1, and 0x1 & 0x3 is nonzero.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The snapshot and reset happen under one lock, so a setListener arriving during this pass
    // sets a fresh bit for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String listenerAttributeName = null;
    variant.summary.VariantSummary listener = this.listener;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null listener, listenerAttributeName stays null and null is passed to setText.
        if (listener != null) {
          listenerAttributeName = listener.getAttributeName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        bindingadapters.BindingAdapters.setText(this.attributeName, listenerAttributeName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
    flag mapping end*/
}
