/*
 * Binds the language layout, whose root is a ConstraintLayout, to a RecyclerView of languages, a
 * progress view and two text views. Callers either inflate the layout through inflate or pass an
 * existing root to bind. Both paths end in bind's four ordered lookups, which throw with the
 * resource name of the first id not found. A returned binding therefore holds all four views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

public final class LanguageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView languageRecyclerView;

  public final ProgressView progressBarView;

  public final TextView selectionText;

  public final TextView welcomeText;

  /**
   * Private so that only bind, after all lookups succeed, can create an instance.
   */
  private LanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView languageRecyclerView, @NonNull ProgressView progressBarView,
      @NonNull TextView selectionText, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.languageRecyclerView = languageRecyclerView;
    this.progressBarView = progressBarView;
    this.selectionText = selectionText;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the ConstraintLayout root itself for bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming that view, for the shared throw at the end.
    missingId: {
      id = R.id.languageRecyclerView;
      RecyclerView languageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.selectionText;
      TextView selectionText = ViewBindings.findChildViewById(rootView, id);
      if (selectionText == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is this layout's ConstraintLayout.
      return new LanguageBinding((ConstraintLayout) rootView, languageRecyclerView, progressBarView,
          selectionText, welcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
