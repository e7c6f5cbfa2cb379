/*
 * Abstract data binding base for a product crop disease template. It exposes an image, a title and
 * four nested TitleSubtitleBinding instances, plus product and problem management variables held
 * for subclasses. The three-argument inflate uses DataBindingUtil's default component and forwards
 * to the deprecated overload, which inflates the template through inflateInternal.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.belrotra.data.ProblemManagement;
import app.pellavio.com.farmer.features.belrotra.data.Product;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ProductCropDiseaseBinding extends ViewDataBinding {
  /**
   * Protected and with no setter here; subclasses store and read these variables.
   */
  protected Product mProduct;

  protected ProblemManagement mProblemManagement;

  /**
   * Each TitleSubtitleBinding field is a nested binding, so its views are reached through that
   * binding's own fields rather than directly.
   */
  public final TitleSubtitleBinding description;

  public final TitleSubtitleBinding firstIcon;

  public final TitleSubtitleBinding secondIcon;

  public final SimpleDraweeView image;

  public final TextView title;

  public final TitleSubtitleBinding thirdIcon;

  protected ProductCropDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleSubtitleBinding description, TitleSubtitleBinding firstIcon,
      TitleSubtitleBinding secondIcon, SimpleDraweeView image, TextView title,
      TitleSubtitleBinding thirdIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.image = image;
    this.title = title;
    this.thirdIcon = thirdIcon;
  }

  public static ProductCropDiseaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCropDiseaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The returned binding is typed to this class, so the layout must map to a subclass of it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.template_product_crop_disease, root, attachToRoot, component);
  }
}
