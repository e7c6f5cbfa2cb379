/*
 * Gives typed access to the heading, mandatory text, percent label and progress bar of the
 * template_add_details_view layout. inflate inflates the layout and passes the root to bind. bind
 * looks up each view by id, throws on the first that is missing, and otherwise wraps the views and
 * the root in an unchanging holder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class TemplateAddDetailsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView mandatoryText;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progressBar;

  private TemplateAddDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView heading, @NonNull TextView mandatoryText, @NonNull TextView percent,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.heading = heading;
    this.mandatoryText = mandatoryText;
    this.percent = percent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateAddDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. When attachToParent is true the root is
    // added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.template_add_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateAddDetailsViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The order of lookups decides which id is reported: heading, then mandatoryText, then
    // percent, then progress.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.mandatoryText;
      TextView mandatoryText = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryText == null) {
        break missingId;
      }

      id = app.pellavio.com.farmer.R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      // The progressBar field is filled from the view with id progress.
      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new TemplateAddDetailsViewBinding((ConstraintLayout) rootView, heading, mandatoryText,
          percent, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
