package app.pellavio.com.farmer.features.passbook.views;

/**
 * Method through which a component injects the members of a DeviceUtils instance.
 */
public interface DeviceUtilsEntryPoint {
  void inject(DeviceUtils arg0);
}
