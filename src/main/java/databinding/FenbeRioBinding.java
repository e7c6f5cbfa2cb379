/*
 * Binds the disease detection template. inflate builds the layout detached, optionally adds it to
 * the parent, and calls bind. bind checks the child ids in order, wraps the action buttons section
 * in a CropActionButtonsBinding, and takes the root by cast. The root is then reachable twice,
 * through getRoot and through rootLayout. The first absent id stops binding with a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class FenbeRioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropActionButtonsBinding actionsContainer;

  /**
   * This is the same object as rootView. bind fills it by casting the root, so it needs no id of
   * its own in the layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final Group moreDiseaseGroup;

  @NonNull
  public final TextView previouslyAskedLabel;

  @NonNull
  public final TextView viewMoreButton;

  private FenbeRioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropActionButtonsBinding actionsContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView heading, @NonNull RecyclerView imageRecyclerView,
      @NonNull Group moreDiseaseGroup, @NonNull TextView previouslyAskedLabel,
      @NonNull TextView viewMoreButton) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.rootLayout = rootLayout;
    this.heading = heading;
    this.imageRecyclerView = imageRecyclerView;
    this.moreDiseaseGroup = moreDiseaseGroup;
    this.previouslyAskedLabel = previouslyAskedLabel;
    this.viewMoreButton = viewMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenbeRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root. When attaching,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.template_disease_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenbeRioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      View actionsContainer;
      // The field is called actionsContainer but the layout id is fenbeRioActionsContainer. The
      // missing-view message reports the id's resource name, not the field name.
      id = R.id.fenbeRioActionsContainer;
      actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups, so it is discarded if any of them
      // fails.
      CropActionButtonsBinding binding_actionsContainer = CropActionButtonsBinding.bind(actionsContainer);

      // findChildViewById searches only the root's descendants, so the root cannot be found by id
      // and is cast instead. The cast runs before the remaining lookups, so a root that is not a
      // ConstraintLayout throws a ClassCastException even when a later child is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.fenbeRioHeading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The id name differs from the field; the same holds for the label and button lookups below.
      id = R.id.diseaseImageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.moreDiseaseGroup;
      Group moreDiseaseGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreDiseaseGroup == null) {
        break missingId;
      }

      id = R.id.previouslyAskedQuestionLabel;
      TextView previouslyAskedLabel = ViewBindings.findChildViewById(rootView, id);
      if (previouslyAskedLabel == null) {
        break missingId;
      }

      id = R.id.viewMoreDiseaseButton;
      TextView viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      // rootView is cast again here. The cast above already succeeded, so this one cannot fail.
      return new FenbeRioBinding((ConstraintLayout) rootView, binding_actionsContainer,
          rootLayout, heading, imageRecyclerView, moreDiseaseGroup, previouslyAskedLabel,
          viewMoreButton);
    }
    // This is reached only by a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
