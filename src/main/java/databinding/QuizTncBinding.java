/*
 * Binds the quiz terms screen, a ConstraintLayout holding a WebView, an included progress layout
 * and an included toolbar layout. bind finds each include as a plain view and wraps it with that
 * layout's own binding class. For the progress include, a missing inner view is therefore reported
 * by LoadMoreBinding.bind under the inner view's ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pellavio.com.farmer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuizTncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadMoreBinding progress;

  @NonNull
  public final WebView termsAndConditions;

  @NonNull
  public final TermsBinding toolbar;

  private QuizTncBinding(@NonNull ConstraintLayout rootView, @NonNull LoadMoreBinding progress,
      @NonNull WebView termsAndConditions, @NonNull TermsBinding toolbar) {
    this.rootView = rootView;
    this.progress = progress;
    this.termsAndConditions = termsAndConditions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizTncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Wrapped right after the lookup and before termsAndConditions is checked, so a progress
      // include without its loadmore_progress child throws before the WebView is searched for.
      LoadMoreBinding binding_progress = LoadMoreBinding.bind(progress);

      id = R.id.termsAndConditions;
      WebView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TermsBinding binding_toolbar = TermsBinding.bind(toolbar);

      // Stores the nested bindings, not the raw include views, so callers reach the inner progress
      // bar through progress.loadMoreProgress.
      return new QuizTncBinding((ConstraintLayout) rootView, binding_progress, termsAndConditions,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
