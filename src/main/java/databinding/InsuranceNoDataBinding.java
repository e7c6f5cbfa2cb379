/*
 * Gives typed access to the insurance_no_data_available layout: a ConstraintLayout root with an
 * ActionButton, an icon, a title and a sub text. inflate hands the inflated root to bind, which
 * checks four ids in order. bind builds the binding only if all four are found; otherwise it
 * throws with the name of the first absent id.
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

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class InsuranceNoDataBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Named root here rather than rootView; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ActionButton addFarmButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView title;

  private InsuranceNoDataBinding(@NonNull ConstraintLayout root,
      @NonNull ActionButton addFarmButton, @NonNull ImageView icon, @NonNull TextView subText,
      @NonNull TextView title) {
    this.root = root;
    this.addFarmButton = addFarmButton;
    this.icon = icon;
    this.subText = subText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InsuranceNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insurance_no_data_available, parent, false);
    // Attaching happens after inflation so that bind receives the inflated view, not the parent.
    // With attachToParent true, a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceNoDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    missingId: {
      id = R.id.addFarmButton;
      // Each view's type comes from the generic findChildViewById through the variable's declared
      // type, with no explicit cast.
      ActionButton addFarmButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addFarmButton == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.icon;
      ImageView icon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.title;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InsuranceNoDataBinding((ConstraintLayout) rootView, addFarmButton, icon, subText,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
