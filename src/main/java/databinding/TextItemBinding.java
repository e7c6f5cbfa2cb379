package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.pellavio.com.farmer.R;

/**
 * A view binding for the view {@code R.layout.template_text_item}.
 *
 * @see TextItemBinding#inflate
 * @see TextItemBinding#bind
 */
public final class TextItemBinding implements ViewBinding {
  /**
   * The layout root is a single TextView with no children.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private TextItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds, optionally attaching to the parent {@code ViewGroup}.
   *
   * @param inflater The layout inflater to use.
   * @param parent The parent view group to attach the new view to, if {@code attachToParent} is true.
   * @param attachToParent Whether the new view should be attached to the parent view.
   * @return the new binding.
   */
  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false on inflate so the returned view is the TextView root itself.
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.template_text_item, parent, false);
    // A null parent with this true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds raw views to an instance of this class.
   *
   * @param rootView The root view of the layout.
   * @return the new binding.
   */
  @NonNull
  public static TextItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root view is the text view. A root of any other type throws
    // ClassCastException.
    TextView text = (TextView) rootView;

    // rootView and text are the same object.
    return new TextItemBinding((TextView) rootView, text);
  }
}
