/*
 * Binds the transaction list fragment layout: a TextView, a RecyclerView and an included layout
 * wrapped in its own RecyclerviewLayoutBinding. inflate builds the view unattached, adds it to
 * parent on request and calls bind. bind checks the three ids in order and throws
 * NullPointerException naming the first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransactionListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView farmerListText;

  @NonNull
  public final RecyclerView selectedFilter;

  /**
   * A nested binding over the included layout, not a RecyclerView; its views are reached through
   * it.
   */
  @NonNull
  public final RecyclerviewLayoutBinding transactionList;

  private TransactionListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView farmerListText, @NonNull RecyclerView selectedFilter,
      @NonNull RecyclerviewLayoutBinding transactionList) {
    this.rootView = rootView;
    this.farmerListText = farmerListText;
    this.selectedFilter = selectedFilter;
    this.transactionList = transactionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gl_transaction_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionListFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.farmerListText;
      TextView farmerListText = ViewBindings.findChildViewById(rootView, id);
      if (farmerListText == null) {
        break missingId;
      }

      id = R.id.selectedFilter;
      RecyclerView selectedFilter = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilter == null) {
        break missingId;
      }

      id = R.id.transactionList;
      // Only presence is checked here; the included root is then given types by
      // RecyclerviewLayoutBinding.bind.
      View transactionList = ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }
      RecyclerviewLayoutBinding binding_transactionList = RecyclerviewLayoutBinding.bind(transactionList);

      return new TransactionListFragmentBinding((ConstraintLayout) rootView, farmerListText,
          selectedFilter, binding_transactionList);
    }
    // id is the resource whose lookup failed, since every other path has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
