/*
 * Holds the views of the template_nearby_farmer layout: a farmer image, a name, a village name and
 * two barriers. inflate creates the layout and passes it to bind. bind looks each child up by id
 * and either builds the binding or throws a NullPointerException naming the first missing id.
 * contentLayout is the root itself, not a separate child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class NearbyFarmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView farmerImage;

  @NonNull
  public final TextView farmerName;

  @NonNull
  public final TextView farmerVillageName;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Barrier villageEndBarrier;

  @NonNull
  public final Barrier villageStartBarrier;

  private NearbyFarmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView farmerImage, @NonNull TextView farmerName,
      @NonNull TextView farmerVillageName, @NonNull ConstraintLayout contentLayout,
      @NonNull Barrier villageEndBarrier, @NonNull Barrier villageStartBarrier) {
    this.rootView = rootView;
    this.farmerImage = farmerImage;
    this.farmerName = farmerName;
    this.farmerVillageName = farmerVillageName;
    this.contentLayout = contentLayout;
    this.villageEndBarrier = villageEndBarrier;
    this.villageStartBarrier = villageStartBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets inflation use the parent's layout params without attaching;
    // addView then attaches only when asked to.
    View root = inflater.inflate(R.layout.template_nearby_farmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyFarmerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.farmerImage;
      SimpleDraweeView farmerImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (farmerImage == null) {
        break missingId;
      }

      id = R.id.farmerName;
      TextView farmerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (farmerName == null) {
        break missingId;
      }

      id = R.id.farmerVillageName;
      TextView farmerVillageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (farmerVillageName == null) {
        break missingId;
      }

      // No lookup happens here, so contentLayout and getRoot return the same ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The ids villageBarrierEnd and villageBarrierStart feed the fields villageEndBarrier and
      // villageStartBarrier.
      id = R.id.villageBarrierEnd;
      Barrier villageEndBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (villageEndBarrier == null) {
        break missingId;
      }

      id = R.id.villageBarrierStart;
      Barrier villageStartBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (villageStartBarrier == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout, as the contentLayout
      // cast above already does.
      return new NearbyFarmerBinding((ConstraintLayout) rootView, farmerImage, farmerName,
          farmerVillageName, contentLayout, villageEndBarrier, villageStartBarrier);
    }
    // Reached only through a break, with id set to the failed lookup; e.g. a layout without
    // farmerName reports that id and never checks the barriers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
