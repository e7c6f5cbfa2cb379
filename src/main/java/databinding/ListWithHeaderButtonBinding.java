/*
 * Binds a reusable list block with a heading, a RecyclerView, a no-records message, a view-more
 * button and a Barrier, all under a ConstraintLayout root. bind finds five children by id in order
 * and uses the root itself as the container. If any lookup fails it throws naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class ListWithHeaderButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heading;

  /**
   * Holds the same object as the root that getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView noRecordText;

  @NonNull
  public final Barrier recyclerBarrier;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView viewMoreButton;

  private ListWithHeaderButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView heading,
      @NonNull ConstraintLayout container, @NonNull TextView noRecordText,
      @NonNull Barrier recyclerBarrier, @NonNull RecyclerView recyclerView,
      @NonNull TextView viewMoreButton) {
    this.rootView = rootView;
    this.heading = heading;
    this.container = container;
    this.noRecordText = noRecordText;
    this.recyclerBarrier = recyclerBarrier;
    this.recyclerView = recyclerView;
    this.viewMoreButton = viewMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWithHeaderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.template_list_with_header_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithHeaderButtonBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the lookup in progress, so a break carries the missing view's id out
    // to the message below.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly. A root of another type throws
      // ClassCastException at this point, before the later lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.noRecordText;
      TextView noRecordText = ViewBindings.findChildViewById(rootView, id);
      if (noRecordText == null) {
        break missingId;
      }

      id = R.id.recyclerBarrier;
      // A Barrier is a ConstraintLayout helper view, so it is looked up by id like any other
      // child.
      Barrier recyclerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBarrier == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewMoreButton;
      TextView viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      // rootView and container are passed as two arguments but are one object.
      return new ListWithHeaderButtonBinding((ConstraintLayout) rootView, heading, container,
          noRecordText, recyclerBarrier, recyclerView, viewMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
