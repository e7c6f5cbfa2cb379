/*
 * Gives typed access to the alert layout's count text, description text and icon, with its
 * ConstraintLayout root. inflate builds the view tree from the alert_view resource and passes it
 * to bind. bind finds each child by ID once, so callers never search the tree themselves. The
 * constructor is private, so these two static methods are the only way to get an instance.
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

import app.pellavio.com.farmer.R;

public final class AlertViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertCount;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final ConstraintLayout container;

  private AlertViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertCount,
      @NonNull TextView alertDescription, @NonNull ImageView alertIcon,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.alertCount = alertCount;
    this.alertDescription = alertDescription;
    this.alertIcon = alertIcon;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and adds the view by hand afterwards, so root is always
    // the inflated layout and never the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertViewBinding bind(@NonNull View rootView) {
    // id always holds the resource currently being looked up. Each break leaves it on the view
    // that was missing, so the exception below names exactly that ID.
    int id;
    missingId: {
      id = R.id.alertCount;
      TextView alertCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (alertCount == null) {
        break missingId;
      }

      id = R.id.alertDescription;
      TextView alertDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alertIcon;
      ImageView alertIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      // The root doubles as container and needs no lookup. A root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new AlertViewBinding((ConstraintLayout) rootView, alertCount, alertDescription,
          alertIcon, container);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
