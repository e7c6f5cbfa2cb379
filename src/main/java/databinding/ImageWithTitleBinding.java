/*
 * Exposes the two image views and the text view found inside a given RelativeLayout root. Only
 * bind is offered, so callers inflate the layout themselves and pass its root. bind requires
 * leftImage, rightImage and the view with id title, and throws naming the first one it cannot
 * find.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.pellavio.com.farmer.R;

public final class ImageWithTitleBinding implements androidx.viewbinding.ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, so a change made through contentLayout changes the root.
   */
  public final RelativeLayout contentLayout;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final TextView titleText;

  private ImageWithTitleBinding(RelativeLayout rootView,
      RelativeLayout contentLayout, ImageView leftImage,
      ImageView rightImage, TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to RelativeLayout before any lookup, so a root of another type fails with
   * ClassCastException rather than with the missing-view error.
   */
  public static ImageWithTitleBinding bind(View rootView) {
    // The root view doubles as the content layout.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.leftImage;
      ImageView leftImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // The id searched is title while the field is titleText, so the layout must carry a view
      // with id title.
      id = app.pellavio.com.farmer.R.id.title;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ImageWithTitleBinding((RelativeLayout) rootView, contentLayout, leftImage,
          rightImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
