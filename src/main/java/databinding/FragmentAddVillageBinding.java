/*
 * Inflates or wraps the add-village layout and exposes its RelativeLayout root, a label, the
 * EditText for the typed village name and the send-request TextView as final fields. Callers
 * either use inflate, which builds the view tree and hands it to bind, or call bind on a tree they
 * already have. bind finds every child by id before the private constructor runs, so a returned
 * instance never holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class FragmentAddVillageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView enterVillageLabel;

  @NonNull
  public final EditText enteredVillageName;

  @NonNull
  public final TextView sendRequestBtn;

  private FragmentAddVillageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView enterVillageLabel, @NonNull EditText enteredVillageName,
      @NonNull TextView sendRequestBtn) {
    this.rootView = rootView;
    this.enterVillageLabel = enterVillageLabel;
    this.enteredVillageName = enteredVillageName;
    this.sendRequestBtn = sendRequestBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout params from it
    // without adding the view; the view is added by hand below, and that step needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVillageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first child that was
    // not found.
    int id;
    missingId: {
      id = R.id.enterVillageLabel;
      TextView enterVillageLabel = ViewBindings.findChildViewById(rootView, id);
      if (enterVillageLabel == null) {
        break missingId;
      }

      id = R.id.enteredVillageName;
      EditText enteredVillageName = ViewBindings.findChildViewById(rootView, id);
      if (enteredVillageName == null) {
        break missingId;
      }

      id = R.id.sendRequestBtn;
      TextView sendRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other type fails here
      // with a ClassCastException rather than a missing-view error.
      return new FragmentAddVillageBinding((RelativeLayout) rootView, enterVillageLabel,
          enteredVillageName, sendRequestBtn);
    }
    // Reached only through a break. getResourceName returns Android's package:type/entry form, so
    // if enteredVillageName is absent the message ends with id/enteredVillageName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
