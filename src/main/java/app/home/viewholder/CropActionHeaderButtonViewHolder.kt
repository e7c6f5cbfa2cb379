/*
 * Binds the crop-action header card: a heading, either an add-date button or the recorded sowing
 * date, and one highlighted crop action with its description and image. bindData converts the
 * model to UserCropsAction and picks a branch with isFalseValue on the sowing date. It then
 * chooses an action for that branch and passes it to bindAction, which fills in the action views
 * or hides them. The button or date label comes from the crop's perennial and transplanted flags,
 * or from getSowingDateType for the crop age. Finally every clickable part gets the shared
 * clickListener, with sowing date, deep link, view type and sometimes crop age stored as tags.
 */
package app.home.viewholder

import android.view.View
import android.widget.ImageView
import app.farmer.viewholders.BaseViewHolder
import app.fresco.ImageRequest
import app.pellavio.com.farmer.R
import app.pellavio.com.farmer.features.crop.data.SowingDateType
import app.pellavio.com.farmer.features.home.data.UserCropsAction
import app.pellavio.com.farmer.features.belrotra.data.CropAction
import app.pellavio.com.farmer.rest.response.Results
import app.pellavio.com.farmer.utilities.DateUtils
import app.pellavio.com.farmer.utilities.JsonUtils
import databinding.CropActionHeaderBinding2
import extensions.isFalseValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CropActionHeaderButtonViewHolder(private val binding: CropActionHeaderBinding2) :
    BaseViewHolder<Any>(binding.root) {

    override fun bindData(model: Any?) {
        model?.let {
            val results = JsonUtils.convertResponse(model, Results::class.java)
            val data = results.data ?: return
            val userCropsAction = JsonUtils.convertResponse(
                data,
                UserCropsAction::class.java
            )

            val actions = userCropsAction.actions
            binding.cropActionHeading.text = titleResolver.resolveTitle(results.metadata) ?: ""
            // When isFalseValue returns true, the add-date button is shown and the first action,
            // if any, is used. Otherwise the formatted date is shown and pickSowingAction chooses
            // among the actions.
            val isValid = isFalseValue(userCropsAction.sowingDate)
            val action: CropAction?
            if (isValid) {
                binding.addSowingDateButton.visibility = View.VISIBLE
                // The checks run in order, so a crop that is both perennial and transplanted gets
                // the tree-age label. A null crop falls back to the sowing-date label.
                val title = when {
                    crop == null -> R.string.add_sowing_date
                    crop!!.isPerennial -> R.string.add_tree_age
                    crop!!.isTransplanted -> R.string.add_transplatation_date
                    else -> R.string.add_sowing_date
                }
                binding.addSowingDateButton.setButtonText(context.getString(title))
                binding.sowingDatePresentGroup.visibility = View.GONE
                action = if (actions.isNullOrEmpty()) {
                    null
                } else actions[0]
            } else {
                binding.addSowingDateButton.visibility = View.GONE
                binding.sowingDatePresentGroup.visibility = View.VISIBLE
                var date = R.string.sowing_date_present
                // With a null crop the label stays sowing_date_present. Otherwise Flowering and
                // Transplanting get their own labels, and every other type uses the sowing label.
                crop?.apply {
                    val type = getSowingDateType(userCropsAction.cropAge)

                    date = when (type) {
                        SowingDateType.Flowering -> R.string.flowering_date_present
                        SowingDateType.Transplanting -> R.string.transplantaion_date_present
                        else -> R.string.sowing_date_present
                    }
                }

                // The stored date is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss'Z' and shown as
                // dd/MM/yyyy inside the chosen string resource.
                binding.sowingDate.text = context.getString(
                    date,
                    DateUtils.convertFormat(
                        userCropsAction.sowingDate,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "dd/MM/yyyy"
                    )
                )
                action = pickSowingAction(actions)
            }
            bindAction(binding, action)
            val cropAge = userCropsAction.cropAge
            // The add-date and view-more buttons get no crop-age tag. The date text, image and
            // action layout carry the crop age when it is non-null.
            tagView(binding.addSowingDateButton, results, userCropsAction.sowingDate, null)
            tagView(
                binding.sowingDate,
                results,
                userCropsAction.sowingDate,
                userCropsAction.cropAge
            )
            tagView(binding.viewMoreButton, results, userCropsAction.sowingDate, null)
            tagView(binding.cropActionImage, results, userCropsAction.sowingDate, cropAge)
            tagView(binding.actionLayout, results, userCropsAction.sowingDate, cropAge)
        }
    }


    /**
     * Visibility is reset on every bind. A null action, or a problem action with no
     * problemManagement entries, hides the image and description and returns early. Every other
     * path reaches showActionViews.
     */
    private fun bindAction(binding: CropActionHeaderBinding2, action: CropAction?) {
        if (action == null) {
            hideActionViews(binding)
            return
        }
        // The three management types take their text straight from the action and use their own
        // default drawable. Any other type is treated as a problem action and reads its text and
        // scouting flag from the first problemManagement entry.
        when (action.actionType) {
            "gap_action",
            "nutrition_management",
            "water_management" -> {
                binding.cropActionDescription.text = action.description
                val files = action.files.images
                // With a file, the first image loads remotely with the type's drawable as
                // placeholder. With no file, the drawable itself is shown, stretched with FIT_XY.
                if (!files.isNullOrEmpty()) {
                    showImage(binding, files[0], getActionDrawable(action.actionType))
                } else {
                    binding.cropActionImage.also {
                        it.setActualImageResource(getActionDrawable(action.actionType))
                        it.scaleType = ImageView.ScaleType.FIT_XY
                    }
                }
            }
            else -> {
                if (action.problemManagement.isNullOrEmpty()) {
                    hideActionViews(binding)
                    return
                }
                action.problemManagement?.apply {
                    if (this.isNotEmpty()) {
                        val problemManagement = this[0]
                        binding.cropActionDescription.text = problemManagement.description
                        val files = action.files.images
                        if (!files.isNullOrEmpty()) {
                            // getActionDrawable gets a null type here, so its else branch decides:
                            // the monitor drawable when isScouting is true, otherwise the
                            // problem-prevention drawable.
                            showImage(
                                binding,
                                files[0],
                                getActionDrawable(
                                    null,
                                    problemManagement.isScouting
                                )
                            )
                        } else {
                            binding.cropActionImage.also {
                                it.setActualImageResource(
                                    getActionDrawable(
                                        null,
                                        problemManagement.isScouting
                                    )
                                )
                                it.scaleType = ImageView.ScaleType.FIT_XY
                            }
                        }
                    }
                }
            }
        }
        showActionViews(binding)
    }

    // Prefers an action completed today, then the first upcoming one, else the first action.
    private fun pickSowingAction(actions: ArrayList<CropAction>?): CropAction? {
        if (actions.isNullOrEmpty()) {
            return null
        }
        // The date part of formatNow, taken before the first space, is extended to the first and
        // last second of that day and parsed to epoch seconds. This depends on that date part
        // being in a form parseToEpochSeconds accepts.
        val date = DateUtils.formatNow().split(" ")[0]
        val localDates: Pair<String, String> = date to date
        val dates: Pair<String, String> = localDates.first + " 00:00:00" to
                localDates.second + " 23:59:59"
        val from = DateUtils.parseToEpochSeconds(dates.first)
        val to = DateUtils.parseToEpochSeconds(dates.second)
        // Both ends of today's range are inclusive. For example, with actions [A done yesterday, B
        // tagged Upcoming, C done today], this search returns index 2, so C wins over B. Without
        // C, B is chosen, and with neither, A is.
        var index = actions.indexOfFirst { cropAction ->
            val completeOn = cropAction.completeOn
            completeOn != null && completeOn >= from && completeOn <= to
        }
        if (index == -1) {
            // The tag match is an exact, case-sensitive string comparison.
            index = actions.indexOfFirst {
                it.actionTag == "Upcoming"
            }
        }
        if (index == -1) {
            return actions[0]
        }
        return actions[index]

    }

    private fun hideActionViews(binding: CropActionHeaderBinding2) {
        binding.cropActionImage.visibility = View.GONE
        binding.cropActionDescription.visibility = View.GONE
    }

    private fun showActionViews(binding: CropActionHeaderBinding2) {
        binding.cropActionImage.visibility = View.VISIBLE
        binding.cropActionDescription.visibility = View.VISIBLE
    }

    /**
     * Each call launches a new coroutine on the IO dispatcher. It hands the image view and an
     * ImageRequest built from the file name and placeholder to imageLoader.
     */
    private fun showImage(binding: CropActionHeaderBinding2, fName: String, placeholder: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val loader = imageLoader
            val request = ImageRequest(fName, placeholder)
            loader.bindFrescoImage(binding.cropActionImage, request)
        }
    }

    /**
     * Maps an action type to a bundled default image. isMonitor is read only when the type matches
     * none of the three management types, including when the type is null.
     */
    private fun getActionDrawable(
        actionType: String?,
        isMonitor: Boolean = false
    ) = when (actionType) {
        "nutrition_management" -> {
            R.drawable.default_action_nutrition_management
        }
        "water_management" -> {
            R.drawable.default_action_water_management
        }
        "gap_action" -> {
            R.drawable.default_action_gap
        }
        else -> if (isMonitor) {
            R.drawable.default_action_monitor
        } else R.drawable.default_action_problem_prevention
    }

    /**
     * The crop_age tag is written only when cropAge is non-null; otherwise the view's existing
     * crop_age tag is left as it was.
     */
    private fun tagView(view: View, results: Results, sowingDate: String?, cropAge: Int?) {
        view.setOnClickListener(clickListener)
        view.setTag(R.id.sowingDate, sowingDate)
        view.setTag(R.id.deepLink, results.metadata?.deepLink)
        view.setTag(R.id.view_type, results.viewType)
        cropAge?.let { view.setTag(R.id.crop_age, it) }
    }
}
