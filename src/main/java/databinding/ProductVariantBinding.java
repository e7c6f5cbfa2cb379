/*
 * Binds one product variant card. The public constructor maps the card's views into a nine-slot
 * array, passes slots 1 to 8 to the parent binding and keeps slot 0 as the CardView root. Changes
 * flow through dirtyFlags: setViewModel and invalidateAll mark bits and request a rebind.
 * executeBindings later snapshots and clears those bits and writes the variant's attribute name
 * into amountText.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import variant.summary.VariantSummary;

public class ProductVariantBinding extends ProductVariantItemBinding {

	private static final IncludedLayouts includes = null;
	/**
	 * Maps view IDs to array slots 2 to 8. Slots 0 and 1 (the root and amountText) are not in this
	 * map and are located through their tags, which the constructor then clears.
	 */
	private static final SparseIntArray viewIdMap;
	private final CardView root;
	// bit 0: view model changed, bit 1: full rebind requested
	private long dirtyFlags = -1L;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(app.pellavio.com.farmer.R.id.variantsLayout, 2);
		viewIdMap.put(app.pellavio.com.farmer.R.id.parentLayout, 3);
		viewIdMap.put(app.pellavio.com.farmer.R.id.productImage, 4);
		viewIdMap.put(app.pellavio.com.farmer.R.id.variantPrice, 5);
		viewIdMap.put(app.pellavio.com.farmer.R.id.discountPrice, 6);
		viewIdMap.put(app.pellavio.com.farmer.R.id.addToCart, 7);
		viewIdMap.put(app.pellavio.com.farmer.R.id.quantityLayout, 8);
	}

	public ProductVariantBinding(DataBindingComponent bindingComponent,
				 View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
	}

	private ProductVariantBinding(DataBindingComponent bindingComponent, View root,
				 Object[] bindings) {
		super(bindingComponent, root, 0, (app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton) bindings[7], (android.widget.TextView) bindings[6], (androidx.constraintlayout.widget.Group) bindings[3],
				(com.facebook.drawee.view.SimpleDraweeView) bindings[4], (app.pellavio.com.farmer.features.garrolio.compoundviews.Quantity) bindings[8], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[5],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[2]);
		this.root = (CardView) bindings[0];
		this.root.setTag(null);
		this.amountText.setTag(null);
		setRootTag(root);
		// Replaces the -1 start value with 0x2, so the first executeBindings does a full pass even
		// before any view model is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();

	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count passed to super is 0, so there are no observed fields and no field
		// change ever marks this binding dirty.
		return false;
	}

	@Override
	public void setViewModel(VariantSummary viewModel) {
		super.viewModel = viewModel;
		synchronized (this) {
			// Combined with the 0x2 from invalidateAll, the flags become 0x3 if no binding pass
			// ran in between.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(60);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// The copy and reset happen inside the lock, so a setViewModel that arrives during binding
		// sets fresh bits for the next pass instead of being wiped. For example, a field of 0x3
		// becomes a local 0x3 and a field of 0.
		long dirtyFlagsLocal = 0;
		synchronized (this) {
			dirtyFlagsLocal = dirtyFlags;
			dirtyFlags = 0;
		}
		String attributeName = null;
		VariantSummary variantSummary = viewModel;

		// Either bit triggers the update. A null view model leaves attributeName null, and that
		// null is still passed to setText.
		if ((dirtyFlagsLocal & 0x3L) != 0) {

			if (variantSummary != null) {
				attributeName = variantSummary.getAttributeName();
			}
		}
		if ((dirtyFlagsLocal & 0x3L) != 0) {
			bindingadapters.BindingAdapters.setText(this.amountText, attributeName);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any remaining bit, including the 0x2 from invalidateAll, counts as pending until
			// executeBindings clears it.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
}
