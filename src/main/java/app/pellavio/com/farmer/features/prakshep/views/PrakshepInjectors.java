/*
 * Static setters for a ConnectAgriExpertBottomSheet: injectSettings stores a TokenUtils in
 * utilityHelper and injectPresenter stores an ActivityRouter in activityHandler, each overwriting
 * any earlier value.
 */
package app.pellavio.com.farmer.features.prakshep.views;

import app.pellavio.com.farmer.utilities.TokenUtils;
import app.navigation.ActivityRouter;

public final class PrakshepInjectors {
  public static void injectSettings(ConnectAgriExpertBottomSheet fragment, TokenUtils tokenUtils) {
    fragment.utilityHelper = tokenUtils;
  }

  public static void injectPresenter(ConnectAgriExpertBottomSheet fragment, ActivityRouter activityRouter) {
    fragment.activityHandler = activityRouter;
  }
}
