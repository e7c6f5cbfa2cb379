/*
 * Binds the fragment_farmer_collection layout, which has a ConstraintLayout root, to typed fields;
 * one of these is the binding of an included farmer info layout. inflate creates the layout and
 * passes its root to bind. bind looks up each view by id in a fixed order, wraps the included
 * layout with FarmerInfoBinding.bind, and throws a NullPointerException naming the first id not
 * found. The private constructor sets every field once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.HorizontalKeyValueView;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class FragmentFarmerCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An EditText, the only editable view here; this class reads nothing from it.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final View amountView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateText;

  /**
   * Holds a FarmerInfoBinding built from the included layout's view, not the view itself.
   */
  @NonNull
  public final FarmerInfoBinding farmerInfoLayout;

  @NonNull
  public final View groupSampleView;

  @NonNull
  public final TextView otpLine;

  @NonNull
  public final TextView paymentLine;

  @NonNull
  public final HorizontalKeyValueView pendingEmi;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final TextView rs;

  @NonNull
  public final ActionButton sendOTP;

  @NonNull
  public final TextView tag;

  /**
   * Private; bind is the only caller and passes views in this parameter order.
   */
  private FragmentFarmerCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText amount, @NonNull View amountView, @NonNull TextView date,
      @NonNull TextView dateText, @NonNull FarmerInfoBinding farmerInfoLayout,
      @NonNull View groupSampleView, @NonNull TextView otpLine, @NonNull TextView paymentLine,
      @NonNull HorizontalKeyValueView pendingEmi, @NonNull ProgressView progressBarView,
      @NonNull TextView rs, @NonNull ActionButton sendOTP, @NonNull TextView tag) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountView = amountView;
    this.date = date;
    this.dateText = dateText;
    this.farmerInfoLayout = farmerInfoLayout;
    this.groupSampleView = groupSampleView;
    this.otpLine = otpLine;
    this.paymentLine = paymentLine;
    this.pendingEmi = pendingEmi;
    this.progressBarView = progressBarView;
    this.rs = rs;
    this.sendOTP = sendOTP;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root and not parent, then
    // adds it to parent itself when asked; bind then works on that root.
    View root = inflater.inflate(R.layout.fragment_farmer_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountView;
      View amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      // Written with the fully qualified R, the same class as the imported R, so the value equals
      // R.id.date.
      id = app.pellavio.com.farmer.R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.farmerInfoLayout;
      // Looked up as a plain View, since only FarmerInfoBinding.bind uses it; a null result breaks
      // out before that call.
      View farmerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (farmerInfoLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later view is missing this binding is
      // discarded along with everything else.
      FarmerInfoBinding binding_farmerInfoLayout = FarmerInfoBinding.bind(farmerInfoLayout);

      id = R.id.groupSampleView;
      View groupSampleView = ViewBindings.findChildViewById(rootView, id);
      if (groupSampleView == null) {
        break missingId;
      }

      id = R.id.otpLine;
      TextView otpLine = ViewBindings.findChildViewById(rootView, id);
      if (otpLine == null) {
        break missingId;
      }

      id = R.id.paymentLine;
      TextView paymentLine = ViewBindings.findChildViewById(rootView, id);
      if (paymentLine == null) {
        break missingId;
      }

      id = R.id.pendingEmi;
      HorizontalKeyValueView pendingEmi = ViewBindings.findChildViewById(rootView, id);
      if (pendingEmi == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.rs;
      TextView rs = ViewBindings.findChildViewById(rootView, id);
      if (rs == null) {
        break missingId;
      }

      id = R.id.sendOTP;
      ActionButton sendOTP = ViewBindings.findChildViewById(rootView, id);
      if (sendOTP == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; the included layout goes in as its
      // binding, not its View.
      return new FragmentFarmerCollectionBinding((ConstraintLayout) rootView, amount, amountView,
          date, dateText, binding_farmerInfoLayout, groupSampleView, otpLine, paymentLine,
          pendingEmi, progressBarView, rs, sendOTP, tag);
    }
    // id still holds the last id assigned, the one whose lookup returned null, such as
    // R.id.sendOTP if only sendOTP is missing; getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
