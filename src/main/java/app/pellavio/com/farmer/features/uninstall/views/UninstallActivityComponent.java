/*
 * Injects an UninstallActivity; BaseUninstallActivity casts its generated component to this.
 */
package app.pellavio.com.farmer.features.uninstall.views;

public interface UninstallActivityComponent {
    void injectActivity(UninstallActivity uninstallActivity);
}
