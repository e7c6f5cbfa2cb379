/*
 * Holds typed references to the views of the layout that inflate loads, fragment_dehaat_centre.
 * inflate builds it unattached, adds it to the parent only on request, then calls bind. bind finds
 * two action buttons, a constraint Group, a text view and a permission view by id, and wraps the
 * included list layout in RecyclerviewLayoutBinding. A missing view stops the lookup, and its
 * resource name is put into a NullPointerException.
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
import app.pellavio.com.farmer.compound_views.PermissionView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class FragmentMelvaLioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton community;

  @NonNull
  public final ActionButton khet;

  /**
   * A ConstraintLayout Group, which applies visibility to the views it references all at once.
   */
  @NonNull
  public final Group noMelvaLioLayout;

  @NonNull
  public final TextView noMelvaLioText;

  @NonNull
  public final PermissionView permissionLayout;

  /**
   * Binding of the included list layout, holding its inner views rather than the include's root
   * view.
   */
  @NonNull
  public final RecyclerviewLayoutBinding recyclerViewLayout;

  private FragmentMelvaLioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton community, @NonNull ActionButton khet,
      @NonNull Group noMelvaLioLayout, @NonNull TextView noMelvaLioText,
      @NonNull PermissionView permissionLayout,
      @NonNull RecyclerviewLayoutBinding recyclerViewLayout) {
    this.rootView = rootView;
    this.community = community;
    this.khet = khet;
    this.noMelvaLioLayout = noMelvaLioLayout;
    this.noMelvaLioText = noMelvaLioText;
    this.permissionLayout = permissionLayout;
    this.recyclerViewLayout = recyclerViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMelvaLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached to pick up the parent's layout params. The view is attached only when
    // attachToParent is true, and a null parent fails in that case.
    View root = inflater.inflate(R.layout.fragment_dehaat_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMelvaLioBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so the error path can report which view is absent.
    int id;
    // Each break leaves this block and reaches the exception below instead of the return.
    missingId: {
      id = R.id.community;
      ActionButton community = ViewBindings.findChildViewById(rootView, id);
      if (community == null) {
        break missingId;
      }

      id = R.id.khet;
      ActionButton khet = ViewBindings.findChildViewById(rootView, id);
      if (khet == null) {
        break missingId;
      }

      id = R.id.noMelvaLioLayout;
      Group noMelvaLioLayout = ViewBindings.findChildViewById(rootView, id);
      if (noMelvaLioLayout == null) {
        break missingId;
      }

      id = R.id.noMelvaLioText;
      TextView noMelvaLioText = ViewBindings.findChildViewById(rootView, id);
      if (noMelvaLioText == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      PermissionView permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewLayout;
      // The include is located as a plain View and then bound separately so that its own children
      // are resolved.
      View recyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
        break missingId;
      }
      RecyclerviewLayoutBinding binding_recyclerViewLayout = RecyclerviewLayoutBinding.bind(recyclerViewLayout);

      return new FragmentMelvaLioBinding((ConstraintLayout) rootView, community, khet,
          noMelvaLioLayout, noMelvaLioText, permissionLayout, binding_recyclerViewLayout);
    }
    // Builds a readable resource name from the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
