/*
 * Displays and edits the signed-in user's own profile. Requests made at view creation, start and
 * resume return through isSuccess, which fills the observable fields and then the bound views.
 * Edits go out through launched activities, bottom sheets, dialogs and a sticky BindLocation
 * event, and most end in updateProfileDetails, whose UPDATE_PROFILE reply triggers a fresh profile
 * fetch. The avatar path runs from the image picker through compression to a multipart upload, and
 * isError maps server codes to rejection dialogs. Location permission leads to a settings check
 * and background geocoding, and a Google sign-in result goes to a social login check.
 */
package com.mivario.chat.fragment

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.mivario.chat.R
import com.mivario.chat.activity.BasicInformation
import com.mivario.chat.activity.BindMobileActivity
import com.mivario.chat.activity.EditNameActivity
import com.mivario.chat.activity.ImagePickerActivity
import com.mivario.chat.activity.MainActivity
import com.mivario.chat.activity.MyProfileActivity
import com.mivario.chat.activity.SelfIntroductionActivity
import com.mivario.chat.activity.SetMyLoginPasswordActivity
import com.mivario.chat.activity.ViewProfile
import com.mivario.chat.databinding.FragmentMyProfileBinding
import com.mivario.chat.model.BindLocation
import com.mivario.chat.model.CountryCodeWithOutPaginationModel
import com.mivario.chat.response.LoginResponse
import com.mivario.chat.response.ProfileDetailsResponse
import com.mivario.chat.response.UpdateProfileResponse
import com.mivario.chat.response.UserListResponse
import com.mivario.chat.response.UserListResponseNew.ResultDataNewProfile
import com.mivario.chat.response.UserListResponseNew.UserListResponseNewData
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.utils.Constant
import com.mivario.chat.utils.DateFormatter
import com.mivario.chat.utils.Datepicker
import com.mivario.chat.utils.SessionManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.ishumei.smantifraud.SmAntiFraud
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.squareup.picasso.Picasso

