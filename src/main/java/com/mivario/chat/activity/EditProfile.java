/*
 * Lets the signed-in user edit their profile: name, city, birthday, about text, a main poster
 * picture and a grid of album pictures. onCreate asks ApiManager for the profile, and the server's
 * replies come back through isSuccess and isError, selected by Constant tags. Each successful
 * update asks for the profile again, so the grid, poster and review state are rebuilt from the
 * server. A new picture goes from pickImage (with a storage permission check below Android 13) to
 * ImagePickerActivity, then to onActivityResult, which compresses it and uploads it at once. The
 * is_album field decides whether the picture belongs to the grid or to the poster dialog. A new
 * name is lowercased, stripped of punctuation and checked against a blocked-words resource before
 * it is sent.
 */
package com.mivario.chat.activity;

import android.Manifest;
import android.app.ActionBar;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.adapter.ProfilePicsAdapter;
import com.mivario.chat.databinding.ActivityEditProfileBinding;
import com.mivario.chat.dialog.ChangePasswordDialog;
import com.mivario.chat.dialog.EditProfileBottomSheetDialog;
import com.mivario.chat.response.ProfileDetailsResponse;
import com.mivario.chat.response.UpdateProfileResponse;
import com.mivario.chat.response.UserListResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.RecyclerTouchListener;
import com.mivario.chat.utils.SessionManager;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.squareup.picasso.Picasso;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * ApiManager is built with this activity as both context and callback, so every server reply for
 * this screen arrives in isSuccess or isError below.
 */
public class EditProfile extends AppCompatActivity implements ApiResponseInterface {
    ActivityEditProfileBinding binding;
    /**
     * True when the picker was opened from the grid's add tile and false when it was opened from
     * the poster dialog. onActivityResult, the detection callbacks and isSuccess read it to decide
     * whether there is a poster dialog to update or dismiss.
     */
    boolean is_album = false;
    /**
     * Multipart part built from the compressed copy of the last picked file under the form field
     * "profile_pic[]". detectFace uploads the same part again.
     */
    MultipartBody.Part picToUpload;
    /**
     * Server list of profile images after isSuccess edits it: an "add_pic" placeholder is put at
     * index 0 when there are fewer than 8, and the entry flagged as the profile image is taken
     * out. Grid positions index this list directly.
     */
    List<UserListResponse.UserPics> imageList;
    ApiManager apiManager;
    /**
     * Set only by addposterDialog, so these stay null until the poster dialog has been opened
     * once.
     */
    Dialog addPosterdialog;
    ImageView img_posterdisplay;
    /**
     * Passed as the mode to getSharedPreferences; 0 is the value of Context.MODE_PRIVATE.
     */
    int PRIVATE_MODE = 0;

    private static final String PREF_NAME = "zeep_live";
    SharedPreferences pref;
    /**
     * Loaded in onCreate from the blockWordsArray resource and scanned by elasticSearch each time
     * the user saves.
     */
    private List<String> searchWordList;
    private String inputSentence;
    /**
     * Never reassigned here, so on API 23 and above hideStatusBar always asks for dark status bar
     * icons.
     */
    private boolean darkText = true;
    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private static final int PICK_IMAGE_GALLERY_REQUEST_CODE = 609;
    Bitmap imageBitmap;
    String flag = "";
    InputImage inputImage;
    /**
     * Text recognition retry state: 0 means the image has been read upright, and 1 means the
     * 90-degree retry has started. onActivityResult resets it to 0 for each new picture.
     */
    int textTrace = 0;
    /**
     * Accurate mode with all landmarks and classifications, used by detectFace.
     */
    FaceDetectorOptions highAccuracyOpts =
            new FaceDetectorOptions.Builder()
                    .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                    .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                    .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                    .build();

    /**
     * DatePicker months are 0-based, so one is added. Picking 5 March 2000 delivers month 2 and
     * stores "5-3-2000"; day and month are not zero-padded.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener = (datePicker, year, month, day) -> {
        month = month + 1;
        String date = day + "-" + month + "-" + year;
        binding.birthday.setText(date);
    };
    /**
     * Set by elasticSearch and read by updateData; it starts false.
     */
    private boolean canUpdate = false;

