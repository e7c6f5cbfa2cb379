/*
 * Shows a chain of TapTargetView spotlights, one per nudge, in list order. showNudges shows the
 * head of the list at once if its view is laid out, or waits for that view's next layout change.
 * On dismissal, each spotlight's listener calls showNudges again with the rest of the list, or
 * calls onSequenceEnd after the last one.
 */
package nudge

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import app.pellavio.com.farmer.R
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import kotlin.math.max

class NudgeSequencer {

	/**
	 * targetRadius is computed from the view's current size, so the view must already be measured
	 * when this runs.
	 */
	private fun buildTarget(nudge: InAppNudge): TapTarget {
		return TapTarget.forView(nudge.view, nudge.title, nudge.description)
			.outerCircleColor(R.color.primary_100)
			.outerCircleAlpha(0.96f)
			.targetCircleColor(R.color.white)
			.titleTextSize(20)
			.titleTextColor(R.color.white)
			.descriptionTextSize(16)
			.descriptionTextColor(R.color.neutral_90)
			.textColor(R.color.white)
			.dimColor(R.color.black)
			.drawShadow(true)
			.cancelable(false)
			.transparentTarget(true)
			.cancelable(true)
			.targetRadius(calculateRadius(nudge.view))
	}

	// Radius in dp derived from the larger side of the view
	private fun calculateRadius(view: View): Int {
		val pixelInDp: Float = view.context.resources.displayMetrics.density
		// Example: a 180x90 px view at density 2.0 gives 180 / 1.8 / 2.0 = 50 dp, which toInt
		// truncates.
		val radius = max(view.height, view.width) / 1.8 / pixelInDp
		return radius.toInt()
	}

	fun showNudges(
		activity: FragmentActivity,
		nudges: List<InAppNudge>,
		doOnNudgeShown: () -> Unit,
		onSequenceEnd: () -> Unit,
	) {
		// An empty list shows nothing and never calls onSequenceEnd.
		if (nudges.isNotEmpty()) {
			val topNudgeView = nudges[0].view

			// Both checks are needed so that the radius and position come from a finished layout
			// and not from a pending one.
			if (ViewCompat.isLaidOut(topNudgeView) && !topNudgeView.isLayoutRequested) {
				TapTargetView.showFor(
					activity,
					buildTarget(nudges[0]),
					createListener(activity, nudges, doOnNudgeShown, onSequenceEnd)
				)
				// Called for each nudge as it appears, not once per sequence.
				doOnNudgeShown()
			} else {
				// Show the nudge once the view has been laid out
				topNudgeView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
					override fun onLayoutChange(
						view: View,
						left: Int,
						top: Int,
						right: Int,
						bottom: Int,
						oldLeft: Int,
						oldTop: Int,
						oldRight: Int,
						oldBottom: Int
					) {
						// Removed first so later layout passes of this view do not show the same
						// nudge again.
						view.removeOnLayoutChangeListener(this)
						TapTargetView.showFor(
							activity,
							buildTarget(nudges[0]),
							createListener(activity, nudges, doOnNudgeShown, onSequenceEnd)
						)
						doOnNudgeShown()
					}

				})
			}
		}
	}

	private fun createListener(
		activity: FragmentActivity,
		nudges: List<InAppNudge>,
		doOnNudgeShown: () -> Unit,
		onSequenceEnd: () -> Unit
	): TapTargetView.Listener {
		return object : TapTargetView.Listener() {
			override fun onOuterCircleClick(target: TapTargetView?) {
				super.onOuterCircleClick(target)
				target?.dismiss(true)
			}

			override fun onTargetClick(target: TapTargetView?) {
				super.onTargetClick(target)
			}

			// Continues with the remaining nudges after this one is dismissed
			override fun onTargetDismissed(target: TapTargetView?, userInitiated: Boolean) {
				super.onTargetDismissed(target, userInitiated)
				// drop(1) gives a new, shorter list, so each dismissal moves one step along the
				// sequence until a single nudge remains.
				if (nudges.size > 1) {
					showNudges(
						activity,
						nudges.drop(1),
						doOnNudgeShown,
						onSequenceEnd
					)
				} else {
					// Reached when the dismissed nudge was the last one.
					onSequenceEnd()
				}
			}
		}
	}
}
