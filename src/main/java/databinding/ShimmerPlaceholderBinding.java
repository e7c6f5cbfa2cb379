/*
 * Binds an already inflated shimmer placeholder whose root is a RelativeLayout. bind finds an
 * image and a ShimmerFrameLayout by id and uses the root itself as the container, and the first
 * missing id stops binding with a NullPointerException naming it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * This is the same object as rootView, taken by cast rather than lookup.
   */
  @NonNull
  public final RelativeLayout container;

  private ShimmerPlaceholderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.shimmerLayout = shimmerLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The field shimmerLayout is found under the id shimmerBack1. A view there that is not a
      // ShimmerFrameLayout throws a ClassCastException.
      id = R.id.shimmerBack1;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after both lookups have passed.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ShimmerPlaceholderBinding((RelativeLayout) rootView, imageView, shimmerLayout,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
