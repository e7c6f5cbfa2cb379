/*
 * Data binding for the action card layout, with no variables. The constructor maps the tagged
 * views into a seven-slot array, passes slots 1 to 6 to the ActionCardBinding superclass and keeps
 * slot 0 as the root. mDirtyFlags tracks pending work: invalidateAll marks it dirty and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings reports whether it is nonzero.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public class ExpertAdvisoryBinding extends ActionCardBinding {

	// region Included Views
	private static final IncludedLayouts           includes       = null;
	/**
	 * Maps each child id to its slot in the bindings array. Slot 0 is left for the root view,
	 * which the constructor casts to ConstraintLayout.
	 */
	private static final SparseIntArray            sViewsWithIds  = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.takeExpertAdvisoryText, 1);
		sViewsWithIds.put(R.id.personPhoto, 2);
		sViewsWithIds.put(R.id.person_name, 3);
		sViewsWithIds.put(app.pellavio.com.farmer.R.id.text2, 4);
		sViewsWithIds.put(app.pellavio.com.farmer.R.id.barrier, 5);
		sViewsWithIds.put(R.id.addCropForAdvisory, 6);
	}

	/**
	 * Starts at -1 so a new binding reports pending bindings before the first executeBindings. No
	 * flag bit is ever tested on its own, only zero against nonzero.
	 */
	private long                mDirtyFlags = -1;
	@NonNull
	private final ConstraintLayout   root;

	public ExpertAdvisoryBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}
	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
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

	private ExpertAdvisoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
			@NonNull Object[] bindings) {
		super(bindingComponent, root, 0
			, (ActionButton) bindings[6]
			, (Barrier) bindings[5]
			, (TextView) bindings[3]
			, (AppCompatImageView) bindings[2]
			, (TextView) bindings[1]
			, (TextView) bindings[4]
		);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
