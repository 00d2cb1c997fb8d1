/*
 * Collects a person's details and a video and sends them to the server as one multipart upload.
 * Name and user id are filled in from SessionManager. The talent row opens a hidden spinner, and
 * the chosen text is copied into a label. The upload button checks that name and user id are not
 * empty, then offers a bottom sheet to record a video in RecordFreeTargetVideoActivity or pick one
 * from the gallery. onActivityResult stores the video Uri and File, builds picToUpload, and swaps
 * the main scroll view for the review one. Submit sends the text fields plus picToUpload, and a
 * successful UPLOAD_VIDEO_TERMS callback closes the screen.
 */
package com.mivario.chat.activity.freeTarget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FreeTargetDetailsFillupActivity extends AppCompatActivity implements ApiResponseInterface {

    /**
     * When true on API 23 and up, hideStatusBar asks for dark status bar icons over the
     * transparent bar.
     */
    private boolean darkText = true;

    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";

    /**
     * Called from onCreate before setContentView, which requestWindowFeature requires. It draws
     * behind a transparent status bar and keeps the screen on.
     */
    protected void hideStatusBar(Window window) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }else{
            flags|= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Set only in onActivityResult after a video is recorded or picked. Submit passes whatever it
     * currently holds.
     */
    MultipartBody.Part picToUpload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay ahead of setContentView because of the window feature request inside.
        hideStatusBar(getWindow());
        setContentView(R.layout.activity_free_target_details_fillup);
        initData();
        initControls();
    }

    private void initData() {
        EditText et_fullName = findViewById(R.id.et_fullName);
        EditText et_userid = findViewById(R.id.et_userid);
        // Each line builds its own SessionManager to read the stored name and id. The user can
        // still edit both fields before uploading.
        et_fullName.setText(new SessionManager(getApplicationContext()).getUserName());
        et_userid.setText(new SessionManager(getApplicationContext()).getUserId());
    }

    private void initControls() {

        final Spinner spn_talent = findViewById(R.id.spn_talent);
        // The chosen item's text is copied into tv_talent word for word and later sent as the
        // your_talent part.
        String TalentsArray[] = {"I am Singer", "I am Dancer", "I am Star", "I am Actor"};
        ArrayAdapter talentAdapter = new ArrayAdapter(this, R.layout.spinner_terms, TalentsArray);
        talentAdapter.setDropDownViewResource(R.layout.spinner_terms);
        spn_talent.setAdapter(talentAdapter);
        spn_talent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView tv = findViewById(R.id.tv_talent);
                tv.setText(spn_talent.getSelectedItem().toString());
                // The spinner is shown only while rl_talent opens it and is hidden again once a
                // choice is made or nothing is selected.
                spn_talent.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                spn_talent.setVisibility(View.GONE);
            }
        });

        RelativeLayout rl_talent = findViewById(R.id.rl_talent);
        rl_talent.setOnClickListener(view -> {
            // performClick opens the dropdown right away. The spinner is also made visible so its
            // popup has a visible anchor.
            spn_talent.performClick();
            spn_talent.setVisibility(View.VISIBLE);
        });

        ImageView img_upload = findViewById(R.id.img_upload);
        img_upload.setOnClickListener(view -> {
            EditText et_fullName = findViewById(R.id.et_fullName);
            EditText et_userid = findViewById(R.id.et_userid);
            // Checks the current text at tap time, so clearing a prefilled field blocks the bottom
            // sheet.
            if (et_fullName.getText().toString().isEmpty()) {
                Toast.makeText(FreeTargetDetailsFillupActivity.this, "Enter Full Name", Toast.LENGTH_SHORT).show();
            } else if (et_userid.getText().toString().isEmpty()) {
                Toast.makeText(FreeTargetDetailsFillupActivity.this, "Enter user id", Toast.LENGTH_SHORT).show();
            } else {
                BottomSheetDialog dialog = new BottomSheetDialog(FreeTargetDetailsFillupActivity.this, R.style.CustomBottomSheetDialogTheme);
                final View sheetview = LayoutInflater.from(FreeTargetDetailsFillupActivity.this).inflate(R.layout.bottom_sheet_create_moment, null);
                dialog.setContentView(sheetview);

                ImageView camera_img = dialog.findViewById(R.id.camera_img);
                ImageView album_img = dialog.findViewById(R.id.album_img);
                ImageView album_vid = dialog.findViewById(R.id.album_vid);
                TextView album_img_txt = dialog.findViewById(R.id.album_img_txt);
                // The photo album option is hidden, which leaves camera recording and video
                // gallery picking.
                album_img.setVisibility(View.GONE);
                album_img_txt.setVisibility(View.GONE);
                camera_img.setOnClickListener(view1 -> {
                    Intent intent = new Intent(FreeTargetDetailsFillupActivity.this, RecordFreeTargetVideoActivity.class);
                    // The result returns to onActivityResult under code 111, carrying the video
                    // Uri as a Parcelable extra named "path".
                    startActivityForResult(intent, VIDEO_RECORD_REQUEST_CODE);
                    dialog.dismiss();
                });

                album_vid.setOnClickListener(view1 -> {
                    // Picks from external video media through a chooser. The result returns under
                    // code 112 with the Uri in getData.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("video/*");
                    startActivityForResult(Intent.createChooser(intent, "Select Video"), VIDEO_GALLARY_REQUEST_CODE);
                    dialog.dismiss();
                });
                dialog.show();
            }
        });

        ImageView img_retake = findViewById(R.id.img_retake);
        img_retake.setOnClickListener(view -> {
            ImageView uploadButton = findViewById(R.id.img_upload);
            // Retake runs the upload button's full click path, including the name and user id
            // checks.
            uploadButton.performClick();
        });

        ImageView img_play = findViewById(R.id.img_play);
        img_play.setOnClickListener(view -> {
            // Hides the thumbnail and play icon while the VideoView plays. The completion listener
            // below switches them back.
            findViewById(R.id.img_play).setVisibility(View.GONE);
            findViewById(R.id.img_preview).setVisibility(View.GONE);
            findViewById(R.id.vv_preview).setVisibility(View.VISIBLE);
            VideoView vv_preview = findViewById(R.id.vv_preview);
            MediaController mediaController = new MediaController(FreeTargetDetailsFillupActivity.this);
            mediaController.setAnchorView(vv_preview);
            vv_preview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    findViewById(R.id.img_play).setVisibility(View.VISIBLE);
                    findViewById(R.id.img_preview).setVisibility(View.VISIBLE);
                    findViewById(R.id.vv_preview).setVisibility(View.GONE);
                }
            });
            // A new MediaController is attached on every play tap, anchored to the VideoView.
            vv_preview.setMediaController(null);
            vv_preview.setMediaController(mediaController);
            // Plays the Uri stored by the most recent video result.
            vv_preview.setVideoURI(videoUri);
            vv_preview.requestFocus();
            vv_preview.start();

        });

        LinearLayout ll_submitNow = findViewById(R.id.ll_submitNow);
        ll_submitNow.setOnClickListener(view -> {

            // Each text field is read at tap time and sent as its own text/plain part.
            RequestBody full_names = RequestBody.create(MediaType.parse("text/plain"), ((EditText)findViewById(R.id.et_fullName)).getText().toString());
            RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), ((EditText)findViewById(R.id.et_userid)).getText().toString());
            RequestBody phone_number = RequestBody.create(MediaType.parse("text/plain"), ((EditText)findViewById(R.id.et_phoneno)).getText().toString());
            RequestBody email = RequestBody.create(MediaType.parse("text/plain"), ((EditText)findViewById(R.id.et_email)).getText().toString());
            RequestBody your_talent = RequestBody.create(MediaType.parse("text/plain"), ((TextView)findViewById(R.id.tv_talent)).getText().toString());
            // A new ApiManager is made per submit with this activity as callback, so the outcome
            // reaches isSuccess or isError here.
            new ApiManager(FreeTargetDetailsFillupActivity.this,FreeTargetDetailsFillupActivity.this).applyFreeTargetVideo(full_names,user_id,phone_number,email,your_talent,picToUpload);
            
        });

    }



    /**
     * The two request codes let onActivityResult tell a recorded video from a gallery pick.
     */
    private static final int VIDEO_RECORD_REQUEST_CODE = 111;
    private static final int VIDEO_GALLARY_REQUEST_CODE = 112;
    /**
     * Both are replaced on each accepted video result. videoUri also drives preview playback.
     */
    Uri videoUri = null;File file = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The recording result is used only when it is RESULT_OK and comes with an Intent.
        if (requestCode == VIDEO_RECORD_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                findViewById(R.id.scv_review).setVisibility(View.VISIBLE);
                findViewById(R.id.scv_main).setVisibility(View.GONE);
                videoUri = (Uri) data.getParcelableExtra("path");
                ((ImageView) findViewById(R.id.img_preview)).setImageBitmap(ThumbnailUtils.createVideoThumbnail(String.valueOf(videoUri), MediaStore.Images.Thumbnails.MICRO_KIND));
                // Builds the File from the Uri's path part, so this step relies on the recorder
                // returning a Uri that holds a filesystem path.
                file = new File(videoUri.getPath());

                RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The server form field is "free_target_video", and the file name comes from the
                // File.
                picToUpload = MultipartBody.Part.createFormData("free_target_video", file.getName(), reqFile);

            }
        }

        if (resultCode == Activity.RESULT_OK && requestCode == VIDEO_GALLARY_REQUEST_CODE) {
            Uri uri = data.getData();
            String path = uri.getPath();
            String videoRealPath = getRealPathFromUri(this,uri);
            // The screen switches to review only when a real path resolves. Otherwise the main
            // view stays and the earlier video and part are kept.
            if(videoRealPath != null){
                findViewById(R.id.scv_review).setVisibility(View.VISIBLE);
                findViewById(R.id.scv_main).setVisibility(View.GONE);
                videoUri = uri;
                file = new File(videoRealPath);
                RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                picToUpload = MultipartBody.Part.createFormData("free_target_video", file.getName(), reqFile);
                // Glide draws a frame of the picked video as the preview thumbnail.
                Glide.with(getApplicationContext()).load(videoUri).into((ImageView)findViewById(R.id.img_preview));
            }
        }

    }

    /**
     * Queries the DATA column for the Uri and returns the value from the first row. It returns
     * null only when the resolver gives back no cursor.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        String[] proj = {MediaStore.Video.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else
            return null;
    }

    @Override
    public void isSuccess(Object response, int methodType) {
        // Only the UPLOAD_VIDEO_TERMS callback closes the screen. Other method types are ignored.
        if(methodType == Constant.UPLOAD_VIDEO_TERMS){
            finish();
        }
    }

    @Override
    public void isError(String error) {

    }

}
