/*
 * Binds the two_steps layout: two dot images, a line segment and a center Guideline inside a
 * ConstraintLayout root. inflate builds it detached and attaches it on request. bind then looks up
 * the four children by id and throws a NullPointerException naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.pellavio.com.farmer.R;

import androidx.viewbinding.ViewBindings;

public final class TwoStepsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstDot;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final View lineSegment;

  @NonNull
  public final ImageView secDot;

  private TwoStepsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstDot,
      @NonNull Guideline guideCenter, @NonNull View lineSegment, @NonNull ImageView secDot) {
    this.rootView = rootView;
    this.firstDot = firstDot;
    this.guideCenter = guideCenter;
    this.lineSegment = lineSegment;
    this.secDot = secDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the layout root that bind needs; parent only gives layout params.
    View root = inflater.inflate(R.layout.two_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoStepsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id records the lookup under way, so after a break it names the missing view. For example,
    // without lineSegment, firstDot and guideCenter are found and lineSegment is reported.
    missingId: {
      id = R.id.firstDot;
      ImageView firstDot = ViewBindings.findChildViewById(rootView, id);
      if (firstDot == null) {
        break missingId;
      }

      id = R.id.guideCenter;
      // A Guideline draws nothing but must still exist under this id, or bind fails.
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.lineSegment;
      View lineSegment = ViewBindings.findChildViewById(rootView, id);
      if (lineSegment == null) {
        break missingId;
      }

      id = R.id.secDot;
      ImageView secDot = ViewBindings.findChildViewById(rootView, id);
      if (secDot == null) {
        break missingId;
      }

      // The root cast runs only after every child is found.
      return new TwoStepsBinding((ConstraintLayout) rootView, firstDot, guideCenter, lineSegment,
          secDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
