/*
 * Connects a crop problem detail layout to two variables, a ProblemManagement and a
 * CropActionDisplay, and keeps an included layout's binding in step. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and writes only the affected texts into the symptom views. The static tables tell
 * ViewDataBinding.mapBindings which of the 39 slots hold included layouts and which views are
 * found by id. The constructor then passes the resulting array to the superclass slot by slot.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ShimmerView;
import app.pellavio.com.farmer.features.belrotra.compound_views.CropProblemSymptomView;
import app.pellavio.com.farmer.features.belrotra.data.ProblemManagement;
import app.pellavio.com.farmer.features.belrotra.data.TechnicalContent;
import bindingadapters.BindingAdapters;
import belrotra.view.CropActionDisplay;

import com.facebook.drawee.view.SimpleDraweeView;

public class CropDiseaseDetailBinding extends FragmentCropDiseaseDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout from slot 0; it is held here only so that its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // 0x1: summarySection, 0x2: problemManagement, 0x4: viewModel, 0x8: static headings
    private long mDirtyFlags = -1L;

    static {
        // 39 is the same slot count given to mapBindings, and every index used below lies between
        // 0 and 38. The include at slot 13 is returned by mapBindings as a ready binding object,
        // not as a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // template_dehaat_centre is included inside the view at slot 1 and lands in slot 13, which
        // the constructor casts to MelvaLioBinding.
        sIncludes.setIncludes(1, new String[] {"template_dehaat_centre"}, new int[] {13}, new int[] {R.layout.template_dehaat_centre});
        // Views listed here are found by id and placed in the given slot. Slots 0 to 9 are absent
        // from this table and are filled by mapBindings from view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ttsLayout, 10);
        sViewsWithIds.put(R.id.customerCareView, 11);
        sViewsWithIds.put(R.id.cartFooter, 12);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.scrollView, 14);
        sViewsWithIds.put(R.id.cropDiseaseImageListRV, 15);
        sViewsWithIds.put(R.id.leftIcon, 16);
        sViewsWithIds.put(R.id.rightIcon, 17);
        sViewsWithIds.put(R.id.cropDiseaseImagesGroup, 18);
        sViewsWithIds.put(R.id.defaultCropDiseaseImage, 19);
        sViewsWithIds.put(R.id.barrierTopImage, 20);
        sViewsWithIds.put(R.id.diseaseSolution, 21);
        sViewsWithIds.put(R.id.horizontalLine, 22);
        sViewsWithIds.put(R.id.horizontalLine1, 23);
        sViewsWithIds.put(R.id.productGroup, 24);
        sViewsWithIds.put(R.id.solution, 25);
        sViewsWithIds.put(R.id.locationBg, 26);
        sViewsWithIds.put(R.id.currentLocation, 27);
        sViewsWithIds.put(R.id.locationAddress, 28);
        sViewsWithIds.put(R.id.solutionProductsRV, 29);
        sViewsWithIds.put(R.id.shimmerContainer, 30);
        sViewsWithIds.put(R.id.recyclerBarrier, 31);
        sViewsWithIds.put(R.id.dcViewHeading, 32);
        sViewsWithIds.put(R.id.takeDiseasePhotoBannerView, 33);
        sViewsWithIds.put(R.id.takeDiseasePhotoBottomBarrier, 34);
        sViewsWithIds.put(R.id.cameraIV, 35);
        sViewsWithIds.put(R.id.diseaseDetectTV, 36);
        sViewsWithIds.put(R.id.chevronRightIv, 37);
        sViewsWithIds.put(R.id.noRecordText, 38);
    }

    public CropDiseaseDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private CropDiseaseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 11 and 12 are wrapped with their binding's bind. When a slot is null, the
        // matching binding is null instead of an exception being thrown.
        super(bindingComponent, root, 1
            , (CropProblemSymptomView) bindings[3]
            , (Barrier) bindings[20]
            , (AppCompatImageView) bindings[35]
            , bindings[12] != null ? CartItemBinding.bind((View) bindings[12]) : null
            , (CropProblemSymptomView) bindings[7]
            , (AppCompatImageView) bindings[37]
            , (RecyclerView) bindings[15]
            , (Group) bindings[18]
            , (AppCompatTextView) bindings[27]
            , bindings[11] != null ? SoilTestHelpBannerBinding.bind((View) bindings[11]) : null
            , (CropProblemSymptomView) bindings[6]
            , (MelvaLioBinding) bindings[13]
            , (TextView) bindings[32]
            , (SimpleDraweeView) bindings[19]
            , (TextView) bindings[36]
            , (TextView) bindings[2]
            , (TextView) bindings[21]
            , (View) bindings[22]
            , (View) bindings[23]
            , (CropProblemSymptomView) bindings[4]
            , (AppCompatImageView) bindings[16]
            , (AppCompatTextView) bindings[28]
            , (View) bindings[26]
            , (CropProblemSymptomView) bindings[8]
            , (TextView) bindings[38]
            , (Group) bindings[24]
            , (CropProblemSymptomView) bindings[9]
            , (Barrier) bindings[31]
            , (AppCompatImageView) bindings[17]
            , (NestedScrollView) bindings[14]
            , (ShimmerView) bindings[30]
            , (TextView) bindings[25]
            , (RecyclerView) bindings[29]
            , (CropProblemSymptomView) bindings[5]
            , (View) bindings[33]
            , (Barrier) bindings[34]
            , (ConstraintLayout) bindings[1]
            , bindings[10] != null ? TtsBinding.bind((View) bindings[10]) : null
            );
        // mapBindings located these views through their tags; the tags are cleared once the views
        // are held in fields.
        this.symptomViewCroppingProblemFirst.setTag(null);
        this.symptomViewSecond.setTag(null);
        this.symptomViewCroppingProblemThird.setTag(null);
        // Makes this binding the container of the included binding, so that rebind requests from
        // the included binding are handled through this one.
        setContainedBinding(this.summarySection);
        this.statusTextView.setTag(null);
        this.symptomViewFour.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.symptomViewCroppingProblemFifth.setTag(null);
        this.symptomViewSixth.setTag(null);
        this.symptomViewSeven.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings fills every heading and every description.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them. 8 on its own is enough, because the 0xa and
        // 0xc masks both include 0x8.
        synchronized(this) {
            mDirtyFlags = 8;
        }
        // Also invalidates the included binding, so its views refresh in the same pass.
        this.summarySection.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45 and 21 are the same ids that the setters send to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException at the cast. Any other id returns false and
        // changes nothing.
        if (45 == variableId) {
            setProblemManagement((ProblemManagement) variable);
        }
        else if (21 == variableId) {
            setViewModel((CropActionDisplay) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    private boolean onChangeSummarySection(MelvaLioBinding SummarySection, int fieldId) {
        // Only field id 0 of the included binding marks bit 0x1. That bit drives no block in
        // executeBindings, but it does make hasPendingBindings return true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable CropActionDisplay ViewModel) {
        // The field is written before the bit is set under the lock, so a rebind that takes bit
        // 0x4 reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setProblemManagement(@Nullable ProblemManagement ProblemManagement) {
        this.mProblemManagement = ProblemManagement;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Only local field 0, the included binding, is handled; every other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummarySection((MelvaLioBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the views are updated outside it. A
        // setter that runs in the meantime sets a fresh bit and requests another rebind, so its
        // change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent pair
        // of values.
        ProblemManagement problemManagement = mProblemManagement;
        CropActionDisplay viewModel = mViewModel;
        TechnicalContent problemManagementTechnicalContent = null;
        java.lang.String technicalContentChemicalName = null;
        Float problemManagementQuantity = null;
        java.lang.String problemManagementQuantityText = null;
        java.lang.String problemManagementUnit = null;
        java.lang.String problemManagementMethod = null;
        java.lang.String viewModelPlantPartsAffected = null;
        java.lang.String viewModelDamageType = null;
        java.lang.String viewModelInitialDiagnosis = null;
        java.lang.String viewModelStatus = null;
        java.lang.String viewModelSymptoms = null;

        // Runs when problemManagement changed (0x2) or after invalidateAll (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null problemManagement, every derived value stays null, and the chemical and
            // method descriptions are set to null.
            if(problemManagement != null) {
                problemManagementTechnicalContent = problemManagement.getTechnicalContent();
                problemManagementQuantity = problemManagement.getQuantity();
                problemManagementUnit = problemManagement.getUnit();
                problemManagementMethod = problemManagement.getMethod();
            }

            // The chemical name needs a non-null technical content as well.
            if(problemManagementTechnicalContent != null) {
                technicalContentChemicalName = problemManagementTechnicalContent.getName();
            }

            // quantity, a space and the unit
            problemManagementQuantityText = problemManagementQuantity + this.symptomViewSixth.getResources().getString(R.string.space);
            problemManagementQuantityText = problemManagementQuantityText + problemManagementUnit;
        }
        // Runs when viewModel changed (0x4) or after invalidateAll (0x8); a null viewModel leaves
        // all five values null.
        if ((dirtyFlags & 0xcL) != 0) {
                if(viewModel != null) {
                    viewModelSymptoms = viewModel.getSymptoms();
                    viewModelStatus = viewModel.getStatus();
                    viewModelPlantPartsAffected = viewModel.getPlantPartsAffected();
                    viewModelInitialDiagnosis = viewModel.getInitialDiagnosis();
                    viewModelDamageType = viewModel.getDamageType();
                }
        }
        // statusTextView is written through BindingAdapters.bindText, while the symptom views take
        // their descriptions directly. Null values are passed on unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            this.symptomViewCroppingProblemFirst.setSymptomDescription(viewModelPlantPartsAffected);
            this.symptomViewCroppingProblemThird.setSymptomDescription(viewModelDamageType);
            BindingAdapters.bindText(this.statusTextView, viewModelStatus);
            this.symptomViewFour.setSymptomDescription(viewModelInitialDiagnosis);
            this.symptomViewSeven.setSymptomDescription(viewModelSymptoms);
        }
        // The headings are fixed resource strings, so they are set only when bit 0x8 is present,
        // that is, after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.symptomViewCroppingProblemFirst.setSymptomHeading(this.symptomViewCroppingProblemFirst.getResources().getString(R.string.plant_parts_affected));
            this.symptomViewSecond.setSymptomHeading(this.symptomViewSecond.getResources().getString(R.string.chemical_name));
            this.symptomViewCroppingProblemThird.setSymptomHeading(this.symptomViewCroppingProblemThird.getResources().getString(R.string.damage_type));
            this.symptomViewFour.setSymptomHeading(this.symptomViewFour.getResources().getString(R.string.initial_diagnosis));
            this.symptomViewCroppingProblemFifth.setSymptomHeading(this.symptomViewCroppingProblemFifth.getResources().getString(R.string.method));
            this.symptomViewSixth.setSymptomHeading(this.symptomViewSixth.getResources().getString(R.string.qty));
            this.symptomViewSeven.setSymptomHeading(this.symptomViewSeven.getResources().getString(R.string.symptoms));
        }
        // These three descriptions use the values computed in the first 0xa block.
        if ((dirtyFlags & 0xaL) != 0) {
            this.symptomViewSecond.setSymptomDescription(technicalContentChemicalName);
            this.symptomViewCroppingProblemFifth.setSymptomDescription(problemManagementMethod);
            this.symptomViewSixth.setSymptomDescription(problemManagementQuantityText);
        }
        // Runs the included binding's pending work on every pass, whatever bits this binding had
        // set.
        ViewDataBinding.executeBindingsOn(this.summarySection);
    }
    /**
     * Returns true if this binding has any dirty bit, including 0x1, or if the included binding
     * has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summarySection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
