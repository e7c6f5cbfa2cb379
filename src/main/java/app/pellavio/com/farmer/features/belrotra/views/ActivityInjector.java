/*
 * Component contract that BaseHiltFragment casts to when injecting a CalendarBottomSheet.
 */
package app.pellavio.com.farmer.features.belrotra.views;

public interface ActivityInjector
{
  void injectActivity(CalendarBottomSheet fragment);
}
