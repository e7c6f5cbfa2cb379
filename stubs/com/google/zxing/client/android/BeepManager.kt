// Stand-in for ZXing Android Embedded's BeepManager (com.journeyapps:zxing-android-embedded; beep
// and vibration are device output). Counts the beeps asked for.
package com.google.zxing.client.android

import android.app.Activity

class BeepManager(private val activity: Activity) {
    var isBeepEnabled = true
    var isVibrateEnabled = false
    var beeps = 0
        private set

    @Synchronized
    fun playBeepSoundAndVibrate() {
        if (isBeepEnabled || isVibrateEnabled) beeps++
    }
}
