/*
 * Wraps a layout whose root is itself a ShimmerView. bind checks the root for null, casts it and
 * uses that one object both as the root and as the shimmerView field. No child lookup takes place.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ShimmerView;

public final class WrapperShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerView rootView;

  @NonNull
  public final ShimmerView shimmerView;

  private WrapperShimmerViewBinding(@NonNull ShimmerView rootView,
      @NonNull ShimmerView shimmerView) {
    this.rootView = rootView;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ShimmerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WrapperShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to the parent only when attachToParent is true; in that case the
    // parent must not be null.
    View root = inflater.inflate(R.layout.wrapper_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrapperShimmerViewBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException whose message is "rootView", even though
    // the parameter is marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerView shimmerView = (ShimmerView) rootView;

    // The same instance is passed twice, so getRoot() and shimmerView refer to one view.
    return new WrapperShimmerViewBinding(shimmerView, shimmerView);
  }
}
