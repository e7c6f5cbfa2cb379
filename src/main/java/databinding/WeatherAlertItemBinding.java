/*
 * Shows one weather alert by writing its message into alertTitle and its category display text
 * into alertDate. The public constructor collects the views with mapBindings and passes them to
 * the superclass. setWeatherAlerts stores the alert, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock, then
 * updates both texts when either bit is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import bindingadapters.BindingAdapters;
import app.pellavio.com.farmer.features.weather.data.WeatherAlerts;

import com.facebook.drawee.view.SimpleDraweeView;

public class WeatherAlertItemBinding extends TemplateWeatherAlertsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 to 9 of the 10-entry array from mapBindings; the constructor
        // casts slots 1 to 9 for the superclass and keeps slot 0, the root ConstraintLayout, in
        // mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cropImage, 3);
        sViewsWithIds.put(R.id.cropName, 4);
        sViewsWithIds.put(app.pellavio.com.farmer.R.id.time, 5);
        sViewsWithIds.put(R.id.sowingTitle, 6);
        sViewsWithIds.put(R.id.sowingDateTv, 7);
        sViewsWithIds.put(R.id.cropDiseaseImage, 8);
        sViewsWithIds.put(R.id.viewMore, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public WeatherAlertItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WeatherAlertItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[8]
            , (SimpleDraweeView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            );
        this.alertTitle.setTag(null);
        this.alertDate.setTag(null);
        // Slot 0 is not handed to the superclass, so this class keeps its own reference to the
        // root ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass runs even if no alert has been set, and then
        // passes null for both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
        dirtyFlags = 0x2L;
      }
      requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
    }

    @Override
    public void setWeatherAlerts(@Nullable WeatherAlerts WeatherAlerts) {
        this.mWeatherAlerts = WeatherAlerts;
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no fields are observed, so edits inside an existing WeatherAlerts object
        // appear only after setWeatherAlerts is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and zeroing it under the lock lets a concurrent setWeatherAlerts raise new
        // bits for a later pass, instead of having them cleared unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.pellavio.com.farmer.features.weather.data.WeatherAlerts weatherAlerts = this.mWeatherAlerts;
        java.lang.String weatherAlertsMessage = null;
        java.lang.String weatherAlertsCategoryDisplay = null;

        // Example: flags are 0x1 after setWeatherAlerts, or 0x3 if an invalidate was still
        // pending; 0x1 & 0x3 and 0x3 & 0x3 are both nonzero, so both getters run.
        if ((dirtyFlags & 0x3L) != 0) {
            if (weatherAlerts != null) {
                weatherAlertsMessage = weatherAlerts.getMessage();
                weatherAlertsCategoryDisplay = weatherAlerts.getCategoryDisplay();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.alertTitle, weatherAlertsMessage);
            BindingAdapters.bindText(this.alertDate, weatherAlertsCategoryDisplay);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weatherAlerts
        flag 1 (0x2L): null
    flag mapping end*/
}
