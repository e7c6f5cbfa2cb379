/*
 * Binds the KYC field template: a LinearLayout root holding a TextInputLayout and an
 * AppCompatEditText. inflate inflates the layout, attaches it if asked, and passes the root to
 * bind. bind resolves both children by id and returns the binding only when both exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.google.android.material.textfield.TextInputLayout;

public final class KycFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout parentLayout;

  @NonNull
  public final AppCompatEditText title;

  private KycFieldsBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout parentLayout,
      @NonNull AppCompatEditText title) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the template root itself, which bind requires. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.template_kyc_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycFieldsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.parentLayout;
      TextInputLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // This lookup runs second, so when both views are absent the error names parentLayout.
      id = app.pellavio.com.farmer.R.id.title;
      AppCompatEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a wrong root type surfaces
      // as ClassCastException here.
      return new KycFieldsBinding((LinearLayout) rootView, parentLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
