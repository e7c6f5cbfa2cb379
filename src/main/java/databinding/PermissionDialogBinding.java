/*
 * Holds the views of the dialog_permission layout: a heading, a description, a finish text and a
 * settings ActionButton. inflate creates the layout and passes it to bind. bind looks each child
 * up by id and either builds the binding or throws a NullPointerException naming the first id it
 * cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView finishText;

  @NonNull
  public final AppCompatTextView headingText;

  @NonNull
  public final ActionButton settingsButton;

  private PermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView finishText,
      @NonNull AppCompatTextView headingText, @NonNull ActionButton settingsButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.finishText = finishText;
    this.headingText = headingText;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, and then inflation gets no parent layout params; attachToParent
    // must be false in that case because addView is called on parent.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order is finish, goToSettings, permissionDescription, permissionHeading, so a
      // layout missing several of these reports finish before the others.
      id = R.id.finish;
      AppCompatTextView finishText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (finishText == null) {
        break missingId;
      }

      // The id goToSettings feeds settingsButton, and finish feeds finishText, so the field names
      // differ from the ids.
      id = R.id.goToSettings;
      ActionButton settingsButton = (ActionButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.permissionDescription;
      AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.permissionHeading;
      AppCompatTextView headingText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      // Constructor arguments follow the order description, finish, heading, settings, not the
      // lookup order.
      return new PermissionDialogBinding((ConstraintLayout) rootView, descriptionText, finishText,
          headingText, settingsButton);
    }
    // id is whichever lookup broke out, e.g. R.id.permissionHeading when the other three were all
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
