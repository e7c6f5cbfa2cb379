/*
 * Static setters that each assign one utility to a field of a PrakshepHomeFragment; none checks
 * for null, and a repeat call overwrites the field.
 */
package app.pellavio.com.farmer.features.prakshep.views;

import app.pellavio.com.farmer.utilities.CameraLauncher;
import app.pellavio.com.farmer.utilities.DialogUtils;
import app.pellavio.com.farmer.utilities.ImageUtils;
import app.pellavio.com.farmer.utilities.SmartlookUtils;

/**
 * Setter-to-field mapping: injectLocator sets placesUtils, injectWorker sets smartLookUtils,
 * injectCache sets pixUtils, injectStore sets dialogUtils.
 */
public final class PrakshepFormInjections {
  public static void injectLocator(PrakshepHomeFragment fragment, ImageUtils imageUtils) {
    fragment.placesUtils = imageUtils;
  }

  public static void injectWorker(PrakshepHomeFragment fragment, SmartlookUtils smartlookUtils) {
    fragment.smartLookUtils = smartlookUtils;
  }

  public static void injectCache(PrakshepHomeFragment fragment, CameraLauncher cameraLauncher) {
    fragment.pixUtils = cameraLauncher;
  }

  public static void injectStore(PrakshepHomeFragment fragment, DialogUtils dialogManager) {
    fragment.dialogUtils = dialogManager;
  }
}
