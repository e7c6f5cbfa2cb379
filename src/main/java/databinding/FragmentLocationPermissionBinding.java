/*
 * Binds the fragment_location_permission layout to typed fields under a ConstraintLayout root: an
 * ActionButton, four HeaderCardView tiles, a Barrier, a Guideline, a ProgressView and other views.
 * inflate creates the layout and passes its root to bind. bind looks each view up by id in
 * declaration order and throws a NullPointerException naming the first one absent. Only when all
 * ten are found does it cast the root and build the instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.features.farmer_onboarding.compound_views.HeaderCardView;

public final class FragmentLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton allow;

  @NonNull
  public final View background;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView locationPermissionSubheading;

  @NonNull
  public final ProgressView progressBarView;

  /**
   * tile1 to tile4 are four separate HeaderCardView fields, not a list, so code that handles all
   * the tiles must name each one.
   */
  @NonNull
  public final HeaderCardView tile1;

  @NonNull
  public final HeaderCardView tile2;

  @NonNull
  public final HeaderCardView tile3;

  @NonNull
  public final HeaderCardView tile4;

  /**
   * A Barrier; it sits at the outer edge of whichever views it references and moves when they
   * resize.
   */
  @NonNull
  public final Barrier tileBarrier;

  /**
   * Private, so an instance only comes from bind with every view present.
   */
  private FragmentLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton allow, @NonNull View background, @NonNull Guideline guideline,
      @NonNull TextView locationPermissionSubheading, @NonNull ProgressView progressBarView,
      @NonNull HeaderCardView tile1, @NonNull HeaderCardView tile2, @NonNull HeaderCardView tile3,
      @NonNull HeaderCardView tile4, @NonNull Barrier tileBarrier) {
    this.rootView = rootView;
    this.allow = allow;
    this.background = background;
    this.guideline = guideline;
    this.locationPermissionSubheading = locationPermissionSubheading;
    this.progressBarView = progressBarView;
    this.tile1 = tile1;
    this.tile2 = tile2;
    this.tile3 = tile3;
    this.tile4 = tile4;
    this.tileBarrier = tileBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; attaching is done afterwards
    // by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.allow;
      ActionButton allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The fully qualified R here names the same class as the import, so this is R.id.guideline.
      id = app.pellavio.com.farmer.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.locationPermissionSubheading;
      TextView locationPermissionSubheading = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionSubheading == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      // Resource ids use underscores, tile_1 to tile_4, while the fields drop them; renaming an id
      // in the layout means changing only these lookups.
      id = R.id.tile_1;
      HeaderCardView tile1 = ViewBindings.findChildViewById(rootView, id);
      if (tile1 == null) {
        break missingId;
      }

      id = R.id.tile_2;
      HeaderCardView tile2 = ViewBindings.findChildViewById(rootView, id);
      if (tile2 == null) {
        break missingId;
      }

      id = R.id.tile_3;
      HeaderCardView tile3 = ViewBindings.findChildViewById(rootView, id);
      if (tile3 == null) {
        break missingId;
      }

      id = R.id.tile_4;
      HeaderCardView tile4 = ViewBindings.findChildViewById(rootView, id);
      if (tile4 == null) {
        break missingId;
      }

      id = R.id.tileBarrier;
      Barrier tileBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tileBarrier == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast then requires a
      // ConstraintLayout root.
      return new FragmentLocationPermissionBinding((ConstraintLayout) rootView, allow, background,
          guideline, locationPermissionSubheading, progressBarView, tile1, tile2, tile3, tile4,
          tileBarrier);
    }
    // Names the first missing view, for example the tile_3 entry when tile_3 is absent while
    // tile_1 and tile_2 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
