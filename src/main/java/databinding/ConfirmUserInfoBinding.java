/*
 * Builds a typed view holder for a scrollable screen made of an included confirm button layout, a
 * progress view and an included user info layout. inflate creates the tree from fragment_name and
 * passes it to bind, which resolves the three children in order and binds each included layout
 * through its own binding class. If any child is absent, bind throws a NullPointerException naming
 * the id it failed on, so no partly filled binding is returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;
import app.pellavio.com.farmer.compound_views.ProgressView;

public final class ConfirmUserInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConfirmButtonBinding confirmLayout;

  @NonNull
  public final ProgressView progressBarView;

  @NonNull
  public final UserInfoBinding userInfoContainer;

  private ConfirmUserInfoBinding(@NonNull ScrollView rootView,
      @NonNull ConfirmButtonBinding confirmLayout, @NonNull ProgressView progressBarView,
      @NonNull UserInfoBinding userInfoContainer) {
    this.rootView = rootView;
    this.confirmLayout = confirmLayout;
    this.progressBarView = progressBarView;
    this.userInfoContainer = userInfoContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmLayout;
      View confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }
      // ConfirmButtonBinding.bind runs before the later lookups, so a problem inside the confirm
      // layout is reported ahead of a missing progress or user info view.
      ConfirmButtonBinding binding_confirmLayout = ConfirmButtonBinding.bind(confirmLayout);

      // The progressBarView field is found under progressBarView.
      id = R.id.progressBarView;
      ProgressView progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.userInfoContainer;
      View userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }
      UserInfoBinding binding_userInfoContainer = UserInfoBinding.bind(userInfoContainer);

      // The root must be a ScrollView for this cast to succeed.
      return new ConfirmUserInfoBinding((ScrollView) rootView, binding_confirmLayout, progressBarView,
          binding_userInfoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
