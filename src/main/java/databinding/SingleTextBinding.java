/*
 * Wraps a layout whose only view is an AppCompatTextView. bind checks rootView for null and then
 * uses that same object as both the root and text.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class SingleTextBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  public final AppCompatTextView text;

  private SingleTextBinding(AppCompatTextView rootView, AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static SingleTextBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A root of any other type throws ClassCastException at this cast.
    AppCompatTextView text = (AppCompatTextView) rootView;
    return new SingleTextBinding((AppCompatTextView) rootView, text);
  }
}
