package app.pellavio.com.farmer.features.passbook.views

import app.pellavio.com.farmer.utilities.AppPreferences

/*
 * The ids the passbook screens read from the preferences: the repayment API knows a farmer and a
 * group leader by the signed-in user's id, and the group-leader flag is the one the passbook saves
 * after loading the profile.
 */

fun AppPreferences.getSynenixId(): Long = userId

fun AppPreferences.getFarmerSynenixId(): Long = userId

fun AppPreferences.getGlSynenixId(): Long = userId

fun AppPreferences.isFarmerGl(): Boolean = isGroupLeader
