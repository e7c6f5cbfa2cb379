/*
 * Binds the fragment_sowing_date_list layout, exposing two ActionButtons, an icon, a heading, a
 * ProgressView and a RecyclerView. inflate creates the tree and passes it to bind, which looks up
 * the six children in a fixed order. bind builds the binding over the root ConstraintLayout only
 * when every child is found; otherwise it throws, naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class SowingDateListBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ActionButton addNewCropButton;

  public final ImageView addNewCropIcon;

  public final TextView heading;

  public final ProgressView progressBarView;

  public final RecyclerView recyclerView;

  public final ActionButton submitButton;

  private SowingDateListBinding(ConstraintLayout root,
      ActionButton addNewCropButton, ImageView addNewCropIcon,
      TextView heading, ProgressView progressBarView,
      RecyclerView recyclerView, ActionButton submitButton) {
    this.root = root;
    this.addNewCropButton = addNewCropButton;
    this.addNewCropIcon = addNewCropIcon;
    this.heading = heading;
    this.progressBarView = progressBarView;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static SowingDateListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent only on request, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_sowing_date_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SowingDateListBinding bind(View rootView) {
    int id;
    missingId: {
      // Two field names differ from their ids: addNewCropButton is found under addNewCrop and
      // submitButton under submit, and error messages use the id names.
      id = R.id.addNewCrop;
      ActionButton addNewCropButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewCropButton == null) {
        break missingId;
      }

      id = R.id.addNewCropIcon;
      ImageView addNewCropIcon = ViewBindings.findChildViewById(rootView, id);
      if (addNewCropIcon == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      // The lookup's generic result is assigned straight to the custom view type, so a view of
      // another class under this id throws ClassCastException here.
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      ActionButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new SowingDateListBinding((ConstraintLayout) rootView, addNewCropButton,
          addNewCropIcon, heading, progressBarView, recyclerView, submitButton);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
