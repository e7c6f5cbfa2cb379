/*
 * Gives typed access to a list item with a delete ImageView and a TextView inside a
 * ConstraintLayout root. inflate builds template_qr_code_item without attaching it and adds it to
 * parent if asked. bind looks up both children and throws a NullPointerException naming the first
 * missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class QrCodeItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id delete, not deleteIcon.
   */
  @androidx.annotation.NonNull
  public final ImageView deleteIcon;

  /**
   * Filled from the view with id qrCode.
   */
  @androidx.annotation.NonNull
  public final TextView qrCodeText;

  private QrCodeItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView deleteIcon, @androidx.annotation.NonNull TextView qrCodeText) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.qrCodeText = qrCodeText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static QrCodeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_qr_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static QrCodeItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // Error messages use resource names, so a missing icon is reported under the id delete, not
      // under the field name deleteIcon.
      id = R.id.delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.qrCode;
      TextView qrCodeText = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeText == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found, so a wrong root type surfaces
      // as a ClassCastException rather than as a missing-view error.
      return new QrCodeItemBinding((ConstraintLayout) rootView, deleteIcon, qrCodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
