/*
 * Binds the photo_click_guide_view layout to four named child views under a ConstraintLayout root.
 * inflate creates the layout, attaches it to a parent if asked, and passes the root to bind. bind
 * looks up iconImageView, labelText, lineColor and sampleImageView in that order, and throws
 * NullPointerException naming the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

public final class PhotoClickGuideViewBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iconImageView;

  public final TextView labelText;

  /**
   * lineColor is held as a plain View with no cast, so a view of any type with this id passes
   * bind.
   */
  public final View lineColor;

  public final ImageView sampleImageView;

  private PhotoClickGuideViewBinding(ConstraintLayout rootView,
      ImageView iconImageView, TextView labelText, View lineColor,
      ImageView sampleImageView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.labelText = labelText;
    this.lineColor = lineColor;
    this.sampleImageView = sampleImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PhotoClickGuideViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated layout rather than the parent,
    // which bind needs; the later addView gives the same attachment when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_click_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PhotoClickGuideViewBinding bind(View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.lineColor;
      View lineColor = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lineColor == null) {
        break missingId;
      }

      id = R.id.sampleImageView;
      ImageView sampleImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sampleImageView == null) {
        break missingId;
      }

      // The root cast comes last, only after all four lookups succeed.
      return new PhotoClickGuideViewBinding((ConstraintLayout) rootView, iconImageView, labelText,
          lineColor, sampleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
