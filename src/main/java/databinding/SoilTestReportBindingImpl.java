/*
 * Data-binding class for a layout with a CoordinatorLayout root and two ViewStubs. The constructor
 * maps eleven slots, wraps both stubs in ViewStubProxy objects and links them back to this
 * binding. It binds no variables, so executeBindings only clears the dirty flag and then runs the
 * pending bindings of each stub that has been inflated with a binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SoilTestReportBindingImpl extends FragmentSoilTestReportBinding {

    /**
     * Slots 2 to 10 come from these ids. Slots 0 and 1, the CoordinatorLayout and the
     * ConstraintLayout, are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.needHelpView, 2);
        sViewsWithIds.put(R.id.progressBarView, 3);
        sViewsWithIds.put(R.id.addCropForAdvisoryViewStub, 4);
        sViewsWithIds.put(R.id.cropAdviceViewStub, 5);
        sViewsWithIds.put(R.id.readMore, 6);
        sViewsWithIds.put(R.id.testReportHeading, 7);
        sViewsWithIds.put(R.id.reportTable, 8);
        sViewsWithIds.put(R.id.seeFullReportTV, 9);
        sViewsWithIds.put(R.id.needHelp, 10);
    }

    @NonNull
    private final CoordinatorLayout mCoordinatorLayout;
    @NonNull
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    public SoilTestReportBindingImpl(DataBindingComponent component, @NonNull View view) {
        // 11 is one past the highest slot, 10, so every index read below exists.
        this(component, view, mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    private SoilTestReportBindingImpl(final DataBindingComponent component, final View view, final Object[] objects) {
        // Slots 4 and 5 must be ViewStubs, and a ViewStubProxy holds each stub until it is
        // inflated. Slot 2 is an included layout that is bound when present and passed as null
        // otherwise.
        super(component, view, 0, new ViewStubProxy((ViewStub) objects[4]), new ViewStubProxy((ViewStub) objects[5]), (FloatingActionButton) objects[10], objects[2] != null ? SoilTestHelpBannerBinding.bind((View) objects[2]) : null, (ProgressView) objects[3], (ActionButton) objects[6], (TableLayout) objects[8], (TextView) objects[9], (TextView) objects[7]);
        mDirtyFlags = -1L;
        // Links each proxy to this binding, so a binding created when its stub inflates uses this
        // binding's component.
        stubPrimary.setContainingBinding(this);
        stubSecondary.setContainingBinding(this);
        mCoordinatorLayout = (CoordinatorLayout) objects[0];
        mCoordinatorLayout.setTag(null);
        mRootLayout = (ConstraintLayout) objects[1];
        mRootLayout.setTag(null);
        // Links this binding to the root view so that it can be found from that view later.
        setRootTag(view);
        // Replaces the -1 set above with 1, which hasPendingBindings then reports as pending.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared without being read, since no bound value depends on it.
            mDirtyFlags = 0L;
        }
        // getBinding stays null until the stub is inflated and bound, so an uninflated stub is
        // skipped. executeBindingsOn runs the child binding's pending bindings in this same pass.
        if (stubPrimary.getBinding() != null) {
            executeBindingsOn(stubPrimary.getBinding());
        }
        if (stubSecondary.getBinding() != null) {
            executeBindingsOn(stubSecondary.getBinding());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields exist, so field changes never require a rebind.
        return false;
    }
}
