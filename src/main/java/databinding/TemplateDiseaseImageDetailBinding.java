/*
 * Gives direct access to the single SimpleDraweeView inside the template_disease_image_detail
 * layout, whose root is a CardView. inflate creates the layout and attaches it if asked. bind then
 * finds the image by id, or throws naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class TemplateDiseaseImageDetailBinding implements androidx.viewbinding.ViewBinding {
  private final CardView rootView;

  public final SimpleDraweeView diseaseImage;

  private TemplateDiseaseImageDetailBinding(CardView rootView,
      SimpleDraweeView diseaseImage) {
    this.rootView = rootView;
    this.diseaseImage = diseaseImage;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static TemplateDiseaseImageDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated CardView instead of parent, so bind and its
    // CardView cast receive the layout's own root. parent still supplies layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.template_disease_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TemplateDiseaseImageDetailBinding bind(View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.diseaseImage;
      SimpleDraweeView diseaseImage = (SimpleDraweeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (diseaseImage == null) {
        break missingId;
      }

      return new TemplateDiseaseImageDetailBinding((CardView) rootView, diseaseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
