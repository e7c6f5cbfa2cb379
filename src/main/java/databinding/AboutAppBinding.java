/*
 * Gives typed, non-null references to the views of an about screen whose root is a RelativeLayout.
 * inflate creates the view tree and passes it to bind. bind finds the first-line text and the
 * toolbar, wraps the toolbar in its own ToolbarBinding, and throws if either view is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class AboutAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final ToolbarBinding toolbar;

  private AboutAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstLine,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater only uses parent for layout params. The
    // view is added separately below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_about_dehaat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutAppBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it wanted, so the
    // exception names the first missing one.
    missingId: {
      id = R.id.firstLine;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is bound a second time by ToolbarBinding, which may throw for its own
      // missing children.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new AboutAppBinding((RelativeLayout) rootView, firstLine, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
