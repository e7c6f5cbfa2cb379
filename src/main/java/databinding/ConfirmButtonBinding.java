package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

/**
 * A view binding for a layout holding a {@code confirm} view.
 *
 * @see ConfirmButtonBinding#bind
 */
public final class ConfirmButtonBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout. bind casts the root view without checking.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView confirm;

  private ConfirmButtonBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView confirm) {
    this.rootLayout = rootLayout;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Binds raw views to an instance of this class.
   *
   * @param rootView The root view of the layout.
   * @return the new binding.
   */
  @NonNull
  public static ConfirmButtonBinding bind(@NonNull View rootView) {
    final TextView confirm;
    // findChildViewById searches only below rootView, so the root itself is never returned as
    // confirm.
    int id = R.id.confirm;
    confirm = ViewBindings.findChildViewById(rootView, id);
    if (confirm == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the confirm lookup has succeeded. A non-RelativeLayout root therefore
    // fails with ClassCastException, not the missing-view exception.
    return new ConfirmButtonBinding((RelativeLayout) rootView , confirm);
  }
}
