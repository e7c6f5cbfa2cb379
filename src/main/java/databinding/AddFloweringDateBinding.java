/*
 * Binds the views of the fragment_add_flowering_date layout into typed final fields, so callers
 * can reach the labels, edit icon, action button, divider, guidelines, progress view and tree-age
 * text without repeated lookups. inflate builds the view tree and hands its root to bind. bind
 * looks up every child by ID and fails with the resource name of the first one it cannot find, so
 * a binding exists only once all nine children were found. getRoot returns the ConstraintLayout
 * that bind received, and the caller places that view on screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class AddFloweringDateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given view to ConstraintLayout only
   * after all nine lookups succeed, so a root of another type fails with ClassCastException rather
   * than the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFloweringDateLabel;

  @NonNull
  public final TextView ageOfTreeLabel;

  @NonNull
  public final AppCompatImageView editAgeIV;

  @NonNull
  public final ActionButton enterDateCTAView;

  @NonNull
  public final View greyDivider;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView treeAge;

  private AddFloweringDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFloweringDateLabel, @NonNull TextView ageOfTreeLabel,
      @NonNull AppCompatImageView editAgeIV, @NonNull ActionButton enterDateCTAView,
      @NonNull View greyDivider, @NonNull Guideline leftGuide,
      @NonNull ProgressView progressBarView, @NonNull Guideline rightGuide,
      @NonNull TextView treeAge) {
    this.rootView = rootView;
    this.addFloweringDateLabel = addFloweringDateLabel;
    this.ageOfTreeLabel = ageOfTreeLabel;
    this.editAgeIV = editAgeIV;
    this.enterDateCTAView = enterDateCTAView;
    this.greyDivider = greyDivider;
    this.leftGuide = leftGuide;
    this.progressBarView = progressBarView;
    this.rightGuide = rightGuide;
    this.treeAge = treeAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFloweringDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so it only supplies layout parameters and the
    // inflater returns the layout's own root for bind. Attaching is then done by addView, and
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_add_flowering_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFloweringDateBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name
    int id;
    // Each lookup breaks out of this labeled block on its first null, so only the first missing ID
    // in the order below is reported. Later children are then never looked up.
    missingId: {
      id = R.id.addFloweringDateLabel;
      TextView addFloweringDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (addFloweringDateLabel == null) {
        break missingId;
      }

      id = R.id.ageOfTreeLabel;
      TextView ageOfTreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageOfTreeLabel == null) {
        break missingId;
      }

      id = R.id.editAgeIV;
      AppCompatImageView editAgeIV = ViewBindings.findChildViewById(rootView, id);
      if (editAgeIV == null) {
        break missingId;
      }

      id = R.id.enterDateCTAView;
      ActionButton enterDateCTAView = ViewBindings.findChildViewById(rootView, id);
      if (enterDateCTAView == null) {
        break missingId;
      }

      id = R.id.greyDivider;
      View greyDivider = ViewBindings.findChildViewById(rootView, id);
      if (greyDivider == null) {
        break missingId;
      }

      id = R.id.leftGuide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.rightGuide;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.treeAge;
      TextView treeAge = ViewBindings.findChildViewById(rootView, id);
      if (treeAge == null) {
        break missingId;
      }

      // Every lookup returned non-null to reach this point, which is what the @NonNull fields rely
      // on.
      return new AddFloweringDateBinding((ConstraintLayout) rootView, addFloweringDateLabel,
          ageOfTreeLabel, editAgeIV, enterDateCTAView, greyDivider, leftGuide, progressBarView,
          rightGuide, treeAge);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, and it throws Resources.NotFoundException if no resource has that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
