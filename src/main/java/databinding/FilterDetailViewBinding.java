/*
 * Binds template_filter_detail_view, a ConstraintLayout holding a CheckBox and a heading TextView.
 * inflate builds the view and calls bind, which checks the checkbox first and the heading second
 * and throws on whichever is missing first.
 */
package databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

public final class FilterDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox detailCheckBox;

  @NonNull
  public final TextView headingView;

  private FilterDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox detailCheckBox, @NonNull TextView headingView) {
    this.rootView = rootView;
    this.detailCheckBox = detailCheckBox;
    this.headingView = headingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterDetailViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The detailCheckBox field comes from R.id.detailView, so the layout ID and the field name
      // differ.
      id = R.id.detailView;
      CheckBox detailCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (detailCheckBox == null) {
        break missingId;
      }

      // Checked only after the checkbox was found; if both are missing, the message names
      // detailView.
      id = R.id.headingView;
      TextView headingView = ViewBindings.findChildViewById(rootView, id);
      if (headingView == null) {
        break missingId;
      }

      // The constructor argument order matches the lookup order: checkbox, then heading.
      return new FilterDetailViewBinding((ConstraintLayout) rootView, detailCheckBox, headingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FilterDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself for bind; the parent only contributes
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.template_filter_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
