/*
 * Concrete data binding for a layout with a CheckBox under a ConstraintLayout root. The public
 * constructor has mapBindings walk the view tree into two slots; slot 1 is filled from the view
 * with id rb_reason through reasonIdMap. The private constructor casts those slots, tags the root
 * and marks everything dirty. executeBindings writes no views; it only clears the dirty flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

public class ReasonCheckBoxBinding extends CheckBoxBinding {
  private static final ViewDataBinding.IncludedLayouts null_placeholder = null;

  private static final SparseIntArray reasonIdMap = new SparseIntArray();
  static {
    reasonIdMap.put(R.id.rb_reason, 1);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 (all bits set) and is set to 1 by invalidateAll at the end of construction. Zero
   * means no rebind is pending, which is what hasPendingBindings reports.
   */
  private long dirtyFlags = -1;

  public ReasonCheckBoxBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null_placeholder, reasonIdMap));
  }

  private ReasonCheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
}
