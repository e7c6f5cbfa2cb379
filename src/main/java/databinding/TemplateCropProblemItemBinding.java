/*
 * Declares the views of template_crop_problem_item and a title value for a data-binding subclass
 * to use. The constructor stores the four views, and the inflate methods build the layout through
 * the data binding library and return its binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class TemplateCropProblemItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView cropImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the title variable for subclasses to use; nothing in this class writes it.
   */
  protected String mTitle;

  /**
   * The base constructor receives the local field count, and the four views arrive already found,
   * in the order titleText, descriptionText, cropImage, itemRoot.
   */
  protected TemplateCropProblemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descriptionText, SimpleDraweeView cropImage,
      ConstraintLayout itemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.cropImage = cropImage;
    this.itemRoot = itemRoot;
  }

  @NonNull
  public static TemplateCropProblemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is whatever setDefaultComponent last
    // set and can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateCropProblemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. Unlike the ViewBinding classes
    // above, the inflater itself attaches the view to root when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.template_crop_problem_item, root, attachToRoot, component);
  }
}
