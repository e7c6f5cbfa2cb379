/*
 * Declares the single call that injects a CyneZaFragment's dependencies.
 */
package app.pellavio.com.farmer.features.mandi_price.views;

public interface CyneZaFragmentComponentBuilder {
    void injectFragment(CyneZaFragment fragment);
}
