/*
 * Gives typed access to the template_filter_tags layout: a ConstraintLayout root that is also
 * exposed as container, with a names text view and a timer image. The one-argument inflate creates
 * a detached view; the three-argument form can attach it. bind looks up names, then timer, and
 * throws naming the first one it cannot find.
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

public final class TemplateFilterTagsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView names;

  /**
   * The same object as the root returned by getRoot, taken without a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView timer;

  private TemplateFilterTagsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView names,
      @NonNull ConstraintLayout container, @NonNull ImageView timer) {
    this.rootView = rootView;
    this.names = names;
    this.container = container;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateFilterTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, attachToParent must stay false, which this overload guarantees.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateFilterTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_filter_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateFilterTagsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    missingId: {
      id = R.id.names;
      TextView names = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (names == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root cannot be found by id and is cast
      // directly. This cast runs only after names is found, so a wrong root type shows up only
      // then.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.timer;
      ImageView timer = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new TemplateFilterTagsBinding((ConstraintLayout) rootView, names, container, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
