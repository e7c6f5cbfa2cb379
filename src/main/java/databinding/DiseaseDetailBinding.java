/*
 * Binds a disease-detail screen to three data objects: a ProblemManagement, a WeatherAlerts and a
 * CropActionDisplay. The constructor collects every view once through mapBindings, hands them to
 * WeatherAlertsBinding, and then calls invalidateAll to schedule the first bind. Each setter
 * stores its object in the superclass field, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and writes only the affected texts
 * into the symptom views and the title and subtitle. Bit 0x8 means a full refresh, and it is the
 * only case that also writes the fixed headings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ShimmerView;
import app.pellavio.com.farmer.features.belrotra.compound_views.CropProblemSymptomView;
import app.pellavio.com.farmer.features.belrotra.data.ProblemManagement;
import app.pellavio.com.farmer.features.belrotra.data.TechnicalContent;
import app.pellavio.com.farmer.features.weather.data.WeatherAlerts;

import com.facebook.drawee.view.SimpleDraweeView;

import belrotra.view.CropActionDisplay;

public class DiseaseDetailBinding extends WeatherAlertsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps resource ids of views that no binding expression touches to their slot in the bindings
   * array, covering slots 11 to 25; slots 0 to 10 are filled from the binding tags that data
   * binding places on views with expressions.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts are resolved by the library here; the two sub-bindings in slots 11 and
    // 12 are bound by hand in the constructor instead.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.productsLayout, 11);
    sViewsWithIds.put(R.id.cartFooter, 12);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.scrollView, 13);
    sViewsWithIds.put(R.id.cropImage, 14);
    sViewsWithIds.put(R.id.cropName, 15);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.time, 16);
    sViewsWithIds.put(R.id.diseaseImage, 17);
    sViewsWithIds.put(R.id.diseaseText, 18);
    sViewsWithIds.put(R.id.horizontalLine1, 19);
    sViewsWithIds.put(R.id.productGroup, 20);
    sViewsWithIds.put(R.id.solution, 21);
    sViewsWithIds.put(R.id.locationBg, 22);
    sViewsWithIds.put(R.id.currentLocation, 23);
    sViewsWithIds.put(R.id.locationAddress, 24);
    sViewsWithIds.put(R.id.shimmerContainer, 25);
  }

  /**
   * The outer root and an inner container, taken from slots 0 and 1 and kept only so their binding
   * tags can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  /**
   * Pending-change bits: 0x1 problem, 0x2 weather alerts, 0x4 alerts handler, 0x8 full refresh.
   * Every read and write happens under synchronized(this). The starting value -1L marks everything
   * pending until invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public DiseaseDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the length of the slot array, one past the highest index, 25, used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private DiseaseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument 0 is the count of observed local fields, which is why onFieldChange never
    // has anything to handle. Slots 11 and 12 are roots of included layouts, so they are wrapped
    // with their own bind calls and become null when the slot is empty.
    super(bindingComponent, root, 0
        , (CropProblemSymptomView) bindings[4]
        , bindings[12] != null ? CartItemBinding.bind((View) bindings[12]) : null
        , (CropProblemSymptomView) bindings[8]
        , (SimpleDraweeView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[2]
        , (AppCompatTextView) bindings[23]
        , (CropProblemSymptomView) bindings[7]
        , (SimpleDraweeView) bindings[17]
        , (TextView) bindings[18]
        , (View) bindings[19]
        , (CropProblemSymptomView) bindings[5]
        , (AppCompatTextView) bindings[24]
        , (View) bindings[22]
        , (TextView) bindings[3]
        , (CropProblemSymptomView) bindings[9]
        , (Group) bindings[20]
        , bindings[11] != null ? RecyclerviewLayoutBinding.bind((View) bindings[11]) : null
        , (CropProblemSymptomView) bindings[10]
        , (NestedScrollView) bindings[13]
        , (ShimmerView) bindings[25]
        , (TextView) bindings[21]
        , (CropProblemSymptomView) bindings[6]
        , (TextView) bindings[16]
        );
    // Clears the data-binding marker tags now that the slots are filled; setRootTag then gives the
    // root this binding as its tag.
    this.plantPartsAffectedView.setTag(null);
    this.chemicalNameView.setTag(null);
    this.titleText.setTag(null);
    this.damageTypeView.setTag(null);
    this.initialDiagnosisView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.subtitleText.setTag(null);
    this.methodView.setTag(null);
    this.quantityView.setTag(null);
    this.symptomsView.setTag(null);
    setRootTag(root);
    // Schedules a first pass in which all three masks in executeBindings are non-zero, so the
    // headings and every text are written.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This is a plain assignment rather than an OR, because the full-refresh bit alone
            // already makes the problem (0x9), alerts (0xa) and diagnosis (0xc) masks all
            // non-zero.
            mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Returns true from the moment a setter or invalidateAll sets a bit until executeBindings takes
   * the bits.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * This is the generic entry for callers that only know a variable id; the ids match those each
   * setter passes to notifyPropertyChanged. An unknown id returns false and changes nothing, and
   * an object of the wrong type makes the cast throw ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (45 == variableId) {
      setProblem((ProblemManagement) variable);
    }
    else if (63 == variableId) {
      setWeatherAlerts((WeatherAlerts) variable);
    }
    else if (21 == variableId) {
      setAlertsHandler((CropActionDisplay) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * No observable fields are registered, so a field change never causes a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Null is accepted and clears the chemical name and method on the next bind. The field is
   * written before the bit is set under the lock, so a bind that picks up 0x1 reads the new
   * object.
   */
  public void setProblem(@Nullable ProblemManagement Problem) {
    this.mProblemManagement = Problem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setWeatherAlerts(@Nullable WeatherAlerts WeatherAlerts) {
    this.mWeatherAlerts = WeatherAlerts;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  public void setAlertsHandler(@Nullable CropActionDisplay Diagnosis) {
    this.mAlertsHandler = Diagnosis;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Takes and clears the bits in one locked step, so a setter that runs during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProblemManagement problem = mProblemManagement;
    WeatherAlerts weatherAlerts = mWeatherAlerts;
    CropActionDisplay diagnosis = mAlertsHandler;
    String plantPartsAffected = null;
    // 0x9 combines the problem bit 0x1 with the full-refresh bit 0x8. For example, after only
    // setProblem, dirtyFlags is 0x1: problemDirty is 0x1, while alertsDirty (0xa) and
    // diagnosisDirty (0xc) are both 0, so those views keep their current text.
    long problemDirty = dirtyFlags & 0x9L;
    String problemMethod;
    String chemicalName;
    String quantityText;

    if (problemDirty != 0) {
      TechnicalContent technicalContent;
      Float quantity;
      String unit;
      if (problem != null) {
        technicalContent = problem.getTechnicalContent();
        quantity = problem.getQuantity();
        unit = problem.getUnit();
        problemMethod = problem.getMethod();
      } else {
        problemMethod = null;
        technicalContent = null;
        quantity = null;
        unit = null;
      }
      // When there is no technical content the chemical name stays null, which blanks that
      // description.
      chemicalName = technicalContent != null ? technicalContent.getName() : null;
      // quantity, a space and the unit
      String quantityWithSpace = quantity + this.quantityView.getResources().getString(R.string.space);
      // Example: quantity 2.5 and unit "kg" produce "2.5", then the space string, then "kg".
      quantityText = quantityWithSpace + unit;
    } else {
      problemMethod = null;
      chemicalName = null;
      quantityText = null;
    }
    long alertsDirty = dirtyFlags & 0xaL;
    String category;
    String message;
    // When the alerts are dirty but the object is null, both strings stay null, which clears the
    // title and subtitle below.
    if (alertsDirty != 0 && weatherAlerts != null) {
      category = weatherAlerts.getCategory();
      message = weatherAlerts.getMessage();
    } else {
      message = null;
      category = null;
    }
    long diagnosisDirty = dirtyFlags & 0xcL;
    String damageType;
    String symptoms;
    String initialDiagnosis;
    // Same rule for the diagnosis: if it is dirty but null, all four descriptions are written as
    // null.
    if (diagnosisDirty != 0 && diagnosis != null) {
      symptoms = diagnosis.getSymptoms();
      plantPartsAffected = diagnosis.getPlantPartsAffected();
      initialDiagnosis = diagnosis.getInitialDiagnosis();
      damageType = diagnosis.getDamageType();
    } else {
      symptoms = null;
      damageType = null;
      initialDiagnosis = null;
    }
    if (diagnosisDirty != 0) {
        this.plantPartsAffectedView.setSymptomDescription(plantPartsAffected);
        this.damageTypeView.setSymptomDescription(damageType);
        this.initialDiagnosisView.setSymptomDescription(initialDiagnosis);
        this.symptomsView.setSymptomDescription(symptoms);
    }
    // The headings come only from string resources and depend on no variable, so they are written
    // only on a full refresh.
    if ((dirtyFlags & 0x8L) != 0) {
        this.plantPartsAffectedView.setSymptomHeading(this.plantPartsAffectedView.getResources().getString(R.string.plant_parts_affected));
        this.chemicalNameView.setSymptomHeading(this.chemicalNameView.getResources().getString(R.string.chemical_name));
        this.damageTypeView.setSymptomHeading(this.damageTypeView.getResources().getString(R.string.damage_type));
        this.initialDiagnosisView.setSymptomHeading(this.initialDiagnosisView.getResources().getString(R.string.initial_diagnosis));
        this.methodView.setSymptomHeading(this.methodView.getResources().getString(R.string.method));
        this.quantityView.setSymptomHeading(this.quantityView.getResources().getString(R.string.qty));
        this.symptomsView.setSymptomHeading(this.symptomsView.getResources().getString(R.string.symptoms));
    }
    if (problemDirty != 0) {
        this.chemicalNameView.setSymptomDescription(chemicalName);
        this.methodView.setSymptomDescription(problemMethod);
        this.quantityView.setSymptomDescription(quantityText);
    }
    // The message goes to the title and the category to the subtitle.
    if (alertsDirty != 0) {
        TextViewBindingAdapter.setText(this.titleText, message);
        TextViewBindingAdapter.setText(this.subtitleText, category);
    }
  }
}
