/*
 * Data binding subclass of FarmEnrolledBinding for a delivery screen with a feedback area, an
 * action button and a progress view. The constructor maps eleven slots and passes ten views to the
 * base, keeping the root for itself. It has no variables. Its only binding is a constant footer
 * string, formatted whenever the full-rebind bit is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.utilities.FeedbackSmileyView;

import bindingadapters.BindingAdapters;

public class LanviNixDeliveryBinding extends FarmEnrolledBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slots 0 and 1 are absent from this map; they hold the root and the view the base
		// receives as footerText.
		sViewsWithIds.put(app.pellavio.com.farmer.R.id.tick, 2);
		sViewsWithIds.put(app.pellavio.com.farmer.R.id.title, 3);
		sViewsWithIds.put(app.pellavio.com.farmer.R.id.subText, 4);
		sViewsWithIds.put(app.pellavio.com.farmer.R.id.bg_yellow, 5);
		sViewsWithIds.put(app.pellavio.com.farmer.R.id.iv_clock, 6);
		sViewsWithIds.put(app.pellavio.com.farmer.R.id.tv_feedback_question, 7);
		sViewsWithIds.put(app.pellavio.com.farmer.R.id.feedback_smiley_view, 8);
		sViewsWithIds.put(app.pellavio.com.farmer.R.id.addFarmButton, 9);
		sViewsWithIds.put(app.pellavio.com.farmer.R.id.progressBarView, 10);
	}

	/**
	 * Held here because the base constructor is not given bindings[0].
	 */
	private final ConstraintLayout rootLayout;

	// Bit 1 (0x2L) requests a full rebind.
	private long mDirtyFlags = -1L;

	public LanviNixDeliveryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Eleven slots: the root, the footer text at slot 1, and the nine id'd views at slots 2 to
		// 10.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private LanviNixDeliveryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ActionButton) bindings[9]
				, (View) bindings[5]
				, (FeedbackSmileyView) bindings[8]
				, (ImageView) bindings[6]
				, (ProgressView) bindings[10]
				, (TextView) bindings[4]
				, (ImageView) bindings[2]
				, (TextView) bindings[3]
				, (TextView) bindings[7]
				, (TextView) bindings[1]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Clears footerText's tag, since it is the view this binding writes to.
		this.footerText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// The flags are copied and cleared under the lock, so a rebind requested while binding
		// runs sets fresh bits for the next pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		if ((dirtyFlags & 0x2L) != 0) {
			// Formats the delivery-estimate string with the integer argument 48, using
			// footerText's resources so the current configuration applies.
			java.lang.String valStringExtra = this.footerText.getResources().getString(app.pellavio.com.farmer.R.string.farm_report_delivery_estimate, 48);
			BindingAdapters.setText(this.footerText, valStringExtra);
		}
	}
}
