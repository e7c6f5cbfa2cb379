/*
 * Abstract data-binding base for a policy detail template: a guideline and four text views that
 * the concrete generated subclass fills in. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which inflates template_hyper_local_policy_detail and returns
 * the binding type registered for that layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.R;

public abstract class GarroLioPolicyDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline, a positioning aid that other views are constrained to; it is
   * exposed so code can move it at run time.
   */
  public final Guideline guideline;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  protected GarroLioPolicyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public static GarroLioPolicyDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers that pass no component get the
    // same result as the four-argument overload given that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarroLioPolicyDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the registered binding for this layout is a subclass of this type; any
    // other type would throw ClassCastException here.
    return (GarroLioPolicyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_hyper_local_policy_detail, root, attachToRoot, component);
  }
}
