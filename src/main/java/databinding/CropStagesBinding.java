/*
 * Binds a CropStages object to a RelativeLayout row. setStages or invalidateAll sets a bit in
 * mDirtyFlags and asks for a rebind, and executeBindings later copies getStage() into titleText
 * through BindingAdapters.setText. The constructor maps three views by index (0 the RelativeLayout
 * root, 1 titleText, 2 the view with id currentStage) and passes them up to
 * TemplateCropStagesBinding. mDirtyFlags is shared between the setters and the rebind pass under
 * the object's lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.belrotra.data.CropStages;

import bindingadapters.BindingAdapters;

public class CropStagesBinding extends TemplateCropStagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The number is the view's slot in the bindings array; currentStage has an id but no bound
        // expression.
        sViewsWithIds.put(R.id.currentStage, 2);
    }

    // this is the data flag
    private long mDirtyFlags = -1;

    public CropStagesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree into an array of three slots; sIncludes is null because
        // no layouts are included.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private CropStagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // track.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, leaving the tag slot free.
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows the current mCropStages, which is null
        // until setStages runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already passes the 0x3 test in
                // executeBindings, so a pending 0x1 need not be kept.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is handled, and any object other than a CropStages there throws
        // ClassCastException; other ids return false so the caller knows the variable was not
        // taken.
        if (22 == variableId) {
            setStages((CropStages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStages(@Nullable CropStages Stages) {
        this.mCropStages = Stages;
        synchronized(this) {
            // Bit 0x1 marks the stages variable dirty; for example, flags 0 become 0x1, and 0x1 &
            // 0x3 = 1 makes the next pass update titleText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a CropStages object show only
        // after setStages or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so a setStages call racing this pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String StagesStage = null;
        app.pellavio.com.farmer.features.belrotra.data.CropStages stages = mCropStages;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null stages leaves StagesStage null, and that null is still handed to setText
            // below.
            if (stages != null) {
                // read stages.stage
                StagesStage = stages.getStage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.titleText, StagesStage);
        }
    }
}
