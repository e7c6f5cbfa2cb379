/*
 * Binds template_checkbox, whose layout is a lone CheckBox. inflate builds it detached and may
 * attach it, and bind wraps the root with no child lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pellavio.com.farmer.R;

public final class TemplateCheckboxBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  private TemplateCheckboxBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCheckboxBinding bind(@NonNull View rootView) {
    // A runtime guard behind @NonNull, so a null root throws with the message rootView instead of
    // failing on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // checkBox and rootView are the same CheckBox; a root of another class fails this cast.
    CheckBox checkBox = (CheckBox) rootView;

    return new TemplateCheckboxBinding((CheckBox) rootView, checkBox);
  }
}
