/*
 * Gives typed access to the four required views of the fragment_confirmation_bottom_sheet layout:
 * a message text, a floating close button and two ActionButton choices. inflate builds the layout
 * and passes its root to bind. bind finds each child by id and stops at the first one that is
 * absent, reporting it by resource name. Otherwise it builds the binding around the root cast to
 * ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ConfirmationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final FloatingActionButton crossImage;

  @NonNull
  public final ActionButton noButton;

  @NonNull
  public final ActionButton yesButton;

  private ConfirmationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageText, @NonNull FloatingActionButton crossImage,
      @NonNull ActionButton noButton, @NonNull ActionButton yesButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.crossImage = crossImage;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parent is used only for layout params during inflation. The root is added to parent only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_confirmation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order message, close button, no, yes. The first null leaves the labeled
   * block with id still naming that view, and the later views are never checked.
   */
  @NonNull
  public static ConfirmationBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.areYouSureMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, R.id.areYouSureMessage);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.crossImg;
      FloatingActionButton crossImage = ViewBindings.findChildViewById(rootView, R.id.crossImg);
      if (crossImage == null) {
        break missingId;
      }

      id = R.id.noBtn;
      ActionButton noButton = ViewBindings.findChildViewById(rootView, R.id.noBtn);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      ActionButton yesButton = ViewBindings.findChildViewById(rootView, R.id.yesBtn);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ConfirmationBottomSheetBinding((ConstraintLayout) rootView, messageText,
          crossImage, noButton, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
