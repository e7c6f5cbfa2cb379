/*
 * Wraps the policy status heading layout: a guideline, the status text and two plain views, all of
 * them required. inflate creates the tree unattached, adds it to the parent if asked, and passes
 * it to bind. bind looks up the four children in order and throws NullPointerException naming the
 * first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

/**
 * Sets no text itself; callers write to statusText.
 */
public final class PolicyStatusHeadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private PolicyStatusHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView statusText, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.statusText = statusText;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyStatusHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the returned root is the heading layout itself, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(app.pellavio.com.farmer.R.layout.template_policy_status_heading, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyStatusHeadingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The id is status while the field is statusText, so an error names status.
      id = app.pellavio.com.farmer.R.id.status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // view1 and view2 are typed as View, so any view class with these ids passes.
      id = app.pellavio.com.farmer.R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PolicyStatusHeadingBinding((ConstraintLayout) rootView, guideline, statusText,
          view1, view2);
    }
    // The message carries the resource name of the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
