/*
 * Binds the fragment_document_submit layout: inflate creates the views, and bind looks up four
 * required children by id in a fixed order and stores them in final fields. getRoot returns the
 * ConstraintLayout they sit under, and an absent child makes bind throw instead of returning.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.features.dehaat_centre.compound_views.ActionButton;

public final class DocumentSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView docSubmitImg;

  /**
   * The lookup's generic result is cast on assignment, so a view of another class under this id
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ActionButton okayBtn;

  @NonNull
  public final TextView successLine;

  @NonNull
  public final TextView successLine1;

  private DocumentSubmitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView docSubmitImg,
      @NonNull ActionButton okayBtn, @NonNull TextView successLine,
      @NonNull TextView successLine1) {
    this.rootView = rootView;
    this.docSubmitImg = docSubmitImg;
    this.okayBtn = okayBtn;
    this.successLine = successLine;
    this.successLine1 = successLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_document_submit, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentSubmitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.docSubmitImg;
      ImageView docSubmitImg = ViewBindings.findChildViewById(rootView, id);
      if (docSubmitImg == null) {
        break missingId;
      }

      id = R.id.okayBtn;
      ActionButton okayBtn = ViewBindings.findChildViewById(rootView, id);
      if (okayBtn == null) {
        break missingId;
      }

      id = R.id.successLine;
      TextView successLine = ViewBindings.findChildViewById(rootView, id);
      if (successLine == null) {
        break missingId;
      }

      id = R.id.successLine1;
      TextView successLine1 = ViewBindings.findChildViewById(rootView, id);
      if (successLine1 == null) {
        break missingId;
      }

      return new DocumentSubmitBinding((ConstraintLayout) rootView, docSubmitImg, okayBtn,
          successLine, successLine1);
    }
    // If successLine is found but successLine1 is not, the break leaves id at R.id.successLine1
    // and the message ends with its resource name, such as package:id/successLine1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
