/*
 * Binds the template_imagelist item: a FrameLayout root holding a SimpleDraweeView image and a
 * cross ImageView. inflate creates the layout detached, adds it to parent on request and passes it
 * to bind. bind throws, naming the first of the two ids it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ImageListItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView cross;

  public final SimpleDraweeView image;

  private ImageListItemBinding(FrameLayout rootView, ImageView cross,
      SimpleDraweeView image) {
    this.rootView = rootView;
    this.cross = cross;
    this.image = image;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ImageListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the returned view. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.template_imagelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageListItemBinding bind(View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      // This is the same R class as the import, written out in full, so the id is identical.
      id = app.pellavio.com.farmer.R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ImageListItemBinding((FrameLayout) rootView, cross, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
