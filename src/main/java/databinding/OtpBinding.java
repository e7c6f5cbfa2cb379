/*
 * Binds the one-time-code screen, whose root is a ScrollView, to a typed object with fourteen
 * children, including six separate EditText views for the code digits. inflate inflates the layout
 * detached, attaches it only on request, and calls bind. bind resolves the children by id in a
 * fixed order; the first id it cannot find is turned into its resource name and thrown as a
 * NullPointerException, so no partial object is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

/**
 * getRoot returns a ScrollView here, unlike the ConstraintLayout roots of the sibling bindings, so
 * code treating the root as a ConstraintLayout does not apply to this class.
 */
public final class OtpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView numberLine;

  /**
   * otp1 to otp6 are six independent EditText fields, each looked up by its own id; nothing in
   * this class links them together.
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
  public final EditText otp5;

  @NonNull
  public final EditText otp6;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final TextView resendOtpText;

  @NonNull
  public final TextView retryLogin;

  @NonNull
  public final TextView timer;

  private OtpBinding(@NonNull ScrollView rootView, @NonNull TextView codeText,
      @NonNull TextView numberLine, @NonNull EditText otp1, @NonNull EditText otp2,
      @NonNull EditText otp3, @NonNull EditText otp4, @NonNull EditText otp5,
      @NonNull EditText otp6, @NonNull ImageView phoneIcon, @NonNull ProgressView progressBarView,
      @NonNull TextView resendOtp, @NonNull TextView resendOtpText, @NonNull TextView retryLogin,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.numberLine = numberLine;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.otp5 = otp5;
    this.otp6 = otp6;
    this.phoneIcon = phoneIcon;
    this.progressBarView = progressBarView;
    this.resendOtp = resendOtp;
    this.resendOtpText = resendOtpText;
    this.retryLogin = retryLogin;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly, so the view passed to bind is the ScrollView root;
    // callers passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.numberLine;
      TextView numberLine = ViewBindings.findChildViewById(rootView, id);
      if (numberLine == null) {
        break missingId;
      }

      // If a layout had only five digit fields, the lookup of otp6 would return null and bind
      // would throw naming otp6, even though all the other views exist.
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

      id = R.id.otp5;
      EditText otp5 = ViewBindings.findChildViewById(rootView, id);
      if (otp5 == null) {
        break missingId;
      }

      id = R.id.otp6;
      EditText otp6 = ViewBindings.findChildViewById(rootView, id);
      if (otp6 == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      // The progress view's id is progressBarView while the field is progressBarView. Renaming either
      // side breaks this lookup.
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

      id = R.id.retryLogin;
      TextView retryLogin = ViewBindings.findChildViewById(rootView, id);
      if (retryLogin == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView.
      return new OtpBinding((ScrollView) rootView, codeText, numberLine, otp1, otp2, otp3, otp4,
          otp5, otp6, phoneIcon, progressBarView, resendOtp, resendOtpText, retryLogin, timer);
    }
    // id still holds the value from the lookup that returned null, because each step assigns id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
