/*
 * Binds the benefits card layout, whose views all live in the superclass; this layout has no
 * variables or bound expressions. The constructor maps the views once, links the root to this
 * binding and calls invalidateAll, so one rebind is scheduled. executeBindings only resets the
 * dirty flag, so hasPendingBindings returns false until the next invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.facebook.drawee.view.SimpleDraweeView;

public class BenefitsCardBinding extends DaltenorWelcomeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout id to its slot in the array that mapBindings fills; slot 0 is the root, and
   * the array size of 8 covers slots 0 through 7.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.cardParent, 1);
      sViewsWithIds.put(R.id.ivMain, 2);
      sViewsWithIds.put(R.id.ivLogo, 3);
      sViewsWithIds.put(R.id.tvTitle, 4);
      sViewsWithIds.put(R.id.tvSubTitle, 5);
      sViewsWithIds.put(R.id.btnBenefits, 6);
      sViewsWithIds.put(R.id.ivClose, 7);
  }

  /**
   * Starts with every bit set; the constructor narrows it to 0x1 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout root;

  public BenefitsCardBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BenefitsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (ActionButton) bindings[6]
          , (CardView) bindings[1]
          , (ImageView) bindings[7]
          , (ImageView) bindings[3]
          , (SimpleDraweeView) bindings[2]
          , (TextView) bindings[5]
          , (TextView) bindings[4]
          );
      this.root = (ConstraintLayout) bindings[0];
      this.root.setTag(null);
      // Links the root view back to this binding, so the binding can later be found from the view.
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      // The lock keeps a flag write from another thread from racing with the reset in
      // executeBindings.
      synchronized(this) {
              mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With a local field count of 0 nothing is observed, so every change notification is
      // declined.
      switch (localFieldId) {
          default:
              return false;
      }
  }

  @Override
  protected void executeBindings() {
      // This layout has no bound expressions; only the pending state is cleared.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
