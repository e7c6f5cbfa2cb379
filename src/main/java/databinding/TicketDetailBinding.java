/*
 * Binds fragment_ticket_detail, whose root is a RelativeLayout. inflate builds the tree and bind
 * resolves four children by id. The issueDetails and toolbar included layouts are wrapped in
 * QueryDetailBinding and ToolbarBinding, while noPost and progressBarView stay direct views. The
 * id of the first child not found is turned into a resource name and thrown in a
 * NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

public final class TicketDetailBinding implements ViewBinding {
  /**
   * A RelativeLayout rather than a ConstraintLayout. getRoot returns this type and bind casts the
   * root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QueryDetailBinding issueDetails;

  @NonNull
  public final TextView noPost;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final ToolbarBinding toolbar;

  private TicketDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull QueryDetailBinding issueDetails, @NonNull TextView noPost,
      @NonNull ProgressView progressBarView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.issueDetails = issueDetails;
    this.noPost = noPost;
    this.progressBarView = progressBarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false at inflation, so the optional addView below is the only attach. Passing true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if issueDetails is found but noPost is not, the block breaks with id set to
    // R.id.noPost and the message names it.
    missingId: {
      id = R.id.issueDetails;
      View issueDetails = ViewBindings.findChildViewById(rootView, id);
      if (issueDetails == null) {
        break missingId;
      }
      QueryDetailBinding binding_issueDetails = QueryDetailBinding.bind(issueDetails);

      id = R.id.noPost;
      TextView noPost = ViewBindings.findChildViewById(rootView, id);
      if (noPost == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new TicketDetailBinding((RelativeLayout) rootView, binding_issueDetails, noPost,
          progressBarView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
