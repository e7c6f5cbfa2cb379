/*
 * Binds image_zoom, whose root RelativeLayout holds an ImageViewZoom, a ZoomableDraweeView and
 * crossImg. inflate creates the tree, and bind looks the three views up by id. bind throws a
 * NullPointerException naming the first view that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.utilities.ImageViewZoom;
import app.pellavio.com.farmer.utilities.ZoomableDraweeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageZoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bitmapImageView and imageView are separate views and bind requires both, so the layout must
   * keep both ids.
   */
  @NonNull
  public final ImageViewZoom bitmapImageView;

  @NonNull
  public final ImageView crossImg;

  @NonNull
  public final ZoomableDraweeView imageView;

  /**
   * Private, so an instance only exists once bind has found all three views.
   */
  private ImageZoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewZoom bitmapImageView, @NonNull ImageView crossImg,
      @NonNull ZoomableDraweeView imageView) {
    this.rootView = rootView;
    this.bitmapImageView = bitmapImageView;
    this.crossImg = crossImg;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so root stays the view that gets bound.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageZoomBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first view that is missing.
    missingId: {
      // Lookups run in field order, so if both crossImg and imageView are absent the error names
      // crossImg.
      id = R.id.bitmapImageView;
      ImageViewZoom bitmapImageView = ViewBindings.findChildViewById(rootView, id);
      if (bitmapImageView == null) {
        break missingId;
      }

      id = R.id.crossImg;
      ImageView crossImg = ViewBindings.findChildViewById(rootView, id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.imageView;
      ZoomableDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. Any other root type throws
      // ClassCastException after the lookups have passed.
      return new ImageZoomBinding((RelativeLayout) rootView, bitmapImageView, crossImg, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
