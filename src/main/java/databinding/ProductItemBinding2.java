/*
 * Concrete data binding for a product row. Its ten child views are located in one pass by
 * ViewDataBinding.mapBindings and handed to ProductCropActionBinding. No variables are bound, so
 * the dirty-flag cycle only clears state. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings resets the flags without touching any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

 public class ProductItemBinding2 extends ProductCropActionBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each child view id to its slot in the bindings array. Slot 0 is the root and slots 1 to
   * 10 are the children, which is why mapBindings is asked for 11 slots.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.productImage, 1);
    sViewsWithIds.put(R.id.productName, 2);
    sViewsWithIds.put(R.id.chemicalNameLabel, 3);
    sViewsWithIds.put(R.id.qtyLabel, 4);
    sViewsWithIds.put(R.id.chemicalName, 5);
    sViewsWithIds.put(R.id.quantity, 6);
    sViewsWithIds.put(R.id.companyLabel, 7);
    sViewsWithIds.put(R.id.methodLabel, 8);
    sViewsWithIds.put(R.id.company, 9);
    sViewsWithIds.put(R.id.method, 10);
  }
  /**
   * Bit set of pending changes. It is -1 only until the constructor's invalidateAll sets it to 1,
   * after which executeBindings clears it to 0.
   */
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ProductItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  /**
   * The casts pick slots in the order the superclass constructor takes its views, not in slot
   * order; slot 5, R.id.chemicalName, goes first.
   */
  private ProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings has used it to find the view.
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so the binding can be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings use to write
    // them.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }

    return false;
  }

    @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

    @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
            default:
                return false;
        }
    }
}
