/*
 * Wraps a layout whose root is a single SimpleDraweeView, with no child lookups; inflate creates
 * the layout and bind casts its root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;

public final class ThumbnailPhotoBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView photo;

  @NonNull
  public final SimpleDraweeView photoCopy;

  private ThumbnailPhotoBinding(@NonNull SimpleDraweeView photo,
      @NonNull SimpleDraweeView photoCopy) {
    this.photo = photo;
    this.photoCopy = photoCopy;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    // photo is the root, and photoCopy holds the same view object, so both accessors reach a
    // single drawee view.
    return photo;
  }

  @NonNull
  public static ThumbnailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_thumbnail_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailPhotoBinding bind(@NonNull View rootView) {
    // The explicit check makes a null view fail with the message rootView instead of building a
    // binding that holds null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a SimpleDraweeView; any other view type throws
    // ClassCastException.
    SimpleDraweeView photoCopy = (SimpleDraweeView) rootView;
    return new ThumbnailPhotoBinding((SimpleDraweeView) rootView, photoCopy);
  }
}
