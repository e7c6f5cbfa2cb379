/*
 * Concrete binding for the village selection layout. It maps seven views and passes five of them,
 * plus a list binding built from a sixth, to FragmentVillageSelectionBinding. It has no bound
 * variables, so its flag only tracks whether a pass is pending: invalidateAll sets bit 0 and
 * executeBindings clears it without writing to any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

public class VillageSelectBinding extends FragmentVillageSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so seven slots
        // are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.villageListView, 1);
        sViewsWithIds.put(R.id.localityName, 2);
        sViewsWithIds.put(R.id.permissionLayout, 3);
        sViewsWithIds.put(R.id.addVillageContainer, 4);
        sViewsWithIds.put(R.id.villageNotListed, 5);
        sViewsWithIds.put(R.id.addVillage, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout permissionRoot;

    public VillageSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    private VillageSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is an included layout and is wrapped in RecyclerviewLayoutBinding only when
        // found, so the superclass may receive null there.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (app.pellavio.com.farmer.compound_views.PermissionView) bindings[3]
            , bindings[1] != null ? RecyclerviewLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[5]
            );
        this.permissionRoot = (android.widget.RelativeLayout) bindings[0];
        this.permissionRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
