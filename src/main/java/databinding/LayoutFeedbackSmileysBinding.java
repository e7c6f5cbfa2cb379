/*
 * Holds the views and bindable variables of the layout_feedback_smileys data-binding layout. It
 * has three smiley slots, each with an image, a view and a label, plus a selection listener and a
 * click callback. The class is abstract: concrete subclasses implement the two setters. The static
 * inflate methods create an instance through ViewDataBinding.inflateInternal. Callers set the
 * listener and callback on the returned object for layout expressions that use those variables.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.utilities.FeedbackSmileyView;

public abstract class LayoutFeedbackSmileysBinding extends ViewDataBinding {
  @NonNull
  public final ImageView smileyImage1;

  @NonNull
  public final ImageView smileyImage2;

  @NonNull
  public final ImageView smileyImage3;

  @NonNull
  public final View smileyView1;

  @NonNull
  public final View smileyView2;

  @NonNull
  public final View smileyView3;

  @NonNull
  public final TextView smileyLabel1;

  @NonNull
  public final TextView smileyLabel2;

  @NonNull
  public final TextView smileyLabel3;

  @Bindable
  protected FeedbackSmileyView.Choice smileySelectionListener;

  @Bindable
  protected FeedbackSmileyView.ClickListener feedbackCallback;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the layout watches. The nine
   * view arguments are stored unchanged.
   */
  protected LayoutFeedbackSmileysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView smileyImage1, ImageView smileyImage2, ImageView smileyImage3, View smileyView1,
      View smileyView2, View smileyView3, TextView smileyLabel1, TextView smileyLabel2,
      TextView smileyLabel3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smileyImage1 = smileyImage1;
    this.smileyImage2 = smileyImage2;
    this.smileyImage3 = smileyImage3;
    this.smileyView1 = smileyView1;
    this.smileyView2 = smileyView2;
    this.smileyView3 = smileyView3;
    this.smileyLabel1 = smileyLabel1;
    this.smileyLabel2 = smileyLabel2;
    this.smileyLabel3 = smileyLabel3;
  }

  public abstract void setSmileySelectionListener(
      @Nullable FeedbackSmileyView.Choice smileySelectionListener);

  public abstract void setFeedbackCallback(@Nullable FeedbackSmileyView.ClickListener feedbackCallback);

  @NonNull
  public static LayoutFeedbackSmileysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedbackSmileysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates layout_feedback_smileys into parent, attaching it when
    // attachToParent is true, and returns the binding for that layout. component may be null, as
    // its annotation allows.
    return ViewDataBinding.<LayoutFeedbackSmileysBinding>inflateInternal(inflater, R.layout.layout_feedback_smileys, parent, attachToParent, component);
  }
}
