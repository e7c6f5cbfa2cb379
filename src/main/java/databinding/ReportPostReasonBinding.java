/*
 * Binds one row of a report reason list: a LinearLayout root holding a CheckBox and a reason
 * label. Both inflate overloads reach bind. bind looks up the two children by id and returns the
 * binding only when both are found; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class ReportPostReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView reasonText;

  private ReportPostReasonBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView reasonText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.reasonText = reasonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportPostReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false. The row therefore gets no layout params from
    // a parent, and the addView call is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportPostReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the row root, which is what bind expects.
    View root = inflater.inflate(R.layout.template_report_post_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportPostReasonBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.reasonText;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a root of another type fails here with
      // ClassCastException.
      return new ReportPostReasonBinding((LinearLayout) rootView, checkBox, reasonText);
    }
    // Example: a row lacking checkBox breaks out at the first check, so the message names checkBox
    // even if reasonText is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
