/*
 * Binds template_soil_test_need_help_banner, a ConstraintLayout root holding a logo image, an
 * ActionButton and a title, to a holder with public final fields. inflate creates the tree
 * unattached, attaches it only when asked and always ends in bind. bind resolves the three
 * children in order and throws a NullPointerException naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class SoilTestHelpBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView customerServiceLogo;

  @NonNull
  public final ActionButton farmAdvise;

  @NonNull
  public final TextView title;

  private SoilTestHelpBannerBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView customerServiceLogo, @NonNull ActionButton farmAdvise,
      @NonNull TextView title) {
    this.root = root;
    this.customerServiceLogo = customerServiceLogo;
    this.farmAdvise = farmAdvise;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SoilTestHelpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attaching is done by the addView call, so bind gets
    // the inflated root.
    View root = inflater.inflate(R.layout.template_soil_test_need_help_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoilTestHelpBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.customerServiceLogo;
      ImageView customerServiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceLogo == null) {
        break missingId;
      }

      id = R.id.farmAdvise;
      // The result is cast to ActionButton on assignment, so a view with this id of any other type
      // throws ClassCastException, not the missing-view error.
      ActionButton farmAdvise = ViewBindings.findChildViewById(rootView, id);
      if (farmAdvise == null) {
        break missingId;
      }

      // Fully qualified, but it names the same R class imported above, so it resolves to the app's
      // own title id.
      id = app.pellavio.com.farmer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SoilTestHelpBannerBinding((ConstraintLayout) rootView, customerServiceLogo,
          farmAdvise, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
