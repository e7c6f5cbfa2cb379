/*
 * Binds the enrolled-policy screen: a ScrollView root containing two ActionButton controls, two
 * TextViews and a SimpleDraweeView. inflate builds the tree from R.layout.fragment_enrolled_policy
 * and passes it to bind. bind checks five ids in order and throws on the first one it cannot find;
 * it calls the private constructor only when all five are found. completeKYC and skip have the
 * same ActionButton type, so callers can tell them apart only by the field they read.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentEnrolledPolicyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Set from the constructor parameter completeKyc, which bind finds under R.id.completeKYC.
   */
  @NonNull
  public final ActionButton completeKYC;

  @NonNull
  public final TextView enrolledPolicyText;

  @NonNull
  public final TextView enrolledText;

  @NonNull
  public final ActionButton skip;

  @NonNull
  public final SimpleDraweeView tick;

  private FragmentEnrolledPolicyBinding(@NonNull ScrollView rootView,
      @NonNull ActionButton completeKyc, @NonNull TextView enrolledPolicyText,
      @NonNull TextView enrolledText, @NonNull ActionButton skip, @NonNull SimpleDraweeView tick) {
    this.rootView = rootView;
    this.completeKYC = completeKyc;
    this.enrolledPolicyText = enrolledPolicyText;
    this.enrolledText = enrolledText;
    this.skip = skip;
    this.tick = tick;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrolledPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached even when a parent is given. The flag below decides whether
    // it is added, and a true flag with a null parent fails at that step.
    View root = inflater.inflate(R.layout.fragment_enrolled_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrolledPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor's parameters. If enrolledText is absent,
    // completeKyc and enrolledPolicyText have already been found, id holds R.id.enrolledText, and
    // skip and tick are never searched.
    missingId: {
      id = R.id.completeKYC;
      ActionButton completeKyc = ViewBindings.findChildViewById(rootView, id);
      if (completeKyc == null) {
        break missingId;
      }

      id = R.id.enrolledPolicyText;
      TextView enrolledPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (enrolledPolicyText == null) {
        break missingId;
      }

      id = R.id.enrolledText;
      TextView enrolledText = ViewBindings.findChildViewById(rootView, id);
      if (enrolledText == null) {
        break missingId;
      }

      id = R.id.skip;
      ActionButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tick;
      SimpleDraweeView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      // The cast means the layout root must be a ScrollView; the constructor stores the found
      // views as given, without further checks.
      return new FragmentEnrolledPolicyBinding((ScrollView) rootView, completeKyc,
          enrolledPolicyText, enrolledText, skip, tick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
