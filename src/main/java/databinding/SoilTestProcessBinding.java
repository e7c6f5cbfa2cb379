/*
 * Gives typed access to a soil-test process layout under a ConstraintLayout root. The layout holds
 * a heading, three step texts with their lines, three dot ImageViews, two plain Views, a Fresco
 * image view, a note and a register button. inflate reads template_soil_test_process without
 * attaching it and hands it to bind. bind looks up twenty child ids in a fixed order and stops at
 * the first missing one. The root is cast to ConstraintLayout only during construction, after
 * every lookup has succeeded.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.facebook.drawee.view.SimpleDraweeView;

public final class SoilTestProcessBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * dot1 to dot3 are ImageViews; the layout must declare an ImageView or a subclass under each id,
   * because bind assigns the generic lookup result to ImageView.
   */
  @androidx.annotation.NonNull
  public final ImageView dot1;

  @androidx.annotation.NonNull
  public final ImageView dot2;

  @androidx.annotation.NonNull
  public final ImageView dot3;

  @androidx.annotation.NonNull
  public final TextView firstStep;

  @androidx.annotation.NonNull
  public final TextView firstStepLineOne;

  @androidx.annotation.NonNull
  public final TextView firstStepLineTwo;

  /**
   * SimpleDraweeView is Fresco's image view class; any other class under instructionVideo throws a
   * ClassCastException in bind.
   */
  @androidx.annotation.NonNull
  public final SimpleDraweeView instructionVideo;

  /**
   * line1 and line2 are typed only as View, so any widget under these ids binds without a type
   * check.
   */
  @androidx.annotation.NonNull
  public final View line1;

  @androidx.annotation.NonNull
  public final View line2;

  @androidx.annotation.NonNull
  public final TextView noteText;

  /**
   * A plain android.widget.Button; AppCompat and Material button subclasses also bind, because the
   * check is only a cast.
   */
  @androidx.annotation.NonNull
  public final Button register;

  @androidx.annotation.NonNull
  public final TextView secondStep;

  @androidx.annotation.NonNull
  public final TextView secondStepLineOne;

  @androidx.annotation.NonNull
  public final TextView soilTestProcessHeading;

  @androidx.annotation.NonNull
  public final TextView thirdStep;

  @androidx.annotation.NonNull
  public final TextView thirdStepLineOne;

  @androidx.annotation.NonNull
  public final TextView thirdStepLineThree;

  @androidx.annotation.NonNull
  public final TextView thirdStepLineThreeDash;

  @androidx.annotation.NonNull
  public final TextView thirdStepLineTwo;

  @androidx.annotation.NonNull
  public final TextView thirdStepLineTwoDash;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private SoilTestProcessBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView dot1, @androidx.annotation.NonNull ImageView dot2,
      @androidx.annotation.NonNull ImageView dot3, @androidx.annotation.NonNull TextView firstStep,
      @androidx.annotation.NonNull TextView firstStepLineOne,
      @androidx.annotation.NonNull TextView firstStepLineTwo,
      @androidx.annotation.NonNull SimpleDraweeView instructionVideo,
      @androidx.annotation.NonNull View line1, @androidx.annotation.NonNull View line2,
      @androidx.annotation.NonNull TextView noteText, @androidx.annotation.NonNull Button register,
      @androidx.annotation.NonNull TextView secondStep,
      @androidx.annotation.NonNull TextView secondStepLineOne,
      @androidx.annotation.NonNull TextView soilTestProcessHeading,
      @androidx.annotation.NonNull TextView thirdStep,
      @androidx.annotation.NonNull TextView thirdStepLineOne,
      @androidx.annotation.NonNull TextView thirdStepLineThree,
      @androidx.annotation.NonNull TextView thirdStepLineThreeDash,
      @androidx.annotation.NonNull TextView thirdStepLineTwo,
      @androidx.annotation.NonNull TextView thirdStepLineTwoDash) {
    // Stores references only; no view is changed here.
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.firstStep = firstStep;
    this.firstStepLineOne = firstStepLineOne;
    this.firstStepLineTwo = firstStepLineTwo;
    this.instructionVideo = instructionVideo;
    this.line1 = line1;
    this.line2 = line2;
    this.noteText = noteText;
    this.register = register;
    this.secondStep = secondStep;
    this.secondStepLineOne = secondStepLineOne;
    this.soilTestProcessHeading = soilTestProcessHeading;
    this.thirdStep = thirdStep;
    this.thirdStepLineOne = thirdStepLineOne;
    this.thirdStepLineThree = thirdStepLineThree;
    this.thirdStepLineThreeDash = thirdStepLineThreeDash;
    this.thirdStepLineTwo = thirdStepLineTwo;
    this.thirdStepLineTwoDash = thirdStepLineTwoDash;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SoilTestProcessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets it supply layout params. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.template_soil_test_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SoilTestProcessBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Labeled block: each break jumps to the throw below, with id still holding the id that was
    // not found.
    missingId: {
      // Lookups run in alphabetical order of the field names, and that order decides the error.
      // For example, with both dot2 and noteText absent, the block stops at dot2 and the message
      // names dot2.
      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.firstStep;
      TextView firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }

      id = R.id.firstStepLineOne;
      TextView firstStepLineOne = ViewBindings.findChildViewById(rootView, id);
      if (firstStepLineOne == null) {
        break missingId;
      }

      id = R.id.firstStepLineTwo;
      TextView firstStepLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (firstStepLineTwo == null) {
        break missingId;
      }

      id = R.id.instructionVideo;
      SimpleDraweeView instructionVideo = ViewBindings.findChildViewById(rootView, id);
      if (instructionVideo == null) {
        break missingId;
      }

      // A fully qualified reference to the same R class imported above, so it yields the same id
      // as R.id.line1.
      id = app.pellavio.com.farmer.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // register is typed as Button; a TextView or any other non-Button under this id throws a
      // ClassCastException here rather than the missing-view NullPointerException.
      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.secondStep;
      TextView secondStep = ViewBindings.findChildViewById(rootView, id);
      if (secondStep == null) {
        break missingId;
      }

      id = R.id.secondStepLineOne;
      TextView secondStepLineOne = ViewBindings.findChildViewById(rootView, id);
      if (secondStepLineOne == null) {
        break missingId;
      }

      id = R.id.soilTestProcessHeading;
      TextView soilTestProcessHeading = ViewBindings.findChildViewById(rootView, id);
      if (soilTestProcessHeading == null) {
        break missingId;
      }

      id = R.id.thirdStep;
      TextView thirdStep = ViewBindings.findChildViewById(rootView, id);
      if (thirdStep == null) {
        break missingId;
      }

      id = R.id.thirdStepLineOne;
      TextView thirdStepLineOne = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepLineOne == null) {
        break missingId;
      }

      id = R.id.thirdStepLineThree;
      TextView thirdStepLineThree = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepLineThree == null) {
        break missingId;
      }

      id = R.id.thirdStepLineThreeDash;
      TextView thirdStepLineThreeDash = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepLineThreeDash == null) {
        break missingId;
      }

      id = R.id.thirdStepLineTwo;
      TextView thirdStepLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepLineTwo == null) {
        break missingId;
      }

      id = R.id.thirdStepLineTwoDash;
      TextView thirdStepLineTwoDash = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepLineTwoDash == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, so a root of another type with all twenty
      // children present throws a ClassCastException at this point.
      return new SoilTestProcessBinding((ConstraintLayout) rootView, dot1, dot2, dot3, firstStep,
          firstStepLineOne, firstStepLineTwo, instructionVideo, line1, line2, noteText, register,
          secondStep, secondStepLineOne, soilTestProcessHeading, thirdStep, thirdStepLineOne,
          thirdStepLineThree, thirdStepLineThreeDash, thirdStepLineTwo, thirdStepLineTwoDash);
    }
    // getResourceName maps the last assigned id to its full name; for example, the name ends in
    // id/thirdStepLineTwoDash if that final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
