/*
 * Gives typed access to a layout whose LinearLayout root holds two image views and an EditText.
 * Instances come only from bind, called on an already inflated view. bind looks up image, next and
 * userInfo in that order and throws with the name of the first id it does not find.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.pellavio.com.farmer.R;

public final class UserInfoBinding implements androidx.viewbinding.ViewBinding {
  /**
   * A LinearLayout, unlike the ConstraintLayout roots of the other bindings here, so getRoot
   * returns LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView next;

  @NonNull
  public final EditText userInfo;

  private UserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView next, @NonNull EditText userInfo) {
    this.rootView = rootView;
    this.image = image;
    this.next = next;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message
    int id;
    missingId: {
      id = app.pellavio.com.farmer.R.id.image;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.userInfo;
      EditText userInfo = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // succeed.
      return new UserInfoBinding((LinearLayout) rootView, image, next, userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
