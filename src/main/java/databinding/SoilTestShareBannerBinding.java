/*
 * Wraps the soil test share banner layout: an NPK image, a share ActionButton and a title. inflate
 * makes the tree unattached, adds it to the parent if asked, then calls bind. bind looks up the
 * three children in order and throws NullPointerException naming the first id that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class SoilTestShareBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView npkImage;

  /**
   * ActionButton is an app view class; bind's assignment casts the found view to it, and a view of
   * another class throws ClassCastException.
   */
  @NonNull
  public final ActionButton shareWithFriends;

  @NonNull
  public final TextView title;

  private SoilTestShareBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView npkImage, @NonNull ActionButton shareWithFriends,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.npkImage = npkImage;
    this.shareWithFriends = shareWithFriends;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoilTestShareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the banner root itself is returned and passed on to bind.
    View root = inflater.inflate(R.layout.template_soil_test_share_banner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoilTestShareBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so the throw below always reports the exact child that
    // was not found.
    missingId: {
      id = R.id.npkImage;
      ImageView npkImage = ViewBindings.findChildViewById(rootView, id);
      if (npkImage == null) {
        break missingId;
      }

      id = R.id.shareWithFriends;
      ActionButton shareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (shareWithFriends == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SoilTestShareBannerBinding((ConstraintLayout) rootView, npkImage,
          shareWithFriends, title);
    }
    // Converts the failing int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
