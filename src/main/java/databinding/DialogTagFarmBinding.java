/*
 * Binds the four views of a tag-farm dialog: a confirm button, a close button, a logo and a
 * message. inflate builds the layout unattached, optionally adds it to the parent, and hands the
 * root to bind. bind finds each child by id, stops at the first one missing and reports its
 * resource name in a NullPointerException; otherwise it returns the filled binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogTagFarmBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ActionButton confirm;

  /**
   * A Material FloatingActionButton, so its members come from that library and not from the
   * project's ActionButton type.
   */
  public final FloatingActionButton crossImg;

  public final ImageView logo;

  public final TextView message;

  private DialogTagFarmBinding(ConstraintLayout rootView, ActionButton confirm,
      FloatingActionButton crossImg, ImageView logo, TextView message) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.crossImg = crossImg;
    this.logo = logo;
    this.message = message;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogTagFarmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the dialog root is returned and only gets layout params from parent;
    // it is added in the next step if the caller asked for that.
    View root = inflater.inflate(R.layout.dialog_tag_farm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; attaching after inflation keeps
      // root as the dialog's own layout for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTagFarmBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each break carries id out of the block as the first failed lookup; the return inside runs
    // only if all four children are found.
    missingId: {
      id = R.id.confirm;
      ActionButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.crossImg;
      FloatingActionButton crossImg = ViewBindings.findChildViewById(rootView, id);
      if (crossImg == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // This fully qualified R is the class already imported, so the id is looked up the same way
      // as the others.
      id = app.pellavio.com.farmer.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after every
      // child lookup has passed.
      return new DialogTagFarmBinding((ConstraintLayout) rootView, confirm, crossImg, logo, message);
    }
    // For example, a dialog layout with no logo child reports a name ending in ":id/logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
