/*
 * Binds template_language_choices, a ConstraintLayout row with two texts and a selection icon.
 * inflate builds the detached tree, attaches it on request and calls bind. bind resolves the
 * children by id and fails with the name of the first missing id.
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

import androidx.viewbinding.ViewBindings;

public final class LanguageChoicesBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView englishText;

  /**
   * Same object as rootView, because bind assigns the root itself to container.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final ImageView selectedIcon;

  private LanguageChoicesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView englishText,
      @NonNull ConstraintLayout container, @NonNull TextView languageText,
      @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.englishText = englishText;
    this.container = container;
    this.languageText = languageText;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which is what bind needs; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.template_language_choices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageChoicesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id tracks the lookup in progress so the error below names the missing child. For example, a
    // layout without selectedIcon passes the first two steps and reports selectedIcon.
    missingId: {
      id = R.id.englishText;
      TextView englishText = ViewBindings.findChildViewById(rootView, id);
      if (englishText == null) {
        break missingId;
      }

      // container needs no lookup and cannot be missing, so it leaves id unchanged. A root that is
      // not a ConstraintLayout throws ClassCastException here, before languageText is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.languageText;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      return new LanguageChoicesBinding((ConstraintLayout) rootView, englishText, container,
          languageText, selectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
