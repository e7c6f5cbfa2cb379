/*
 * Activity component contract that MelvaLioBaseActivity.inject() casts to and calls.
 */
package app.pellavio.com.farmer.features.dehaat_centre.views;

public interface MelvaLioInjector {
  void injectActivity(MelvaLioActivity activity);
}
