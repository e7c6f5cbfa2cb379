/*
 * Static setters that each assign one dependency straight to a CropDiseaseDetailFragment field.
 * None checks for null, so a null argument is stored as it is.
 */
package app.pellavio.com.farmer.features.belrotra.views;

import android.content.Context;

import app.garrolio.navigation.GarrolioCartTracker;
import app.garrolio.navigation.GarrolioNavigator;

import app.pellavio.com.farmer.utilities.TtsUtils;

public final class SheetMembersInjector
{
  public static void setContext(CropDiseaseDetailFragment instance,
      Context context) {
    // The Context passed in is stored unchanged in applicationContext.
    instance.applicationContext = context;
  }

  public static void setRepository(CropDiseaseDetailFragment instance,
      GarrolioNavigator repository) {
    instance.garrolioHomeController = repository;
  }

  public static void setDataSource(CropDiseaseDetailFragment instance,
      GarrolioCartTracker dataSource) {
    instance.garrolioProductListController = dataSource;
  }

  public static void setSettings(CropDiseaseDetailFragment instance, TtsUtils settings) {
    instance.ttsUtils = settings;
  }
}
