/*
 * Gives typed access to a farm feed card's area text, name text and photo. inflate builds the card
 * layout and passes its root to bind. bind looks up the three views in order and throws on the
 * first missing one, naming its resource id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FarmFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SimpleDraweeView photo;

  private FarmFeedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaText,
      @NonNull TextView nameText, @NonNull SimpleDraweeView photo) {
    this.rootView = rootView;
    this.areaText = areaText;
    this.nameText = nameText;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the card's root, not parent, is handed to bind; parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.template_farm_feed, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmFeedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw below, with id still holding the id of the view that
    // was not found.
    missingId: {
      id = R.id.khetArea;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.khetName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.khetPhoto;
      SimpleDraweeView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException.
      return new FarmFeedBinding((ConstraintLayout) rootView, areaText, nameText, photo);
    }
    // For example, if only the photo is absent, id holds the photo's id and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
