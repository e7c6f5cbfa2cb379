/*
 * Looks up the farm area picker's four views by id once and keeps them as non-null fields of the
 * binding. inflate builds the layout detached, adds it to parent only when asked, then binds. bind
 * checks minusImg, plusImg, selectedLandAmount and selectedLandUnit in that order and throws
 * NullPointerException naming the first id it can't find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

/**
 * The farm area picker of the soil test's add-farm-area screen: the area with a minus and a plus
 * button around it, and its unit.
 */
public final class IncludedFarmAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView minusImg;

  @NonNull
  public final ImageView plusImg;

  @NonNull
  public final TextView selectedLandAmount;

  @NonNull
  public final TextView selectedLandUnit;

  private IncludedFarmAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView minusImg,
      @NonNull ImageView plusImg, @NonNull TextView selectedLandAmount,
      @NonNull TextView selectedLandUnit) {
    this.rootView = rootView;
    this.minusImg = minusImg;
    this.plusImg = plusImg;
    this.selectedLandAmount = selectedLandAmount;
    this.selectedLandUnit = selectedLandUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedFarmAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; passing parent still
    // sizes it with the parent's layout params.
    View root = inflater.inflate(R.layout.included_farm_area, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedFarmAreaBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the code after a break can still read the id that failed.
    int id;
    missingId: {
      id = R.id.minusImg;
      ImageView minusImg = ViewBindings.findChildViewById(rootView, id);
      if (minusImg == null) {
        break missingId;
      }

      id = R.id.plusImg;
      ImageView plusImg = ViewBindings.findChildViewById(rootView, id);
      if (plusImg == null) {
        break missingId;
      }

      id = R.id.selectedLandAmount;
      TextView selectedLandAmount = ViewBindings.findChildViewById(rootView, id);
      if (selectedLandAmount == null) {
        break missingId;
      }

      id = R.id.selectedLandUnit;
      TextView selectedLandUnit = ViewBindings.findChildViewById(rootView, id);
      if (selectedLandUnit == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new IncludedFarmAreaBinding((LinearLayout) rootView, minusImg, plusImg,
          selectedLandAmount, selectedLandUnit);
    }
    // getResourceName yields the full package:id/name form, e.g. one ending in id/selectedLandUnit
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
