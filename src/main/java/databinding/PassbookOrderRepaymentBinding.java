/*
 * Gives typed access to the order-repayment passbook layout: a heading TextView and an included
 * list layout under a ConstraintLayout root, which is also exposed as container. inflate builds
 * the tree and calls bind. bind resolves the heading, reuses the root as container and wraps the
 * included view with RecyclerviewLayoutBinding.bind. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class PassbookOrderRepaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding for the included layout, not a RecyclerView itself.
   */
  @NonNull
  public final RecyclerviewLayoutBinding repaymentList;

  private PassbookOrderRepaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headingText, @NonNull ConstraintLayout container,
      @NonNull RecyclerviewLayoutBinding repaymentList) {
    this.rootView = rootView;
    this.headingText = headingText;
    this.container = container;
    this.repaymentList = repaymentList;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassbookOrderRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_passbook_order_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassbookOrderRepaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      // The root itself fills this field; there is no lookup, so id keeps its previous value.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.passbookOrderRepaymentRv;
      // Found as a plain View under passbookOrderRepaymentRv, then bound so that its own children
      // can be reached.
      View repaymentList = ViewBindings.findChildViewById(rootView, id);
      if (repaymentList == null) {
        break missingId;
      }
      RecyclerviewLayoutBinding binding_repaymentList = RecyclerviewLayoutBinding.bind(repaymentList);

      return new PassbookOrderRepaymentBinding((ConstraintLayout) rootView, headingText, container,
          binding_repaymentList);
    }
    // The message carries the missing id's resource name rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
