/*
 * Binds the views of a weather utilities template: day, temperature, precipitation chance and a
 * text phrase, plus a Group and the root container. inflate builds template_weather_utilities
 * unattached, optionally adds it to the parent, and passes the root to bind. bind looks up five
 * children by id; the first one absent is reported by its resource name in a NullPointerException.
 * The container field is the root itself rather than a looked-up child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.pellavio.com.farmer.R;

public final class WeatherUtilitiesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView day;

  /**
   * The same object as rootView; it is exposed under a second name with no lookup.
   */
  public final ConstraintLayout container;

  public final TextView precipChance;

  public final TextView temp;

  /**
   * A ConstraintLayout Group, so setting its visibility changes all of the views it references in
   * one call.
   */
  public final Group utilitiesWeatherContainer;

  public final TextView wxPhrase;

  private WeatherUtilitiesBinding(ConstraintLayout rootView, TextView day,
      ConstraintLayout container, TextView precipChance, TextView temp,
      Group utilitiesWeatherContainer, TextView wxPhrase) {
    this.rootView = rootView;
    this.day = day;
    this.container = container;
    this.precipChance = precipChance;
    this.temp = temp;
    this.utilitiesWeatherContainer = utilitiesWeatherContainer;
    this.wxPhrase = wxPhrase;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WeatherUtilitiesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the template's own root, giving it layout
    // params suited to parent.
    View root = inflater.inflate(R.layout.template_weather_utilities, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; attaching here keeps root as the
      // template for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  public static WeatherUtilitiesBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      // Taken by a cast with no lookup, so id is not changed; a root of the wrong type throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.precipChance;
      TextView precipChance = ViewBindings.findChildViewById(rootView, id);
      if (precipChance == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.utilitiesWeatherContainer;
      // A Group is found like any other child view, because it is a View placed in the same
      // layout.
      Group utilitiesWeatherContainer = ViewBindings.findChildViewById(rootView, id);
      if (utilitiesWeatherContainer == null) {
        break missingId;
      }

      id = R.id.wxPhrase;
      TextView wxPhrase = ViewBindings.findChildViewById(rootView, id);
      if (wxPhrase == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so both fields refer to one view.
      return new WeatherUtilitiesBinding((ConstraintLayout) rootView, day, container, precipChance,
          temp, utilitiesWeatherContainer, wxPhrase);
    }
    // For example, a layout missing wxPhrase leaves id at that lookup, giving a message ending in
    // ":id/wxPhrase".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
