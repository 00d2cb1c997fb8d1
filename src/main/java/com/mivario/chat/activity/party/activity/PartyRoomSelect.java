/*
 * Lets a host set up and open a party room. The host picks a 6, 8 or 9 seat layout, a game from
 * the server's list and a poster image, then the room is created on the server and the live party
 * screen opens. onCreate starts two ApiManager requests, for the game list and the existing
 * poster; their results come back later through isSuccess, which branches on the apiMethod
 * constant, and errors from any request arrive in isError. The party button needs a poster first,
 * then asks for microphone and camera permission, and only then sends the create-room request
 * built from the shared fields roomType, userPosterPic and the selected game. The
 * CREATE_PARTY_ROOM response joins the room's IM group, clears its mute-list attribute, finishes
 * this activity and starts PartyViewPagerActivity with the room details as extras.
 */
package com.mivario.chat.activity.party.activity;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.R;
import com.mivario.chat.activity.ImagePickerActivity;
import com.mivario.chat.activity.party.adapter.Party_game_adapter;
import com.mivario.chat.activity.party.adapter.RoomSelectAdapter;
import com.mivario.chat.activity.party.model.CreateRoomModel;
import com.mivario.chat.activity.party.model.PartygameModel;
import com.mivario.chat.activity.party.model.PreviewModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.customLayoutManager.CustomGridLayoutManager;
import com.mivario.chat.databinding.ActivityPartyRoomSelectBinding;
import com.mivario.chat.model.GameListModel;
import com.mivario.chat.response.Poster.PosterDetails;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.store.Utils;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every ApiManager here is built with this activity as its listener, so each request's result
 * returns through isSuccess or isError. The View.OnClickListener role serves only the three
 * seat-count tiles.
 */
public class PartyRoomSelect extends AppCompatActivity implements ApiResponseInterface, View.OnClickListener {
    public Activity activity;
    public RecyclerView preview_recyclerView;
    private RoomSelectAdapter adapter;
    private ActivityPartyRoomSelectBinding binding;
    private CustomGridLayoutManager gridLayoutManager;
    /**
     * Backs the seat preview grid. setUpPreview clears it and fills it with one PreviewModel per
     * seat each time the layout changes.
     */
    private List<PreviewModel> partyPreviewList = new ArrayList<>();
    private TextView tv_roomTypeEight, tv_roomTypeNine, tv_roomTypeSix;
    /**
     * Seat count sent to createPartyRoomLatest and passed on as "roomTypeIs". It starts at 8 to
     * match the setUpPreview(8, 4) call in onCreate, and only onClick changes it.
     */
    private int roomType = 8;
    private String location, gender;
    /**
     * Host level parsed from the session in onCreate. It is only logged and forwarded as a string
     * extra to the party screen.
     */
    private int level = 0;
    /**
     * Column count for the game grid. setUpPreview takes its own spanCount parameter, which hides
     * this field inside that method.
     */
    private int spanCount = 3;
    public RelativeLayout sixbgLay, ninebgLay, eightbgLay;
    public ImageView sixSeatImg, nineSeatImg, eightSeatImg;
    private Button partyBtn;
    private Party_game_adapter partyGameAdapter;
    /**
     * Filled on a background executor from the GAMELIST_PARTY response. getPermission scans it to
     * find the selected game just before the room is created.
     */
    private List<PartygameModel> partygameModelList = new ArrayList<>();
    /**
     * Stays 0 until getPermission finds a selected entry in partygameModelList.
     */
    private int gameSelectedId = 0;

