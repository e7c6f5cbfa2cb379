/*
 * Binds the fragment_id_proof_list layout to typed fields. The layout is a ConstraintLayout with a
 * heading, a RecyclerView, a ProgressView, two ActionButtons, a label, an image and two Group
 * helpers. inflate builds the tree and passes it to bind. bind looks up nine children in order,
 * and the private constructor stores them together with the root. A missing child stops the lookup
 * and throws a NullPointerException naming the first absent id, so every field of a returned
 * instance is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIdProofListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton addIdProof;

  @NonNull
  public final ActionButton addIdProofButton;

  @NonNull
  public final TextView addIdProofLabel;

  /**
   * emptyContainer and listContainer are ConstraintLayout Group helpers. A Group applies its
   * visibility to every view it references, so setting it on one of these fields shows or hides a
   * whole set of widgets together.
   */
  @NonNull
  public final Group emptyContainer;

  @NonNull
  public final TextView idProofHeading;

  @NonNull
  public final RecyclerView idProofRecyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Group listContainer;

  @NonNull
  public final ProgressView progressBarView;

  private FragmentIdProofListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton addIdProof, @NonNull ActionButton addIdProofButton,
      @NonNull TextView addIdProofLabel, @NonNull Group emptyContainer,
      @NonNull TextView idProofHeading, @NonNull RecyclerView idProofRecyclerView,
      @NonNull ImageView imageView, @NonNull Group listContainer,
      @NonNull ProgressView progressBarView) {
    this.rootView = rootView;
    this.addIdProof = addIdProof;
    this.addIdProofButton = addIdProofButton;
    this.addIdProofLabel = addIdProofLabel;
    this.emptyContainer = emptyContainer;
    this.idProofHeading = idProofHeading;
    this.idProofRecyclerView = idProofRecyclerView;
    this.imageView = imageView;
    this.listContainer = listContainer;
    this.progressBarView = progressBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdProofListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. If attachToParent
    // is true, parent must be non-null before addView is called.
    View root = inflater.inflate(R.layout.fragment_id_proof_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdProofListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addIdProof;
      // The generic lookup casts on assignment. A view of another class at this id throws
      // ClassCastException instead of reaching the null check.
      ActionButton addIdProof = ViewBindings.findChildViewById(rootView, id);
      if (addIdProof == null) {
        break missingId;
      }

      id = R.id.addIdProofButton;
      ActionButton addIdProofButton = ViewBindings.findChildViewById(rootView, id);
      if (addIdProofButton == null) {
        break missingId;
      }

      id = R.id.addIdProofLabel;
      TextView addIdProofLabel = ViewBindings.findChildViewById(rootView, id);
      if (addIdProofLabel == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      Group emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.idProofHeading;
      TextView idProofHeading = ViewBindings.findChildViewById(rootView, id);
      if (idProofHeading == null) {
        break missingId;
      }

      id = R.id.idProofRecyclerView;
      RecyclerView idProofRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (idProofRecyclerView == null) {
        break missingId;
      }

      // The lookup id is imageView2 while the field is imageView. Renaming the id in the layout
      // requires changing this line, and renaming the field does not affect which view is found.
      id = R.id.imageView2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.listContainer;
      Group listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      return new FragmentIdProofListBinding((ConstraintLayout) rootView, addIdProof,
          addIdProofButton, addIdProofLabel, emptyContainer, idProofHeading, idProofRecyclerView,
          imageView, listContainer, progressBarView);
    }
    // id keeps the value of the failed step, so the message names the first missing child in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
