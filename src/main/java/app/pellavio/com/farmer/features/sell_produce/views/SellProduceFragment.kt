/*
 * Collects a sale offer for produce (crop, quantity unit, quantity, price, available days, date,
 * notes and photos) and sends it as an "output" ticket through TicketViewModel. When the view is
 * ready, the crop spinner is filled from CropViewModel's active crops and the unit spinner from
 * fetched base entities. Choosing a crop moves the unit spinner to the entity whose id equals that
 * crop's unit. The toolbar action validates the fields, then either sends at once with empty
 * attachment arrays or first compresses and uploads each kept photo, submitting only after the
 * last upload key arrives. A 201 reply opens a blocking dialog whose OK button pops the back stack
 * or opens the history screen.
 */
package app.pellavio.com.farmer.features.sell_produce.views

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pellavio.com.farmer.R
import databinding.OutputSalesQueryBinding as FragmentOutputSalesQueryBinding
import app.pellavio.com.farmer.features.crop.data.Crop
import app.pellavio.com.farmer.features.crop.viewmodel.CropViewModel
import app.pellavio.com.farmer.features.sell_produce.data.OutputQueryImages
import app.pellavio.com.farmer.features.ticket.viewmodel.TicketViewModel
import app.pellavio.com.farmer.rest.response.BaseEntity
import app.pellavio.com.farmer.utilities.CameraLauncher
import app.pellavio.com.farmer.utilities.DeviceUtils
import app.pellavio.com.farmer.utilities.ImageUtils
import sb.OutputSaleImageAdapter
import callbacks.ImageRemoveListener
import callbacks.StringListListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import permissions.AppPermissions
import extensions.showDialog
import app.text.format.TextSpanUtils
import app.navigation.FragmentTransactionData
import app.s3upload.AmazonS3Uploader
import app.s3upload.UploadCallback
import java.io.File
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * One instance receives the click events, the selection events of both spinners and the image
 * adapter's remove events, so all these callbacks share the fields below.
 */
