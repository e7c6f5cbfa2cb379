/*
 * Binds a single text input field: a LinearLayout root holding a Material TextInputLayout and an
 * AppCompatEditText. inflate creates the view and passes it to bind, which requires both children
 * and throws naming whichever is absent first.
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

public final class CustomInputFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout parentLayout;

  @NonNull
  public final AppCompatEditText title;

  private CustomInputFieldBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout parentLayout, @NonNull AppCompatEditText title) {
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
  public static CustomInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. addView below does the
    // attaching when requested.
    View root = inflater.inflate(R.layout.custom_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInputFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches inside the root's children, so the edit text may sit within
      // parentLayout and still be found.
      id = R.id.parentLayout;
      TextInputLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // Written with the fully qualified R, which is the same class as the imported one, so it
      // resolves to the same id.
      id = app.pellavio.com.farmer.R.id.title;
      AppCompatEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomInputFieldBinding((LinearLayout) rootView, parentLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
