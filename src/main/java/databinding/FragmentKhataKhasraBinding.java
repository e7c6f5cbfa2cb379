/*
 * Binds the khata-khasra list screen: a ConstraintLayout root with two ActionButton controls, a
 * nested RecyclerviewLayoutBinding for the list, two ConstraintLayout Group views for the record
 * and no-record states, and a message TextView. inflate builds the tree from
 * R.layout.fragment_khata_khasra and calls bind, which resolves six ids in order. The list entry
 * works differently from the others: its view is found by id and then wrapped by
 * RecyclerviewLayoutBinding.bind. The field therefore exposes a nested binding rather than a
 * single view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class FragmentKhataKhasraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton addKhataKhasra;

  @NonNull
  public final ActionButton addMore;

  /**
   * Holds the nested binding built from the view found under R.id.khataKhasraList, not that view
   * itself.
   */
  @NonNull
  public final RecyclerviewLayoutBinding khataKhasraList;

  /**
   * A ConstraintLayout Group only references other widgets by id, and changing its visibility
   * changes theirs; the same holds for recordLayout.
   */
  @NonNull
  public final Group noRecordLayout;

  @NonNull
  public final TextView noRecordMessage;

  @NonNull
  public final Group recordLayout;

  private FragmentKhataKhasraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton addKhataKhasra, @NonNull ActionButton addMore,
      @NonNull RecyclerviewLayoutBinding khataKhasraList, @NonNull Group noRecordLayout,
      @NonNull TextView noRecordMessage, @NonNull Group recordLayout) {
    this.rootView = rootView;
    this.addKhataKhasra = addKhataKhasra;
    this.addMore = addMore;
    this.khataKhasraList = khataKhasraList;
    this.noRecordLayout = noRecordLayout;
    this.noRecordMessage = noRecordMessage;
    this.recordLayout = recordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKhataKhasraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it takes layout params from the parent; attachToParent
    // set to true with a null parent fails on the addView below.
    View root = inflater.inflate(R.layout.fragment_khata_khasra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKhataKhasraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addKhataKhasra;
      ActionButton addKhataKhasra = ViewBindings.findChildViewById(rootView, id);
      if (addKhataKhasra == null) {
        break missingId;
      }

      id = R.id.addMore;
      ActionButton addMore = ViewBindings.findChildViewById(rootView, id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.khataKhasraList;
      // Looked up as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding built next.
      View khataKhasraList = ViewBindings.findChildViewById(rootView, id);
      if (khataKhasraList == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. Its bind therefore runs even if
      // a later id, such as noRecordLayout, turns out to be missing and the whole call throws.
      RecyclerviewLayoutBinding binding_khataKhasraList = RecyclerviewLayoutBinding.bind(khataKhasraList);

      id = R.id.noRecordLayout;
      Group noRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }

      id = R.id.noRecordMessage;
      TextView noRecordMessage = ViewBindings.findChildViewById(rootView, id);
      if (noRecordMessage == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      Group recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the nested binding, not the raw list view, goes
      // into the khataKhasraList field.
      return new FragmentKhataKhasraBinding((ConstraintLayout) rootView, addKhataKhasra, addMore,
          binding_khataKhasraList, noRecordLayout, noRecordMessage, recordLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
