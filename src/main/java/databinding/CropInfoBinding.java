/*
 * Keeps a crop information screen in step with two bound variables, a title string and a Crop,
 * plus four included StringValueBinding rows. Setters and row change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. It then runs each included row's own
 * bindings, and the flag mapping at the end of the class names each bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.crop.data.Crop;

import com.facebook.drawee.view.SimpleDraweeView;

public class CropInfoBinding extends CropInfoFragmentBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table has 14 slots, the same count passed to mapBindings. The four action rows included
    // under slot 1 land in slots 6 to 9, which the constructor casts to the four count views.
    sIncludes = new IncludedLayouts(14);
    sIncludes.setIncludes(1, new String[] {"template_crop_info_actions", "template_crop_info_actions", "template_crop_info_actions", "template_crop_info_actions"}, new int[] {6, 7, 8, 9}, new int[] {R.layout.template_crop_info_actions, R.layout.template_crop_info_actions, R.layout.template_crop_info_actions, R.layout.template_crop_info_actions});
    // Views that have ids but no bound expression get fixed slots 10 to 13, so mapBindings can
    // place them in the array that goes to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.instructionVideo, 10);
    sViewsWithIds.put(R.id.playThumbnailImg, 11);
    sViewsWithIds.put(R.id.nearByUsersContainer, 12);
    sViewsWithIds.put(R.id.contentLayout, 13);
  }

  @NonNull
  private final NestedScrollView mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  /**
   * Every write to this field happens inside synchronized(this). The constructor's invalidateAll
   * replaces the initial all-ones value with the 0x40 bit.
   */
  private long mDirtyFlags = -1L;

  public CropInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private CropInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of local fields the superclass tracks, which matches the four ids that
    // onFieldChange dispatches on.
    super(bindingComponent, root, 4
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (StringValueBinding) bindings[6]
        , (StringValueBinding) bindings[7]
        , (StringValueBinding) bindings[8]
        , (StringValueBinding) bindings[9]
        , (SimpleDraweeView) bindings[10]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[12]
        , (ImageView) bindings[11]
        , (FrameLayout) bindings[13]
        );
    // The tags that located bound views during mapping are cleared here, and setContainedBinding
    // registers each included row as contained in this binding.
    this.ageText.setTag(null);
    this.nameText.setTag(null);
    this.addressText.setTag(null);
    setContainedBinding(this.firstCountView);
    setContainedBinding(this.secondCountView);
    setContainedBinding(this.thirdCountView);
    setContainedBinding(this.fourthCountView);
    this.descriptionText.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns the value rather than OR-ing it in, which drops any other bits. 0x40 alone
        // is enough, because every mask tested in executeBindings (0x50, 0x40, 0x60) includes it.
        mDirtyFlags = 0x40L;
    }
    // The included rows keep their own dirty state, so they must be invalidated separately.
    firstCountView.invalidateAll();
    secondCountView.invalidateAll();
    thirdCountView.invalidateAll();
    fourthCountView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Only the flag read needs the lock. The rows are then asked in order, and the first one with
    // pending work returns true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (firstCountView.hasPendingBindings()) {
        return true;
    }
    if (secondCountView.hasPendingBindings()) {
        return true;
    }
    if (thirdCountView.hasPendingBindings()) {
        return true;
    }
    if (fourthCountView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks which included row changed. An id outside 0 to 3 returns false, so no bit
    // is set.
    switch (localFieldId) {
        case 0 :
            return onChangeDiseasesInfo((StringValueBinding) object, fieldId);
        case 1 :
            return onChangeAdvisoryInfo((StringValueBinding) object, fieldId);
        case 2 :
            return onChangeTreatmentInfo((StringValueBinding) object, fieldId);
        case 3 :
            return onChangeMandiInfo((StringValueBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDiseasesInfo(StringValueBinding DiseasesInfo, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                // Only fieldId 0 sets this row's bit. Any other property change returns false and
                // does not trigger a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeAdvisoryInfo(StringValueBinding AdvisoryInfo, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeTreatmentInfo(StringValueBinding TreatmentInfo, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeMandiInfo(StringValueBinding MandiInfo, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    // The field is stored before the flag is set and the rebind is requested, so the next pass
    // reads the new title. 0x20 is the title bit.
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setCrop(@Nullable Crop Crop) {
    // Same order as setTitle: the crop is stored first, then bit 0x10 is set and a rebind is
    // requested.
    this.mCrop = Crop;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for ids 17 (title) and 19 (crop). Any other id leaves all state untouched
    // and reports false.
    boolean variableSet = true;
    if (17 == variableId) {
        setTitle((String) variable);
    }
    else if (19 == variableId) {
        setCrop((Crop) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a setter that runs during the view
    // updates sets fresh bits for the next pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String cMandicropName = null;
    String mMandiInfoMandiString = null;
    Crop mCrop = this.mCrop;
    String cMandiDisplayName = null;
    String mMandiDisplayName = null;
    String cropNameTotaFarmersGrowingcropCMandicropName = null;
    String cMandicropNameCropNameIdAdvicestring = null;
    String mTitle = this.mTitle;
    String diseasesInfoMandiDiseases = null;
    String advisoryInfoMandiString = null;

    // 0x50 is the crop bit plus 0x40. After setCrop alone the flags are 0x10, so this block runs
    // and the 0x40 and 0x60 blocks are skipped. With a null crop, both names stay null and each
    // formatted string gets a null argument.
    if ((dirtyFlags & 0x50L) != 0) {

            if (mCrop != null) {
                // read Crop.displayName
                cMandiDisplayName = mCrop.getDisplayName();
                // read Crop.localizedName
                cMandicropName = mCrop.getLocalizedName();
            }

            // read @{@string/get_mandi_for_crop(Crop.localizedName)}
            mMandiInfoMandiString = getRoot().getResources().getString(R.string.get_mandi_for_crop, cMandicropName);
            // read @{@string/crop_farming(Crop.localizedName)}
            mMandiDisplayName = addressText.getResources().getString(R.string.crop_farming, cMandicropName);
            // read @{@string/view_crop_diseases(Crop.localizedName)}
            cMandicropNameCropNameIdAdvicestring = getRoot().getResources().getString(R.string.view_crop_diseases, cMandicropName);
            // read @{@string/total_farmers_growing_crop(Crop.localizedName)}
            cropNameTotaFarmersGrowingcropCMandicropName = descriptionText.getResources().getString(R.string.total_farmers_growing_crop, cMandicropName);
            // read @{@string/get_crop_advisory_for_crop(Crop.localizedName)}
            diseasesInfoMandiDiseases = getRoot().getResources().getString(R.string.get_crop_advisory_for_crop, cMandicropName);
    }
    // This text has no inputs, so it is loaded only on a full invalidation, never when only the
    // title or crop changes.
    if ((dirtyFlags & 0x40L) != 0) {

                // read @{@string/take_treatment_of_crop_disease_by_taking_a_picture}
                advisoryInfoMandiString = getRoot().getResources().getString(R.string.take_treatment_of_crop_disease_by_taking_a_picture);
    }
    // 0x60 is the title bit plus 0x40. After setTitle alone the flags are 0x20, and only this
    // block updates ageText.
    if ((dirtyFlags & 0x60L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, mTitle);
    }
    if ((dirtyFlags & 0x50L) != 0) {

        // The crop-derived strings go to nameText, addressText, descriptionText and three of the
        // rows. thirdCountView gets only its fixed text, under 0x40.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cMandiDisplayName);
            this.firstCountView.setValue(cMandicropNameCropNameIdAdvicestring);
            this.fourthCountView.setValue(mMandiInfoMandiString);
            this.secondCountView.setValue(diseasesInfoMandiDiseases);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, mMandiDisplayName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, cropNameTotaFarmersGrowingcropCMandicropName);
    }
    if ((dirtyFlags & 0x40L) != 0) {

            this.thirdCountView.setValue(advisoryInfoMandiString);
    }
    // Each included row then runs its own pending bindings, so the values set above reach its
    // views in this same pass.
    executeBindingsOn(this.firstCountView);
    executeBindingsOn(this.secondCountView);
    executeBindingsOn(this.thirdCountView);
    executeBindingsOn(this.fourthCountView);
}
    /* flag mapping
        flag 0 (0x1L): DiseasesInfo
        flag 1 (0x2L): AdvisoryInfo
        flag 2 (0x4L): TreatmentInfo
        flag 3 (0x8L): MandiInfo
        flag 4 (0x10L): crop
        flag 5 (0x20L): title
        flag 6 (0x40L): null
    flag mapping end*/
}
