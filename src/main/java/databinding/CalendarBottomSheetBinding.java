/*
 * Holds typed references to the views of the calendar bottom sheet layout. inflate turns the
 * layout resource into a view tree without attaching it, optionally adds it to the parent, then
 * hands it to bind. bind looks up each required child by id in a fixed order and builds the holder
 * only once every lookup succeeds; otherwise it throws with the resource name of the first absent
 * view. All references are final, so a holder always reflects the single tree it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class CalendarBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final Guideline centerWidthGuide;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView sowingText;

  @NonNull
  public final TextView sowingTextExp;

  private CalendarBottomSheetBinding(@NonNull ConstraintLayout root, @NonNull CalendarView calendar,
      @NonNull TextView cancel, @NonNull Guideline centerWidthGuide,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView save, @NonNull TextView sowingText,
      @NonNull TextView sowingTextExp) {
    this.root = root;
    this.calendar = calendar;
    this.cancel = cancel;
    this.centerWidthGuide = centerWidthGuide;
    this.contentLayout = contentLayout;
    this.save = save;
    this.sowingText = sowingText;
    this.sowingTextExp = sowingTextExp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. When attachToParent is true, parent must be non-null, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.fragment_calendar_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBottomSheetBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.centerWidthGuide;
      Guideline centerWidthGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerWidthGuide == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // No lookup is needed here because contentLayout is the root view itself. It and getRoot()
      // therefore return the same object, and a root that is not a ConstraintLayout fails with a
      // ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.sowingText;
      TextView sowingText = ViewBindings.findChildViewById(rootView, id);
      if (sowingText == null) {
        break missingId;
      }

      id = R.id.sowingTextExp;
      TextView sowingTextExp = ViewBindings.findChildViewById(rootView, id);
      if (sowingTextExp == null) {
        break missingId;
      }

      return new CalendarBottomSheetBinding((ConstraintLayout) rootView, calendar, cancel,
          centerWidthGuide, contentLayout, save, sowingText, sowingTextExp);
    }
    // For example, if cancel is absent, id still holds R.id.cancel and the message carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
