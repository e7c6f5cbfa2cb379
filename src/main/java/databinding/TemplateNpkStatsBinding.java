/*
 * Gives typed access to the single required image view of the NPK stats template, which is rooted
 * in a ConstraintLayout. inflate builds the layout from its resource, attaches it to the parent
 * only when asked, and passes the root to bind. bind returns a binding, or throws if the image id
 * is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class TemplateNpkStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView npkStats;

  private TemplateNpkStatsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView npkStats) {
    this.rootView = rootView;
    this.npkStats = npkStats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateNpkStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned root is the template itself; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.template_npk_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateNpkStatsBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the absent view.
    int id;
    missingId: {
      id = R.id.npkStats;
      ImageView npkStats = ViewBindings.findChildViewById(rootView, id);
      if (npkStats == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new TemplateNpkStatsBinding((ConstraintLayout) rootView, npkStats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
