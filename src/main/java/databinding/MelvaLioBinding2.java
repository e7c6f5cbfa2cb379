package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.features.order.data.MelvaLio;

/**
 * Binding with three variables: orderMelvaLio, selected and melvaLio. The last two are of
 * different MelvaLio types.
 */
public class MelvaLioBinding2 extends MelvaLioBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIdMap;

  // View ids mapped to their index in the bindings array.
  static  {
    // Indexes 1 to 3 are not mapped by id. They come from view tags, and index 0 is the root.
    includes = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.dehaatIcon, 4);
    viewIdMap.put(R.id.dehaatDistText, 5);
    viewIdMap.put(R.id.navigate, 6);
    viewIdMap.put(R.id.mobileNo, 7);
    // This id comes from the io.ak1.pix R class. The lookup matches only on its value.
    viewIdMap.put(app.pellavio.com.farmer.R.id.guideline, 8);
    viewIdMap.put(R.id.dcView, 9);
    viewIdMap.put(R.id.dcNotAvailableContainer, 10);
  }

  /**
   * The bits mean 0x1 orderMelvaLio, 0x2 selected, 0x4 melvaLio and 0x8 full rebind.
   * executeBindings adds 0x10 to 0x80 locally to pick which getters to read.
   */
  private long dirtyFlags = -1L;

  public MelvaLioBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
  }

  private MelvaLioBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
   {
    super(bindingComponent, root, 0, (TextView) bindings[10], (Group) bindings[9], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (ImageView) bindings[4], (TextView) bindings[1], (Guideline) bindings[8], (ActionButton) bindings[7], (ActionButton) bindings[6], (ConstraintLayout) bindings[0]);
    this.addressText.setTag(null);
    this.phoneText.setTag(null);
    this.distanceText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setOrderMelvaLio(MelvaLio orderMelvaLio) {
    this.mOrderMelvaLio = orderMelvaLio;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setSelected(Boolean selected) {
    this.mSelected = selected;
    synchronized (this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public void setMelvaLio(app.pellavio.com.farmer.features.dehaat_centre.data.MelvaLio melvaLio) {
    this.mMelvaLio = melvaLio;
    synchronized (this) {
      dirtyFlags |= 4;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 8;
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
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    if (26 == variableId) {
      setOrderMelvaLio((MelvaLio) value);
    }
    else if (57 == variableId) {
      setSelected((Boolean) value);
    }
    else if (25 == variableId) {
      setMelvaLio((app.pellavio.com.farmer.features.dehaat_centre.data.MelvaLio) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings()   {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean selectedBoolean = false;
    MelvaLio orderMelvaLio = this.mOrderMelvaLio;
    Boolean selected = this.mSelected;
    app.pellavio.com.farmer.features.dehaat_centre.data.MelvaLio melvaLio = this.mMelvaLio;
    String dcViewKmText = null;
    String orderMelvaLioC = null;
    String orderMelvaLioA = null;
    String melvaLioA = null;
    String melvaLioG = null;
    String addressValue = null;
    String distanceValue = null;
    if ((dirtyFlags & 0xf) != 0) {
      // A null selected counts as false.
      selectedBoolean = ViewDataBinding.safeUnbox(selected);
      if((dirtyFlags & 0xf) != 0) {
        if(selectedBoolean) {
          // When selected, the full address (0x20) and name (0x80) are read from orderMelvaLio.
          // Otherwise the address (0x10) and name (0x40) are read from melvaLio.
          dirtyFlags |= 0x20L|0x80L;
        }
        else {
          dirtyFlags |= 0x10L|0x40L;
        }
      }
    }
    // 0xc means melvaLio changed or a full rebind. If the centre is null, string concatenation
    // puts the literal "null" before the unit. For example, a distance of "4" gives "4" followed
    // by the km string.
    if ((dirtyFlags & 0xc) != 0) {
      // Distance of the centre followed by the "km" unit text
      dcViewKmText = (melvaLio != null ? melvaLio.getDistance() : null)
          + phoneText.getResources().getString(R.string.km);
    }
    if ((dirtyFlags & 0xa0L) != 0L) {
      if((dirtyFlags & 0x80L) != 0L) {
        if(orderMelvaLio != null) {
          orderMelvaLioC = orderMelvaLio.getName();
        }
      }
      if((dirtyFlags & 0x20L) != 0L) {
        if(orderMelvaLio != null) {
          orderMelvaLioA = orderMelvaLio.getFullAddress();
        }
      }
    }
    if ((dirtyFlags & 0x50L) != 0L) {
      if((dirtyFlags & 0x10L) != 0L) {
        if(melvaLio != null) {
          melvaLioA = melvaLio.getAddress();
        }
      }
      if((dirtyFlags & 0x40L) != 0L) {
        if(melvaLio != null) {
          melvaLioG = melvaLio.getName();
        }
      }
    }
    // selected picks the source for both texts together: the address and the name of the order's
    // centre or of the listed centre.
    if ((dirtyFlags & 0xf) != 0) {
      if(selectedBoolean) {
        addressValue = orderMelvaLioA;
        distanceValue = orderMelvaLioC;
      }
      else {
        addressValue = melvaLioA;
        distanceValue = melvaLioG;
      }
    }
    if ((dirtyFlags & 0xf) != 0) {
      TextViewBindingAdapter.setText(this.addressText, addressValue);
      TextViewBindingAdapter.setText(this.distanceText, distanceValue);
    }
    // phoneText refreshes only on melvaLio changes or a full rebind. Toggling selected alone
    // leaves it as it is.
    if ((dirtyFlags & 0xc) != 0) {
      TextViewBindingAdapter.setText(this.phoneText, dcViewKmText);
    }
  }
}
