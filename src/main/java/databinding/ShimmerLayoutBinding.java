/*
 * Binds the shimmer placeholder layout: a ShimmerFrameLayout root holding four ImageViews found
 * under shimmer1 to shimmer4. inflate builds the tree and calls bind. bind looks the images up in
 * number order and returns the binding once all four exist, or throws a NullPointerException
 * naming the first one that does not.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this narrower type, so callers need no cast to reach ShimmerFrameLayout's own
   * methods.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView shimmer1Image;

  @NonNull
  public final ImageView shimmer2Image;

  @NonNull
  public final ImageView shimmer3Image;

  @NonNull
  public final ImageView shimmer4Image;

  private ShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView shimmer1Image, @NonNull ImageView shimmer2Image,
      @NonNull ImageView shimmer3Image, @NonNull ImageView shimmer4Image) {
    this.rootView = rootView;
    this.shimmer1Image = shimmer1Image;
    this.shimmer2Image = shimmer2Image;
    this.shimmer3Image = shimmer3Image;
    this.shimmer4Image = shimmer4Image;
  }

  @NonNull
  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own root; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails leaves its id in id and jumps past the return to the throw.
    missingId: {
      id = R.id.shimmer1;
      ImageView shimmer1Image = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1Image == null) {
        break missingId;
      }

      id = R.id.shimmer2;
      ImageView shimmer2Image = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2Image == null) {
        break missingId;
      }

      id = R.id.shimmer3;
      ImageView shimmer3Image = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3Image == null) {
        break missingId;
      }

      id = R.id.shimmer4;
      ImageView shimmer4Image = ViewBindings.findChildViewById(rootView, id);
      if (shimmer4Image == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ShimmerFrameLayout.
      return new ShimmerLayoutBinding((ShimmerFrameLayout) rootView, shimmer1Image, shimmer2Image,
          shimmer3Image, shimmer4Image);
    }
    // Example: if shimmer3 is absent, lookups stop there and the message carries shimmer3's
    // resource name; shimmer4 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
