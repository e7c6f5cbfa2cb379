/*
 * Binds the fragment_rating_selection layout to typed fields: a ConstraintLayout root, a divider,
 * a header text and three choices named happy, neutral and unhappy. inflate builds the tree and
 * passes it to bind, which checks the five children in order and then calls the private
 * constructor. The root is exposed twice, through getRoot and through ratingContainer.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRatingSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference affect the one root view.
   */
  @NonNull
  public final ConstraintLayout ratingContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView happy;

  @NonNull
  public final TextView neutral;

  @NonNull
  public final TextView ratingHeader;

  @NonNull
  public final TextView unhappy;

  private FragmentRatingSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ratingContainer, @NonNull View divider, @NonNull TextView happy,
      @NonNull TextView neutral, @NonNull TextView ratingHeader, @NonNull TextView unhappy) {
    this.rootView = rootView;
    this.ratingContainer = ratingContainer;
    this.divider = divider;
    this.happy = happy;
    this.neutral = neutral;
    this.ratingHeader = ratingHeader;
    this.unhappy = unhappy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rating_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The root cast below runs before any lookup. A root that is not a ConstraintLayout therefore
    // fails with ClassCastException, not with the missing-view error.
    missingId: {
      // The root view itself is the rating container.
      ConstraintLayout ratingContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      // divider is kept as a plain View, so any view class at this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.happy;
      TextView happy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (happy == null) {
        break missingId;
      }

      id = R.id.neutral;
      TextView neutral = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (neutral == null) {
        break missingId;
      }

      id = R.id.ratingHeader;
      TextView ratingHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingHeader == null) {
        break missingId;
      }

      id = R.id.unhappy;
      TextView unhappy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unhappy == null) {
        break missingId;
      }

      return new FragmentRatingSelectionBinding((ConstraintLayout) rootView, ratingContainer, divider, happy, neutral, ratingHeader, unhappy);
    }
    // id holds the first child id whose lookup returned null, for example id/neutral if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
