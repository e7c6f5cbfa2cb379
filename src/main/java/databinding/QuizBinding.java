/*
 * Declares the typed view fields of the fragment_quiz data binding layout, along with a
 * QuizQuestion variable and an included toolbar binding. The fields are final and are assigned
 * once by the protected constructor, which a subclass calls with every view already resolved. Both
 * inflate overloads delegate to ViewDataBinding.inflateInternal with the fragment_quiz layout. The
 * three-argument form supplies DataBindingUtil's default binding component; the four-argument form
 * takes one explicitly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.quiz.data.QuizQuestion;

import com.facebook.drawee.view.SimpleDraweeView;

@SuppressWarnings("unchecked")
public abstract class QuizBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView answersList;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so those views can be shown or hidden as a set.
   */
  @NonNull
  public final Group answersGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final Group optionsGroup;

  @NonNull
  public final Group quizGroup;

  @NonNull
  public final TextView nextQues;

  /**
   * Guidelines are invisible positioning helpers that other views constrain to, so they carry no
   * content.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView nextText;

  /**
   * The six option texts are separate fields, and optionsGroup and optionsGroupTwo are separate
   * groups; this class does not fix which option views each group covers.
   */
  @NonNull
  public final TextView optionFiveText;

  @NonNull
  public final TextView optionFourText;

  @NonNull
  public final TextView optionOneText;

  @NonNull
  public final TextView optionSixText;

  @NonNull
  public final TextView optionThreeText;

  @NonNull
  public final TextView optionTwoText;

  @NonNull
  public final TextView previousText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView blogPostId;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final Group summaryGroup;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView prevQues;

  /**
   * A ProgressView from the app's compound views, distinct from the progressText text view.
   */
  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final Group imageGroup;

  @NonNull
  public final Group optionsGroupTwo;

  /**
   * A SimpleDraweeView, which loads its image from a URI given at runtime rather than holding a
   * fixed drawable.
   */
  @NonNull
  public final SimpleDraweeView questionImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView quizTagLine;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final Button submit;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView winner;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView footerText;

  /**
   * Backing field for the quiz variable; it is protected so subclasses can read and write it, and
   * it stays null until set.
   */
  protected QuizQuestion mQuiz;

  /**
   * Binding of an included layout, not a plain view; its own fields give access to the included
   * views.
   */
  @NonNull
  public final TermsBinding toolbar;

  /**
   * The parameter order differs from the field declaration order, and most parameters are TextView
   * or Group. A shifted argument of the same type compiles and binds the wrong view, so callers
   * must follow this order exactly. _localFieldCount passes to ViewDataBinding, which uses it to
   * size the set of observable fields it tracks.
   */
  protected QuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        Group quizGroup, TextView blogPostId, Group optionsGroup,
                        TextView optionOneText, TextView optionTwoText, Group optionsGroupTwo,
                        TextView optionThreeText, TextView optionFourText, TextView optionFiveText,
                        TextView optionSixText, Guideline guidelineStart, Guideline guidelineEnd,
                        TextView resultText, TextView scoreText, TextView timerText,
                        TextView progressText, TextView nextQues, RecyclerView answersList,
                        Group answersGroup, View divider, TextView prevQues, ProgressView progressBarView,
                        Group imageGroup, SimpleDraweeView questionImage, TextView captionText,
                        ImageView infoIcon, TextView quizTagLine, TextView descriptionText,
                        NestedScrollView scrollView, TextView hintText, TextView helpText,
                        Button submit, Group bottomGroup, TermsBinding toolbar,
                        TextView nextText, TextView previousText, View separator,
                        TextView footerText, TextView winner, TextView pointsText,
                        Group summaryGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quizGroup = quizGroup;
    this.blogPostId = blogPostId;
    this.optionsGroup = optionsGroup;
    this.optionOneText = optionOneText;
    this.optionTwoText = optionTwoText;
    this.optionsGroupTwo = optionsGroupTwo;
    this.optionThreeText = optionThreeText;
    this.optionFourText = optionFourText;
    this.optionFiveText = optionFiveText;
    this.optionSixText = optionSixText;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.resultText = resultText;
    this.scoreText = scoreText;
    this.timerText = timerText;
    this.progressText = progressText;
    this.nextQues = nextQues;
    this.answersList = answersList;
    this.answersGroup = answersGroup;
    this.divider = divider;
    this.prevQues = prevQues;
    this.progressBarView = progressBarView;
    this.imageGroup = imageGroup;
    this.questionImage = questionImage;
    this.captionText = captionText;
    this.infoIcon = infoIcon;
    this.quizTagLine = quizTagLine;
    this.descriptionText = descriptionText;
    this.scrollView = scrollView;
    this.hintText = hintText;
    this.helpText = helpText;
    this.submit = submit;
    this.bottomGroup = bottomGroup;
    this.toolbar = toolbar;
    this.nextText = nextText;
    this.previousText = previousText;
    this.separator = separator;
    this.footerText = footerText;
    this.winner = winner;
    this.pointsText = pointsText;
    this.summaryGroup = summaryGroup;
  }

  @NonNull
  public static QuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.getDefaultComponent returns the component set through setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // inflateInternal inflates the layout, attaches it when attachToParent is true, and returns
    // the binding registered for that layout; the result is typed as QuizBinding by inference.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quiz, parent, attachToParent, bindingComponent);
  }
}
