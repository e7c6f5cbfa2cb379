/*
 * Binds the land-info fragment layout. Under its ConstraintLayout root are a spinner with a
 * RelativeLayout, three EditText and LinearLayout pairs, a text view, a ProgressView and an
 * included toolbar. inflate creates the tree and calls bind. bind looks up eleven children by id
 * and wraps the toolbar's view in its own ToolbarBinding. bind returns only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

public final class LandInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addLineText;

  @NonNull
  public final RelativeLayout landUnitsBack;

  @NonNull
  public final Spinner landUnitsSpinner;

  /**
   * The li, lo and t fields come in EditText and LinearLayout pairs, each found under its own id
   * of the same name.
   */
  @NonNull
  public final EditText liLand;

  @NonNull
  public final LinearLayout liView;

  @NonNull
  public final EditText loLand;

  @NonNull
  public final LinearLayout loView;

  /**
   * Found under progressBarView. Apart from toolbarBinding, it is the only field whose name
   * differs from its id.
   */
  @NonNull
  public final ProgressView progressBar;

  @NonNull
  public final EditText tLand;

  @NonNull
  public final LinearLayout tView;

  /**
   * A nested binding for the included toolbar layout rather than a plain view; the toolbar's views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  private LandInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addLineText,
      @NonNull RelativeLayout landUnitsBack, @NonNull Spinner landUnitsSpinner,
      @NonNull EditText liLand, @NonNull LinearLayout liView, @NonNull EditText loLand,
      @NonNull LinearLayout loView, @NonNull ProgressView progressBar, @NonNull EditText tLand,
      @NonNull LinearLayout tView, @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.addLineText = addLineText;
    this.landUnitsBack = landUnitsBack;
    this.landUnitsSpinner = landUnitsSpinner;
    this.liLand = liLand;
    this.liView = liView;
    this.loLand = loLand;
    this.loView = loView;
    this.progressBar = progressBar;
    this.tLand = tLand;
    this.tView = tView;
    this.toolbarBinding = toolbarBinding;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means root is this layout's own ConstraintLayout; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_land_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming it, so the remaining lookups are skipped
    // and the throw below reports that id.
    missingId: {
      id = R.id.addLineText;
      TextView addLineText = ViewBindings.findChildViewById(rootView, id);
      if (addLineText == null) {
        break missingId;
      }

      id = R.id.landUnitsBack;
      RelativeLayout landUnitsBack = ViewBindings.findChildViewById(rootView, id);
      if (landUnitsBack == null) {
        break missingId;
      }

      id = R.id.landUnitsSpinner;
      Spinner landUnitsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (landUnitsSpinner == null) {
        break missingId;
      }

      id = R.id.liLand;
      EditText liLand = ViewBindings.findChildViewById(rootView, id);
      if (liLand == null) {
        break missingId;
      }

      id = R.id.liView;
      LinearLayout liView = ViewBindings.findChildViewById(rootView, id);
      if (liView == null) {
        break missingId;
      }

      id = R.id.loLand;
      EditText loLand = ViewBindings.findChildViewById(rootView, id);
      if (loLand == null) {
        break missingId;
      }

      id = R.id.loView;
      LinearLayout loView = ViewBindings.findChildViewById(rootView, id);
      if (loView == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tLand;
      EditText tLand = ViewBindings.findChildViewById(rootView, id);
      if (tLand == null) {
        break missingId;
      }

      id = R.id.tView;
      LinearLayout tView = ViewBindings.findChildViewById(rootView, id);
      if (tView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the include's root is found here, as a plain View; ToolbarBinding.bind then resolves
      // the toolbar's own children from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LandInfoBinding((ConstraintLayout) rootView, addLineText, landUnitsBack,
          landUnitsSpinner, liLand, liView, loLand, loView, progressBar, tLand, tView,
          toolbarBinding);
    }
    // id is the last id tried, so the message names the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
