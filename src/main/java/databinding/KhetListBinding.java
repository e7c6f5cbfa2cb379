/*
 * Gives typed access to the fragment_khet_list layout: an add-more ActionButton plus two included
 * layouts, an empty-state container and the list, each wrapped in its own binding. inflate builds
 * the layout and hands its root to bind. bind finds each child by id and binds the included ones
 * as they are found. It stops at the first missing id with a NullPointerException that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class KhetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ActionButton addMoreButton;

  @NonNull
  public final EmptyFeedBinding2 emptyContainer;

  @NonNull
  public final RecyclerviewLayoutBinding myKhetListView;

  private KhetListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ActionButton addMoreButton, @NonNull EmptyFeedBinding2 emptyContainer,
      @NonNull RecyclerviewLayoutBinding myKhetListView) {
    this.rootLayout = rootLayout;
    this.addMoreButton = addMoreButton;
    this.emptyContainer = emptyContainer;
    this.myKhetListView = myKhetListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent must then
   * be non-null.
   */
  @NonNull
  public static KhetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_khet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is addMoreFarm, emptyContainer, myKhetListView. Any exception from
   * EmptyFeedBinding2.bind propagates before the list is even looked up.
   */
  @NonNull
  public static KhetListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.addMoreFarm;
      ActionButton addMoreButton = ViewBindings.findChildViewById(rootView, R.id.addMoreFarm);
      if (addMoreButton == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      View emptyContainer = ViewBindings.findChildViewById(rootView, R.id.emptyContainer);
      if (emptyContainer == null) {
        break missingId;
      }
      EmptyFeedBinding2 binding_emptyContainer = EmptyFeedBinding2.bind(emptyContainer);

      id = R.id.myKhetListView;
      View myKhetListView = ViewBindings.findChildViewById(rootView, R.id.myKhetListView);
      if (myKhetListView == null) {
        break missingId;
      }
      RecyclerviewLayoutBinding binding_khetListView = RecyclerviewLayoutBinding.bind(myKhetListView);

      // The root is cast to ConstraintLayout only here, so a root of another class throws
      // ClassCastException after every lookup has passed.
      return new KhetListBinding((ConstraintLayout) rootView, addMoreButton, binding_emptyContainer,
          binding_khetListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
