/*
 * Concrete data binding for the mandi radius layout, built on FragmentCyneZaBinding. Static tables
 * tell ViewDataBinding.mapBindings where each id-bearing view and the included stats template sit
 * in a 14-slot array. The constructor unpacks that array into the superclass fields, wrapping the
 * four radius cards in RadiusCardBinding. dirtyFlags records pending work: invalidateAll and
 * changes from the included template set bits, hasPendingBindings reads them, and executeBindings
 * clears them and forwards execution to the included binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.PermissionView;

public class MandiRadiusBinding extends FragmentCyneZaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the inner ConstraintLayout, contains one include of template_mandi_stats, and
        // that include's binding goes into slot 6. The value 14 is the size of the whole bindings
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            1, new String[] {"template_mandi_stats"}, new int[] {6}, new int[] {R.layout.template_mandi_stats});
        // Maps view ids to array slots. Slots 0, 1 and 6 are filled by other means: the root and
        // the container through the tags cleared in the constructor, and slot 6 through the
        // include above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radiusLayout1, 2);
        sViewsWithIds.put(R.id.radiusLayout2, 3);
        sViewsWithIds.put(R.id.radiusLayout3, 4);
        sViewsWithIds.put(R.id.radiusLayout4, 5);
        sViewsWithIds.put(R.id.myCropsLabel, 7);
        sViewsWithIds.put(R.id.myCropsListView, 8);
        sViewsWithIds.put(R.id.location, 9);
        sViewsWithIds.put(R.id.selectRadiusTxt, 10);
        sViewsWithIds.put(R.id.noMandi, 11);
        sViewsWithIds.put(R.id.permissionLayout, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }

    // views
    private final ConstraintLayout rootContainer;
    private final ScrollView rootScrollView;

    /**
     * Starts with every bit set. invalidateAll in the constructor then narrows it to 0x4, so a
     * rebind is pending from the start.
     */
    private long dirtyFlags = -1L;

    public MandiRadiusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
         bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MandiRadiusBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 1 is the number of observable local fields, matching the single case handled in
        // onFieldChange. A radius card slot that mapBindings left null becomes a null binding
        // rather than an exception.
        super(bindingComponent, root, 1
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[11]
            , (PermissionView) bindings[12]
            , (ProgressBar) bindings[13]
            , (bindings[2] != null) ? RadiusCardBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? RadiusCardBinding.bind((View) bindings[3]) : null
            , (bindings[4] != null) ? RadiusCardBinding.bind((View) bindings[4]) : null
            , (bindings[5] != null) ? RadiusCardBinding.bind((View) bindings[5]) : null
            , (TextView) bindings[10]
            , (CyneZaBinding2) bindings[6]
            );
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so callers see these views
        // with no tag.
        this.rootScrollView.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[1];
        this.rootContainer.setTag(null);
        // Marks the inherited emptyState binding as contained in this one, so it is rebound as
        // part of this binding.
        setContainedBinding(emptyState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock, and the child's pending state
            // is checked outside it. Either source alone makes the answer true.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit used for a full invalidation, separate from 0x1 used for template
            // changes. The included binding is invalidated too before one rebind is requested.
            this.dirtyFlags = 0x4L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTemplate((CyneZaBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTemplate(CyneZaBinding2 template, int fieldId) {
        // Only fieldId 0 marks this binding dirty, by OR-ing in 0x1 so other pending bits are
        // kept. Other field ids return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared and nothing else is evaluated here, so the only work is executing
            // the included binding.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(emptyState);
    }
}
