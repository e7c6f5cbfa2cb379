/*
 * Data binding for a screen with a web view, a progress bar, a permission view and a group of main
 * views, with no variables to bind. The constructor maps the tree into five slots, passes slots 4,
 * 3, 2 and 1 to the superclass, and keeps slot 0 as the root layout. executeBindings only clears
 * the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.PermissionView;

public class WebViewPermissionBinding extends WebViewFragmentBinding {
 private static final IncludedLayouts sIncludes = null;

 private static final SparseIntArray sViewsWithIds = new SparseIntArray();
 static {
 sViewsWithIds.put(R.id.webView, 1);
 sViewsWithIds.put(R.id.progressBar, 2);
 sViewsWithIds.put(R.id.permissionLayout, 3);
 sViewsWithIds.put(R.id.mainViews, 4);
 }
 // views
 private final ConstraintLayout rootLayout;
 private long mDirtyFlags = -1L;

 public WebViewPermissionBinding(DataBindingComponent bindingComponent, View root) {
 this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
 }

 @Override
 public void invalidateAll() {
 synchronized(this) {
 // Any nonzero value makes hasPendingBindings report true until the next executeBindings clears
 // it.
 mDirtyFlags = 2L;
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

 private WebViewPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
 super(bindingComponent, root, 0, (Group) bindings[4]
 , (PermissionView) bindings[3]
 , (ProgressBar) bindings[2]
 , (WebView) bindings[1]
 );
 this.rootLayout = (ConstraintLayout) bindings[0];
 // Clears the root's tag once mapping has used it.
 this.rootLayout.setTag(null);

 setRootTag(root);
 invalidateAll();
 }
 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 return false;
 }
}
