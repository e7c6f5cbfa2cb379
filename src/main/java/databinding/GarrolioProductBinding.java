/*
 * Binds a product card to two variables, a Product and a VariantSummary held in the field named
 * disease, and writes three texts from them. Each setter stores its value, sets its own dirty bit,
 * notifies listeners and schedules a rebind. executeBindings then takes and clears the bits under
 * the lock and rewrites only the texts whose source changed. invalidateAll sets a third bit that
 * makes the next pass rewrite all three texts.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.garrolio.compoundviews.Quantity;
import app.pellavio.com.farmer.features.garrolio.data.Brand;
import app.pellavio.com.farmer.features.garrolio.data.Product;

import com.facebook.drawee.view.SimpleDraweeView;

import variant.summary.VariantSummary;

public class GarrolioProductBinding extends ProductCropDiseaseBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0 through 3 are not listed, so mapBindings fills them from views tagged in the layout;
   * those are the four views whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.discountPrice, 4);
      sViewsWithIds.put(R.id.productImage, 5);
      sViewsWithIds.put(R.id.variantPrice, 6);
      sViewsWithIds.put(R.id.discount, 7);
      sViewsWithIds.put(R.id.addToCart, 8);
      sViewsWithIds.put(R.id.knowInfo, 9);
      sViewsWithIds.put(R.id.quantityLayout, 10);
  }

  /**
   * Bit 0x1 marks the product as changed, 0x2 marks the disease as changed, and 0x4 marks a full
   * invalidation; the initial -1 has all bits set until the constructor narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public GarrolioProductBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private GarrolioProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (TextView) bindings[8]
          , (TextView) bindings[2]
          , (TextView) bindings[7]
          , (TextView) bindings[4]
          , (TextView) bindings[9]
          , (CardView) bindings[0]
          , (SimpleDraweeView) bindings[5]
          , (TextView) bindings[1]
          , (Quantity) bindings[10]
          , (TextView) bindings[3]
          , (TextView) bindings[6]
          );
      this.description.setTag(null);
      this.cardView.setTag(null);
      this.description0.setTag(null);
      this.variantName.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x4L;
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

  /**
   * Returns false for any id other than 46 or 60, so callers can tell this layout does not use
   * that variable; a value of the wrong type throws ClassCastException in the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (46 == variableId) {
          setProduct((Product) variable);
      }
      else if (60 == variableId) {
          setDisease((VariantSummary) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setDisease(@Nullable VariantSummary Disease) {
      this.mDisease = Disease;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(60);
      super.requestRebind();
  }
  public void setProduct(@Nullable Product Product) {
      this.mProduct = Product;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(46);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          default:
              return false;
      }
  }

  /**
   * The bits are copied and cleared in one locked step, so a setter that runs after the copy marks
   * the binding dirty again for the following pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      Product product = this.mProduct;
      VariantSummary disease = this.mDisease;
      String stringProductBrandName = null;
      String stringProductName = null;
      Brand ProductBrand = null;
      String diseaseAttributeName = null;

      // Mask 0x5 is the product bit plus the full-invalidation bit: after only setDisease, the
      // flags are 0x2, 0x2 & 0x5 is 0 and the product texts are left alone, while 0x2 & 0x6 is
      // nonzero, so variantName is rewritten.
      if ((dirtyFlags & 0x5L) != 0) {

              if (product != null) {
                  // read product.name
                  stringProductName = product.getName();
                  // read product.brand
                  ProductBrand = product.getBrand();
              }


              // read product.brand.name
              stringProductBrandName = ProductBrand != null ? ProductBrand.getName() : null;
      }
      if ((dirtyFlags & 0x6L) != 0) {

              if (disease != null) {
                  // read disease.attributeName
                  diseaseAttributeName = disease.getAttributeName();
              }
      }
      // All values are read first and the views written only afterwards, using the same masks, so
      // each text view is touched at most once per pass.
      if ((dirtyFlags & 0x5L) != 0) {

          bindingadapters.BindingAdapters.setText(this.description, stringProductBrandName);
          bindingadapters.BindingAdapters.setText(this.description0, stringProductName);
      }
      if ((dirtyFlags & 0x6L) != 0) {

          bindingadapters.BindingAdapters.setText(this.variantName, diseaseAttributeName);
      }
  }
}
