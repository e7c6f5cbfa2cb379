/*
 * Drives a screen made of a scroll view and a container holding included row layouts, a heading, a
 * progress bar and a permission view. The constructor maps the view tree into a 15-slot array,
 * registers the includes as contained child bindings and invalidates everything. executeBindings
 * snapshots and clears the flags. It then applies the switch-dependent values, applies static
 * texts on a full rebind, and finally runs every child binding. onFieldChange turns a child's
 * change event into one bit under the same lock that guards the flags.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.PermissionView;

/**
 * Binds the Daltenor screen: ten included rows plus an isBrateRo switch. The switch swaps the
 * first benefit's icon and text, changes the soil-test subtitle, and shows or hides five rows.
 * Dirty bits: 1 << localFieldId (1 to 512) for the ten includes, 2048 for isBrateRo, 4096 for
 * a full rebind.
 */
public class DaltenorBinding2 extends DaltenorBinding {

    /**
     * Describes which slots of the binding array hold included layouts; filled in by the static
     * block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the heading, progress bar and permission view to slots 12 to 14 of the
     * binding array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root scroll view, held in slot 0 of the binding array; the parent class does not expose
     * it.
     */
    @NonNull
    private final ScrollView scrollView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4096. Every
     * read and write of this field happens under the lock on this binding.
     */
    private long mDirtyFlags = -1L;

