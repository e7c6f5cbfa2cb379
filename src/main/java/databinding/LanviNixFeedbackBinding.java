/*
 * Declares the view fields of the farm-report feedback layout as an abstract data-binding type.
 * The fields include a submit ActionButton, an input EditText, a FeedbackSmileyView, two Groups,
 * two Guidelines, two Spaces, a ProgressView, a RecyclerView, a NestedScrollView and three text
 * views. It has no bind method: instances come from inflate, which passes the layout id to
 * ViewDataBinding.inflateInternal. The constructor stores each view for callers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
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
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.utilities.FeedbackSmileyView;

public abstract class LanviNixFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ActionButton btnSubmit;

  @NonNull
  public final EditText edtUserInput;

  @NonNull
  public final FeedbackSmileyView smileyView;

  /**
   * A ConstraintLayout Group sets the visibility of all its referenced views together, so
   * contentGroup and emptyGroup each switch a set of views at once.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its tracking of observable fields; each
   * view argument is stored unchanged.
   */
  protected LanviNixFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButton btnSubmit, EditText edtUserInput, FeedbackSmileyView smileyView,
      Group contentGroup, Group emptyGroup, Guideline startGuideline, Guideline endGuideline,
      ProgressView progressBarView, RecyclerView recyclerView, NestedScrollView scrollView,
      Space startSpace, Space endSpace, TextView titleText, TextView subtitleText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtUserInput = edtUserInput;
    this.smileyView = smileyView;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.progressBarView = progressBarView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.startSpace = startSpace;
    this.endSpace = endSpace;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @NonNull
  public static LanviNixFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component, so callers avoid the
    // deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanviNixFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_farm_report_feedback, adds it to root when attachToRoot is
    // true, and returns its binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_farm_report_feedback, root, attachToRoot, component);
  }
}
