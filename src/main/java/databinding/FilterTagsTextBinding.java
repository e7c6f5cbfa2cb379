/*
 * Binds the template_filter_tags_text layout, whose root is itself a TextView, so root and text
 * refer to the same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.pellavio.com.farmer.R;

public final class FilterTagsTextBinding implements ViewBinding {
  private final TextView root;

  public final TextView text;

  private FilterTagsTextBinding(TextView root, TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return root;
  }

  public static FilterTagsTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_filter_tags_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterTagsTextBinding bind(View rootView) {
    // A null root is rejected up front with the message rootView. A root that is not a TextView
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new FilterTagsTextBinding((TextView) rootView, text);
  }
}
