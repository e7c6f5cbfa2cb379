/*
 * Abstract data binding for one benefit entry: a title, an image and a description, filled from a
 * bindable AttributeValuesItem. The static inflate methods build template_group_benefits through
 * ViewDataBinding and return the concrete binding typed as this class. Callers then hand the item
 * over with setAttributeValue.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.crop_insurance.data.AttributeValuesItem;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class GroupBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView description;

  @Bindable
  protected AttributeValuesItem mAttributeValue;

  protected GroupBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, SimpleDraweeView image, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.image = image;
    this.description = description;
  }

  /**
   * Abstract here, so the concrete binding decides how the item reaches the three views.
   */
  public abstract void setAttributeValue(@Nullable AttributeValuesItem attributeValue);

  @NonNull
  public static GroupBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding. root and attachToRoot act as
    // they do for LayoutInflater, so with attachToRoot false the root is only used for layout
    // parameters.
    return ViewDataBinding.<GroupBenefitsBinding>inflateInternal(inflater, R.layout.template_group_benefits, root, attachToRoot, bindingComponent);
  }
}