    public DaltenorBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the tree into 15 slots: 0 is the scroll view, 1 the container, 2 to 11
        // the includes, and 12 to 14 the views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private DaltenorBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 10 passed to the parent is the number of observed local fields, matching the ten
        // cases in onFieldChange. Slot 14 is passed before slot 13, following the parent
        // constructor's parameter order.
        super(bindingComponent, view, 10, (IconTextBinding)(bindings[2]), (IconTextBinding)(bindings[3]), (IconTextBinding)(bindings[4]), (IconTextBinding)(bindings[5]), (AbstractLayoutBinding)(bindings[6]), (AbstractLayoutBinding)(bindings[7]), (AbstractLayoutBinding)(bindings[8]), (AbstractLayoutBinding)(bindings[9]), (AbstractLayoutBinding)(bindings[10]), (AbstractLayoutBinding)(bindings[11]), (TextView)(bindings[12]), (PermissionView)(bindings[14]), (ProgressBar)(bindings[13]), (RelativeLayout)(bindings[1]));
        // Registering each include as a contained binding routes its rebind requests through this
        // binding, so one pass updates the parent and its children together.
        setContainedBinding(this.itemFirst);
        setContainedBinding(this.itemSecond);
        setContainedBinding(this.itemThird);
        setContainedBinding(this.itemFourth);
        setContainedBinding(this.childFirst);
        setContainedBinding(this.childSecond);
        setContainedBinding(this.childThird);
        setContainedBinding(this.childFourth);
        setContainedBinding(this.childFifth);
        setContainedBinding(this.childSixth);
        this.scrollView = (ScrollView)(bindings[0]);
        // Clearing the tags removes the markers mapBindings used to find these two views.
        this.scrollView.setTag((Object)null);
        this.container.setTag((Object)null);
        // setRootTag stores this binding on the root view so the binding can be retrieved from the
        // view later.
        this.setRootTag(view);
        // Sets the full-rebind flag so the first pass binds both the switch-dependent values and
        // the static ones.
        this.invalidateAll();
    }

    private boolean onBenefitLine2Changed(IconTextBinding sender, int fieldId) {
        // Only fieldId 0 marks anything. Any other field id from the included binding returns
        // false, so no rebind follows. Local field 2 maps to bit 4, which is 1 << 2.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onBenefitLine5Changed(IconTextBinding sender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onBenefitLine8Changed(IconTextBinding sender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Returning true reports the change as relevant, which leads to a rebind request. Local field
     * 0 maps to bit 1.
     */
    private boolean onBenefitLine0Changed(IconTextBinding sender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onFeature3Changed(AbstractLayoutBinding sender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onFeature6Changed(AbstractLayoutBinding sender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onFeature9Changed(AbstractLayoutBinding sender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onFeature1Changed(AbstractLayoutBinding sender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onFeature4Changed(AbstractLayoutBinding sender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onFeature7Changed(AbstractLayoutBinding sender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR: pending per-field bits are dropped, because
            // 4096 alone makes executeBindings apply every value.
            this.mDirtyFlags = 4096L;
        }

        // Each child is invalidated too, so its own bindings rerun when executeBindingsOn is
        // called on it.
        this.itemFirst.invalidateAll();
        this.itemSecond.invalidateAll();
        this.itemThird.invalidateAll();
        this.itemFourth.invalidateAll();
        this.childFirst.invalidateAll();
        this.childSecond.invalidateAll();
        this.childThird.invalidateAll();
        this.childFourth.invalidateAll();
        this.childFifth.invalidateAll();
        this.childSixth.invalidateAll();
        // The rebind is requested only after every flag is set, so the scheduled pass sees this
        // binding's invalidation and the children's together.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Cases 0, 2, 5 and 8 cast the observable to IconTextBinding and the rest to
        // AbstractLayoutBinding. An id above 9 is ignored and returns false.
        switch(localFieldId) {
            case 0:
                return this.onBenefitLine0Changed((IconTextBinding)observable, fieldId);
            case 1:
                return this.onFeature1Changed((AbstractLayoutBinding)observable, fieldId);
            case 2:
                return this.onBenefitLine2Changed((IconTextBinding)observable, fieldId);
            case 3:
                return this.onFeature3Changed((AbstractLayoutBinding)observable, fieldId);
            case 4:
                return this.onFeature4Changed((AbstractLayoutBinding)observable, fieldId);
            case 5:
                return this.onBenefitLine5Changed((IconTextBinding)observable, fieldId);
            case 6:
                return this.onFeature6Changed((AbstractLayoutBinding)observable, fieldId);
            case 7:
                return this.onFeature7Changed((AbstractLayoutBinding)observable, fieldId);
            case 8:
                return this.onBenefitLine8Changed((IconTextBinding)observable, fieldId);
            case 9:
                return this.onFeature9Changed((AbstractLayoutBinding)observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only ids 34 and 30; any other id returns false so the caller knows the variable
        // does not belong here. The value is unboxed, so it must be a non-null Boolean or a
        // NullPointerException is thrown.
        if (34 == variableId) {
            this.setIsEnabled((Boolean)variable);
        } else {
            if (30 != variableId) {
                return false;
            }

            this.setIsBrateRo((Boolean)variable);
        }

        return true;
    }

    public void setIsEnabled(boolean isEnabled1) {
        this.isEnabled = isEnabled1;
    }

    public void setIsBrateRo(boolean isBrateRo1) {
        // The field is written before the dirty bit is set under the lock. executeBindings takes
        // the same lock before reading the field, so it sees the new value once it sees the bit.
        this.isBrateRo = isBrateRo1;
        synchronized(this) {
            // 2048 marks isBrateRo dirty. The id 30 notified below is the same id that
            // setVariable accepts.
            this.mDirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(30);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // before the next frame merge into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once so every value below uses the same switch state, even if the setter runs
        // meanwhile.
        boolean isBrateRo = this.isBrateRo;
        Drawable iconDrawable = null;
        String benefit = null;
        String description = null;
        // These stay at 0 and null when neither 2048 nor 4096 is set. They are then not applied,
        // because the next block has the same condition.
        int visible = 0;
        // 2048 marks a change of isBrateRo, 4096 a full invalidation
        long dirtyFlags2 = dirtyFlags & 6144L;
        if (dirtyFlags2 != 0L) {
            if (dirtyFlags2 != 0L) {
                if (isBrateRo) {
                    dirtyFlags |= 344064L;
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 172032L;
                    dirtyFlags |= 524288L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE. With isBrateRo false, the five other rows
            // are removed from layout, not just hidden.
            visible = isBrateRo ? 0 : 8;
            // Example: with isBrateRo true, the first row gets the soil-testing icon and the
            // free-testing text, childThird's subtitle asks to submit the sample to a lab, and the
            // five rows show. With false, the first row gets the other icon and the not-available
            // text, the subtitle asks to courier the sample, and the rows go GONE.
            iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), isBrateRo ? R.drawable.ic_soil_testing : R.drawable.ic_daltenor);
            benefit = this.getRoot().getResources().getString(isBrateRo ? R.string.collect_soil_sample_and_submit_to_nearby_lab : R.string.collect_soil_sample_and_courier_to_nearby_lab);
            description = isBrateRo ? this.getRoot().getResources().getString(R.string.free_soil_testing_facility) : this.getRoot().getResources().getString(R.string.some_benefits_of_daltenor_kisan_not_available);
        }

        // Runs on a switch change or a full rebind. Example: after the first pass, setIsBrateRo
        // sets only 2048, so this block runs and the static block below is skipped.
        if ((6144L & dirtyFlags) != 0L) {
            // description, not benefit, becomes the first row's text; benefit goes to childThird's
            // subtitle.
            this.itemFirst.setIcon(iconDrawable);
            this.itemFirst.setText(description);
            this.itemSecond.getRoot().setVisibility(visible);
            this.itemThird.getRoot().setVisibility(visible);
            this.itemFourth.getRoot().setVisibility(visible);
            this.childFirst.getRoot().setVisibility(visible);
            this.childSecond.getRoot().setVisibility(visible);
            this.childThird.setSubtitle(benefit);
        }

        // static texts and icons are only bound on a full invalidation
        if ((dirtyFlags & 4096L) != 0L) {
            this.itemSecond.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_weather));
            this.itemSecond.setText(this.getRoot().getResources().getString(R.string.action_plan_based_on_crop_and_weather));
            this.itemThird.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_sell_produce));
            this.itemThird.setText(this.getRoot().getResources().getString(R.string.fair_price_for_sell_produce));
            this.itemFourth.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_star));
            this.itemFourth.setText(this.getRoot().getResources().getString(R.string.good_product_quality_and_price));
            this.childFirst.setSubtitle(this.getRoot().getResources().getString(R.string.select_land_and_get_coupon));
            this.childFirst.setTitle(this.getRoot().getResources().getString(R.string.create_coupon));
            // The first five feature rows are marked selected and childSixth is explicitly
            // unselected. These states are set only on a full rebind.
            this.childFirst.setSelected(true);
            this.childSecond.setSubtitle(this.getRoot().getResources().getString(R.string.show_coupon_and_get_discount));
            this.childSecond.setTitle(this.getRoot().getResources().getString(R.string.see_nearby_dehaat_kendra));
            this.childSecond.setSelected(true);
            this.childThird.setTitle(this.getRoot().getResources().getString(R.string.view_process_and_result));
            this.childThird.setSelected(true);
            this.childFourth.setSubtitle(this.getRoot().getResources().getString(R.string.view_advisery_according_to_crop));
            this.childFourth.setTitle(this.getRoot().getResources().getString(R.string.click_here_to_see_advisory));
            this.childFourth.setSelected(true);
            this.childFifth.setSubtitle(this.getRoot().getResources().getString(R.string.solution_to_problem_with_crop_doctors));
            this.childFifth.setTitle(this.getRoot().getResources().getString(R.string.send_problem_here));
            this.childFifth.setSelected(true);
            this.childSixth.setSubtitle(this.getRoot().getResources().getString(R.string.sell_produce_to_dehaat_directly));
            this.childSixth.setTitle(this.getRoot().getResources().getString(R.string.sell_produce_here));
            this.childSixth.setSelected(false);
        }

        // Children run after their variables are set above, so the new values reach their views in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.itemFirst);
        ViewDataBinding.executeBindingsOn(this.itemSecond);
        ViewDataBinding.executeBindingsOn(this.itemThird);
        ViewDataBinding.executeBindingsOn(this.itemFourth);
        ViewDataBinding.executeBindingsOn(this.childFirst);
        ViewDataBinding.executeBindingsOn(this.childSecond);
        ViewDataBinding.executeBindingsOn(this.childThird);
        ViewDataBinding.executeBindingsOn(this.childFourth);
        ViewDataBinding.executeBindingsOn(this.childFifth);
        ViewDataBinding.executeBindingsOn(this.childSixth);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock; the child checks run outside
            // it.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Children are asked in a fixed order, and the first one with pending work ends the
        // search. The result is false only when this binding and all ten children are clean.
        if (this.itemFirst.hasPendingBindings()) {
            return true;
        } else if (this.itemSecond.hasPendingBindings()) {
            return true;
        } else if (this.itemThird.hasPendingBindings()) {
            return true;
        } else if (this.itemFourth.hasPendingBindings()) {
            return true;
        } else if (this.childFirst.hasPendingBindings()) {
            return true;
        } else if (this.childSecond.hasPendingBindings()) {
            return true;
        } else if (this.childThird.hasPendingBindings()) {
            return true;
        } else if (this.childFourth.hasPendingBindings()) {
            return true;
        } else if (this.childFifth.hasPendingBindings()) {
            return true;
        } else {
            return this.childSixth.hasPendingBindings();
        }
    }

    static {
        // 15 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // All ten includes sit inside slot 1, the container, and fill slots 2 to 11. The first
        // four use the benefit-line layout and are read as IconTextBinding; the last six use the
        // feature layout and are read as AbstractLayoutBinding.
        sIncludes.setIncludes(1, new String[]{"template_daltenor_benefit_line", "template_daltenor_benefit_line", "template_daltenor_benefit_line", "template_daltenor_benefit_line", "template_daltenor_feature", "template_daltenor_feature", "template_daltenor_feature", "template_daltenor_feature", "template_daltenor_feature", "template_daltenor_feature"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, new int[]{R.layout.template_daltenor_benefit_line, R.layout.template_daltenor_benefit_line, R.layout.template_daltenor_benefit_line, R.layout.template_daltenor_benefit_line, R.layout.template_daltenor_feature, R.layout.template_daltenor_feature, R.layout.template_daltenor_feature, R.layout.template_daltenor_feature, R.layout.template_daltenor_feature, R.layout.template_daltenor_feature});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by tag, and their slots match the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.instructionHeading, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.permissionLayout, 14);
    }
}
