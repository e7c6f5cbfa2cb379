/*
 * Gives typed access to the views of the activity_synenix_book layout: a ConstraintLayout root
 * with a frame container, a toolbar and an included shimmer placeholder. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order. It either builds the binding or
 * throws for the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

/**
 * View binding for R.layout.activity_synenix_book. shimmerLayout is the binding of an included
 * layout, not a plain view.
 */
public final class BelroTraBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ShimmerPlaceholderBinding shimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  private BelroTraBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ShimmerPlaceholderBinding shimmerLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelroTraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BelroTraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, because LayoutInflater
    // returns the parent instead of the inflated view when it attaches, and bind must receive the
    // layout's own root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_synenix_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelroTraBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    missingId: {
      id = R.id.frag_container;
      FrameLayout frameContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // The included layout's root is bound by ShimmerPlaceholderBinding, so the field holds that
      // binding rather than the view.
      ShimmerPlaceholderBinding shimmerLayoutBinding = ShimmerPlaceholderBinding.bind(shimmerLayout);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BelroTraBinding((ConstraintLayout) rootView, frameContainer, shimmerLayoutBinding, toolbar);
    }
    // id still holds the last id tried. So if frag_container was found but shimmerLayout was not,
    // the message ends with the resource name of shimmerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
