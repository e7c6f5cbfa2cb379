/*
 * Binds the quiz screen. The question text of a QuizQuestion given to setQuestion or setVariable
 * is written into captionText, and the remaining views are only looked up and handed to
 * QuizBinding. The constructor fills a 42-slot array from tags and ids, clears the tags and calls
 * invalidateAll, so the first frame gets bound. Setters OR a bit into mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock and rewrites the caption when
 * either bit is set. No observable fields are watched, so only these setters and invalidateAll
 * cause work.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.quiz.data.QuizQuestion;

import bindingadapters.BindingAdapters;

public class FragmentQuizBinding extends QuizBinding {
  /**
   * Null because no layout is included through data binding; the view in slot 2 is instead found
   * by id and wrapped in a TermsBinding.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Assigns slots 2 to 41 to views found by id; slots 0 and 1 are left to tagged views, whose tags
   * the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.progressBarView, 3);
    sViewsWithIds.put(R.id.scrollContainer, 4);
    sViewsWithIds.put(R.id.guideline1, 5);
    sViewsWithIds.put(R.id.participatedView, 6);
    sViewsWithIds.put(R.id.dateText, 7);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.date, 8);
    sViewsWithIds.put(R.id.winner, 9);
    sViewsWithIds.put(R.id.timerLayout, 10);
    sViewsWithIds.put(R.id.hrs1, 11);
    sViewsWithIds.put(R.id.hrs2, 12);
    sViewsWithIds.put(R.id.colon1, 13);
    sViewsWithIds.put(R.id.min1, 14);
    sViewsWithIds.put(R.id.min2, 15);
    sViewsWithIds.put(R.id.colon2, 16);
    sViewsWithIds.put(R.id.sec1, 17);
    sViewsWithIds.put(R.id.sec2, 18);
    sViewsWithIds.put(R.id.questionContainer, 19);
    sViewsWithIds.put(R.id.questionImage, 20);
    sViewsWithIds.put(R.id.optionsRecyclerView, 21);
    sViewsWithIds.put(R.id.submit, 22);
    sViewsWithIds.put(R.id.answerContainer, 23);
    sViewsWithIds.put(R.id.correctAnsLayout, 24);
    sViewsWithIds.put(R.id.correctAnswerLabel, 25);
    sViewsWithIds.put(R.id.correctAnswer, 26);
    sViewsWithIds.put(R.id.wrongAnsLayout, 27);
    sViewsWithIds.put(R.id.userAnswerLabel, 28);
    sViewsWithIds.put(R.id.userAnswer, 29);
    sViewsWithIds.put(R.id.participatedLayout, 30);
    sViewsWithIds.put(R.id.quizParticipatedImage, 31);
    sViewsWithIds.put(R.id.quizThankyouLine, 32);
    sViewsWithIds.put(R.id.winnerNameLine, 33);
    sViewsWithIds.put(R.id.blogPostId, 34);
    sViewsWithIds.put(R.id.winDataLine, 35);
    sViewsWithIds.put(R.id.quizTagLine, 36);
    sViewsWithIds.put(R.id.bottomContainer, 37);
    sViewsWithIds.put(R.id.prevQues, 38);
    sViewsWithIds.put(app.pellavio.com.farmer.R.id.guideline, 39);
    sViewsWithIds.put(R.id.verticalLine, 40);
    sViewsWithIds.put(R.id.nextQues, 41);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Bit 0x1 marks a new question and 0x2 a full rebind. -1 keeps everything pending until
   * invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;
  public FragmentQuizBinding(DataBindingComponent bindingComponent, View root) {
    // 42 is one more than the highest slot, 41.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }
  private FragmentQuizBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields, which matches the empty switch in onFieldChange. Slot 2 is wrapped
    // in a TermsBinding only when present, so that argument may be null.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[23]
        , (android.widget.TextView) bindings[34]
        , (androidx.constraintlayout.widget.Group) bindings[37]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.Group) bindings[24]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[39]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[41]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.constraintlayout.widget.Group) bindings[30]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[38]
        , (app.pellavio.com.farmer.compound_views.ProgressView) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[19]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[20]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[32]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.Button) bindings[22]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (bindings[2] != null) ? TermsBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[28]
        , (android.view.View) bindings[40]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[33]
        , (androidx.constraintlayout.widget.Group) bindings[27]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Only the root and captionText carried binding tags to clear; setRootTag then lets the
    // library find this binding from the root.
    this.captionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not ORed: 0x2 alone makes executeBindings rewrite the caption.
      mDirtyFlags = 0x2l;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 47 is the only variable id this binding accepts; any other id returns false to report that
    // the variable was not set.
    if (47 == variableId) {
      setQuestion((QuizQuestion) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  /**
   * Stores into mQuiz, a field of QuizBinding. The write is outside the lock; only the dirty bit
   * is guarded. A null question is accepted, and executeBindings then passes null text to the
   * caption.
   */
  public void setQuestion(@Nullable QuizQuestion Question) {
    this.mQuiz = Question;
    synchronized(this) {
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty because no observable fields are registered, so every change notice returns false.
    switch (localFieldId) {
    }
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and resets in one locked step; a setQuestion that arrives mid-bind sets a
      // fresh bit and is bound on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String Question = null;
        app.pellavio.com.farmer.features.quiz.data.QuizQuestion quiz = mQuiz;

        // 0x3 covers both bits, so a new question and a full rebind take the same path. Example:
        // setQuestion(q) sets 0x1, the check passes, and captionText receives q.getQuestion().
        if ((dirtyFlags & 0x3L) != 0) {


                if (quiz != null) {
                    // read quiz.question
                    Question = quiz.getQuestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.captionText, Question);
        }
    }
}
