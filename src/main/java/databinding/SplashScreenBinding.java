/*
 * Binds the activity_splash_screen layout: a ConstraintLayout root with a logo, a ProgressView and
 * a btnChangeServer ActionButton. Either inflate overload creates the layout and hands its root to
 * bind. bind resolves three child views by id and throws on the first one missing. The fourth
 * field, container, is the root itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class SplashScreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ActionButton btnChangeServer;

  public final ImageView logo;

  public final ConstraintLayout container;

  public final ProgressView progressBarView;

  private SplashScreenBinding(ConstraintLayout rootView,
      ActionButton btnChangeServer, ImageView logo, ConstraintLayout container,
      ProgressView progressBarView) {
    this.rootView = rootView;
    this.btnChangeServer = btnChangeServer;
    this.logo = logo;
    this.container = container;
    this.progressBarView = progressBarView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SplashScreenBinding inflate(LayoutInflater inflater) {
    // Null parent with no attach: the root is returned on its own.
    return inflate(inflater, null, false);
  }

  public static SplashScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplashScreenBinding bind(View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnChangeServer;
      ActionButton btnChangeServer = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeServer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // container is the root view rather than a child, so it is cast instead of looked up.
      // findChildViewById searches only below rootView and would not find it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and container return the same object.
      return new SplashScreenBinding((ConstraintLayout) rootView, btnChangeServer, logo, container,
          progressBarView);
    }
    // Reaching here means btnChangeServer, logo or progressBarView was absent, and id names the
    // one that was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
