/*
 * Binds the template_crop_selection_grid layout: the itemList child is an included layout wrapped
 * in its own RecyclerviewLayoutBinding, and title is a plain TextView. bind returns a binding over
 * the root ConstraintLayout, or throws with the resource name of the first child not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class CropSelectionGridBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final RecyclerviewLayoutBinding itemList;

  public final TextView title;

  private CropSelectionGridBinding(ConstraintLayout root,
      RecyclerviewLayoutBinding itemList, TextView title) {
    this.root = root;
    this.itemList = itemList;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static CropSelectionGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_crop_selection_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CropSelectionGridBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.itemList;
      View itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before title is looked up, so
      // anything thrown inside that nested bind surfaces ahead of a missing-title error.
      RecyclerviewLayoutBinding binditemList = RecyclerviewLayoutBinding.bind(itemList);

      id = app.pellavio.com.farmer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CropSelectionGridBinding((ConstraintLayout) rootView, binditemList, title);
    }
    // getResourceName turns the saved id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
