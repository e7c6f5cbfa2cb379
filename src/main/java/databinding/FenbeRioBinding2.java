/*
 * Binds the disease_detection_activity layout: a ConstraintLayout root holding an app bar, a
 * toolbar, a StepsView and a FrameLayout used as a fragment container. The one-argument inflate
 * passes no parent to the three-argument one. That overload inflates the tree detached and adds it
 * to the parent only when asked. Both end in bind, which finds the four child views by id and
 * wraps them with the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.StepsView;

import com.google.android.material.appbar.AppBarLayout;

public final class FenbeRioBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final StepsView steps;

  @NonNull
  public final Toolbar toolbar;

  private FenbeRioBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull StepsView steps, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.steps = steps;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenbeRioBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and stays detached, so the caller must add
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenbeRioBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view here keeps attaching under this method's
    // control. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.disease_detection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenbeRioBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order appBarLayout, frag_container, steps, toolbar. The first one that
    // returns null breaks out with id still naming it, so only that id appears in the exception
    // even if later views are also absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.frag_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.steps;
      StepsView steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FenbeRioBinding2((ConstraintLayout) rootView, appBarLayout,
          fragmentContainer, steps, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