    /**
     * Must run before setContentView, because requestWindowFeature throws once content has been
     * added; onCreate calls it first for that reason. It also keeps the screen on and lets the
     * layout draw under a transparent status bar.
     */
    protected void hideStatusBar(Window window) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);


        View view = window.getDecorView();
        // The flags set here are replaced by the full flag set written at the end of this method.
        view.setSystemUiVisibility(view.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);


        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // On API 23 and above with darkText, the light-status-bar flag turns the icons dark. Older
        // devices get LAYOUT_STABLE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        window.getDecorView().setSystemUiVisibility(flags);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideStatusBar(getWindow());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        String[] wordSentenceList = getResources().getStringArray(R.array.blockWordsArray);
        // Wrapped in an ArrayList so elasticSearch gets a list it can iterate, built once per
        // creation of the screen.
        searchWordList = new ArrayList<>(Arrays.asList(wordSentenceList));
        // The binding's click listener variable is an EventHandler, so the layout's bound clicks
        // reach dob, updateData and onBack.
        binding.setClickListener(new EventHandler(this));
        // Shows pictures in a grid of 4 columns.
        binding.pictureRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        // Must be assigned before displayChangePassword runs on the next line, because that method
        // reads it.
        pref = getApplicationContext().getSharedPreferences(PREF_NAME, PRIVATE_MODE);

        if (displayChangePassword()) {
            binding.passwordChange.setVisibility(View.VISIBLE);
        } else {
            binding.passwordChange.setVisibility(View.GONE);
        }
        apiManager = new ApiManager(this, this);
        // The request runs asynchronously, and the reply fills the form and the grid in isSuccess
        // under PROFILE_DETAILS.
        apiManager.getProfileDetails();
        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Copies the chosen spinner item into stateTextview, whose text updateData sends
                // as the city.
                binding.stateTextview.setText(adapterView.getItemAtPosition(i).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.imgPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the poster always opens the dialog, whatever the current review state
                // is.
                addposterDialog();
            }
        });

        binding.pictureRecyclerview.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), binding.pictureRecyclerview, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Position 0 opens the picker only when it holds the "add_pic" tile that isSuccess
                // puts at index 0. Other positions open the bottom sheet for that image.
                if (position == 0 && "add_pic".equals(imageList.get(0).getImage_name())) {
                    is_album = true;
                    pickImage();
                } else {
                    // position indexes imageList, the same list the adapter shows, so it already
                    // takes the add_pic tile at index 0 into account.
                    EditProfileBottomSheetDialog editProfile = new EditProfileBottomSheetDialog(EditProfile.this, imageList, position);
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        // The delete-account button stays visible only when the stored gender is exactly "male";
        // any other value hides it.
        if (!new SessionManager(EditProfile.this).getGender().equals("male")) {
            binding.deleteAccount.setVisibility(View.GONE);
        }
        ImagePickerActivity.clearCache(EditProfile.this);
        // The custom filter runs before the length filter, so the name keeps only ASCII letters
        // and spaces and is then cut to 20 characters.
        binding.userName.setFilters(new InputFilter[]{getEditTextFilter(), (new InputFilter.LengthFilter(20))});
        // Runs last so that the poster dialog, if the intent asks for it, opens over a fully built
        // screen.
        getintData();
    }

    /**
     * When the intent carries the extra flag "opendailog", the poster dialog opens at once. That
     * same flag later makes the dialog's back arrow close the whole activity.
     */
    private void getintData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getString("flag");
            if (flag.equals("opendailog")) {
                addposterDialog();
            }
        }
    }

    /**
     * Image name of a poster still under review, taken from the profile reply or from the last
     * upload reply.
     */
    String inReviewUrl = "";
    /**
     * Image name of the current profile picture, recorded in isSuccess when that entry is taken
     * out of imageList.
     */
    String profileUrl = "";

    /**
     * Builds a new full-screen dialog on each call and keeps it and its preview ImageView in
     * fields, so onActivityResult can show the picked bitmap and later steps can dismiss it. The
     * preview first shows the image under review through Glide.
     */
    public void addposterDialog() {
        addPosterdialog = new Dialog(EditProfile.this);
        addPosterdialog.setContentView(R.layout.dailog_pick_image);
        addPosterdialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        addPosterdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addPosterdialog.setCancelable(true);
        addPosterdialog.show();

        TextView tv_dialogmsg = addPosterdialog.findViewById(R.id.tv_dailogmsg);
        String msgText = "Please upload a <font color=\"#a20be9\">clear</font> and <font color=\"#a20be9\">beautiful</font> poster of <font color=\"#a20be9\">yourself</font>";
        // Html.fromHtml turns the font tags into colour spans, and the SPANNABLE buffer type keeps
        // them.
        tv_dialogmsg.setText(Html.fromHtml(msgText), TextView.BufferType.SPANNABLE);
        ImageView addposter = addPosterdialog.findViewById(R.id.img_posteradd);
        img_posterdisplay = addPosterdialog.findViewById(R.id.img_posterdisplay);
        ImageView btn_back = addPosterdialog.findViewById(R.id.img_backarrow);
        Glide.with(getApplicationContext()).load(inReviewUrl).into(img_posterdisplay);
        addposter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_album = false;
                // An upload is refused while a different poster is under review. With inReviewUrl
                // "a.jpg" and profileUrl "b.jpg" the toast appears. When the two match, as after
                // an approval, the picker opens.
                if(!inReviewUrl.equals("") && !profileUrl.equals(inReviewUrl)) {
                    Toast.makeText(EditProfile.this, "Your Profile photo is in review.", Toast.LENGTH_SHORT).show();
                } else {
                    pickImage();
                }
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the screen was opened just for the poster, backing out of the dialog closes
                // the activity. Otherwise only the dialog goes away.
                if (flag.equals("opendailog")) {
                    finish();
                } else {
                    addPosterdialog.dismiss();
                }
            }
        });
    }

    /**
     * Returning null tells Android to accept the inserted text unchanged. Any other return value
     * replaces the inserted range. Pasting "Ab1 c" therefore yields "Ab c", because the digit is
     * dropped and the letters and space are kept.
     */
    public static InputFilter getEditTextFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder filtered = new StringBuilder(end - start);
                boolean keepOriginal = true;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (isCharAllowed(c))
                        filtered.append(c);
                    else
                        keepOriginal = false;
                }
                if (keepOriginal)
                    return null;
                else {
                    // For styled input, the spans from the source are copied onto the filtered
                    // text, starting at offset 0, so that kept characters keep their styling.
                    if (source instanceof Spanned) {
                        SpannableString sp = new SpannableString(filtered);
                        TextUtils.copySpansFrom((Spanned) source, start, filtered.length(), null, sp, 0);
                        return sp;
                    } else {
                        return filtered;
                    }
                }
            }

            // Each character is tested on its own against ASCII letters or a space. Digits,
            // punctuation and accented letters are rejected.
            private boolean isCharAllowed(char c) {
                Pattern ps = Pattern.compile("^[a-zA-Z ]+$");
                Matcher ms = ps.matcher(String.valueOf(c));
                return ms.matches();
            }
        };
    }

    /**
     * On Android 13 and above the picker opens directly. Below that, Dexter asks for
     * WRITE_EXTERNAL_STORAGE and opens the picker only when it is granted. A denial leaves the
     * screen as it is, and the rationale callback continues the request so the system prompt is
     * shown.
     */
    private void pickImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            redirectImagePickerActivity();
        } else {
            Dexter.withActivity(this)
                    .withPermission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            redirectImagePickerActivity();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            response.isPermanentlyDenied();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
        }
    }

    /**
     * Asks ImagePickerActivity for a crop locked to a 1:1 ratio. The extra keys, including
     * "aspect_ratio_Y" with a capital Y, must match what that activity reads. The result returns
     * to onActivityResult under the request code.
     */
    private void redirectImagePickerActivity() {
        Intent switchActivityIntent = new Intent(this, ImagePickerActivity.class);
        switchActivityIntent.putExtra("image_picker_option", 1);
        switchActivityIntent.putExtra("lock_aspect_ratio", true);
        switchActivityIntent.putExtra("aspect_ratio_x", 1);
        switchActivityIntent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(switchActivityIntent, PICK_IMAGE_GALLERY_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_GALLERY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            try {
                // The picker returns the chosen file as a Uri extra named "path". "Not found" is
                // the same marker string that getPath returns when no file path exists.
                Uri uri = data.getParcelableExtra("path");
                String path = uri.getPath();
                if (path.equals("Not found")) {
                    Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show();
                } else {
                    File mFile = new File(path);
                    // The compressed copy is what gets uploaded. The bitmap below is decoded from
                    // the uncompressed original and used for the preview and for ML Kit input.
                    File compressedFileDest = new Compressor(this).compressToFile(mFile);
                    RequestBody imgReq = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFileDest);
                    picToUpload = MultipartBody.Part.createFormData("profile_pic[]", compressedFileDest.getName(), imgReq);
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    imageBitmap = bitmap;
                    // The bitmap is wrapped for ML Kit at rotation 0, and textTrace is reset so
                    // the 90-degree retry can run once for this picture.
                    inputImage = InputImage.fromBitmap(imageBitmap, 0);
                    textTrace = 0;
                    if (!is_album) {
                        // The poster preview is updated only when the picture came from the poster
                        // dialog, since img_posterdisplay exists only then.
                        img_posterdisplay.setImageBitmap(imageBitmap);
                    }

                    if (new SessionManager(getApplicationContext()).getGender().equals("male")) {
                        // The upload goes out at once with empty name, city, birthday and about
                        // fields; is_album is passed through to ApiManager. The reply arrives in
                        // isSuccess or isError.
                        apiManager.updateProfileDetails("", "", "", "", picToUpload, is_album);
                    } else {
                        apiManager.updateProfileDetails("", "", "", "", picToUpload, is_album);
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a null Uri, a decoding error or a compression error, ends
                // in the same toast, and nothing is uploaded.
                Toast.makeText(EditProfile.this, "Please select another image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs ML Kit text recognition on inputImage. If no text is found upright, textTrace goes from
     * 0 to 1 and the image is tried again rotated 90 degrees. If there is still no text,
     * detectFace runs. Any text found, or any recognition failure, closes the poster dialog in the
     * poster flow and shows the "advertisement" notice.
     */
    private void detectTextFromImage() {
        TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        Task<Text> result =
                recognizer.process(inputImage)
                        .addOnSuccessListener(new OnSuccessListener<Text>() {
                            @Override
                            public void onSuccess(Text text) {
                                if (text.getText().isEmpty()) {
                                    if (textTrace == 0) {
                                        textTrace = 1;
                                        inputImage = InputImage.fromBitmap(imageBitmap, 90);
                                        detectTextFromImage();
                                    } else {
                                        detectFace(imageBitmap);
                                    }
                                } else {
                                    if (!is_album) {
                                        addPosterdialog.dismiss();
                                    }
                                    addnotifyDialog("1", "text");
                                }
                            }
                        })
                        .addOnFailureListener(
                                new OnFailureListener() {
                                    @Override
                                    public void onFailure(@NonNull Exception e) {
                                        if (!is_album) {
                                            addPosterdialog.dismiss();
                                        }
                                        addnotifyDialog("1", "text");
                                    }
                                });
    }

    /**
     * Runs face detection upright on the bitmap. An empty face list makes faces.get(0) throw, and
     * the catch turns that into the "No face" notice. So the stored picToUpload is uploaded only
     * when at least one face comes back and the first face's string form is not empty.
     */
    private void detectFace(Bitmap imageBitmap) {
        InputImage image = InputImage.fromBitmap(imageBitmap, 0);
        FaceDetector detector = FaceDetection.getClient(highAccuracyOpts);
        Task<List<Face>> result =
                detector.process(image)
                        .addOnSuccessListener(
                                new OnSuccessListener<List<Face>>() {
                                    @Override
                                    public void onSuccess(List<Face> faces) {
                                        try {
                                            if (faces.get(0).toString().equals("")) {
                                                if (!is_album) {
                                                    addPosterdialog.dismiss();
                                                }
                                                addnotifyDialog("2", "No face");
                                            } else {
                                                apiManager.updateProfileDetails("", "", "", "", picToUpload, is_album);
                                            }
                                        } catch (Exception e) {
                                            if (!is_album) {
                                                addPosterdialog.dismiss();
                                            }
                                            addnotifyDialog("2", "No face");
                                        }
                                    }
                                })
                        .addOnFailureListener(
                                new OnFailureListener() {
                                    @Override
                                    public void onFailure(@NonNull Exception e) {
                                        if (!is_album) {
                                            addPosterdialog.dismiss();
                                        }
                                        addnotifyDialog("2", "No face");
                                    }
                                });
    }

    /**
     * reason "1" always shows "advertisement", and any other reason shows messageError. For ("2",
     * "No face") the text reads: Failed to upload "Photo" for the reason, then a line break, then:
     * of "No face". Please try to change one.
     */
    public void addnotifyDialog(String reason, String messageError) {
        String messageType = "Photo";
        Dialog dialog = new Dialog(EditProfile.this);
        dialog.setContentView(R.layout.dialog_cust_notify);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        TextView tv_confirm = dialog.findViewById(R.id.tv_confirm);
        TextView tv_msg = dialog.findViewById(R.id.tv_msg);
        String message = "Failed to upload " + "\"" + messageType + "\"" + " for the reason\n of " + "\"" + (reason.equals("1") ? "advertisement" : messageError) + "\". Please try to change one.";
        tv_msg.setText(message);
        tv_confirm.setOnClickListener(v -> {
            dialog.dismiss();
        });

    }


    /**
     * Looks up the MediaStore DATA column for the Uri and reads only the first row. It returns
     * "Not found" when the query gives no cursor, no rows or a null value, and the cursor is
     * closed whenever one is returned.
     */
    public static String getPath(Context context, Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(proj[0]);
                result = cursor.getString(column_index);
            }
            cursor.close();
        }
        if (result == null) {
            result = "Not found";
        }
        return result;
    }

    /**
     * Holds the handlers that the layout binding calls; mContext is this activity and is used for
     * toasts.
     */
    public class EventHandler {
        Context mContext;

        public EventHandler(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * The picker opens on today's day and month, 18 years back. No minimum or maximum date is
         * set on the dialog.
         */
        public void dob() {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -18);

            DatePickerDialog dialog = new DatePickerDialog(
                    EditProfile.this,
                    mDateSetListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        }


        public void updateData() {
            // Locale.ROOT keeps the lowercasing the same on every device locale. The next steps
            // remove the listed punctuation, and then the square brackets, which the character
            // class does not list. "Mr. (Bob)_X" becomes "mr bobx".
            String inputSentence = binding.userName.getText().toString().toLowerCase(Locale.ROOT);
            EditProfile.this.inputSentence = inputSentence;
            EditProfile.this.inputSentence = EditProfile.this.inputSentence.replaceAll("[-+^#<!@>$%&({*}?/.=~),'_:]*", "");
            EditProfile.this.inputSentence = EditProfile.this.inputSentence.replaceAll("\\[", "").replaceAll("\\]", "");
            Log.e("inputSentenceLog", EditProfile.this.inputSentence);
            // The blocked-word check runs on the cleaned, lowercased text, but the request below
            // sends the name exactly as typed.
            elasticSearch(EditProfile.this.inputSentence, searchWordList);
            if (canUpdate) {
                // A text-only update: no picture and is_album false. The reply is handled under
                // UPDATE_PROFILE, which stores the name in the session.
                apiManager.updateProfileDetails(binding.userName.getText().toString(), binding.stateTextview.getText().toString(), binding.birthday.getText().toString(), binding.aboutUser.getText().toString(), null, false);
            } else {
                Toast.makeText(mContext, "Cannot update name, please try new one", Toast.LENGTH_SHORT).show();
            }

        }

        /**
         * Hands control to the activity's normal back handling.
         */
        public void onBack() {
            onBackPressed();
        }
    }

    /**
     * Public entry point that fetches the profile again; isSuccess then rebuilds the grid and the
     * fields.
     */
    public void refreshData() {
        apiManager.getProfileDetails();
    }

    /**
     * Walks the list in order and uses plain substring matching. The first word found sets
     * canUpdate to false and returns null. Each word that is not found sets canUpdate to true and
     * is removed with replaceAll, which reads the word as a regex. With ["abc", "xyz"] and "my
     * xyz", "abc" sets true, then "xyz" matches and sets false. An empty list leaves canUpdate
     * unchanged.
     */
    public String elasticSearch(String sentence, List<String> blackList) {
        for (String wordSentence : blackList) {
            if (sentence.contains(wordSentence)) {
                System.out.println("word found");
                this.canUpdate = false;
                return null;
            } else {
                this.canUpdate = true;
                sentence = sentence.replaceAll(wordSentence, "");
            }
        }
        return sentence;
    }

    /**
     * Maps server error codes to dialogs: "adult_content" and "Erotic" show the content notice,
     * "NoFaces" shows "No face", and "Ads" shows "advertisement". Any other message is toasted as
     * it is.
     */
    @Override
    public void isError(String msg) {
        if (msg.equals("adult_content")) {
            contentInfoDialog();
        } else if (msg.equals("Erotic")) {
            contentInfoDialog();
        } else if (msg.equals("NoFaces")) {
            addnotifyDialog("2", "No face");
        } else if (msg.equals("Ads")) {
            addnotifyDialog("1", "text");
        } else {
            Toast.makeText(EditProfile.this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dialog can't be cancelled and its close button is hidden, so the "Confirm" button is the
     * only way to dismiss it.
     */
    public void contentInfoDialog() {
        Dialog dialog = new Dialog(EditProfile.this);
        dialog.setContentView(R.layout.dialog_pornography);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        TextView close_dialog = dialog.findViewById(R.id.close_dialog);
        TextView tv_Msg = dialog.findViewById(R.id.tv_msg);
        TextView logout = dialog.findViewById(R.id.logout);
        close_dialog.setVisibility(View.GONE);
        close_dialog.setOnClickListener(v -> {
            dialog.dismiss();
        });

        logout.setText("Confirm");
        logout.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    @Override
    public void isSuccess(Object data, int tag) {
        // Profile load: the in-review image name is taken only when present. An exception on the
        // way, such as a missing review object, keeps the previous value.
        if (tag == Constant.PROFILE_DETAILS) {
            ProfileDetailsResponse profileDetailsResponse = (ProfileDetailsResponse) data;
            imageList = profileDetailsResponse.getSuccess().getProfile_images();
            try {
                if (profileDetailsResponse.getSuccess().getInReviewProfileImages().getImageName() != null) {
                    inReviewUrl = profileDetailsResponse.getSuccess().getInReviewProfileImages().getImageName();
                }
            } catch (Exception e) {}

            // With fewer than 8 images, the add tile goes in at index 0. For example, 5 images
            // with one marked as the profile become 6 with the tile, then 5 after the profile
            // entry is removed. The grid then shows the tile and 4 pictures.
            if (imageList.size() < 8) {
                UserListResponse.UserPics pics = new UserListResponse.UserPics();
                pics.setImage_name("add_pic");
                imageList.add(0, pics);
            }
            for (int i = 0; i < imageList.size(); i++) {
                // The flagged entry is loaded into the poster view, recorded as profileUrl and
                // taken out of imageList, so the grid never shows it.
                if (imageList.get(i).getIs_profile_image() == 1) {
                    Picasso.get().load(imageList.get(i).getImage_name()).into(binding.imgPoster);
                    profileUrl = imageList.get(i).getImage_name();
                    imageList.remove(i);
                }
            }
            binding.pictureRecyclerview.setAdapter(new ProfilePicsAdapter(this, imageList));
            binding.userName.setText(profileDetailsResponse.getSuccess().getName());
            binding.stateTextview.setText(profileDetailsResponse.getSuccess().getCity());
            binding.birthday.setText(profileDetailsResponse.getSuccess().getDob());
            binding.aboutUser.setText(profileDetailsResponse.getSuccess().getAbout_user());
        }
        // Upload or text update: the image name from the reply becomes inReviewUrl. A failure to
        // read it leaves the old value.
        if (tag == Constant.UPDATE_PROFILE) {
            try{
                UpdateProfileResponse updateProfileResponse = (UpdateProfileResponse) data;
                inReviewUrl = updateProfileResponse.getData().getImageName();
            } catch(Exception e) {}
            if (!is_album) {
                // In the poster flow the dialog is closed. The catch covers the case where it was
                // never created.
                try {
                    addPosterdialog.dismiss();
                } catch (Exception e){
                }
            }
            SessionManager sessionManager = new SessionManager(getApplicationContext());
            // Stores the name as it is shown on screen and then reloads the profile, so the grid
            // and review state match the server.
            sessionManager.setUserName(binding.userName.getText().toString());
            apiManager.getProfileDetails();
        }
        // Account deletion: location, email and password are read before logoutUser clears the
        // session, then written back along with the ask-permission flag. Reordering these steps
        // would lose them.
        if (tag == Constant.ACCOUNT_DELETE) {
            String userLocation = new SessionManager(this).getUserLocation();
            String userEmail = new SessionManager(this).getUserEmail();
            String userPass = new SessionManager(this).getUserPassword();
            new SessionManager(getApplicationContext()).logoutUser();
            new SessionManager(this).setUserLocation(userLocation);
            new SessionManager(this).setUserEmail(userEmail);
            new SessionManager(this).setUserPassword(userPass);
            new SessionManager(this).setUserAskpermission();
            finish();
        }
    }

    /**
     * The View parameter fits an XML onClick handler. Cancel only closes the dialog, while OK
     * closes it and asks the server to delete the account.
     */
    public void deleteDailog(View view) {
        Dialog dialog = new Dialog(EditProfile.this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        TextView close_dialog = dialog.findViewById(R.id.close_dialog);
        TextView tv_Msg = dialog.findViewById(R.id.tv_msg);
        TextView logout = dialog.findViewById(R.id.logout);
        tv_Msg.setText("After deleting account, the balance and earning will be unable to use. your personal information will be removed. your account will be removed permanently and unable to be recovered again. Please consider carefully!");
        tv_Msg.setGravity(Gravity.START);
        logout.setText("OK");
        close_dialog.setText("Cancel");
        tv_Msg.setTextColor(getResources().getColor(R.color.black));
        close_dialog.setOnClickListener(v -> {
            dialog.dismiss();
        });

        logout.setOnClickListener(v -> {
            dialog.dismiss();
            // The session ends once the server confirms the deletion, in isSuccess.
            apiManager.getAccountDelete();
        });

    }

    /**
     * The View parameter fits an XML onClick handler. It creates a ChangePasswordDialog for this
     * activity.
     */
    public void passwordChange(View view) {
        String bearerToken = Constant.BEARER + new SessionManager(getApplicationContext()).getUserToken();
        ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog(EditProfile.this);
    }

    /**
     * Returns the stored "isfromLoginForm" flag, or false when it is missing. pref must already be
     * set, which onCreate does before calling this.
     */
    public boolean displayChangePassword() {
        if (pref.getBoolean("isfromLoginForm", false)) {
            return pref.getBoolean("isfromLoginForm", false);
        }
        return false;
    }
}
