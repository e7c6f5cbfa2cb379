/*
 * Renders a DrameDor model into three text views of a crop card. setManual, or setVariable with id
 * 20, stores the model, marks it dirty and requests a rebind, after which the framework calls
 * executeBindings. executeBindings reads the stage, crop, name and info type and writes the
 * composed strings. The dirty flags are only read and changed while holding the binding's own
 * lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.crop.data.Crop;
import app.pellavio.com.farmer.features.crop_manual.data.DrameDor;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds a DrameDor to three text views. Flag bit 1 means the manual changed, and bit 2 means a
 * full invalidate.
 */
public class CropCardBinding extends DrameDorBinding2 {
 private static final IncludedLayouts sIncludes = null;

 /**
  * Views with ids but no bound values land in slots 4 and 5; slots 0 to 3 hold the root and the
  * three text views handed to the superclass.
  */
 private static final SparseIntArray sViewsWithIds = new SparseIntArray();
 static {
 sViewsWithIds.put(R.id.cropImage, 4);
 sViewsWithIds.put(R.id.nextImage, 5);
 }
 /**
  * Starts with every bit set, so the binding counts as pending before its first pass.
  */
 private long mDirtyFlags = -1L;

 public CropCardBinding(DataBindingComponent bindingComponent, View root) {
 this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
 }

 @Override
 public void invalidateAll() {
 synchronized(this) {
 // Replaces rather than ORs the flags; value 2 still passes the 0x3 test in executeBindings, so
 // every text view is rewritten.
 mDirtyFlags = 2L;
 }
 requestRebind();
 }

 public void setManual(DrameDor Manual) {
 // The model is written before the lock is taken; only the flag update is synchronized.
 this.mModel = Manual;
 synchronized(this) {
 mDirtyFlags |= 1L;
 }
 notifyPropertyChanged(20);
 super.requestRebind();
 }

 @Override
 protected void executeBindings() {
 long dirtyFlags = 0;
 synchronized(this) {
 // Copying and clearing the flags in one locked step means a change made during the rest of this
 // method sets fresh bits and causes another pass instead of being lost.
 dirtyFlags = mDirtyFlags;
 mDirtyFlags = 0;
 }
 DrameDor manual = this.mModel;
 String categoryText = null;
 String cropStageText;
 String titleText;

 if ((dirtyFlags & 0x3L) != 0) {
 Crop crop;
 String nameString;
 Crop titleCrop;
 String category;
 if (manual != null) {
 crop = manual.getStage();
 nameString = manual.getName();
 titleCrop = manual.getCrop();
 category = manual.getInfo_type();
 } else {
 crop = null;
 nameString = null;
 titleCrop = null;
 category = null;
 }
 // Stage and title crop come from different getters, getStage and getCrop, and each is
 // null-checked on its own.
 String cropName = crop != null ? crop.getDisplayName() : null;
 String titleCropName = null;
 if (titleCrop != null) {
 titleCropName = titleCrop.getDisplayName();
 }
 // If the manual or its info type is null, concatenation appends the text null, so the view shows
 // the category label, the colon resource, then null.
 categoryText = (this.name.getResources().getString(R.string.category) + this.name.getResources().getString(R.string.colon)) + category;
 // The same rule applies here: a null stage or manual shows the crop stage label followed by
 // "null".
 cropStageText = (this.area.getResources().getString(R.string.crop_stage) + this.area.getResources().getString(R.string.colon)) + cropName;
 // The title puts the crop name first: a crop shown as Wheat with a manual named Sowing gives
 // Wheat, the colon resource, then Sowing, and a null crop puts null at the front.
 titleText = (titleCropName + this.status.getResources().getString(R.string.colon)) + nameString;
 } else {
 cropStageText = null;
 titleText = null;
 }
 // Same test as above, so setText only runs on a pass where the strings were computed.
 if ((dirtyFlags & 0x3L) != 0) {
 TextViewBindingAdapter.setText(this.name, categoryText);
 TextViewBindingAdapter.setText(this.area, cropStageText);
 TextViewBindingAdapter.setText(this.status, titleText);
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

 private CropCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
 super(bindingComponent, root, 0
 , (SimpleDraweeView) bindings[4]
 , (TextView) bindings[2]
 , (TextView) bindings[3]
 , (TextView) bindings[1]
 , (ImageView) bindings[5]
 , (RelativeLayout) bindings[0]
 );
 // Clears the tags that mapBindings used to locate these views.
 this.name.setTag(null);
 this.area.setTag(null);
 this.status.setTag(null);
 this.container.setTag(null);

 setRootTag(root);
 // Marks everything dirty, so the first pass writes all three texts even before any manual is set.
 invalidateAll();
 }
 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 return false;
 }
 @Override
 public boolean setVariable(int variableId, Object variable) {
 boolean variableSet = true;
 // Any other variable id is rejected with false; a value for id 20 that is not a DrameDor fails
 // the cast with ClassCastException.
 if (20 == variableId) {
 setManual((DrameDor)variable);
 }
 else {
 variableSet = false;
 }
 return variableSet;
 }


}
