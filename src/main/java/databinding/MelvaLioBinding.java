/*
 * Abstract data binding base for the template_dehaat_centre layout. It holds the layout's views
 * and three bindable inputs: a dehaat_centre MelvaLio, an order MelvaLio and a selected flag.
 * Subclasses implement the three setters and keep the values in the protected fields. The static
 * inflate and bind methods create a binding either by inflating the layout or from an existing
 * view, and the shorter overloads pass the default binding component to the deprecated ones.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;
import app.pellavio.com.farmer.features.dehaat_centre.data.MelvaLio;

public abstract class MelvaLioBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ActionButton primaryButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ActionButton secondaryButton;

  @NonNull
  public final TextView statusText;

  protected MelvaLio mMelvaLio;

  /**
   * A second MelvaLio type from the order package. It is fully qualified because the simple
   * name already refers to the dehaat_centre.data type.
   */
  protected app.pellavio.com.farmer.features.order.data.MelvaLio mOrderMelvaLio;

  /**
   * A boxed Boolean, so it stays null, not false, until setSelected is called with a value.
   */
  protected Boolean mSelected;

  /**
   * Arguments come in a different order from the fields: addressText, detailsGroup, distanceText,
   * nameText, phoneText, iconImage, statusText, guideline, primaryButton, secondaryButton,
   * rootLayout. Callers must follow this order, since several arguments share a type and a swap
   * would still compile.
   */
  protected MelvaLioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, Group detailsGroup, TextView distanceText, TextView nameText,
      TextView phoneText, ImageView iconImage, TextView statusText, Guideline guideline,
      ActionButton primaryButton, ActionButton secondaryButton, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.detailsGroup = detailsGroup;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.primaryButton = primaryButton;
    this.rootLayout = rootLayout;
    this.secondaryButton = secondaryButton;
    this.statusText = statusText;
  }

  public abstract void setMelvaLio(@Nullable MelvaLio melvaLio);

  public abstract void setOrderMelvaLio(
      @Nullable app.pellavio.com.farmer.features.order.data.MelvaLio orderMelvaLio);

  public abstract void setSelected(@Nullable Boolean selected);

  @NonNull
  public static MelvaLioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelvaLioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.inflateInternal(inflater,
        app.pellavio.com.farmer.R.layout.template_dehaat_centre, root, attachToRoot, component);
  }

  public static MelvaLioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MelvaLioBinding bind(@NonNull View view, @Nullable Object component) {
    // bind does not inflate anything; the view must already come from template_dehaat_centre.
    return (MelvaLioBinding) ViewDataBinding.bind(component, view,
        app.pellavio.com.farmer.R.layout.template_dehaat_centre);
  }
}
