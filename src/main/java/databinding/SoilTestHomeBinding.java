/*
 * Holds typed references to the soil test home views: a support button, a Group for the no-labs
 * state, a progress view, the list and two message texts. inflate creates the
 * fragment_soil_test_home tree unattached, optionally adds it to parent, and passes it to bind.
 * bind checks six children by id in a fixed order and builds the holder only when all are found;
 * otherwise it throws with the name of the first missing id.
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
import app.pellavio.com.farmer.compound_views.ProgressView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class SoilTestHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ExtendedFloatingActionButton contactSupport;

  /**
   * A ConstraintLayout Group toggles the visibility of the views it references, so setting
   * visibility on it shows or hides that whole set together.
   */
  @NonNull
  public final Group noLabsFound;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView weAreNotHereYet;

  @NonNull
  public final TextView weAreNotOperational;

  private SoilTestHomeBinding(@NonNull ConstraintLayout root,
      @NonNull ExtendedFloatingActionButton contactSupport, @NonNull Group noLabsFound,
      @NonNull ProgressView progressBarView, @NonNull RecyclerView recyclerView,
      @NonNull TextView weAreNotHereYet, @NonNull TextView weAreNotOperational) {
    this.root = root;
    this.contactSupport = contactSupport;
    this.noLabsFound = noLabsFound;
    this.progressBarView = progressBarView;
    this.recyclerView = recyclerView;
    this.weAreNotHereYet = weAreNotHereYet;
    this.weAreNotOperational = weAreNotOperational;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SoilTestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it. With
    // false, the view is returned unattached.
    View root = inflater.inflate(R.layout.fragment_soil_test_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoilTestHomeBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contactSupport;
      ExtendedFloatingActionButton contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.noLabsFound;
      Group noLabsFound = ViewBindings.findChildViewById(rootView, id);
      if (noLabsFound == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      // The list is exposed directly, and its adapter and layout manager are left for callers to
      // set.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.weAreNotHereYet;
      TextView weAreNotHereYet = ViewBindings.findChildViewById(rootView, id);
      if (weAreNotHereYet == null) {
        break missingId;
      }

      id = R.id.weAreNotOperational;
      TextView weAreNotOperational = ViewBindings.findChildViewById(rootView, id);
      if (weAreNotOperational == null) {
        break missingId;
      }

      // Construction happens only after all six lookups succeed, so a holder never contains a null
      // reference.
      return new SoilTestHomeBinding((ConstraintLayout) rootView, contactSupport, noLabsFound,
          progressBarView, recyclerView, weAreNotHereYet, weAreNotOperational);
    }
    // For example, if weAreNotHereYet and weAreNotOperational are both absent, only
    // weAreNotHereYet is reported, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
