package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding for a {@link TextInputLayout} holding an {@code editText} view.
 *
 * @see EditTextInputBinding#bind
 */
public final class EditTextInputBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootLayout;

  @NonNull
  public final TextInputEditText editText;

  /**
   * Same object as rootLayout. Both come from the root view, since the root itself is the input
   * layout.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  private EditTextInputBinding(@NonNull TextInputLayout rootLayout,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout inputLayout) {
    this.rootLayout = rootLayout;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootLayout;
  }

  /**
   * Binds raw views to an instance of this class.
   *
   * @param rootView The root view of the layout.
   * @return the new binding.
   */
  @NonNull
  public static EditTextInputBinding bind(@NonNull View rootView) {
    final TextInputEditText editText;
    final TextInputLayout inputLayout;
    // Only editText is searched for. findChildViewById looks below rootView and never returns the
    // root itself.
    int id = R.id.editText;
    editText = ViewBindings.findChildViewById(rootView, id);
    if (editText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view is cast, not looked up. A root that is not a TextInputLayout throws
    // ClassCastException here, after editText was found.
    inputLayout = (TextInputLayout) rootView;
    return new EditTextInputBinding((TextInputLayout) rootView, editText, inputLayout);
  }
}
