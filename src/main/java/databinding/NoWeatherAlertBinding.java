/*
 * Wraps the template_no_weather_alert_found layout, whose root is a single TextView that serves as
 * both the root and the text field.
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

import java.util.Objects;

public final class NoWeatherAlertBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private NoWeatherAlertBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoWeatherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_no_weather_alert_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoWeatherAlertBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView; a root that is
    // not a TextView then fails at the cast with a ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    TextView text = (TextView) rootView;

    // The same view is passed twice, so getRoot() and text are one object.
    return new NoWeatherAlertBinding(text, text);
  }
}