import id.zelory.compressor.Compressor

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyProfileFragment : Fragment(R.layout.fragment_my_profile), ApiResponseInterface {

    /**
     * Opened in onViewCreated; displayChangePassword reads it with !!, so it must not be called
     * before the view exists.
     */
    var pref: SharedPreferences? = null
    /**
     * Passed as the getSharedPreferences mode; 0 is the value of Context.MODE_PRIVATE.
     */
    var PRIVATE_MODE = 0
    private val PREF_NAME = "zeep_live"
    /**
     * Gallery entries from the last profile response; isSuccess casts it to a mutable list to
     * insert an add placeholder and remove the current profile picture.
     */
    var imageList: List<UserListResponse.UserPics>? = null
    var apiManager: ApiManager? = null
    /**
     * When false, the avatar flows update the dialog preview and dismiss addPosterdialog;
     * img_posteradd sets it to false before picking.
     */
    var is_album = false
    /**
     * Preview inside the avatar dialog, assigned in addposterDialog and written by
     * onActivityResult with !!, so the dialog must have been opened first when is_album is false.
     */
    var img_posterdisplay: ImageView? = null
    var addPosterdialog: Dialog? = null
    private var binding: FragmentMyProfileBinding? = null
    private var changePasswordBottomSheet: BottomSheetDialog? = null
    var changePhnNumberLayout: LinearLayout? = null
    private var changePhoneNumberBottomSheet: BottomSheetDialog? = null

    var googleApiClient: GoogleSignInClient? = null
    /**
     * Taken from the first GET_PROFILE_DATA entry.
     */
    var hostId = 0
    var hostIdFemale:String? = null
    var hostProfileID: String? = null
    var myAccountFragment = MyAccountFragment()

    /**
     * Draws content behind a transparent status bar and keeps the screen on. The second
     * systemUiVisibility assignment replaces the first, so only the final combination counts:
     * light status bar plus fullscreen layout on API 23 and up, and stable plus fullscreen layout
     * below that.
     */
    protected fun hideStatusBar() {
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && darkText) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /**
     * Undoes the EventBus registration and the binding from onViewCreated; after this, the
     * binding?. calls elsewhere do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        binding = null
    }

    /**
     * Refetches the country list on every resume; the reply is appended to countryDataList and
     * used to resolve countryCode. Relies on onViewCreated having created apiManager.
     */
    override fun onResume() {
        apiManager!!.getCountryDetailsWithOutPagination()
        super.onResume()
    }

    /**
     * Refetches profile details on each start, so edits made in launched activities appear on
     * return; onViewCreated also fetches once, so the first start sends a second request.
     */
    override fun onStart() {
        apiManager!!.getProfileDetails()
        super.onStart()
    }

    /**
     * Decoded avatar bitmap, kept for the rotated OCR retry and for face detection.
     */
    var imageBitmap: Bitmap? = null
    var inputImage: InputImage? = null
    /**
     * 0 means the upright OCR pass has not retried yet; 1 means the 90-degree retry already ran,
     * so the next empty result goes to face detection.
     */
    var textTrace = 0
    var sessionManager: SessionManager? = null
    /**
     * Multipart part built from the compressed avatar; detectFace reuses it for the upload.
     */
    var picToUpload: MultipartBody.Part? = null
    /**
     * Order matters here: the binding comes before any view use, and EventBus registration lets a
     * pending sticky BindLocation arrive. The arguments are read before back handling needs
     * isComeFromMyProfile, and apiManager is created before the first requests and before onStart
     * and onResume use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMyProfileBinding.bind(view)
        hideStatusBar()
        EventBus.getDefault().register(this)
        getArgs()
        pref = requireContext().getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        attachClicks()
        backPress()
        apiManager = ApiManager(requireContext(), this)
        apiManager!!.getProfileDetails()
        apiManager!!.getCountryDetailsWithOutPagination()
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        googleApiClient = GoogleSignIn.getClient(requireContext(), gso)
        // The permission check runs only on API 23 and up; below that, neither geocoding nor the
        // permission request starts here. Exceptions are swallowed.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Geocoding starts at once only if both fine and coarse location are already
                // granted; otherwise the fine-location request flow runs.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    autoCountrySelect()
                } else {
                    getPermission()
                }
            }
        } catch (e: Exception) {
        }
        // ANDROID_ID is stored for the social login request and the BasicInformation extras.
        val androidId =
            Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        deviceId = androidId
    }

    /**
     * Reads isComeFromMyAccount; with no arguments the flag keeps its false default and moveBack
     * goes to ViewProfile.
     */
    private fun getArgs() {
        val bundle = arguments
        if (bundle != null) {
            val isComeFromProfile = bundle.getBoolean("isComeFromMyAccount")
            isComeFromMyProfile.set(isComeFromProfile)
        }
    }

    /**
     * Requests only fine location. Once the check completes, the first granted response decides
     * whether the location settings check runs.
     */
    private fun getPermission() {
        Dexter.withActivity(requireActivity())
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    try {
                        if (report.areAllPermissionsGranted()) {
                        }
                        if (report.isAnyPermissionPermanentlyDenied) {
                        }
                        // When nothing was granted, index 0 of the empty list throws and the catch
                        // below absorbs it, so the settings check is skipped.
                        val response = report.grantedPermissionResponses[0]
                        if (response.permissionName == Manifest.permission.ACCESS_FINE_LOCATION) {
                            enableLocationSettings()
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Lets the system permission dialog show without a custom rationale.
                    token.continuePermissionRequest()
                }
            }).onSameThread().check()
    }

    /**
     * Checks whether device settings satisfy a high-accuracy request with 1000 ms intervals. On
     * success geocoding starts; a resolvable failure opens the system prompt with
     * REQUEST_CODE_CHECK_SETTINGS. The listeners are bound to the activity, so they are removed
     * when it stops.
     */
    fun enableLocationSettings() {
        val locationRequest = LocationRequest.create()
            .setInterval(1000)
            .setFastestInterval(1000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(requireContext())
        val task = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener(requireActivity()) {
            autoCountrySelect()
        }
        task.addOnFailureListener(requireActivity()) { e ->
            Log.e("LocationService", "Failure")
            if (e is ResolvableApiException) {
                try {
                    e.startResolutionForResult(
                        requireActivity(),
                        REQUEST_CODE_CHECK_SETTINGS
                    )
                } catch (sendEx: IntentSender.SendIntentException) {
                }
            }
        }
    }

    /**
     * Runs on a plain background thread because Geocoder lookups block. Each provider with a last
     * known location is geocoded in turn, so the last such provider in allProviders order sets the
     * stored country, city and fullAddress.
     */
    private fun autoCountrySelect() {
        Log.e("LocationDetection", "m here")
        sessionManager = SessionManager(requireContext())
        val mLocationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gcd = Geocoder(requireContext())
        Thread {
            var currentBestLocation: Location? = null
            for (provider in mLocationManager.allProviders) {
                val lastKnownLocationOfProvider = mLocationManager.getLastKnownLocation(provider!!)
                if (lastKnownLocationOfProvider != null) {
                    currentBestLocation = lastKnownLocationOfProvider
                    try {
                        val addresses = currentBestLocation?.let {
                            gcd.getFromLocation(
                                it.latitude, currentBestLocation?.longitude!!, 1
                            )
                        }
                        // firstOrNull keeps this null-safe when the geocoder returns nothing;
                        // fullAddress then holds null, and LocationPickDailog receives it through
                        // orEmpty().
                        fullAddress.set(addresses?.firstOrNull()?.getAddressLine(0))

                        if (addresses != null && addresses.size > 0) {
                            val cityName = addresses[0].locality
                            // The session stores the country name as userLocation and the locality
                            // as userAddress.
                            sessionManager!!.userLocation = addresses[0].countryName
                            sessionManager!!.userAddress = cityName
                            val adminArea = addresses[0].adminArea
                            val subLocalityZZZ = addresses[0].getAddressLine(0).lowercase()
                            Log.e("cityname1", subLocalityZZZ)
                            Log.e("cityname2", adminArea)
                            Log.e("cityname3", addresses[0].subLocality.orEmpty())
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }.start()
    }

    /**
     * Builds the phone change sheet anew on every call. Each findViewById falls back to a detached
     * view, so listeners can always be attached even if the layout lacks the id; clicks on a
     * fallback view never fire.
     */
    private fun showLockSheetDialog() {
        changePhoneNumberBottomSheet =
            BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialog)
        changePhoneNumberBottomSheet!!.setContentView(R.layout.change_phone_number_layout)
        changePhoneNumberBottomSheet?.findViewById<LinearLayout>(R.id.changePhoneLay)
            ?.let {
                changePhnNumberLayout = it
            } ?: kotlin.run {
            changePhnNumberLayout = LinearLayout(requireContext())
        }

        val cancelPhnNumberLayout = changePhoneNumberBottomSheet?.findViewById<LinearLayout>(R.id.cancelPhoneLay)?.let {
             it
        } ?: LinearLayout(requireContext())

        val changeNumberText = changePhoneNumberBottomSheet?.findViewById<TextView>(R.id.tvChangePhoneNumber)?.let {
             it
        } ?: kotlin.run {
            TextView(requireContext())
        }
        val cancelNumberText = changePhoneNumberBottomSheet?.findViewById<TextView>(R.id.tvCancelPhoneNumber)?.let {
             it
        } ?: kotlin.run {
            TextView(requireContext())
        }


        // phoneNumber holds "0" when no number is bound, so that case opens binding instead of the
        // password screen with isClickedViaChangePhn.
        changePhnNumberLayout!!.setOnClickListener {
            if (phoneNumber.get().toString() == "0") {
                val intent = Intent(requireContext(), BindMobileActivity::class.java)
                startActivity(intent)
                changePhoneNumberBottomSheet?.dismiss()
            } else {
                val bundle = Bundle()
                bundle.putString("phonenumber", phoneNumber.get())
                bundle.putString("countryCode", countryCode.get())
                bundle.putBoolean("isClickedViaChangePhn", true)
                val intent = Intent(requireContext(), SetMyLoginPasswordActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                changePhoneNumberBottomSheet?.dismiss()
            }
        }

        cancelPhnNumberLayout.setOnClickListener {
            changePhoneNumberBottomSheet?.dismiss()
        }

        changePhoneNumberBottomSheet?.show()
        changePhoneNumberBottomSheet?.setOnDismissListener {
        }
    }


    /**
     * Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and later
     * back presses reach other handlers.
     */
    private fun backPress() {
        val callback1 = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                moveBack()
            }
        }
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback1)
    }

    /**
     * True only when the stored isfromLoginForm flag is set; false by default.
     */
    private fun displayChangePassword(): Boolean =
        pref!!.getBoolean("isfromLoginForm", false)

    /**
     * Both branches start a new screen and finish the host activity. ViewProfile gets uid
     * (profile_id) and userUid (id) from the last profile response; both are empty strings if that
     * response has not arrived.
     */
    private fun moveBack() {
        if (isComeFromMyProfile.get()) {
            val intent = Intent(requireContext(), MyProfileActivity::class.java).putExtra("isComeFromProfileFragment", true)
            startActivity(intent)
            requireActivity().finish()
        } else {
            val intent = Intent(requireContext(), ViewProfile::class.java)
                .putExtra("profileId", uid).putExtra("id", userUid)
            startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * Copies the observable values into views and is called after the profile response sets them.
     * userId is an int, so an unset id shows as 0.
     */
    private fun setUpUI() {
        binding?.apply {
            tvCode.text = userId.get().toString()
            tvGenderNote.text = gender.get()
            tvTextLocation.text = location.get()
            tvTextSelfIntro.text = aboutUser.get()

        }
    }

    /**
     * Handles two results: the cropped image from ImagePickerActivity and the Google sign-in
     * intent. Any exception on the image path ends in the "select another image" toast, including
     * a failed compression that leaves the file null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // The picker returns a Uri under "path"; its path string is compared with "Not
                // found" to detect a missing file.
                val uri = data.getParcelableExtra<Uri>("path")
                val filePath = uri!!.path
                if (filePath != "Not found") {
                    val photo = File(filePath)
                    var compressImgaeFile: File? = null
                    try {
                        // A compression failure is swallowed here; the null file then throws at
                        // the !! below and reaches the outer catch.
                        compressImgaeFile = Compressor(requireContext()).compressToFile(photo)
                    } catch (e: Exception) {
                    }
                    val  requestboddy =
                        compressImgaeFile!!.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    // profile_pic[] is the form field name of the upload, and the compressed
                    // file's name becomes the part filename.
                    picToUpload = MultipartBody.Part.createFormData(
                        "profile_pic[]",
                        compressImgaeFile.name,
                        requestboddy
                    )
                    // The bitmap is decoded from the uncompressed file and wrapped at rotation 0,
                    // and textTrace is reset, so detectTextFromImage starts with a fresh first
                    // pass.
                    imageBitmap = BitmapFactory.decodeFile(photo.path)
                    inputImage = InputImage.fromBitmap(imageBitmap!!, 0)
                    textTrace = 0
                    // The preview shows the new image at once, before the server accepts it.
                    if (!is_album) img_posterdisplay!!.setImageBitmap(imageBitmap)
                    val sessionManager = SessionManager(requireContext())
                    if (sessionManager.gender == "male") {
                        apiManager!!.updateProfileDetails(
                            "",
                            "",
                            "",
                            "",
                            picToUpload,
                            is_album
                        )
                    } else apiManager!!.updateProfileDetails(
                        "",
                        "",
                        "",
                        "",
                        picToUpload,
                        is_album
                    )
                } else {
                    Toast.makeText(requireContext(), "File not found", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "Please select another image", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // This is not an else-if, so both checks run; REQ_CODE 9001 differs from 609, so only one
        // can match.
        if (requestCode == REQ_CODE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    /**
     * A failed sign-in throws ApiException, which is ignored. On success the account name and id
     * are kept in fields, because the CHECK_SOCIAL_REGISTER reply later reads them to fill
     * BasicInformation's extras.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                val sessionManager = SessionManager(requireContext())
                sessionManager.userFacebookName = account.displayName
                socialName = account.displayName
                socialId = account.id
                loginType = "google"
                apiManager!!.login_checkFbGoogle(
                    socialName, loginType, socialId, mHash,
                    deviceId, SmAntiFraud.getDeviceId()
                )
            }
        } catch (e: ApiException) {
        }
    }

    /**
     * Runs OCR on inputImage. Empty text triggers one retry on the bitmap rotated 90 degrees, and
     * a second empty result hands off to face detection. Any recognised text, or a recognizer
     * failure, is reported with type "1" as an advertisement.
     */
    private fun detectTextFromImage() {
        val recognizer =
            TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        val result = recognizer.process(inputImage!!)
            .addOnSuccessListener { firebaseVisionText ->
                val resultText = firebaseVisionText.text
                if (resultText.isEmpty()) {
                    if (textTrace == 0) {
                        textTrace = 1
                        // Setting textTrace before the recursive call limits OCR to two passes.
                        inputImage = InputImage.fromBitmap(imageBitmap!!, 90)
                        detectTextFromImage()
                    } else {
                        detectFace(imageBitmap!!)
                    }
                } else {
                    if (!is_album) addPosterdialog!!.dismiss()
                    addnotifyDialog("1", "text")
                }
            }
            .addOnFailureListener { e ->
                if (!is_album) addPosterdialog!!.dismiss()
                addnotifyDialog("1", "text")
            }
    }

    /**
     * Wires each row of the profile screen. Every listener reads state at click time, so it sees
     * the latest profile response.
     */
    private fun attachClicks() {
        binding?.apply {
            clMyAvatar?.setOnClickListener { addposterDialog() }
            ivBack?.setOnClickListener { moveBack() }
            clSelfIntro?.setOnClickListener {
                val intent = Intent(requireContext(), SelfIntroductionActivity::class.java)
                startActivity(intent)
            }
            clNickName?.setOnClickListener {
                val intent = Intent(requireContext(), EditNameActivity::class.java)
                startActivity(intent)
            }
            // An unbound number opens binding directly; a bound one offers the change options in a
            // sheet.
            clPhone?.setOnClickListener {
                if (phoneNumber.get().toString() == "0") {
                    val intent =
                        Intent(requireContext(), BindMobileActivity::class.java)
                    startActivity(intent)
                } else {
                    showLockSheetDialog()
                }
            }
            // Changing the password needs a bound number; without one, binding opens with
            // isComeFromProfileFragment and a toast explains why.
            clChangePassword?.setOnClickListener {
                if (phoneNumber.get().toString() == "0") {
                    val intent =
                        Intent(requireContext(), BindMobileActivity::class.java).putExtra("isComeFromProfileFragment", true)
                    startActivity(intent)
                    Toast.makeText(requireContext(), "Bind phone number first", Toast.LENGTH_SHORT).show()
                } else {
                    openChangePasswordBottomSheet()
                }
            }
            clAge?.setOnClickListener {
                val datepicker = Datepicker()
                // The picked date is formatted by DateFormatter, shown, and sent as the third
                // updateProfileDetails argument with no image.
                datepicker.selectDateFrom(requireContext(), this@MyProfileFragment.binding?.tvTextAge, "") { date: String, millis: Long ->
                    this@MyProfileFragment.binding?.tvTextAge?.setText(DateFormatter.getInstance().format(date))
                    apiManager?.updateProfileDetails("", "", this@MyProfileFragment.binding?.tvTextAge?.text.toString(), "", null, false)
                }
            }
            clGoogle?.setOnClickListener {
                // activeNetwork is refreshed just before this check; with no active network the
                // sign-in intent is not started and nothing is shown.
                checkInternetConnection()
                if (activeNetwork != null) {
                    val signInIntent = googleApiClient!!.signInIntent
                    startActivityForResult(signInIntent, REQ_CODE)
                }
            }
            clLocation?.setOnClickListener {
                // Passes the geocoded address, or an empty string if geocoding has produced none.
                val dailog = LocationPickDailog.newInstance(fullAddress.get().orEmpty())
                dailog.show((activity as AppCompatActivity).supportFragmentManager, "")
            }
            clId?.setOnClickListener {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the numeric profile id as plain text.
                val clip = ClipData.newPlainText("label", userId.get().toString())
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Copy.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Works like showLockSheetDialog, with the same fallback views, but for the password. The
     * confirm row opens SetMyLoginPasswordActivity with phone and country code and without
     * isClickedViaChangePhn.
     */
    private fun openChangePasswordBottomSheet() {
        changePasswordBottomSheet =
            BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialog)
        changePasswordBottomSheet!!.setContentView(R.layout.change_password_sheet_layout)

        val changePassLayout = changePasswordBottomSheet?.findViewById<LinearLayout>(R.id.changePasswordLay)?.let {
                it
                } ?: LinearLayout(requireContext())

        val cancelPasswordLay = changePasswordBottomSheet?.findViewById<LinearLayout>(R.id.cancelPasswordLay)?.let {
            it
        } ?: LinearLayout(requireContext())

        val changePasswordText = changePasswordBottomSheet?.findViewById<TextView>(R.id.tvChangePassword)?.let {
            it
        } ?: kotlin.run {
            TextView(requireContext())
        }
        val cancelPasswordText = changePasswordBottomSheet?.findViewById<TextView>(R.id.tvCancelPassword)?.let {
            it
        } ?: kotlin.run {
            TextView(requireContext())
        }


        changePassLayout.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("phonenumber", phoneNumber.get())
            bundle.putString("countryCode", countryCode.get())
            val intent = Intent(requireContext(), SetMyLoginPasswordActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            changePasswordBottomSheet?.dismiss()
        }
        cancelPasswordLay.setOnClickListener {
            changePasswordBottomSheet?.dismiss()
        }

        changePasswordBottomSheet?.show()
        changePasswordBottomSheet?.setOnDismissListener {
        }
    }

    /**
     * month is 1-based and is converted to Calendar's 0-based month. The age is the year
     * difference, minus one if today's day-of-year comes before the birthday's. Example: a birth
     * year 20 years back whose day-of-year has not been reached this year gives 19.
     */
    fun getAge(year: Int, month: Int, day: Int): String {
        val dob = Calendar.getInstance()
        val today = Calendar.getInstance()
        dob[year, month - 1] = day
        var age = today[Calendar.YEAR] - dob[Calendar.YEAR]
        if (today[Calendar.DAY_OF_YEAR] < dob[Calendar.DAY_OF_YEAR]) {
            age--
        }
        return age.toString()
    }

    var activeNetwork: NetworkInfo? = null
    /**
     * Stores the current NetworkInfo, which is null when no network is active; callers read
     * activeNetwork right after.
     */
    fun checkInternetConnection() {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        activeNetwork = connectivityManager.activeNetworkInfo
    }

    /**
     * The maximum date is the current moment, so future dates cannot be picked; adding 0 years
     * leaves c at today.
     */
    private fun showDatePicker() {
        val c: Calendar = Calendar.getInstance()

        c.add(Calendar.YEAR, 0)

        val datePickerDialog: DatePickerDialog = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val selectedDate = Calendar.getInstance()
                selectedDate.set(Calendar.YEAR, year)
                selectedDate.set(Calendar.MONTH, monthOfYear)
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)


            },
         c[Calendar.YEAR],
         c[Calendar.MONTH],
         c[Calendar.DAY_OF_MONTH])
        datePickerDialog.datePicker.maxDate = c.timeInMillis
        datePickerDialog.show()


    }

    /**
     * Age drops by one if the birthday month is later in the year, or if the month is the same and
     * the day is later. Example: a year difference of 30, born month 6 day 10, today month 6 day
     * 9, gives 29.
     */
    private fun calculateAge(selectedDate: Calendar): Int {
        val currentDate = Calendar.getInstance()
        var age: Int = currentDate.get(Calendar.YEAR) - selectedDate.get(Calendar.YEAR)

        if (currentDate.get(Calendar.MONTH) < selectedDate.get(Calendar.MONTH)) {
            age--
        } else if (currentDate.get(Calendar.MONTH) == selectedDate.get(Calendar.MONTH)
            && currentDate.get(Calendar.DAY_OF_MONTH) < selectedDate.get(Calendar.DAY_OF_MONTH)
        ) {
            age--
        }

        return age
    }

    /**
     * Accurate mode with all landmarks and classifications, shared by every detectFace call.
     */
    var highAccuracyOpts: FaceDetectorOptions = FaceDetectorOptions.Builder()
        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
        .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
        .build()

    /**
     * An empty face list makes faces[0] throw, and the catch treats that like a detector failure
     * with the No face dialog. picToUpload is sent only when a face is present.
     */
    private fun detectFace(bitmap: Bitmap) {
        //获取输入图像
        val image = InputImage.fromBitmap(bitmap, 0)
        //检测器
        val detector = FaceDetection.getClient(highAccuracyOpts)
        //处理
        val result = detector.process(image)
            .addOnSuccessListener { faces ->
                try {
                    val faceDetail = faces[0].toString()
                    if (faceDetail == "") {
                        if (!is_album) addPosterdialog!!.dismiss()
                        addnotifyDialog("2", "No face")
                    } else {
                        apiManager!!.updateProfileDetails(
                            "",
                            "",
                            "",
                            "",
                            picToUpload,
                            is_album
                        )
                    }
                } catch (e: Exception) {
                    if (!is_album) addPosterdialog!!.dismiss()
                    addnotifyDialog("2", "No face")
                }
            }
            .addOnFailureListener { e ->
                if (!is_album) addPosterdialog!!.dismiss()
                addnotifyDialog("2", "No face")
            }
    }

    /**
     * Non-cancelable notice: the close view is hidden, so the Confirm button is the only way out.
     */
    fun contentInfoDialog() {
        val dailog = Dialog(requireContext())
        dailog.setContentView(R.layout.dialog_pornography)
        dailog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dailog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dailog.setCancelable(false)
        dailog.show()
        val close = dailog.findViewById<TextView>(R.id.close_dialog)
        val tv_msg = dailog.findViewById<TextView>(R.id.tv_msg)
        val logout = dailog.findViewById<TextView>(R.id.logout)
        close.visibility = View.GONE
        close.setOnClickListener { view: View? -> dailog.dismiss() }
        logout.text = "Confirm"
        logout.setOnClickListener { view: View? -> dailog.dismiss() }
    }

    /**
     * notifyType "1" always shows advertisement as the reason; any other type shows the reason
     * text. Example: ("2", "No face") reads: for the reason of "No face".
     */
    fun addnotifyDialog(notifyType: String, reason: String) {
        Log.e("UploadFailedNotify", "Yes $reason")
        val dailog = Dialog(requireContext())
        dailog.setContentView(R.layout.dialog_cust_notify)
        dailog.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dailog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dailog.setCancelable(true)
        dailog.show()
        val tv_confirm = dailog.findViewById<TextView>(R.id.tv_confirm)
        dailog.findViewById<TextView>(R.id.tv_msg).text =
            "Failed to upload \"Photo\" for the reason\n of \"" + (if (notifyType == "1") "advertisement" else reason) + "\". Please try to change one."
        tv_confirm.setOnClickListener { v: View? -> dailog.dismiss() }
    }

    /**
     * Opens the full-screen avatar dialog and loads the in-review image into its preview. Picking
     * is refused while an image is under review, that is, while inReviewUrl is set and differs
     * from profileUrl.
     */
    private fun addposterDialog() {
        addPosterdialog = Dialog(requireContext())
        addPosterdialog!!.setContentView(R.layout.dailog_pick_image)
        addPosterdialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addPosterdialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        addPosterdialog!!.setCancelable(true)
        addPosterdialog!!.show()
        val tv_dailogmsg = addPosterdialog!!.findViewById<TextView>(R.id.tv_dailogmsg)
        tv_dailogmsg.setText(
            Html.fromHtml(
                "Please upload a <font color=\"#a20be9\">clear</font> and <font color=\"#a20be9\">"
                        + "beautiful</font> poster of <font color=\"#a20be9\">" + "yourself</font>"
            ),
            TextView.BufferType.SPANNABLE
        )
        val img_posteradd = addPosterdialog!!.findViewById<ImageView>(R.id.img_posteradd)
        val img_backarrow = addPosterdialog!!.findViewById<ImageView>(R.id.img_backarrow)
        img_posterdisplay = addPosterdialog!!.findViewById(R.id.img_posterdisplay)
        Glide.with(requireContext()).load(inReviewUrl).into(img_posterdisplay!!)
        img_posteradd.setOnClickListener { v: View? ->
            is_album = false
            Log.e("sdfdsfs", "bnmdsfds")
            // Example: after an upload, UPDATE_PROFILE sets inReviewUrl. Until a profile response
            // reports that same URL as the profile image, profileUrl stays different and this
            // branch blocks further uploads.
            if (inReviewUrl != "" && profileUrl != inReviewUrl) {
                Toast.makeText(
                    requireContext(),
                    "Your Profile photo is in review.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                pickImage()
            }
        }
        // With flag "opendailog" the back arrow pops the fragment back stack when it has entries;
        // otherwise it only dismisses the dialog.
        img_backarrow.setOnClickListener { v: View? ->
            if (flag == "opendailog") {
                if (fragmentManager!!.backStackEntryCount > 0) {
                    fragmentManager?.popBackStack()
                }
            } else {
                addPosterdialog!!.dismiss()
            }
        }
    }

    /**
     * On API 33 and up the picker opens without a storage request. Below that,
     * WRITE_EXTERNAL_STORAGE must be granted, and a denial gives the user no feedback.
     */
    private fun pickImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            redirectImagePickerActivity()
        } else {
            Dexter.withActivity(requireActivity())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        redirectImagePickerActivity()
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        if (response.isPermanentlyDenied) {
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permission: PermissionRequest,
                        token: PermissionToken
                    ) {
                        token.continuePermissionRequest()
                    }
                }).check()
        }
    }

    /**
     * Asks for option 1 with a locked 1:1 aspect ratio; the result comes back through
     * onActivityResult under PICK_IMAGE_GALLERY_REQUEST_CODE.
     */
    private fun redirectImagePickerActivity() {
        val intent = Intent(requireContext(), ImagePickerActivity::class.java)
        intent.putExtra("image_picker_option", 1)
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra("aspect_ratio_x", 1)
        intent.putExtra("aspect_ratio_Y", 1)
        startActivityForResult(intent, PICK_IMAGE_GALLERY_REQUEST_CODE)
    }

    /**
     * Maps server rejection codes to dialogs: Ads to the advertisement notice, Erotic to the
     * content notice and NoFaces to the face notice. adult_content and unknown codes show nothing.
     */
    override fun isError(errorCode: String?) {
        if (errorCode != null) {
            when (errorCode) {
                "Ads" -> addnotifyDialog("1", "text")
                "Erotic" -> contentInfoDialog()
                "NoFaces" -> addnotifyDialog("2", "No face")
                "adult_content" -> {}
            }
        }
    }

    /**
     * Sticky delivery on the main thread means a BindLocation posted before registration still
     * arrives once the view registers. "Hidden" only changes the label; any other value is shown
     * and sent as the second updateProfileDetails argument.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: BindLocation) {
        if (event.location == "Hidden") {
            binding?.tvTextLocation?.text = "Hidden"
        } else {
            binding?.tvTextLocation?.text = event.location
            apiManager?.updateProfileDetails("", event.location, "", "", null, false)
        }


    }

    /**
     * URL of the avatar awaiting review, taken from the profile response or an upload reply;
     * compared with profileUrl to block new picks.
     */
    var inReviewUrl = ""
    /**
     * Set from the image flagged is_profile_image in the latest profile response.
     */
    var profileUrl = ""
    var aboutUser = ObservableField("")

    /**
     * Only the value "opendailog" changes the back arrow's behaviour in addposterDialog.
     */
    var flag = ""
    /**
     * Grows with every country response, since it is never cleared.
     */
    var countryDataList = ArrayList<CountryCodeWithOutPaginationModel.Result>()
    /**
     * Dispatches by request type, and each block checks type on its own. The country block needs
     * countryId from a profile reply, so if countries arrive first, countryCode keeps its +91
     * default until the next resume fetch.
     */
    override fun isSuccess(responseBody: Any?, type: Int) {
        if (type == Constant.PROFILE_DETAILS) {
            val userResponse = responseBody as ProfileDetailsResponse
            // The in-review lookup is wrapped in try; if it throws, inReviewUrl keeps its previous
            // value.
            if (userResponse.success != null && !userResponse.success.equals("")) {
                try {
                    if (userResponse.success.getInReviewProfileImages().imageName != null) {
                        inReviewUrl = userResponse.success.getInReviewProfileImages().imageName
                    }
                } catch (e: Exception) {
                }
                if (userResponse.success.about_user != null && !(userResponse.success.about_user.length == 0)) {
                    aboutUser.set(userResponse.success.about_user)
                }
                imageList = userResponse.success.profile_images
                userId.set(userResponse.success.profile_id)
                gender.set(userResponse.success.gender)
                username.set(userResponse.success.username)
                name.set(userResponse.success.name)
                location.set(userResponse.success.city)
                // Stored as a string; checkPhoneBinded and the click handlers treat "0" as no
                // bound number.
                phoneNumber.set(userResponse.success.mobile.toString())
                aboutUser.set(userResponse.success.about_user)
                uid = userResponse.success.profile_id.toString()
                userUid = userResponse.success.id.toString()
                countryId.set(userResponse.success.country_id)
                // Runs after phoneNumber and name are set, since both methods read those fields.
                checkPhoneBinded()
                showMaskedName()
                val bdate: String
                if (userResponse.success?.dob != null) {
                    bdate = userResponse.success.dob
                    val age: String
                    // dob is split on '-' and read as day-month-year: index 2 is the year, 1 the
                    // month and 0 the day. Example: "05-08-1995" calls getAge(1995, 8, 5).
                    val arrSplit = bdate.split("-").toTypedArray()
                    if (arrSplit.size >= 3) {
                        this.age.set(userResponse.success.dob)

                        age = getAge(arrSplit[2].toInt(), arrSplit[1].toInt(), arrSplit[0].toInt())
                        // Ages below 18 are displayed as 18, while the raw dob still goes into the
                        // age field.
                        if(age.toInt()<18){
                            binding?.tvTextAge?.text = "18"
                        }else{
                            binding?.tvTextAge?.text = getAge(arrSplit[2].toInt(), arrSplit[1].toInt(), arrSplit[0].toInt())
                        }

                    }
                }
                setUpUI()

                // Example: five pictures gain an add_pic placeholder at index 0, making six; the
                // entry flagged as profile image is loaded into ivAvatar and removed, leaving
                // five. At eight or more, no placeholder is added. The casts require the parsed
                // list to be mutable.
                if (imageList != null && !imageList!!.isEmpty()) {
                    if (((imageList as MutableList<UserListResponse.UserPics>?)?.size ?: 0) < 8) {
                        val userPics = UserListResponse.UserPics()
                        userPics.image_name = "add_pic"
                        (imageList as MutableList<UserListResponse.UserPics>?)?.add(0, userPics)
                    }
                    val iterator = (imageList as MutableList<UserListResponse.UserPics>?)?.listIterator()
                    while (iterator != null && iterator.hasNext()) {
                        iterator.nextIndex()
                        val userPics = iterator.next()
                        if (userPics.getIs_profile_image() == 1) {
                            Log.e("profileImallgesALLOT", userPics.image_name)
                            profileUrl = userPics.image_name
                            binding?.let { Picasso.get().load(userPics.image_name).into(it.ivAvatar) }
                            // Removing through the iterator avoids a concurrent modification error
                            // during the scan.
                            iterator.remove()
                        }
                    }
                }
            }
        }
        if (type == Constant.COUNTRY_DETAILS_WITHOUT_PAGINATION) {
            try {
                val countryCodeModel = responseBody as CountryCodeWithOutPaginationModel

                countryDataList.addAll(countryCodeModel.result)

                // firstOrNull returns the earliest match, so duplicate entries from repeated
                // fetches give the same code; with no match, countryCode is left unchanged.
                val currentCountry = countryDataList.firstOrNull { it.id == countryId.get() }
                if (currentCountry != null) {
                    countryCode.set(currentCountry.country_code)

                }
            } catch (ignored: Exception) {
            }
        }
        // Upload or edit reply: records the new in-review image if present, closes the avatar
        // dialog when not in album mode, and refetches the profile so the views refresh.
        if (type == Constant.UPDATE_PROFILE) {
            try {
                val updteResponse = responseBody as UpdateProfileResponse
                inReviewUrl = updteResponse.data.imageName
            } catch (e: Exception) {
            }
            if (!is_album) try {
                addPosterdialog!!.dismiss()
            } catch (e: Exception) {
            }
            apiManager!!.getProfileDetails()
        }
        // allow_in_app_purchase 0 lets this Google account sign in directly: the session is
        // created and MainActivity opens. Otherwise, or when the result is null, BasicInformation
        // opens with the social fields for registration. The back stack is cleared in both cases.
        if (type == Constant.CHECK_SOCIAL_REGISTER) {
            val loginResponse = responseBody as LoginResponse
            Log.e("Response--", "CHECK_SOCIAL_REGISTER===" + Gson().toJson(loginResponse))
            if (loginResponse.isSuccess) {
                if (loginResponse.result != null && loginResponse.result.allow_in_app_purchase == 0) {
                    SessionManager(requireContext()).createLoginSession(loginResponse)
                    SessionManager(requireContext()).setOldFemaleMobileExist(loginResponse.isOldFemaleMobile)
                    SessionManager(requireContext()).mobileNoExist = loginResponse.alreadyMobileNoRegistered

                    val intent = Intent(requireContext(), MainActivity::class.java)
                    activity?.supportFragmentManager?.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    startActivity(intent)
                } else {
                    loginType = "google"
                    val intent = Intent(requireContext(), BasicInformation::class.java)
                    activity?.supportFragmentManager?.popBackStackImmediate(null,FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    intent.putExtra("login_type", loginType)
                    intent.putExtra("hash_key", mHash)
                    intent.putExtra("device_id", deviceId)
                    intent.putExtra("social_name", socialName)
                    intent.putExtra("social_id", socialId)
                    intent.putExtra("mobile_no", "")
                    startActivity(intent)
                }
            } else {
                Log.e("LoginStatus", "" + loginResponse.isSuccess)
                Toast.makeText(requireContext(), loginResponse.error.toString(), Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // userData is never cleared, so index 0 stays the first result received; gift and rate
        // counts are then requested for userId.
        if (type == Constant.GET_PROFILE_DATA) {
            val response = responseBody as UserListResponseNewData
            userData.addAll(response.result)
            hostId  = userData.get(0).profileId
            hostProfileID = userData.get(0).profileId.toString()
            apiManager!!.getGiftCountForHost(userId.get().toString())
            apiManager!!.getRateCountForHost(userId.get().toString())


        }
    }

    var userData = ArrayList<ResultDataNewProfile>()

    /**
     * profile_id as an int; 0 until the first profile response.
     */
    var userId = ObservableInt()
   var gender = ObservableField("")
    var userAge = ObservableField("")
    var region = ObservableField("")
    var location = ObservableField("")
    var userLocation = ObservableField("")
    var username = ObservableField("")
    var age = ObservableField("")
    var name = ObservableField("")
    /**
     * "0" is both the initial value and the no-number value, so the screen starts in the unbound
     * state.
     */
    var phoneNumber = ObservableField("0")
    var countryId = ObservableInt()
    /**
     * Shown until a country entry matching countryId is found.
     */
    var countryCode = ObservableField("+91")
    /**
     * Request code for the location settings resolution prompt.
     */
    var REQUEST_CODE_CHECK_SETTINGS = 2021
    var deviceId = ""
    private var currentPage = 1
    /**
     * Request code for the Google sign-in activity result.
     */
    var REQ_CODE = 9001
    /**
     * Written by the background geocoding thread.
     */
    var fullAddress = ObservableField("")
    var uid = ""
    var userUid = ""
    var typeLogin = ObservableField("")


    /**
     * Set from the arguments; chooses moveBack's destination.
     */
    var isComeFromMyProfile = ObservableBoolean(false)

    /**
     * A name of 15 or more characters keeps its first 15 and is padded back to its original length
     * with dots, and the result is written back into name. Example: a 20-character name becomes 15
     * characters plus 5 dots; a name of exactly 15 stays unchanged.
     */
    private fun showMaskedName() {
        if ((name.get()?.length ?: 0) >= 15) {
            name.set(name.get()?.take(15)?.padEnd(name.get()?.length!!, '.'))
            binding?.tvName?.text = name.get()
        } else {
            binding?.tvName?.text = name.get()
        }

    }

    private val mHash = ""
    /**
     * takeLast then padStart keeps the original length: 1234567890 shows as ******7890. "0" shows
     * the bind prompt and hides bindStatus.
     */
    private fun checkPhoneBinded() {
        if (phoneNumber.get().toString() == "0") {
            binding?.tvTextPhone?.text = "Bind Phone Number"
            binding?.bindStatus?.visibility = View.GONE
        } else {
            binding?.tvTextPhone?.text = phoneNumber.get()?.takeLast(4)?.padStart(phoneNumber.get()?.length!!, '*')
            binding?.bindStatus?.visibility = View.VISIBLE
        }
    }

    private fun passwordChange(v: View) {
    }

    /**
     * Social login fields shared between handleSignInResult and the CHECK_SOCIAL_REGISTER reply.
     */
    private var loginType: String? = null
    private var socialName: String? = null
    private var socialId: String? = null
    /**
     * Always true, so hideStatusBar picks the light status bar flag on API 23 and up.
     */
    private val darkText = true

    //Image-picker
    private val PICK_IMAGE_GALLERY_REQUEST_CODE = 609

    companion object {
        const val RESULT_CODE = 123
        const val RESULT_DATA_KEY = "result_data"
    }
}