    /**
     * Pairs the image picker launch in redirectImagePickerActivity with its result in
     * onActivityResult.
     */
    private static final int PICK_IMAGE_GALLERY_REQUEST_CODE = 609;
    Dialog addPosterdialog;
    ImageView img_posterdisplay;
    /**
     * The picked poster decoded as a bitmap. It is shown in the dialog and is the source for both
     * text-recognition passes.
     */
    Bitmap imageBitmap;
    /**
     * The compressed poster wrapped as the multipart field "poster". It is uploaded from
     * onActivityResult and again after the second empty recognition pass.
     */
    MultipartBody.Part picToUpload;
    InputImage inputImage;
    /**
     * Recognition pass counter: 0 means the unrotated pass, 1 means the 90 degree retry has
     * started. onActivityResult resets it to 0 for each new image.
     */
    int textTrace = 0;
    /**
     * Empty until a GET_PARTY_POSTER response succeeds. It is then the poster URL sent with the
     * create-room request.
     */
    String userPosterPic = "";

    /**
     * Attribute map written to the room's IM group. It holds only the key "groupChatMuteList", set
     * to an empty value.
     */
    private HashMap<String, String> grpAttributesMap = new HashMap<>();
    /**
     * Holds the text "null" until a selected game is found. It is forwarded unchanged as the
     * "gameSelected" extra.
     */
    private String gameSelected = "null";
    private HashMap<Integer, String> gameListOrderMap = new HashMap<>();

