/*
 * A single static setter that puts an AppUtilities straight into CropStageBottomSheet's
 * appUtilities field.
 */
package app.pellavio.com.farmer.features.belrotra.views;

import app.pellavio.com.farmer.utilities.AppUtilities;

public final class ScreenMembersInjector
{
  public static void setHelper(CropStageBottomSheet instance, AppUtilities helper) {
    instance.appUtilities = helper;
  }
}
