/*
 * Abstract data binding base for the is-information-helpful template, exposing two icon views and
 * a question text. The three-argument inflate supplies DataBindingUtil's default component and
 * forwards to the deprecated four-argument form. That form inflates the template through
 * ViewDataBinding.inflateInternal.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

public abstract class IsInformationHelpfulViewBinding extends ViewDataBinding {
  public final ImageView noIcon;

  public final ImageView yesIcon;

  public final TextView questionText;

  protected IsInformationHelpfulViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noIcon, ImageView yesIcon, TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noIcon = noIcon;
    this.yesIcon = yesIcon;
    this.questionText = questionText;
  }

  public static IsInformationHelpfulViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is registered with DataBindingUtil at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IsInformationHelpfulViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal's generic result is typed to this class by the return, so the layout must
    // map to a subclass of it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.template_is_information_helpful_view, root, attachToRoot, component);
  }
}
