/*
 * Single-method contract for injecting members into a PrakshepFragment instance.
 */
package app.pellavio.com.farmer.features.prakshep.views;

public interface PrakshepFragmentMembersInjector {
    void injectPrakshepFragment(PrakshepFragment instance);
}
