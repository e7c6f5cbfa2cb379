/*
 * Gives typed access to the thirteen child views of the uninstall screen layout under a
 * ConstraintLayout root: AppCompat text views, two ImageViews, a RecyclerView, an AppCompatButton,
 * a ProgressView, a constraint Group and two plain Views. Callers inflate either with no parent
 * through the one-argument overload, or with a parent and an attach flag. Both paths end in bind,
 * which looks up every child by id in a fixed order and throws NullPointerException naming the
 * first one it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

public final class UninstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView callDesc;

  @NonNull
  public final View callbackBg;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView farmerImg;

  @NonNull
  public final AppCompatTextView getCallback;

  /**
   * A constraint Group is found by id like any child; it acts on the views it references, so
   * changing its visibility changes theirs together.
   */
  @NonNull
  public final Group getCallbackGroup;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final AppCompatTextView reasonTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subHeading;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final View view;

  private UninstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView callDesc, @NonNull View callbackBg, @NonNull ImageView cross,
      @NonNull ImageView farmerImg, @NonNull AppCompatTextView getCallback,
      @NonNull Group getCallbackGroup, @NonNull AppCompatTextView heading,
      @NonNull ProgressView progressBarView, @NonNull AppCompatTextView reasonTxt,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView subHeading,
      @NonNull AppCompatButton submit, @NonNull View view) {
    this.rootView = rootView;
    this.callDesc = callDesc;
    this.callbackBg = callbackBg;
    this.cross = cross;
    this.farmerImg = farmerImg;
    this.getCallback = getCallback;
    this.getCallbackGroup = getCallbackGroup;
    this.heading = heading;
    this.progressBarView = progressBarView;
    this.reasonTxt = reasonTxt;
    this.recyclerView = recyclerView;
    this.subHeading = subHeading;
    this.submit = submit;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UninstallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to supply layout params, so the root's
    // layout attributes are not turned into params; false keeps addView from being called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent supply layout params while bind still gets the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_uninstall, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UninstallBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // For example, if reasonTxt is absent, the eight lookups before it have succeeded, id is
    // R.id.reasonTxt when the block is left, and the four later lookups never run.
    missingId: {
      id = R.id.callDesc;
      AppCompatTextView callDesc = ViewBindings.findChildViewById(rootView, id);
      if (callDesc == null) {
        break missingId;
      }

      id = R.id.callbackBg;
      View callbackBg = ViewBindings.findChildViewById(rootView, id);
      if (callbackBg == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.farmerImg;
      ImageView farmerImg = ViewBindings.findChildViewById(rootView, id);
      if (farmerImg == null) {
        break missingId;
      }

      id = R.id.getCallback;
      AppCompatTextView getCallback = ViewBindings.findChildViewById(rootView, id);
      if (getCallback == null) {
        break missingId;
      }

      // A missing Group ends binding just as a missing visible view would.
      id = R.id.getCallbackGroup;
      Group getCallbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (getCallbackGroup == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.reasonTxt;
      AppCompatTextView reasonTxt = ViewBindings.findChildViewById(rootView, id);
      if (reasonTxt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subHeading;
      AppCompatTextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all thirteen lookups succeed.
      return new UninstallBinding((ConstraintLayout) rootView, callDesc, callbackBg, cross,
          farmerImg, getCallback, getCallbackGroup, heading, progressBarView, reasonTxt,
          recyclerView, subHeading, submit, view);
    }
    // getResourceName turns the int id into its resource name and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
