/*
 * Data binding over a layout with several root views and a single progress bar, with no variables
 * to bind. The constructor maps the roots into a one-slot array and hands root[0] to the
 * superclass as its root view, so the array must hold at least one view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressBarBinding extends ProgressViewBinding {
 private static final IncludedLayouts sIncludes = null;

 private static final SparseIntArray sViewsWithIds = null;
 private long mDirtyFlags = -1L;

 public ProgressBarBinding(DataBindingComponent bindingComponent, @NonNull View[] root) {
 this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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

 private ProgressBarBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
 super(bindingComponent, root[0], 0
 , (ProgressBar) bindings[0]
 );
 // Clears the tag that was used to find the progress bar during mapping.
 this.progressBar.setTag(null);

 setRootTag(root);
 invalidateAll();
 }
 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 return false;
 }
}
