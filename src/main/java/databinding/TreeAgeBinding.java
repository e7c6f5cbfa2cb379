/*
 * Binds the tree age template, whose root is itself the only TextView. rootView and ageText
 * therefore refer to one object, and there is no child lookup or missing-id path.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.pellavio.com.farmer.R;

public final class TreeAgeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView ageText;

  private TreeAgeBinding(@NonNull TextView rootView, @NonNull TextView ageText) {
    this.rootView = rootView;
    this.ageText = ageText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_tree_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeAgeBinding bind(@NonNull View rootView) {
    // With no lookup step, a null root would otherwise pass the casts unchanged, so it is rejected
    // explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView; apart from a null root, this is
    // the only way bind fails.
    TextView ageText = (TextView) rootView;

    return new TreeAgeBinding((TextView) rootView, ageText);
  }
}
