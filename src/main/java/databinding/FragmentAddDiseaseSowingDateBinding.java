/*
 * Wraps the sowing-date screen layout and exposes each child, from the crop header views to the
 * month and week lists and the post button, as a final field. inflate builds the tree unattached,
 * adds it to the parent when asked, then calls bind. bind looks up every child in a fixed order
 * and throws NullPointerException naming the first id it cannot find. Apart from the root, it
 * keeps only view references, set once in the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View binding for fragment_add_disease_sowing_date. All sixteen children are required.
 */
public final class FragmentAddDiseaseSowingDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView cropIcon;

  /**
   * Bound from the id cropName, so the field name and the id differ.
   */
  @NonNull
  public final TextView cropNameText;

  @NonNull
  public final TextView cropSowingTimeTV;

  /**
   * A ConstraintLayout Group, which refers to other views by id rather than holding children of
   * its own.
   */
  @NonNull
  public final Group cropView;

  @NonNull
  public final View horizontalLine;

  /**
   * leftGuide and rightGuide are ConstraintLayout guidelines: layout anchors with no visible
   * content.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextView medUseQSpanTV;

  @NonNull
  public final RecyclerView medicationUseChoicesRV;

  @NonNull
  public final ActionButton postQuesCTA;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Bound from the id selectMonthTV.
   */
  @NonNull
  public final TextView selectMonthText;

  /**
   * Bound from the id selectWeekTV.
   */
  @NonNull
  public final TextView selectWeekText;

  @NonNull
  public final TextView selectedMonthTV;

  @NonNull
  public final RecyclerView weekList;

  private FragmentAddDiseaseSowingDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView cropIcon, @NonNull TextView cropNameText,
      @NonNull TextView cropSowingTimeTV, @NonNull Group cropView,
      @NonNull View horizontalLine, @NonNull Guideline leftGuide,
      @NonNull TextView medUseQSpanTV, @NonNull RecyclerView medicationUseChoicesRV,
      @NonNull ActionButton postQuesCTA, @NonNull ProgressView progressBarView,
      @NonNull Guideline rightGuide, @NonNull NestedScrollView scrollView,
      @NonNull TextView selectMonthText, @NonNull TextView selectWeekText,
      @NonNull TextView selectedMonthTV, @NonNull RecyclerView weekList) {
    this.rootView = rootView;
    this.cropIcon = cropIcon;
    this.cropNameText = cropNameText;
    this.cropSowingTimeTV = cropSowingTimeTV;
    this.cropView = cropView;
    this.horizontalLine = horizontalLine;
    this.leftGuide = leftGuide;
    this.medUseQSpanTV = medUseQSpanTV;
    this.medicationUseChoicesRV = medicationUseChoicesRV;
    this.postQuesCTA = postQuesCTA;
    this.progressBarView = progressBarView;
    this.rightGuide = rightGuide;
    this.scrollView = scrollView;
    this.selectMonthText = selectMonthText;
    this.selectWeekText = selectWeekText;
    this.selectedMonthTV = selectedMonthTV;
    this.weekList = weekList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDiseaseSowingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_add_disease_sowing_date, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDiseaseSowingDateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The first failed lookup stops all further lookups, so if several children are absent only
    // the earliest one in this order is named.
    missingId: {
      id = R.id.cropIcon;
      // The result type is inferred from the assignment, so a view with this id but of another
      // class throws ClassCastException here rather than returning null.
      SimpleDraweeView cropIcon = ViewBindings.findChildViewById(rootView, id);
      if (cropIcon == null) {
        break missingId;
      }

      // The id is cropName while the field is cropNameText, so an error message names cropName.
      id = R.id.cropName;
      TextView cropNameText = ViewBindings.findChildViewById(rootView, id);
      if (cropNameText == null) {
        break missingId;
      }

      id = R.id.cropSowingTimeTV;
      TextView cropSowingTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (cropSowingTimeTV == null) {
        break missingId;
      }

      id = R.id.cropView;
      // The lookup only needs the id to resolve to a Group; the views it refers to are not checked
      // here.
      Group cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      // Typed as a plain View, so any view class with this id is accepted.
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.leftGuide;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.medUseQSpanTV;
      TextView medUseQSpanTV = ViewBindings.findChildViewById(rootView, id);
      if (medUseQSpanTV == null) {
        break missingId;
      }

      id = R.id.medicationUseChoicesRV;
      RecyclerView medicationUseChoicesRV = ViewBindings.findChildViewById(rootView, id);
      if (medicationUseChoicesRV == null) {
        break missingId;
      }

      id = R.id.postQuesCTA;
      ActionButton postQuesCTA = ViewBindings.findChildViewById(rootView, id);
      if (postQuesCTA == null) {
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

      // The same R class as the import, written out in full.
      id = app.pellavio.com.farmer.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectMonthTV;
      TextView selectMonthText = ViewBindings.findChildViewById(rootView, id);
      if (selectMonthText == null) {
        break missingId;
      }

      // As with the month text, the id ends in TV while the field ends in Text.
      id = R.id.selectWeekTV;
      TextView selectWeekText = ViewBindings.findChildViewById(rootView, id);
      if (selectWeekText == null) {
        break missingId;
      }

      id = R.id.selectedMonthTV;
      TextView selectedMonthTV = ViewBindings.findChildViewById(rootView, id);
      if (selectedMonthTV == null) {
        break missingId;
      }

      id = R.id.weekList;
      RecyclerView weekList = ViewBindings.findChildViewById(rootView, id);
      if (weekList == null) {
        break missingId;
      }

      // The root is cast only after all sixteen children are found, so a missing child is reported
      // before a wrong root type.
      return new FragmentAddDiseaseSowingDateBinding((ConstraintLayout) rootView, cropIcon,
          cropNameText, cropSowingTimeTV, cropView, horizontalLine, leftGuide, medUseQSpanTV,
          medicationUseChoicesRV, postQuesCTA, progressBarView, rightGuide, scrollView,
          selectMonthText, selectWeekText, selectedMonthTV, weekList);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
