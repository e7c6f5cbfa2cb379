/*
 * Binds the views of fragment_no_service. inflate builds the view tree and hands its root to bind,
 * which fetches an ActionButton, two text views and a drawee image by id. The lookups run in field
 * order and stop at the first absent view, which is reported by its resource name in a
 * NullPointerException. The resulting object only holds those references and keeps no other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentNoServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton btnInterest;

  @NonNull
  public final TextView featureNotAvailableText;

  @NonNull
  public final TextView giveConsentText;

  @NonNull
  public final SimpleDraweeView noServiceImage;

  /**
   * Private, so callers get an instance only through inflate or bind, with all four views already
   * present.
   */
  private FragmentNoServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton btnInterest, @NonNull TextView featureNotAvailableText,
      @NonNull TextView giveConsentText, @NonNull SimpleDraweeView noServiceImage) {
    this.rootView = rootView;
    this.btnInterest = btnInterest;
    this.featureNotAvailableText = featureNotAvailableText;
    this.giveConsentText = giveConsentText;
    this.noServiceImage = noServiceImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps root as the value handed to
    // bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_no_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoServiceBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first view that is missing.
    missingId: {
      // Order matters only for the error. If both btnInterest and giveConsentText are absent, the
      // message names btnInterest, because the first failed check leaves the block.
      id = R.id.btnInterest;
      ActionButton btnInterest = ViewBindings.findChildViewById(rootView, id);
      if (btnInterest == null) {
        break missingId;
      }

      id = R.id.featureNotAvailableText;
      TextView featureNotAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (featureNotAvailableText == null) {
        break missingId;
      }

      id = R.id.giveConsentText;
      TextView giveConsentText = ViewBindings.findChildViewById(rootView, id);
      if (giveConsentText == null) {
        break missingId;
      }

      id = R.id.noServiceImage;
      SimpleDraweeView noServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (noServiceImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout for the
      // cast.
      return new FragmentNoServiceBinding((ConstraintLayout) rootView, btnInterest,
          featureNotAvailableText, giveConsentText, noServiceImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
