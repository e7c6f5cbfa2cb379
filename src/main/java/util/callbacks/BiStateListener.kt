/*
 * Receives a transition as the old and new states, each paired with its callback.
 */
package util.callbacks

import util.listeners.Callback

interface BiStateListener<S> {
    fun onStateChanged(oldState: S, oldCallback: Callback?, newState: S, newCallback: Callback?)
}
