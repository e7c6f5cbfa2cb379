/*
 * Holds typed references to the views of the address form layout: four spinners with their labels,
 * a pincode input, a progress view and an included toolbar. inflate builds the layout and hands
 * its root to bind. bind looks up every required child by id and returns a binding that holds them
 * all, or throws an error naming the first child it could not find. All fields are final and set
 * once, so a binding reflects the view tree as it was at bind time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

public final class AddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner blockSpinner;

  @NonNull
  public final TextView blockText;

  @NonNull
  public final Spinner districtSpinner;

  @NonNull
  public final TextView districtText;

  @NonNull
  public final TextView pinCodeText;

  @NonNull
  public final EditText pincode;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final Spinner villageSpinner;

  @NonNull
  public final TextView villageText;

  private AddressBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner blockSpinner,
      @NonNull TextView blockText, @NonNull Spinner districtSpinner, @NonNull TextView districtText,
      @NonNull TextView pinCodeText, @NonNull EditText pincode,
      @NonNull ProgressView progressBarView, @NonNull Spinner stateSpinner,
      @NonNull TextView stateText, @NonNull ToolbarBinding toolbar,
      @NonNull Spinner villageSpinner, @NonNull TextView villageText) {
    this.rootView = rootView;
    this.blockSpinner = blockSpinner;
    this.blockText = blockText;
    this.districtSpinner = districtSpinner;
    this.districtText = districtText;
    this.pinCodeText = pinCodeText;
    this.pincode = pincode;
    this.progressBarView = progressBarView;
    this.stateSpinner = stateSpinner;
    this.stateText = stateText;
    this.toolbar = toolbar;
    this.villageSpinner = villageSpinner;
    this.villageText = villageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with false even when attaching, so parent only supplies layout parameters and the
    // root is added by hand next; a true attachToParent needs a non-null parent, because
    // parent.addView is called on it.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Labelled block: any lookup that finds nothing breaks out to the throw after it, with id
    // still holding the id that failed; reaching the return means all twelve children were found.
    missingId: {
      // id is assigned before each lookup, so the checks run in this order and only the first
      // missing view is reported; if blockSpinner and pincode are both absent, the error names
      // blockSpinner.
      id = R.id.blockSpinner;
      Spinner blockSpinner = ViewBindings.findChildViewById(rootView, R.id.blockSpinner);
      if (blockSpinner == null) {
        break missingId;
      }

      id = R.id.blockText;
      TextView blockText = ViewBindings.findChildViewById(rootView, R.id.blockText);
      if (blockText == null) {
        break missingId;
      }

      id = R.id.districtSpinner;
      Spinner districtSpinner = ViewBindings.findChildViewById(rootView, R.id.districtSpinner);
      if (districtSpinner == null) {
        break missingId;
      }

      id = R.id.districtText;
      TextView districtText = ViewBindings.findChildViewById(rootView, R.id.districtText);
      if (districtText == null) {
        break missingId;
      }

      id = R.id.pinCodeText;
      TextView pinCodeText = ViewBindings.findChildViewById(rootView, R.id.pinCodeText);
      if (pinCodeText == null) {
        break missingId;
      }

      id = R.id.pincode;
      EditText pincode = ViewBindings.findChildViewById(rootView, R.id.pincode);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, R.id.progressBarView);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, R.id.stateSpinner);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, R.id.stateText);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the root of the included toolbar is needed here;
      // ToolbarBinding.bind runs on it only after the null check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.villageSpinner;
      Spinner villageSpinner = ViewBindings.findChildViewById(rootView, R.id.villageSpinner);
      if (villageSpinner == null) {
        break missingId;
      }

      id = R.id.villageText;
      TextView villageText = ViewBindings.findChildViewById(rootView, R.id.villageText);
      if (villageText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new AddressBinding((ConstraintLayout) rootView, blockSpinner, blockText,
          districtSpinner, districtText, pinCodeText, pincode, progressBarView, stateSpinner,
          stateText, binding_toolbar, villageSpinner, villageText);
    }
    // Reached only by a break; getResourceName turns the failed id into its package:type/name
    // form, so a missing pincode gives a message ending in id/pincode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