    /**
     * Views are bound and session values read before setUpPreview runs, because setUpPreview
     * restyles the seat tiles and would hit null fields otherwise. The two network requests
     * started here complete later in isSuccess.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPartyRoomSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        hideStatusBar(getWindow());

        // The game list arrives as GAMELIST_PARTY. The game grid only gets its adapter once that
        // response has been parsed.
        getGameList();

        tv_roomTypeNine = binding.nineMember;
        // The six and eight labels are read as child 0 of their tile layouts, so each tile must
        // keep its TextView as the first child. The nine label has its own binding.
        tv_roomTypeSix = (TextView) binding.sixbgLay.getChildAt(0);
        tv_roomTypeEight = (TextView) binding.eightbgLay.getChildAt(0);
        sixbgLay = binding.sixbgLay;
        ninebgLay = binding.ninebgLay;
        eightbgLay = binding.eightbgLay;

        sixSeatImg = binding.sixSeatImg;
        nineSeatImg = binding.nineSeatImg;
        eightSeatImg = binding.eightSeatImg;

        // The stored host level must be a numeric string; Integer.parseInt throws
        // NumberFormatException otherwise, and here that happens inside onCreate.
        level = Integer.parseInt(new SessionManager(getApplicationContext()).getHostLevel());
        gender = new SessionManager(getApplicationContext()).getGender();
        location = new SessionManager(getApplicationContext()).getUserLocation();

        partyBtn = binding.partyBtn;

        // Initial preview of 8 seats in 4 columns, which is 2 rows and matches the default
        // roomType of 8.
        setUpPreview(8, 4);

        binding.sixbgLay.setOnClickListener(this);
        binding.ninebgLay.setOnClickListener(this);
        binding.eightbgLay.setOnClickListener(this);


        CommonMethods commonMethods = new CommonMethods();
        // Passes a database location, a node name and this user's id to CommonMethods.clearFBDB
        // before any room is created.
        commonMethods.clearFBDB("https://party-room-db.example/","party-room",String.valueOf(new SessionManager(this).getUserId()));

        partyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer.parseInt(new SessionManager(getApplicationContext()).getHostLevel());
                // The add-poster icon is GONE only after a poster exists, either from a successful
                // GET_PARTY_POSTER or from the second empty text-recognition pass. Until then the
                // button shows a toast instead of creating a room.
                if (binding.imgAddPoster.getVisibility() == View.GONE) {
                    getPermission(false);
                    // The button stays disabled for 5000 ms. Quick repeated taps therefore cannot
                    // start more permission requests and create-room calls.
                    partyBtn.setEnabled(false);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            partyBtn.setEnabled(true);
                        }
                    }, 5000);
                } else {
                    Toast.makeText(getApplicationContext(), "Add Poster Image", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The existing poster comes back in isSuccess as apiMethod GET_PARTY_POSTER.
        new ApiManager(getApplicationContext(), this).getZeeplivePoster();
        // The poster card opens the picker dialog, whatever poster state is currently shown.
        binding.cvPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addposterDialog();
            }
        });
    }

    /**
     * Called from the GAMELIST_PARTY executor thread. The adapter is created there, but it is
     * attached through runOnUiThread because RecyclerView may only be changed on the main thread.
     */
    private void setupPartyGameAdapter() {
        partyGameAdapter = new Party_game_adapter(partygameModelList, this);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.gameSelectRv.setLayoutManager(new GridLayoutManager(PartyRoomSelect.this, spanCount));
                binding.gameSelectRv.setAdapter(partyGameAdapter);
            }
        });

    }

    /**
     * The response comes back through isSuccess as Constant.GAMELIST_PARTY.
     */
    private void getGameList() {
        ApiManager apiManager = new ApiManager(this, this);
        apiManager.getGameListParty();
    }

    /**
     * Shows a full-screen, transparent, cancelable dialog. Its preview ImageView is kept in
     * img_posterdisplay so onActivityResult can draw the picked bitmap into it, and the dialog
     * itself is kept so the recognition callbacks can dismiss it.
     */
    public void addposterDialog() {

        addPosterdialog = new Dialog(PartyRoomSelect.this);
        addPosterdialog.setContentView(R.layout.dailog_pick_image);
        addPosterdialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        addPosterdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addPosterdialog.setCancelable(true);
        addPosterdialog.show();
        TextView tv_dailogmsg = addPosterdialog.findViewById(R.id.tv_dailogmsg);
        // Html.fromHtml turns the font tags into coloured spans, so three words are highlighted in
        // the message.
        tv_dailogmsg.setText(Html.fromHtml("Please upload a <font color=\"#a20be9\">clear</font> and <font color=\"#a20be9\">beautiful</font> poster of <font color=\"#a20be9\">yourself</font>"), TextView.BufferType.SPANNABLE);

        ImageView img_addImg = (ImageView) addPosterdialog.findViewById(R.id.img_posteradd);
        img_posterdisplay = (ImageView) addPosterdialog.findViewById(R.id.img_posterdisplay);
        ImageView img_backarrow = (ImageView) addPosterdialog.findViewById(R.id.img_backarrow);
        Glide.with(getApplicationContext()).load("inReviewUrl").into(img_posterdisplay);
        img_addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });
        img_backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPosterdialog.dismiss();
            }
        });

    }

    /**
     * From API 33 (TIRAMISU) the picker opens directly. Below that, WRITE_EXTERNAL_STORAGE is
     * requested through Dexter first, and the picker opens only when it is granted.
     */
    private void pickImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            redirectImagePickerActivity();
        } else {
            Dexter.withActivity(PartyRoomSelect.this)
                    .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                            redirectImagePickerActivity();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                            permissionDeniedResponse.isPermanentlyDenied();
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                            // Continuing the request lets the system permission dialog appear
                            // instead of pausing the request at the rationale step.
                            permissionToken.continuePermissionRequest();
                        }
                    }).check();

        }
    }

    /**
     * Launches ImagePickerActivity in option 1 with the aspect ratio locked to 1:1, so the
     * returned poster is square. The result arrives in onActivityResult under
     * PICK_IMAGE_GALLERY_REQUEST_CODE.
     */
    private void redirectImagePickerActivity() {
        Intent intent = new Intent(this, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, PICK_IMAGE_GALLERY_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the poster picker is handled; cancelled results and other
        // request codes are ignored.
        if (requestCode == PICK_IMAGE_GALLERY_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    // The picker returns a Uri under "path". A path reading exactly "Not found" is
                    // handled as no file.
                    Uri uri = data.getParcelableExtra("path");
                    String imagePath = uri.getPath();
                    if (!imagePath.equals("Not found")) {
                        File imageUrl = new File(imagePath);
                        // Compressor writes a smaller copy of the image, and only that copy is
                        // uploaded. The preview bitmap below is decoded from the original file.
                        File compressedImageFile = new Compressor(this).compressToFile(imageUrl);
                        RequestBody checkImgLength = RequestBody.create(MediaType.parse("multipart/form-data"), compressedImageFile);
                        picToUpload = MultipartBody.Part.createFormData("poster", compressedImageFile.getName(), checkImgLength);
                        imageBitmap = BitmapFactory.decodeFile(imagePath);
                        // A rotation of 0 starts recognition from the first pass. textTrace is
                        // reset so a previous image's retry state does not carry over.
                        inputImage = InputImage.fromBitmap(imageBitmap, 0);
                        textTrace = 0;
                        img_posterdisplay.setImageBitmap(imageBitmap);
                        RequestBody isPartyReq = RequestBody.create(MediaType.parse("text/plain"), "1");
                        ApiManager apiManager = new ApiManager(getApplicationContext(), this);
                        // The upload result arrives as ADD_PARTY_POSTER in isSuccess, or as a
                        // server error code in isError.
                        apiManager.addRditZeeplivePosters(isPartyReq, picToUpload);
                    } else {
                        Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(this, "Please select another image", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Runs ML Kit's Latin text recognizer on inputImage, at most twice per image because textTrace
     * gates the retry. Text found on either pass, or a recognizer failure, rejects the poster as
     * an advertisement. Two empty passes accept it: it is shown on the main screen and uploaded.
     */
    private void detectTextFromImage() {
        TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        Task<Text> result = recognizer.process(inputImage)
                .addOnSuccessListener(new OnSuccessListener<Text>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Text text) {
                        Log.e("textDet", "onSuccess  => " + text.getText().toString());
                        // Example: a poster with no text at 0 degrees but sideways text retries at
                        // 90 degrees, finds the text there and is rejected.
                        if (text.getText().isEmpty()) {
                            if (textTrace == 0) {
                                // no text found yet: retry once with the image rotated by 90 degrees
                                textTrace = 1;
                                inputImage = InputImage.fromBitmap(imageBitmap, 90);
                                detectTextFromImage();
                            } else {
                                binding.rlTick.setVisibility(View.VISIBLE);
                                binding.imgPosterImage.setVisibility(View.VISIBLE);
                                // Hiding the add icon is what lets the party button go ahead with
                                // room creation.
                                binding.imgAddPoster.setVisibility(View.GONE);
                                binding.imgPosterImage.setImageBitmap(imageBitmap);
                                RequestBody isPartyReq = RequestBody.create(MediaType.parse("text/plain"), "1");
                                ApiManager apiManager = new ApiManager(getApplicationContext(), PartyRoomSelect.this);
                                apiManager.addRditZeeplivePosters(isPartyReq, picToUpload);
                                addPosterdialog.dismiss();
                            }
                        } else {
                            addPosterdialog.dismiss();
                            addnotifyDialog("1", "text");
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        addPosterdialog.dismiss();
                        addnotifyDialog("1", "text");
                    }
                });
    }

    /**
     * An isOption of "1" always shows "advertisement" as the reason; any other value shows the
     * text argument as given. For example, isError("NoFaces") calls this with "2", so the message
     * names "No face".
     */
    public void addnotifyDialog(String isOption, String text) {
        String msg;
        if (isOption.equals("1")) msg = "advertisement";
        else msg = text;
        Dialog alertDialog = new Dialog(PartyRoomSelect.this);
        alertDialog.setContentView(R.layout.dialog_cust_notify);
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
        TextView tv_confirm = (TextView) alertDialog.findViewById(R.id.tv_confirm);
        TextView tv_msg = (TextView) alertDialog.findViewById(R.id.tv_msg);
        tv_msg.setText("Failed to upload \"Photo\" for the reason\n of \"" + msg + "\". Please try to change one.");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Each call clears the seat list and builds a new layout manager and adapter, then adds room
     * PreviewModels indexed 0 to room-1. Room 6 in 3 columns gives 2 rows, room 9 in 3 columns
     * gives 3 rows, and room 8 in 4 columns gives 2 rows. Only 6, 9 and 8 restyle the tiles; any
     * other value still fills the grid but leaves the tiles as they were.
     */
    private void setUpPreview(int room, int spanCount) {
        partyPreviewList.clear();
        preview_recyclerView = binding.previewRecyclerView;
        gridLayoutManager = new CustomGridLayoutManager(activity, spanCount, LinearLayoutManager.VERTICAL, false);
        preview_recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new RoomSelectAdapter(this, partyPreviewList, true, "123", "123", room);
        preview_recyclerView.setAdapter(adapter);
        for (int i = 0; i < room; i++) {
            partyPreviewList.add(new PreviewModel(i));
            adapter.notifyDataSetChanged();
        }
        // The chosen tile gets white text, the seat_holder_rect background and the select_seat
        // image. The other two tiles get grey text, no background and the unselect_seat image.
        if (room == 6) {
            tv_roomTypeSix.setTextColor(getResources().getColor(R.color.white));
            sixbgLay.setBackground(ContextCompat.getDrawable(this, R.drawable.seat_holder_rect));
            sixSeatImg.setImageResource(R.drawable.select_seat);

            tv_roomTypeNine.setTextColor(getResources().getColor(R.color.grey500));
            ninebgLay.setBackground(null);
            nineSeatImg.setImageResource(R.drawable.unselect_seat);

            tv_roomTypeEight.setTextColor(getResources().getColor(R.color.grey500));
            eightbgLay.setBackground(null);
            eightSeatImg.setImageResource(R.drawable.unselect_seat);
            sixbgLay.setBackgroundTintList(getResources().getColorStateList(R.color.pinkNew1));
            eightbgLay.setBackgroundTintList(getResources().getColorStateList(R.color.gray1));
        } else if (room == 9) {
            tv_roomTypeNine.setTextColor(getResources().getColor(R.color.white));
            ninebgLay.setBackground(ContextCompat.getDrawable(this, R.drawable.seat_holder_rect));
            nineSeatImg.setImageResource(R.drawable.select_seat);

            tv_roomTypeSix.setTextColor(getResources().getColor(R.color.grey500));
            sixbgLay.setBackground(null);
            sixSeatImg.setImageResource(R.drawable.unselect_seat);

            tv_roomTypeEight.setTextColor(getResources().getColor(R.color.grey500));
            eightbgLay.setBackground(null);
            eightSeatImg.setImageResource(R.drawable.unselect_seat);
        } else if (room == 8) {
            tv_roomTypeEight.setTextColor(getResources().getColor(R.color.white));
            eightbgLay.setBackground(ContextCompat.getDrawable(this, R.drawable.seat_holder_rect));
            eightSeatImg.setImageResource(R.drawable.select_seat);

            tv_roomTypeNine.setTextColor(getResources().getColor(R.color.grey500));
            ninebgLay.setBackground(null);
            nineSeatImg.setImageResource(R.drawable.unselect_seat);

            tv_roomTypeSix.setTextColor(getResources().getColor(R.color.grey500));
            sixbgLay.setBackground(null);
            sixSeatImg.setImageResource(R.drawable.unselect_seat);
            eightbgLay.setBackgroundTintList(getResources().getColorStateList(R.color.pinkNew1));
            sixbgLay.setBackgroundTintList(getResources().getColorStateList(R.color.gray1));
        }
    }

    /**
     * Requests RECORD_AUDIO and CAMERA together; both API branches build the same array. Only when
     * every permission is granted does it create the room. isLive is only logged.
     */
    private void getPermission(final boolean isLive) {
        Log.e("Check_CreateRoom", "getPermission isLive : " + isLive);
        String[] permissions;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{RECORD_AUDIO, CAMERA};
        } else {
            permissions = new String[]{RECORD_AUDIO, CAMERA};
        }

        Dexter.withActivity(this)
                .withPermissions(permissions).withListener(new MultiplePermissionsListener() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        try {
                            Log.e("Areyouhere", "Yes");
                            // When any permission is refused, nothing is sent, and the party
                            // button comes back after its 5000 ms lock.
                            if (report.areAllPermissionsGranted()) {
                                new SessionManager(getApplicationContext()).setOnbroadTimer("false");

                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                }, 7000);
                                // A later selected entry overwrites an earlier one, so the last
                                // selected game wins. The create call runs once, on the last
                                // index. For example, with [Chat Room (selected), Lucky Wheel],
                                // gameSelected becomes "Chat Room" and the call is made at i = 1.
                                // With an empty list the loop body never runs and no room is
                                // created.
                                for (int i = 0; i < partygameModelList.size(); i++) {
                                    if (partygameModelList.get(i).isSelected()) {
                                        gameSelected = partygameModelList.get(i).getGameName();
                                        gameSelectedId = partygameModelList.get(i).getGameId();
                                    }
                                    if (i == partygameModelList.size() - 1) {
                                        ApiManager apiManager = new ApiManager(getApplicationContext(), PartyRoomSelect.this);
                                        // Sends user name, poster URL, the fixed language "Hindi",
                                        // location, seat count, profile picture and game id. The
                                        // response arrives as CREATE_PARTY_ROOM.
                                        apiManager.createPartyRoomLatest(new SessionManager(getApplicationContext()).getUserName(), userPosterPic, "Hindi", location, roomType, new SessionManager(getApplicationContext()).getUserProfilepic(), gameSelectedId);

                                    }
                                }
                            }

                            report.isAnyPermissionPermanentlyDenied();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<com.karumi.dexter.listener.PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).onSameThread().
                check();

    }

    /**
     * Maps server error codes to dialogs. "adult_content" and "Erotic" open the content dialog,
     * "NoFaces" and "Ads" open the upload-failure dialog, and any other text is shown raw in a
     * toast. Errors from every ApiManager call here, including create-room, end up in this method.
     */
    @Override
    public void isError(String error) {
        if (error.equals("adult_content")) {
            contentInfoDialog();
        } else if (error.equals("Erotic")) {
            contentInfoDialog();
        } else if (error.equals("NoFaces") ){
            addnotifyDialog("2","No face");
        } else if (error.equals("Ads")) {
            addnotifyDialog("1","text");
        }
        else {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The apiMethod checks are separate ifs, not else-ifs. The surrounding try logs a wrong cast
     * or missing field instead of crashing, but only for code that runs on this thread.
     */
    @Override
    public void isSuccess(Object response, int apiMethod) {
        try {
            // After apiMethod ADD_PARTY_POSTER the poster is fetched again, so the
            // GET_PARTY_POSTER branch refreshes what is displayed.
            if (apiMethod == Constant.ADD_PARTY_POSTER) {
                ApiManager apiManager = new ApiManager(getApplicationContext(), this);
                apiManager.getZeeplivePoster();
            }

            // Parsing runs on a new single-thread executor, so an exception inside run() happens
            // on that thread, outside the surrounding try.
            if (apiMethod == Constant.GAMELIST_PARTY) {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        GameListModel gameListModel = (GameListModel) response;
                        if (gameListModel.getSuccess()) {

                            List<GameListModel.GameData> gameData = gameListModel.getResult();
                            for (int i = 0; i < gameData.size(); i++) {
                                String castedName = gameData.get(i).getName();
                                // Only these six names are kept; any other game is skipped. "Chat
                                // Room" starts selected, and "Lucky Number" is stored as "LUCKY
                                // NUMBERS".
                                switch (castedName) {
                                    case "Chat Room":
                                        partygameModelList.add(new PartygameModel("Chat Room", true, gameData.get(i).getImage(), gameData.get(i).getId()));
                                        break;
                                    case "Lucky Wheel":
                                        partygameModelList.add(new PartygameModel("Lucky Wheel", false, gameData.get(i).getImage(), gameData.get(i).getId()));
                                        break;
                                    case "Zeeplive Race":
                                        partygameModelList.add(new PartygameModel("Zeeplive Race", false, gameData.get(i).getImage(), gameData.get(i).getId()));
                                        break;
                                    case "Horse Race":
                                        partygameModelList.add(new PartygameModel("Horse Race", false, gameData.get(i).getImage(), gameData.get(i).getId()));
                                        break;
                                    case "Thimbles":
                                        partygameModelList.add(new PartygameModel("Thimbles", false, gameData.get(i).getImage(), gameData.get(i).getId()));
                                        break;
                                    case "Lucky Number":
                                        partygameModelList.add(new PartygameModel("LUCKY NUMBERS", false, gameData.get(i).getImage(), gameData.get(i).getId()));
                                        break;
                                }
                                // Checked after the switch, so the adapter is built on the last
                                // index even when that last game was skipped. An empty result
                                // never builds it.
                                if (i == gameListModel.getResult().size() - 1) {
                                    setupPartyGameAdapter();
                                }
                            }
                        }
                    }
                });
            }

            // On success the poster is shown, the add icon is hidden (which unlocks the party
            // button) and its URL is kept for the create request. Otherwise the add icon is shown.
            if (apiMethod == Constant.GET_PARTY_POSTER) {
                PosterDetails posterDetails = (PosterDetails) response;
                if (posterDetails.getSuccess()) {
                    binding.imgAddPoster.setVisibility(View.GONE);
                    binding.imgPosterImage.setVisibility(View.VISIBLE);
                    binding.rlTick.setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext()).load(posterDetails.getResult().getPartyPoster()).into(binding.imgPosterImage);
                    userPosterPic = posterDetails.getResult().getPartyPoster();
                } else {
                    binding.imgAddPoster.setVisibility(View.VISIBLE);
                }
            }

            if (apiMethod == Constant.CREATE_PARTY_ROOM) {
                CreateRoomModel createRoomModel = (CreateRoomModel) response;
                // The party id is saved before the closePartyPipIfOpen check. When that call
                // returns false, processing of this response stops and the user stays on this
                // screen.
                new SessionManager(getApplicationContext()).setPartyId(createRoomModel.result.id);
                boolean isPip = Utils.Companion.closePartyPipIfOpen(PartyRoomSelect.this);
                if (!isPip)
                    return;

                Log.e("roomIdHostCheck", "" + createRoomModel.result.group_id);
                // Joins the new room's IM group. When the join fails it is only logged, and this
                // screen stays open.
                V2TIMManager.getInstance().joinGroup(createRoomModel.result.group_id, "it's me!", new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        Log.e("MessageTencentCheck", "GroupJoinedSuccess ");
                        // Reads and then resets "groupChatMuteList" to an empty value. Both calls
                        // are asynchronous, so the steps after them run right away without
                        // waiting.
                        V2TIMManager.getGroupManager().getGroupAttributes(createRoomModel.result.group_id, Collections.singletonList("groupChatMuteList"), new V2TIMValueCallback<Map<String, String>>() {
                            @Override
                            public void onSuccess(Map<String, String> stringStringMap) {
                                Log.i("GroupAttributeSetSta", "Succesa2 " + stringStringMap);
                                grpAttributesMap.put("groupChatMuteList", "");
                                V2TIMManager.getGroupManager().setGroupAttributes(createRoomModel.result.group_id, grpAttributesMap, new V2TIMCallback() {
                                    @Override
                                    public void onSuccess() {
                                        Log.e("clearlistchatmute", "Success");
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        Log.e("clearlistchatmute", "Failed " + desc);
                                    }
                                });
                            }

                            @Override
                            public void onError(int i, String s) {
                                Log.i("GroupAttributeSetSta", "Error " + s);
                            }
                        });

                        Log.e("CheckLevel", "PartyFragment level : " + level);
                        Log.e("CheckLevel", "====================================");
                        ExpressObject object = new ExpressObject();
                        // logoutAllRooms and muteMicrophone(false) are called on the engine before
                        // the party screen starts.
                        object.logoutAllRooms();
                        object.getEngineInstance().muteMicrophone(false);

                        // Calling finish before startActivity takes this screen off the back
                        // stack, so leaving the party screen does not come back here.
                        finish();

                        // The host extras mix server values (room id, owner id, title, owner
                        // language, group id) with local state (profile picture, gender, level,
                        // location, roomType, gameSelected).
                        startActivity(new Intent(PartyRoomSelect.this,
                                PartyViewPagerActivity.class).putExtra("partyId",
                                createRoomModel.result.id).putExtra("hostId",
                                createRoomModel.result.owner_id).putExtra("hostName",
                                createRoomModel.result.title).putExtra("hostImage",
                                new SessionManager(getApplicationContext()).getUserProfilepic()).putExtra("hostGender",
                                gender).putExtra("hostLevel",
                                String.valueOf(level)).putExtra("hostLanguage",
                                createRoomModel.result.owner_language).putExtra("hostLocation",
                                location).putExtra("isOwner", true).putExtra("roomTypeIs", String.valueOf(roomType)).putExtra("imGroupIdIs", createRoomModel.result.group_id).putExtra("gameSelected", gameSelected));

                        Log.e("Check_CreateRoom", "isSuccess CREATE_PARTY_ROOM RoomID : " + createRoomModel.result.id + " OwnerID : " + createRoomModel.result.owner_id + " roomtype " + roomType);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.e("MessageTencentCheck", "GroupJoinedFailed " + desc);
                    }
                });
            }

        } catch (Exception e) {
            Log.e("Check_CreateRoom", "isSuccess Error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void hideStatusBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Make status bar transparent
        window.setStatusBarColor(Color.TRANSPARENT);

        View decorView = window.getDecorView();
        // Lay the content out behind the status bar
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * setUpPreview and roomType must change together so the preview matches the seat count sent
     * when the room is created: 6 uses 3 columns, 9 uses 3 and 8 uses 4.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.sixbgLay) {
            Log.e("checkGametList", "" + new Gson().toJson(partygameModelList));
            setUpPreview(6, 3);
            roomType = 6;
        } else if (view.getId() == R.id.ninebgLay) {
            Log.e("checkGametList", "" + new Gson().toJson(partygameModelList));
            setUpPreview(9, 3);
            roomType = 9;
        } else if (view.getId() == R.id.eightbgLay) {
            Log.e("checkGametList", "" + new Gson().toJson(partygameModelList));
            setUpPreview(8, 4);
            roomType = 8;
        }
    }

    /**
     * The dialog cannot be cancelled and its close view is hidden, so the view relabelled
     * "Confirm" is the only way to dismiss it.
     */
    public void contentInfoDialog() {
        Dialog alertDialog = new Dialog(PartyRoomSelect.this);
        alertDialog.setContentView(R.layout.dialog_pornography);
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(false);
        alertDialog.show();

        TextView tv_confirm = alertDialog.findViewById(R.id.close_dialog);
        TextView tv_msg = alertDialog.findViewById(R.id.tv_msg);
        TextView logout = alertDialog.findViewById(R.id.logout);
        tv_confirm.setVisibility(View.GONE);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        logout.setText("Confirm");
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

}
