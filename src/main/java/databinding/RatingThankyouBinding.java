/*
 * Binds the fragment_rating_thankyou layout, a ConstraintLayout with three required children. bind
 * finds them by id in a fixed order and passes them to the private constructor, and inflate
 * creates the tree before calling bind. Any missing child stops bind with an exception.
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

public final class RatingThankyouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView, so a Button under this id also binds, since Button extends TextView.
   */
  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView thanksDesc;

  private RatingThankyouBinding(@NonNull ConstraintLayout rootView, @NonNull TextView doneBtn,
      @NonNull ImageView img, @NonNull TextView thanksDesc) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.img = img;
    this.thanksDesc = thanksDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent here, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_rating_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingThankyouBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.doneBtn;
      TextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.thanksDesc;
      TextView thanksDesc = ViewBindings.findChildViewById(rootView, id);
      if (thanksDesc == null) {
        break missingId;
      }

      // The cast holds only when the view given to bind is the layout's ConstraintLayout root.
      return new RatingThankyouBinding((ConstraintLayout) rootView, doneBtn, img, thanksDesc);
    }
    // If img is absent, doneBtn has already resolved and id still holds R.id.img, so the message
    // names img and thanksDesc is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
