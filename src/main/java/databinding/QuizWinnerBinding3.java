/*
 * Binds fragment_quiz_winner to two included layouts. inflate builds the view first. bind then
 * finds each included root by id under the ConstraintLayout root and wraps it in its binding
 * class: TermsBinding for toolbar, AlertsBinding for winnerList. Whichever id is missing first is
 * named in the NullPointerException that ends binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class QuizWinnerBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TermsBinding toolbar;

  @NonNull
  public final AlertsBinding winnerList;

  private QuizWinnerBinding3(@NonNull ConstraintLayout rootView, @NonNull TermsBinding toolbar,
      @NonNull AlertsBinding winnerList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.winnerList = winnerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizWinnerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params. Attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quiz_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizWinnerBinding3 bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TermsBinding binding_toolbar = TermsBinding.bind(toolbar);

      id = R.id.winnerList;
      View winnerList = ViewBindings.findChildViewById(rootView, id);
      if (winnerList == null) {
        break missingId;
      }
      AlertsBinding binding_winnerList = AlertsBinding.bind(winnerList);

      // The root is cast last, so a wrongly typed root throws ClassCastException only after both
      // lookups succeed.
      return new QuizWinnerBinding3((ConstraintLayout) rootView, binding_toolbar,
          binding_winnerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
