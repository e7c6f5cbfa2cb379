// Stand-in for the library callback type util.callbacks.BiStateListener hands on with each state
// (outside code the file names as util.listeners.Callback); nothing calls into it, so it has no
// members.
package util.listeners

interface Callback
