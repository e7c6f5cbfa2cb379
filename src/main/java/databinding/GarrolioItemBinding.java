/*
 * Concrete data binding for a banner item that shows bannerImage only while the view model is
 * ShippingStage.ADD_ITEMS. The constructor maps the inflated views into a five-slot array, hands
 * them to BannerMovBinding and calls invalidateAll so that a first binding pass is scheduled.
 * setViewModel and invalidateAll mark bits in dirtyFlags under the instance lock and request a
 * rebind. executeBindings takes and clears those bits, then sets the banner visibility.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.garrolio.views.ShippingStage;

public class GarrolioItemBinding extends BannerMovBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  // View ids mapped to their index in the bindings array.
  static  {
    includes = null;
    // tvTitle, infoIcon and actionButton are found by id. Indexes 0 and 1 are filled from view
    // tags, which the constructor clears afterwards.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tvTitle, 2);
    viewIdMap.put(R.id.infoIcon, 3);
    viewIdMap.put(R.id.actionButton, 4);
  }

  /**
   * Bit 0x1 marks a viewModel change and 0x2 a full rebind; starting at -1 sets every bit before
   * invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  public GarrolioItemBinding(DataBindingComponent bindingComponent, View root) {
    // 5 is the size of the bindings array, indexes 0 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  private GarrolioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
   {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2],
        (ImageView) bindings[3], (TextView) bindings[4]);
    // Clearing the tags removes the binding markers that mapBindings used to find these views.
    this.bannerImage.setTag(null);
    this.parent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(ShippingStage viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // OR keeps any bits already pending, so a full rebind request is not lost when the view
      // model changes.
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs; executeBindings tests 0x3, so 0x2 alone still drives a complete
      // pass.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected void executeBindings()   {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags in one locked step means a setter called during binding sets
      // a fresh bit for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ShippingStage viewModel = this.mViewModel;
    boolean viewModelADDITEMS = false;
    int bannerImageVisibility = 0;
    if ((dirtyFlags & 0x3) != 0) {

      // Enum identity check; a null view model counts as not ADD_ITEMS.
      if(viewModel == ShippingStage.ADD_ITEMS)
        viewModelADDITEMS = true;
      else viewModelADDITEMS=false;
      if((dirtyFlags & 0x3) != 0) {
        if(viewModelADDITEMS) {
          dirtyFlags |= 0x8;
        }
        else {
          dirtyFlags |= 0x4;
        }
      }
      // Example: a stage other than ADD_ITEMS, or null, gives View.GONE; ADD_ITEMS leaves 0, which
      // is View.VISIBLE.
      if(!viewModelADDITEMS) {
        bannerImageVisibility = View.GONE;
      }
    }
    // The view is touched only when the model changed or a full rebind was asked for.
    if ((dirtyFlags & 0x3) != 0) {
      this.bannerImage.setVisibility(bannerImageVisibility);
    }
  }
}
