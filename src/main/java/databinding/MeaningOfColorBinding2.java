/*
 * Concrete data binding for one color-legend row. The name of a MeaningOfColor is shown as "name -
 * " in one text, and its meaning in a second text. setMeaningOfColor, or setVariable with ID 39,
 * stores the item, sets a dirty bit and requests a rebind. executeBindings then reads both strings
 * and writes them. The color view is only captured as a reference and is never written here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.prakshep.data.MeaningOfColor;

public class MeaningOfColorBinding2 extends MeaningOfColorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // colorView is mapped by ID to slot 3 of the four-slot array. Slots 0 to 2 hold the root
        // container and the two texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorView, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final TextView meaningText2;

    /**
     * 0x1 means a new item and 0x2 a full invalidation. Starting at -1 leaves everything pending
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public MeaningOfColorBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MeaningOfColorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the superclass's meaningText and slot 3 its color view. Slots 0 and 2
        // stay private to this class as container and meaningText2.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[3]
        );
        this.meaningText.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.meaningText2 = (android.widget.TextView) bindings[2];
        this.meaningText2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so a full invalidation rewrites both texts even
            // before any item has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMeaningOfColor(@Nullable MeaningOfColor MeaningOfColor) {
        this.mMeaningOfColor = MeaningOfColor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 39 is the same ID that setMeaningOfColor passes to notifyPropertyChanged. Any other ID
        // returns false, which tells the caller the variable was not taken.
        if (39 == variableId) {
            // A value of any other type throws ClassCastException here.
            setMeaningOfColor((MeaningOfColor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.pellavio.com.farmer.features.prakshep.data.MeaningOfColor meaningOfColor = this.mMeaningOfColor;
        java.lang.String meaningOfColorName = null;
        java.lang.String meaningOfColorName_ = null;
        java.lang.String meaningOfColorMeaning = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both strings stay null. The concatenation below then yields
                // "null - " for the first text, and the second text gets null. Example: name "Red"
                // and meaning "Pest risk" give "Red - " and "Pest risk".
                if (meaningOfColor != null) {
                    // read meaningOfColorName
                    meaningOfColorName = meaningOfColor.getName();
                    // read meaningOfColor.meaning
                    meaningOfColorMeaning = meaningOfColor.getMeaning();
                }


                // read (meaningOfColorName) + (" - ")
                meaningOfColorName_ = meaningOfColorName + " - ";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together whenever the item changed or everything was
            // invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meaningText, meaningOfColorName_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meaningText2, meaningOfColorMeaning);
        }
    }
}
