/*
 * Two static setters that put an AppUtilities and an ImageUtils into the matching fields of an
 * AudioRecordDialog, with no null check.
 */
package app.pellavio.com.farmer.features.community.views;

import app.pellavio.com.farmer.utilities.AppUtilities;
import app.pellavio.com.farmer.utilities.ImageUtils;

public final class CommunityViewInjector {
  public static void setPresenter(final AudioRecordDialog instance, final AppUtilities presenter) {
    instance.appUtilities = presenter;
  }

  public static void setNavigator(final AudioRecordDialog instance, final ImageUtils navigator) {
    instance.imageUtils = navigator;
  }
}
