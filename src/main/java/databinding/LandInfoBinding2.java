/*
 * Wraps an existing land-amount selector view. There is no inflate method, so callers must already
 * have the layout inflated. bind looks up the inner container, the minus and plus images, and the
 * amount and unit texts, throwing on the first missing one. The root RelativeLayout is exposed
 * twice, through getRoot and as rootContainer, and both refer to the same object.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class LandInfoBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout landInfoContainer;

  /**
   * Not looked up by id: it is the root view itself, cast in bind.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final ImageView minusImage;

  @NonNull
  public final ImageView plusImage;

  @NonNull
  public final TextView selectedLandAmount;

  @NonNull
  public final TextView selectedLandUnit;

  private LandInfoBinding2(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout landInfoContainer, @NonNull RelativeLayout rootContainer,
      @NonNull ImageView minusImage, @NonNull ImageView plusImage,
      @NonNull TextView selectedLandAmount, @NonNull TextView selectedLandUnit) {
    this.rootView = rootView;
    this.landInfoContainer = landInfoContainer;
    this.rootContainer = rootContainer;
    this.minusImage = minusImage;
    this.plusImage = plusImage;
    this.selectedLandAmount = selectedLandAmount;
    this.selectedLandUnit = selectedLandUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandInfoBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.landInfoContainer;
      RelativeLayout landInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (landInfoContainer == null) {
        break missingId;
      }

      // This cast runs after the container check, so a root of the wrong type fails with
      // ClassCastException only once landInfoContainer has been found.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // Field names drop the Img and Text suffixes of the layout ids, so search by id, not by
      // field name, when changing the layout.
      id = R.id.minusImg;
      ImageView minusImage = ViewBindings.findChildViewById(rootView, id);
      if (minusImage == null) {
        break missingId;
      }

      id = R.id.plusImg;
      ImageView plusImage = ViewBindings.findChildViewById(rootView, id);
      if (plusImage == null) {
        break missingId;
      }

      id = R.id.selectedLandAmtText;
      TextView selectedLandAmount = ViewBindings.findChildViewById(rootView, id);
      if (selectedLandAmount == null) {
        break missingId;
      }

      id = R.id.selectedLandUnitText;
      TextView selectedLandUnit = ViewBindings.findChildViewById(rootView, id);
      if (selectedLandUnit == null) {
        break missingId;
      }

      return new LandInfoBinding2((RelativeLayout) rootView, landInfoContainer, rootContainer,
          minusImage, plusImage, selectedLandAmount, selectedLandUnit);
    }
    // id holds whichever lookup failed first, in the order container, minus, plus, amount, unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
