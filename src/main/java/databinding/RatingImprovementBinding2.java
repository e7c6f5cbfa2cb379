/*
 * Data-binding implementation for the rating-improvement layout: it maps the view tree into a
 * fourteen-slot array, passes the slots to the RatingImprovementBinding base, and writes six
 * strings from a RatingImprovementData object into six text views. State is a bit mask of dirty
 * flags guarded by this object's lock: setData sets one bit, invalidateAll sets another, and
 * executeBindings takes and clears the mask before copying text. Views that take bound text have
 * their tags cleared in the constructor, and a rebind is requested right away so the first frame
 * shows the current data.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.satisfy_rating.data.RatingImprovementData;

/**
 * Concrete binding created with a DataBindingComponent and an already inflated root; it fills the
 * base class's view fields from the array built by mapBindings.
 */
public class RatingImprovementBinding2 extends RatingImprovementBinding {

    /**
     * No included layouts, so mapBindings has no sub-bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps seven view ids to array slots 7 to 13; slots 0 to 6 hold the root and the views that
     * receive bound text, which the data-binding library finds by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.progressBarView, 7);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.ratingImg, 8);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.divider, 9);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.divider2, 10);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.tellUseMore, 11);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.textView, 12);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.submitBtn, 13);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is not passed to the base class.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces this with 0x2
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * 14 is the size of the slot array: seven tagged slots, 0 to 6, and seven mapped by id, 7 to
     * 13.
     */
    public RatingImprovementBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RatingImprovementBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (View) bindings[10]
            , (ProgressView) bindings[7]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (AppCompatEditText) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing these tags after mapBindings has used them means later tag lookups will not
        // find data-binding markers on these views.
        this.mboundView0.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.rating.setTag(null);
        this.ratingSubTitle.setTag(null);
        this.ratingText.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled executeBindings sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, whether 0x1 from setData or 0x2 from invalidateAll, means a rebind is
        // still waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 49 is the binding id of the RatingImprovementData variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id leaves the object untouched and returns
        // false.
        if (49 == variableId) {
            setData((RatingImprovementData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed; it makes the next executeBindings write null text to all six views.
     */
    public void setData(@Nullable RatingImprovementData data) {
        this.ratingImprovementData = data;
        synchronized(this) {
            // The lock guards only the flag update, so the mask stays consistent when it is read
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that this variable changed, then schedules a rebind that will
        // consume the 0x1 bit.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so a field change never requires a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Reading and clearing the mask in one locked step means that a setData arriving during
        // this binding sets a fresh bit and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that all six texts come from the same object even if setData
        // is called while binding runs.
        RatingImprovementData data = ratingImprovementData;
        java.lang.String dataRatingCheck1Label = null;
        java.lang.String dataRatingCheck2Label = null;
        java.lang.String dataRatingCheck3Label = null;
        java.lang.String dataRatingDesc = null;
        java.lang.String dataRatingQuestion = null;
        java.lang.String dataRatingLabel = null;

        // 0x3 covers both the setData bit and the invalidateAll bit; for example, right after
        // construction the mask is 0x2, 0x2 & 0x3 is 2, so the data is read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataRatingDesc = data.getRatingDesc();
                dataRatingCheck1Label = data.getRatingCheck1Label();
                dataRatingCheck2Label = data.getRatingCheck2Label();
                dataRatingCheck3Label = data.getRatingCheck3Label();
                dataRatingQuestion = data.getRatingQuestion();
                dataRatingLabel = data.getRatingLabel();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Three check labels go to the three checkboxes; the description goes to rating, the
            // question to ratingSubTitle, and the label to ratingText.
            TextViewBindingAdapter.setText(this.firstCheckBox, dataRatingCheck1Label);
            TextViewBindingAdapter.setText(this.secondCheckBox, dataRatingCheck2Label);
            TextViewBindingAdapter.setText(this.thirdCheckBox, dataRatingCheck3Label);
            TextViewBindingAdapter.setText(this.rating, dataRatingDesc);
            TextViewBindingAdapter.setText(this.ratingSubTitle, dataRatingQuestion);
            TextViewBindingAdapter.setText(this.ratingText, dataRatingLabel);
        }
    }
}
