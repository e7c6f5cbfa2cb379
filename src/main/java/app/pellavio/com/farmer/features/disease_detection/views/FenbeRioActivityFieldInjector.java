package app.pellavio.com.farmer.features.disease_detection.views;

import app.pellavio.com.farmer.features.crop.data.CropDao;

// Field setter used by the generated component to inject dependencies.
public final class FenbeRioActivityFieldInjector {
  public static void injectCropDao(FenbeRioActivity instance, CropDao cropDao) {
    // Stores the DAO in cropDao. A repeat call replaces it.
    instance.cropDao = cropDao;
  }
}
