/*
 * Gives typed access to the fragment_ticket_history layout, whose two children are bound in turn:
 * the ticket list through RecyclerviewLayoutBinding and the toolbar through ToolbarBinding.
 * inflate inflates the layout and passes the root to bind. bind finds each child by id, wraps it
 * in its own binding and keeps the results in final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class FragmentTicketHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerviewLayoutBinding ticketListView;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentTicketHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerviewLayoutBinding ticketListView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.ticketListView = ticketListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root layout params for that parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_ticket_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ticketListView;
      View ticketListView = ViewBindings.findChildViewById(rootView, id);
      if (ticketListView == null) {
        break missingId;
      }
      // The nested binding is built before the toolbar is looked up, so any failure inside it
      // comes before the toolbar check.
      RecyclerviewLayoutBinding binding_ticketListView = RecyclerviewLayoutBinding.bind(ticketListView);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentTicketHistoryBinding((RelativeLayout) rootView, binding_ticketListView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
