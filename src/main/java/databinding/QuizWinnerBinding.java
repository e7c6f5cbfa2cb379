/*
 * Keeps final references to a quiz winner card's views, including a RecyclerView for the winner
 * list, along with the QuizWinner it represents. The two static inflate methods both end in
 * ViewDataBinding.inflateInternal for template_quiz_winner.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.quiz.data.QuizWinner;

public abstract class QuizWinnerBinding extends ViewDataBinding {
  @NonNull
  public final Group quizGroup;

  @NonNull
  public final Guideline quizGuideline;

  @NonNull
  public final TextView quizTitleText;

  @NonNull
  public final TextView quizNameText;

  @NonNull
  public final TextView quizPrizeText;

  @NonNull
  public final View quizDivider;

  @NonNull
  public final RecyclerView quizWinnersList;

  /**
   * Null until assigned; no setter is declared here, so only subclass or package code can change
   * it.
   */
  @Bindable
  protected QuizWinner mQuizWinner;

  protected QuizWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group quizGroup, Guideline quizGuideline, TextView quizTitleText, TextView quizNameText,
      TextView quizPrizeText, View quizDivider, RecyclerView quizWinnersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quizGroup = quizGroup;
    this.quizGuideline = quizGuideline;
    this.quizTitleText = quizTitleText;
    this.quizNameText = quizNameText;
    this.quizPrizeText = quizPrizeText;
    this.quizDivider = quizDivider;
    this.quizWinnersList = quizWinnersList;
  }

  @NonNull
  public static QuizWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent) {
    // Uses DataBindingUtil's default component; root must be non-null, and attachToParent decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuizWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The component, typed as Object, is passed through unchanged, and the data-binding library
    // chooses the concrete binding class for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.template_quiz_winner, root, attachToParent, component);
  }
}