class SellProduceFragment : BaseSellProduceFragment<FragmentOutputSalesQueryBinding>(),
    View.OnClickListener, AdapterView.OnItemSelectedListener, ImageRemoveListener {

    private val ticketViewModel: TicketViewModel by viewModels()

    @Inject
    lateinit var imageUtils: ImageUtils

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var amazonS3Uploader: AmazonS3Uploader

    @Inject
    lateinit var pixUtils: CameraLauncher

    /**
     * Crop id read from the "id" argument; 0 means no crop is preselected, and 0 is also what
     * getLong returns when the key is missing.
     */
    private var initialId: Long = 0L
    /**
     * Holds the chosen crop's unit value, which is matched against entity ids to pick the unit
     * row; it keeps its previous value when a newly picked crop's unit is rejected.
     */
    private var selectedCropId: Long? = null
    private var cropName: String? = null
    /**
     * Name of the chosen unit entity, used in both crop_qty and price_unit.
     */
    private var quantityUnit: String? = null
    private var currentImage: OutputQueryImages? = null
    private val calendar: Calendar = Calendar.getInstance()

    private var raiseAlertDialog: AlertDialog? = null
    /**
     * Spinner labels. Row i matches crops[i] or entities[i] only while every item has a non-null
     * name, because null names are left out of these lists.
     */
    private val cropNames = ArrayList<String>()
    private val entityNames = ArrayList<String>()

    private var crops = ArrayList<Crop>()
    private var entities = ArrayList<BaseEntity>()
    /**
     * All picked images in pick order. Removal never takes items out, so positions stay stable for
     * use as imageMap keys.
     */
    private val imageList = ArrayList<OutputQueryImages>()

    /**
     * Images still to be uploaded, keyed by their position in imageList; its size decides when
     * uploadImages has all the keys it needs.
     */
    private val imageMap = HashMap<Int, OutputQueryImages>()

    private val cropViewModel: CropViewModel by viewModels()

    override val screenName: String
        get() = "ScreenSellProduce"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the id before the view exists lets loadCrops preselect from it.
        arguments?.let { bundle ->
            initialId = bundle.getLong("id")
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The launcher is registered ahead of any image request.
        pixUtils.registerLauncher(this)

        setupToolbar(
            binding.toolbar.root,
            getString(R.string.sell_produce),
            true,
            getString(R.string.save_data),
            false
        )

        setupViews()

        // Crops load synchronously and units asynchronously, so a crop selection can run before
        // entities exist.
        loadCrops()
        loadEntities()
    }

    private fun setupViews() {
        binding.outputImages.isNestedScrollingEnabled = false
        binding.availabilityDate.setOnClickListener(this)
        binding.availableDays.setOnClickListener(this)
        binding.addImages.setOnClickListener(this)
        binding.toolbar.action.setOnClickListener(this)

        binding.qtySpinner.onItemSelectedListener = this
        binding.cropName.onItemSelectedListener = this

        // Seeds the date with today in zero-padded dd-MM-yyyy; showDatePicker splits it on '-',
        // and the picker writes back the same order without padding.
        val defaultDate =
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(
                Date()
            )
        binding.availabilityDate.setText(defaultDate)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.availabilityDate -> showDatePicker()
            R.id.addImages -> requestPermissions(AppPermissions.imagePermissions())

            R.id.action -> {
                submitForm()
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val itemText = parent?.getItemAtPosition(position).toString()
        when (parent?.id) {
            R.id.cropName -> {
                // For a crop row, the crop's unit is kept only when TextSpanUtils.isFalseValue
                // does not flag its text.
                cropName = crops[position].displayName

                if (!TextSpanUtils.isFalseValue(crops[position].unit.toString())) {
                    selectedCropId = crops[position].unit
                }

                // The unit spinner is moved unless the stored unit is exactly 0. With no entities
                // loaded yet, findSelectedEntityPosition returns 0.
                if (selectedCropId == null || selectedCropId != 0L) {
                    binding.qtySpinner.setSelection(findSelectedEntityPosition())
                }
            }

            R.id.qtySpinner -> {
                // Spinner.setDropDownWidth takes pixels. The label below the quantity then reads
                // "<per text> <unit label>".
                binding.qtySpinner.dropDownWidth = 175

                quantityUnit = entities[position].name
                binding.cropUnitLine.text = String.format("%s %s", getString(R.string.per), itemText)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onDestroyView() {
        // Adapters are dropped before the base teardown so the recycler and spinners stop holding
        // the lists and this fragment as listener.
        binding.outputImages.adapter = null
        binding.cropName.adapter = null
        binding.qtySpinner.adapter = null

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The success dialog cannot be cancelled. Dismissing it here skips its OK handler, so
        // navigateBack does not run.
        deviceUtils.hideKeyboard(context, view)

        raiseAlertDialog?.let { alert ->
            if (alert.isShowing) {
                alert.dismiss()
            }
        }
    }

    private fun navigateBack() {
        val currentFragmentCount = requireActivity().supportFragmentManager.backStackEntryCount
        // With an empty back stack there is nothing to pop, so the history screen replaces this
        // one. Otherwise the activity's back handling pops the stack.
        if (currentFragmentCount == 0) {
            deviceUtils.hideKeyboard(requireContext(), requireView())

            openHistoryScreen()
        } else {
            activity?.onBackPressed()
        }
    }

    private fun openHistoryScreen() {
        // Passes this fragment's own arguments along and replaces this fragment instead of adding
        // to the back stack.
        fragmentHandler.navigate(
            requireActivity(), FragmentTransactionData(
                fragmentTag = "OutputSalesQueryHistoryFragment",
                bundle = arguments,
                addToBackStack = false,
                isAdd = false
            )
        )
    }

    private fun submitForm() {
        if (deviceUtils.isNetworkConnected()) {
            // Quantity must be given, but blank price and days are set to "0" before
            // validateInputs, so leaving them empty is accepted. A quantity of "." stops here,
            // while "1..2" passes this check and then fails isValidNumber.
            if (!binding.expectedQty.text.toString().isBlank() && binding.expectedQty.text.toString() != ".") {
                if (binding.expectedPrice.text.toString().isBlank()) {
                    binding.expectedPrice.setText("0")
                }

                if (binding.availableDays.text.toString().isBlank()) {
                    binding.availableDays.setText("0")
                }

                if (validateInputs(binding)) {
                    // Progress is hidden again by handleSubmitResponse or by a compression or
                    // upload failure.
                    showProgress(binding.progressBarView, true)

                    if (imageMap.isNotEmpty()) {
                        uploadImages()
                    } else {
                        // Without photos the server still receives all three attachment keys, each
                        // as an empty array.
                        val attachments = JsonObject()
                        attachments.add("images", JsonArray())
                        attachments.add("audios", JsonArray())
                        attachments.add("videos", JsonArray())

                        submitOutput(attachments)
                    }
                }
            } else {
                binding.expectedQty.requestFocus()
                binding.expectedQty.setError(
                    TextSpanUtils.toHtmlSpanned(getString(R.string.enter_qty)),
                    null
                )
            }
        } else {
            // Offline: nothing is validated and nothing is sent.
            appUtilities.showToast(getString(R.string.no_internet))
        }
    }

    /**
     * All three fields are checked, not just the first bad one, so each gets its own error. Each
     * failure requests focus, so the last bad field ends up focused: a bad price and bad days
     * leave focus on days.
     */
    private fun validateInputs(binding: FragmentOutputSalesQueryBinding): Boolean {
        var isValid = true

        if (!isValidNumber(binding.expectedQty.text.toString())) {
            showFieldError(
                binding.expectedQty,
                String.format(
                    getString(R.string.invalid_placeholder),
                    getString(R.string.expected_qty)
                )
            )
            isValid = false
        }
        if (!isValidNumber(binding.expectedPrice.text.toString())) {
            showFieldError(
                binding.expectedPrice,
                String.format(
                    getString(R.string.invalid_placeholder),
                    getString(R.string.expected_price)
                )
            )
            isValid = false
        }
        if (!isValidNumber(binding.availableDays.text.toString())) {
            showFieldError(
                binding.availableDays,
                String.format(
                    getString(R.string.invalid_placeholder),
                    getString(R.string.days)
                )
            )
            isValid = false
        }

        return isValid
    }

    private fun isValidNumber(text: String): Boolean {
        // Any text that Kotlin's Double parsing accepts passes, so "1e3" and "-5" pass and "" or
        // "abc" fail.
        return text.toDoubleOrNull() != null
    }

    private fun submitOutput(attachments: JsonObject) {
        val requestBody = buildRequestBody(attachments)

        // Observed with the view lifecycle, so a reply that arrives after the view is gone is not
        // delivered.
        ticketViewModel.createTicket(requestBody).observe(viewLifecycleOwner) { responseCode ->
            handleSubmitResponse(responseCode)
        }
    }

    /**
     * Produces {"type":"output","attachments":…,"description_parameters":{…}}. Quantity "12" with
     * unit "bag" gives crop_qty "12 bag", and price "40" gives price_unit "40 <per text> bag".
     * Gson stores a null string, such as an unset cropName, as JSON null.
     */
    private fun buildRequestBody(attachments: JsonObject): JsonObject {
        val createOutput = JsonObject()
        createOutput.addProperty("type", "output")
        createOutput.add("attachments", attachments)

        val descriptionParams = JsonObject()
        descriptionParams.addProperty("notes", binding.notes.text.toString())
        descriptionParams.addProperty("available_days", binding.availableDays.text.toString())
        descriptionParams.addProperty("crop_name", cropName)
        descriptionParams.addProperty("crop_variety", binding.variety.text.toString())
        descriptionParams.addProperty(
            "crop_qty",
            String.format("%s %s", binding.expectedQty.text.toString(), quantityUnit)
        )
        descriptionParams.addProperty(
            "price_unit",
            String.format(
                "%s %s %s",
                binding.expectedPrice.text.toString(),
                getString(R.string.per),
                quantityUnit
            )
        )
        descriptionParams.addProperty("expected_date", binding.availabilityDate.text.toString())

        // Location keys are added only when the user and their address exist. Each missing part
        // becomes a JSON null name.
        appPreference.user?.address?.let { address ->
            descriptionParams.addProperty("state", address.state?.name)
            descriptionParams.addProperty("district", address.district?.name)
            descriptionParams.addProperty("block", address.block?.name)
            // A village with id 0 is a placeholder and is left out
            if (address.village?.id != 0L) {
                // Also reached when village is null, because null differs from 0L, and the key
                // then holds JSON null.
                descriptionParams.addProperty("village", address.village?.name)
            }
            descriptionParams.addProperty("zip", address.pincode)
        }

        createOutput.add("description_parameters", descriptionParams)

        return createOutput
    }

    private fun handleSubmitResponse(responseCode: Int?) {
        // Progress is hidden first so it clears for every outcome. Only 201 Created counts as
        // success; any other code, 200 included, goes to handleHttpError.
        hideProgress(binding.progressBarView, true)

        when (responseCode) {

            HttpURLConnection.HTTP_CREATED -> showSuccessDialog()

            else -> appUtilities.handleHttpError(responseCode!!, requireActivity())
        }
    }

    private fun showSuccessDialog() {
        // Non-cancellable, so only OK (which calls navigateBack) or onPause can close it. It is
        // stored in raiseAlertDialog so onPause can reach it.
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.information)
        builder.setMessage(R.string.info_receievd)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.okay) { dialogInterface, _ ->
            dialogInterface.dismiss()
            navigateBack()
        }

        raiseAlertDialog = builder.create()
        raiseAlertDialog?.showDialog(this)
    }

    /**
     * Starts one upload per image without waiting. Each success appends its key, and once the key
     * count equals imageMap's size the images array is attached and the ticket is sent, so keys
     * follow completion order. A compression failure returns at once and does not cancel uploads
     * already started. After any upload failure the count never completes, so nothing is sent.
     */
    private fun uploadImages() {
        val attachments = JsonObject()
        attachments.add("videos", JsonArray())
        attachments.add("audios", JsonArray())

        val array = JsonArray()
        for ((_, value) in imageMap.entries) {

            val compressed = imageUtils.compressImage(value.filePath)
            if (compressed == null) {
                hideProgress(binding.progressBarView)
                appUtilities.showToast(getString(R.string.try_again))
                return
            }
            compressed.let { it ->
                amazonS3Uploader.uploadTicketFile(it, "image", object : UploadCallback {
                    override fun onSuccess(key: String) {
                        // Callbacks can arrive after the fragment is detached, and they are
                        // ignored then.
                        if (activity != null && isAdded) {
                            array.add(key)

                            if (imageMap.size == array.size()) {
                                attachments.add("images", array)
                                submitOutput(attachments)
                            }
                        }
                    }

                    override fun onFailure(reason: String?) {
                        if (activity != null && isAdded) {
                            hideProgress(binding.progressBarView)
                            appUtilities.showToast(getString(R.string.try_again))
                        }
                    }
                })
            }
        }
    }

    /**
     * The text holds a 1-based month and DatePickerDialog expects a 0-based one, so month - 1 goes
     * in and monthOfYear + 1 comes out. For example "07-03-…" opens on day 7, month index 2. toInt
     * reads both padded and unpadded parts.
     */
    private fun showDatePicker() {
        var day: Int
        var month: Int
        var year: Int

        if (binding.availabilityDate.text.toString().isEmpty()) {
            day = calendar[Calendar.DAY_OF_MONTH]
            month = calendar[Calendar.MONTH]
            year = calendar[Calendar.YEAR]
        } else {
            val listtt = binding.availabilityDate.text.toString().split("-")

            day = listtt[0].toInt()
            month = listtt[1].toInt()
            year = listtt[2].toInt()
        }

        val datePicker = DatePickerDialog(
            requireContext(),
            { _, year, monthOfYear, dayOfMonth ->
                binding.availabilityDate.setText(
                    String.format(
                        "%s-%s-%s",
                        dayOfMonth,
                        monthOfYear + 1,
                        year
                    )
                )
            }, year, month - 1, day
        )
        // Days before now cannot be picked.
        datePicker.datePicker.minDate = System.currentTimeMillis()
        datePicker.showDialog(this)
    }

    override fun onPermissionsDenied(permissions: Array<String>) {
        registerImagePicker()
    }

    private fun registerImagePicker() {
        // Asks the camera launcher for images with a count of 5 and passes the returned paths to
        // addImages.
        pixUtils.requestImages(5, object : StringListListener {
            override fun onResult(resultUri: ArrayList<String>) {
                addImages(resultUri)
            }
        }, false)
    }

    private fun showFieldError(field: EditText, error: String) {
        field.requestFocus()
        field.setError(TextSpanUtils.toHtmlSpanned(error), null)
    }

    /**
     * Each path becomes a deletable OutputQueryImages, appended to imageList and stored in
     * imageMap under its index. With two images already listed, a pick of three adds keys 2, 3 and
     * 4. The layout manager and adapter are rebuilt over the whole imageList on every pick.
     */
    private fun addImages(resultUri: ArrayList<String>) {
        var file: File? = null
        for (i in resultUri.indices) {
            try {
                file = File(resultUri[i])
            } catch (ox: OutOfMemoryError) {
                // An OutOfMemoryError while creating the File is recorded to Crashlytics and the
                // loop continues.
                FirebaseCrashlytics.getInstance().recordException(ox)
            }

            currentImage = OutputQueryImages().apply {
                isDeleteEnable = true
                filePath = file.toString()
            }
            imageList.add(currentImage!!)
            // imageMap keys are positions in imageList. removeImage receives that position as a
            // decimal string, so only the images of this pick are added and removed ones stay out.
            imageMap[imageList.size - 1] = currentImage!!
        }

        binding.outputImages.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.outputImages.adapter = OutputSaleImageAdapter(imageList, this)
    }

    override fun removeImage(id: String) {
        // The id must be a decimal index, because toInt throws NumberFormatException otherwise.
        // Only imageMap changes: the image stays in imageList but is not uploaded, and an unknown
        // key is ignored by HashMap.remove.
        imageMap.remove(id.toInt())
    }

    private fun loadCrops() {
        // Crops are read synchronously and progress is hidden right away. The adapter is attached
        // only while the fragment is added.
        cropViewModel.setCropList(cropViewModel.getActiveCrops())
        crops = cropViewModel.crops
        hideProgress(binding.progressBarView)

        cropNames.clear()
        for (crop in crops) {
            crop.displayName?.let { cropNames.add(it) }
        }

        if (activity != null && isAdded) {
            val cropAdapter = ArrayAdapter(
                requireContext(),
                R.layout.template_spinner_text, cropNames
            )
            cropAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.cropName.adapter = cropAdapter
        }

        // Selects the crop whose id equals initialId, or row 0 when none matches; a selection
        // change then reaches onItemSelected, which sets cropName and the unit.
        if (initialId != 0L) {
            val selectedPosition = findCropPosition(crops, initialId)
            binding.cropName.setSelection(selectedPosition)
        }
    }

    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> FragmentOutputSalesQueryBinding = FragmentOutputSalesQueryBinding::inflate

    /**
     * Linear scan in which the first matching id wins.
     */
    private fun findCropPosition(crops: ArrayList<Crop>, cropId: Long): Int {
        for (i in crops.indices) {
            if (crops[i].id == cropId) {
                return i
            }
        }
        // Return default selection if crop not found
        return 0
    }

    private fun loadEntities() {
        // Shown here and hidden in handleEntitiesResponse. loadCrops has already hidden its
        // progress, so this indicator stays until the units arrive.
        showProgress(binding.progressBarView)
        cropViewModel.fetchBaseEntities().observe(viewLifecycleOwner) {
            handleEntitiesResponse(it)
        }
    }

    /**
     * A 200 with a list replaces entities and the unit adapter, and a 200 with a null list keeps
     * the old ones. Any other code goes to handleHttpError. Progress is hidden in every case.
     */
    private fun handleEntitiesResponse(it: Pair<Int, ArrayList<BaseEntity>?>) {
        hideProgress(binding.progressBarView)

        when (it.first) {
            HttpURLConnection.HTTP_OK -> {
                it.second?.let { items ->
                    entities = items
                    entityNames.clear()
                    for (entity in items) {
                        entity.name?.let { name -> entityNames.add(name) }
                    }

                    if (activity != null && isAdded) {
                        val arrayAdapter = ArrayAdapter(
                            requireContext(),
                            R.layout.template_spinner_small_text, entityNames
                        )
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        binding.qtySpinner.adapter = arrayAdapter
                    }
                }
            }

            else -> appUtilities.handleHttpError(it.first, requireActivity())
        }
    }

    private fun findSelectedEntityPosition(): Int {
        for (i in entities.indices) {
            // Each entity id is compared as a Long. If selectedCropId is null, the first entity
            // with a null id matches.
            if (entities[i].id?.toLong() == selectedCropId) {
                return i
            }
        }
        // Return default selection if unit not found
        return 0
    }

    companion object {
        /**
         * The bundle becomes the arguments: onCreate reads its "id" long to preselect a crop, and
         * openHistoryScreen passes the same bundle on.
         */
        fun newInstance(bundle: Bundle?): SellProduceFragment {
            val fragment = SellProduceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
