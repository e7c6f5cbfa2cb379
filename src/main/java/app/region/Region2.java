/*
 * Deprecated enum of four regions; ordinals follow declaration order, with Global first.
 */
package app.region;

@Deprecated
public enum Region2 {
    Global,
    Europe,
    Russia,
    India,

}
