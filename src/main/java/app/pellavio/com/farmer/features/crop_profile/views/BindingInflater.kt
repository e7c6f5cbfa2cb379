package app.pellavio.com.farmer.features.crop_profile.views

import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflates a screen's view binding: inflater, parent, attach to parent. */
typealias BindingInflater<VB> = (LayoutInflater, ViewGroup?, Boolean) -> VB
