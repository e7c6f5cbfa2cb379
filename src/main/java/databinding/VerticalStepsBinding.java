/*
 * Gives typed access to one step of a vertical steps template: six TextViews (creditAmount,
 * creditAmountText, heading, status, subHeading, viewForm) and two ImageViews (tickIcon,
 * verticalLine) under a ConstraintLayout root. inflate creates the layout detached, adds it to
 * parent when asked and calls bind. bind resolves the eight children by id in declaration order
 * and throws NullPointerException naming the first absent one, so a binding is never partly
 * filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

/**
 * Fields are final and set once in the private constructor, so an instance cannot later be pointed
 * at other views.
 */
public final class VerticalStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creditAmount;

  @NonNull
  public final TextView creditAmountText;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final ImageView tickIcon;

  /**
   * verticalLine is typed ImageView, so the layout must declare that id as an ImageView or a
   * subclass; the assignment from findChildViewById throws ClassCastException otherwise.
   */
  @NonNull
  public final ImageView verticalLine;

  @NonNull
  public final TextView viewForm;

  private VerticalStepsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView creditAmount,
      @NonNull TextView creditAmountText, @NonNull TextView heading, @NonNull TextView status,
      @NonNull TextView subHeading, @NonNull ImageView tickIcon, @NonNull ImageView verticalLine,
      @NonNull TextView viewForm) {
    this.rootView = rootView;
    this.creditAmount = creditAmount;
    this.creditAmountText = creditAmountText;
    this.heading = heading;
    this.status = status;
    this.subHeading = subHeading;
    this.tickIcon = tickIcon;
    this.verticalLine = verticalLine;
    this.viewForm = viewForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent supply layout params while bind still gets the
    // inflated root.
    View root = inflater.inflate(R.layout.template_vertical_steps, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalStepsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // For example, if tickIcon is absent, id is R.id.tickIcon when the block is left, the five
    // TextViews found before it are dropped and the last two lookups never run.
    missingId: {
      id = R.id.creditAmount;
      TextView creditAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditAmount == null) {
        break missingId;
      }

      id = R.id.creditAmountText;
      TextView creditAmountText = ViewBindings.findChildViewById(rootView, id);
      if (creditAmountText == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subHeading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.tickIcon;
      ImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      ImageView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.viewForm;
      TextView viewForm = ViewBindings.findChildViewById(rootView, id);
      if (viewForm == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all eight
      // lookups succeed.
      return new VerticalStepsBinding((ConstraintLayout) rootView, creditAmount, creditAmountText,
          heading, status, subHeading, tickIcon, verticalLine, viewForm);
    }
    // getResourceName turns the id into its resource name and throws Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
