/*
 * Binds the fragment_collect_otp layout to typed final fields. The layout has a ScrollView root,
 * four single EditText fields, an ActionButton, a ProgressView, an icon and several text views,
 * including a timer and the viaCall and viaSms choices. inflate builds the tree and passes it to
 * bind. bind looks up all fifteen children in a fixed order and hands them to the private
 * constructor, so a returned instance has every field non-null. If a child is absent, the lookup
 * stops there and a NullPointerException names that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCollectOtpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView numberLine;

  /**
   * otp1 through otp4 are four independent EditText views. This class holds no link between them:
   * it neither moves focus between them nor joins their text.
   */
  @NonNull
  public final EditText otp1;

  @NonNull
  public final EditText otp2;

  @NonNull
  public final EditText otp3;

  @NonNull
  public final EditText otp4;

  @NonNull
  public final ImageView phoneIcon;

  /**
   * Typed as the custom ProgressView. bind assigns the found view to this type, so the layout must
   * declare that class, or a subclass of it, at the progressBarView id.
   */
  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final TextView resendOtpText;

  @NonNull
  public final TextView timer;

  @NonNull
  public final ActionButton verifyOtp;

  @NonNull
  public final TextView viaCall;

  @NonNull
  public final TextView viaSms;

  @NonNull
  public final TextView wrongOtp;

  private FragmentCollectOtpBinding(@NonNull ScrollView rootView, @NonNull TextView codeText,
      @NonNull TextView numberLine, @NonNull EditText otp1, @NonNull EditText otp2,
      @NonNull EditText otp3, @NonNull EditText otp4, @NonNull ImageView phoneIcon,
      @NonNull ProgressView progressBarView, @NonNull TextView resendOtp,
      @NonNull TextView resendOtpText, @NonNull TextView timer, @NonNull ActionButton verifyOtp,
      @NonNull TextView viaCall, @NonNull TextView viaSms, @NonNull TextView wrongOtp) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.numberLine = numberLine;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.phoneIcon = phoneIcon;
    this.progressBarView = progressBarView;
    this.resendOtp = resendOtp;
    this.resendOtpText = resendOtpText;
    this.timer = timer;
    this.verifyOtp = verifyOtp;
    this.viaCall = viaCall;
    this.viaSms = viaSms;
    this.wrongOtp = wrongOtp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not parent, is returned. parent only
    // supplies layout params. If attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_collect_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.codeText;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class at this id raises ClassCastException rather than returning null.
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.numberLine;
      TextView numberLine = ViewBindings.findChildViewById(rootView, id);
      if (numberLine == null) {
        break missingId;
      }

      id = R.id.otp1;
      EditText otp1 = ViewBindings.findChildViewById(rootView, id);
      if (otp1 == null) {
        break missingId;
      }

      id = R.id.otp2;
      EditText otp2 = ViewBindings.findChildViewById(rootView, id);
      if (otp2 == null) {
        break missingId;
      }

      id = R.id.otp3;
      EditText otp3 = ViewBindings.findChildViewById(rootView, id);
      if (otp3 == null) {
        break missingId;
      }

      id = R.id.otp4;
      EditText otp4 = ViewBindings.findChildViewById(rootView, id);
      if (otp4 == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.resendOtp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.resendOtpText;
      TextView resendOtpText = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpText == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The layout ids use upper-case OTP and SMS: verifyOtp is found as verifyOTP, viaSms as
      // viaSMS and wrongOtp as wrongOTP. Renaming a field does not change which view is found, but
      // renaming a layout id requires changing its lookup here.
      id = R.id.verifyOTP;
      ActionButton verifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtp == null) {
        break missingId;
      }

      id = R.id.viaCall;
      TextView viaCall = ViewBindings.findChildViewById(rootView, id);
      if (viaCall == null) {
        break missingId;
      }

      id = R.id.viaSMS;
      TextView viaSms = ViewBindings.findChildViewById(rootView, id);
      if (viaSms == null) {
        break missingId;
      }

      id = R.id.wrongOTP;
      TextView wrongOtp = ViewBindings.findChildViewById(rootView, id);
      if (wrongOtp == null) {
        break missingId;
      }

      return new FragmentCollectOtpBinding((ScrollView) rootView, codeText, numberLine, otp1, otp2,
          otp3, otp4, phoneIcon, progressBarView, resendOtp, resendOtpText, timer, verifyOtp,
          viaCall, viaSms, wrongOtp);
    }
    // id holds the first id whose lookup returned null, so the message names exactly one view even
    // when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
