/*
 * Data binding for a tab layout whose three tabs are included heading layouts, with no variables
 * to bind. The constructor maps the view tree into a four-slot array, wraps each tab view present
 * in a HeadingItemBinding, and passes them to the superclass. executeBindings only clears the
 * dirty flag, since there is no model to write.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

public class MyPoliciesTabsBinding extends SelbeNiaLandingBinding {
 private static final IncludedLayouts sIncludes = null;

 private static final SparseIntArray sViewsWithIds = new SparseIntArray();
 static {
 sViewsWithIds.put(R.id.myPolicies, 1);
 sViewsWithIds.put(R.id.myClaim, 2);
 // Slot 0 is the root; slots 1 to 3 are the three tabs, looked up by id.
 sViewsWithIds.put(R.id.myKyc, 3);
 }
 // views
 private final ConstraintLayout rootLayout;
 private long mDirtyFlags = -1L;

 public MyPoliciesTabsBinding(DataBindingComponent bindingComponent, View root) {
 this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
 }

 @Override
 public void invalidateAll() {
 synchronized(this) {
 mDirtyFlags = 1L;
 }
 requestRebind();
 }

 @Override
 protected void executeBindings() {
 synchronized(this) {
 mDirtyFlags = 0;
 }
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

 private MyPoliciesTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
 // The superclass receives slots in the order 2, 3, 1, that is myClaim, myKyc, then myPolicies; a
 // tab absent from the layout is passed as null instead of being bound.
 super(bindingComponent, root, 0, (bindings[2] != null) ? HeadingItemBinding.bind((View) bindings[2]) : null
 , (bindings[3] != null) ? HeadingItemBinding.bind((View) bindings[3]) : null
 , (bindings[1] != null) ? HeadingItemBinding.bind((View) bindings[1]) : null
 );
 this.rootLayout = (ConstraintLayout) bindings[0];
 this.rootLayout.setTag(null);

 setRootTag(root);
 invalidateAll();
 }
 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 return false;
 }
}
