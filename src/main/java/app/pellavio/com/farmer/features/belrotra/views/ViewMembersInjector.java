/*
 * Two static setters that assign an EventBus and a ShareContentUtils directly to
 * CropActionsFragment fields, storing null as it is.
 */
package app.pellavio.com.farmer.features.belrotra.views;

import app.pellavio.com.farmer.utilities.ShareContentUtils;

import app.eventbus.EventBus;

public final class ViewMembersInjector
{
  public static void setViewModel(CropActionsFragment instance, EventBus viewModel) {
    instance.eventBus = viewModel;
  }

  public static void setNavigator(CropActionsFragment instance, ShareContentUtils navigator) {
    instance.shareContentUtils = navigator;
  }
}
