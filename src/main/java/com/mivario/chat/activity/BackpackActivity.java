/*
 * Loads the user's backpack from the server when the screen opens and sorts every item by its
 * is_using flag: items in use go into one equipped row, and the rest go into four category rows.
 * Tapping an item shows the button bar. For the equipped row and rows 1 and 2 it also previews the
 * item's SVGA animation, from a private-storage cache or straight from its URL. It then rebinds
 * the equip button so that pressing it sends an add or remove request with that item's ids. The
 * request's success callback finishes and restarts the activity, so all rows are rebuilt from a
 * fresh fetch. The five lists are filled only in isSuccess, and each add is followed by
 * notifyDataSetChanged on the adapter that was given that list.
 */
package com.mivario.chat.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.adapter.Backpack_adapter;
import com.mivario.chat.model.BackpackModel;
import com.mivario.chat.response.Backpack.BackpackGift;
import com.mivario.chat.response.Backpack.BackpackIsUsingResponse;
import com.mivario.chat.response.Backpack.BackpackResponse;
import com.mivario.chat.response.Backpack.BackpackResult;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class BackpackActivity extends AppCompatActivity implements ApiResponseInterface {
    ApiManager apiManager;
    RecyclerView equipped_rv,rv1,rv2,rv3,rv4;
    Backpack_adapter adapter,adapter1,adapter2,adapter3,adapter4;
    /**
     * Items from any group whose is_using is not 0; shown in equipped_rv, and listinerEquip looks
     * up tapped items here by adapter position.
     */
    List<BackpackGift> listEquipping = new ArrayList<>();
    List<BackpackGift> list1 = new ArrayList<>();
    List<BackpackGift> list2 = new ArrayList<>();
    List<BackpackGift> list3 = new ArrayList<>();
    List<BackpackGift> list4 = new ArrayList<>();
    /**
     * Response groups appended by isSuccess, which reads indices 0 to 3, so it must be empty
     * before a response arrives; the equip button clears it.
     */
    ArrayList<BackpackResult> backpackResultArrayList = new ArrayList<>();
    ArrayList<BackpackIsUsingResponse> backpackIsUsingArrayList = new ArrayList<>();
    List<BackpackModel> list = new ArrayList<>();
    TextView txt1,txt2,txt3,txt4;
    Backpack_adapter.ClickListiner listinerEquip,listiner1,listiner2,listiner3,listiner4;
    SVGAImageView animationView;
    Button btn_equip,cancel_effectAni;
    LinearLayout btn_equipLay;
    ProgressBar progressBar;
    BackpackModel backpackModelEquip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backpack);
        // The activity is both context and callback, so the getBackpack answer comes back through
        // isSuccess with GET_BACKPACK and is written into the views and adapters set up below.
        apiManager = new ApiManager(BackpackActivity.this,BackpackActivity.this);
        apiManager.getBackpack();


        equipped_rv = (RecyclerView)findViewById(R.id.equipped_rv);
        rv1 = (RecyclerView)findViewById(R.id.rv1);
        rv2 = (RecyclerView)findViewById(R.id.rv2);
        rv3 = (RecyclerView)findViewById(R.id.rv3);
        rv4 = (RecyclerView)findViewById(R.id.rv4);

        txt1 = (TextView)findViewById(R.id.txt1);
        txt2 = (TextView)findViewById(R.id.txt2);
        txt3 = (TextView)findViewById(R.id.txt3);
        txt4 = (TextView)findViewById(R.id.txt4);

        btn_equip = (Button)findViewById(R.id.btn_equip);
        animationView = (SVGAImageView) findViewById(R.id.viewAni);
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        animationView.setVisibility(View.VISIBLE);

        btn_equipLay = (LinearLayout)findViewById(R.id.btn_equipLay);

        cancel_effectAni = (Button)findViewById(R.id.cancel_effectAni);

        // Cancel hides the bar and drops the preview without sending anything; the equip button
        // keeps the listener from the last tap.
        cancel_effectAni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_equipLay.setVisibility(View.GONE);
                animationView.stopAnimation();
                animationView.setVisibility(View.INVISIBLE);
                animationView.clear();
            }
        });

        // A tap on an equipped item previews it and arms the button to send "remove". Category 1
        // shifts the animation up by 600 pixels and any other category by 120, matching the
        // offsets of rows 1 and 2.
        listinerEquip = new Backpack_adapter.ClickListiner() {
            @Override
            public void click(int position, boolean isChecked,int bpcId, int bpId) {

                btn_equip.setText("Disable");
                if(bpcId == 1){
                    animationView.setTranslationY(-600);
                }else{
                    animationView.setTranslationY(-120);
                }
                btn_equipLay.setVisibility(View.VISIBLE);
                try {
                    // A FileNotFoundException can only come from opening a file that passed the
                    // exists() check; it is rethrown unchecked, which crashes the activity.
                    loadVideoFromInternalStorage(listEquipping.get(position).getAnimation_file(),listEquipping.get(position).getBackpack_name());
                    animationView.setVisibility(View.VISIBLE);
                } catch (FileNotFoundException e) {
                    throw new RuntimeException(e);
                }
                // Only rebinds the button; no request goes out until it is pressed.
                equip_buttonClick(bpcId,bpId,"remove");
            }
        };

        // Row 1 previews at the 600-pixel offset and arms an "add".
        listiner1 = new Backpack_adapter.ClickListiner() {
            @Override
            public void click(int position, boolean isChecked,int bpcId, int bpId) {
                btn_equip.setText("Equip");
                animationView.setTranslationY(-600);
                btn_equipLay.setVisibility(View.VISIBLE);
                try {
                    loadVideoFromInternalStorage(list1.get(position).getAnimation_file(),list1.get(position).getBackpack_name());
                    animationView.setVisibility(View.VISIBLE);
                } catch (FileNotFoundException e) {
                    throw new RuntimeException(e);
                }
                equip_buttonClick(bpcId,bpId,"add");

            }
        };

        // Row 2 previews at the 120-pixel offset and arms an "add".
        listiner2 = new Backpack_adapter.ClickListiner() {
            @Override
            public void click(int position, boolean isChecked,int bpcId, int bpId) {
                btn_equip.setText("Equip");
                animationView.setTranslationY(-120);
                btn_equipLay.setVisibility(View.VISIBLE);
                try {
                    loadVideoFromInternalStorage(list2.get(position).getAnimation_file(),list2.get(position).getBackpack_name());
                    animationView.setVisibility(View.VISIBLE);
                } catch (FileNotFoundException e) {
                    throw new RuntimeException(e);
                }
                equip_buttonClick(bpcId,bpId,"add");

            }
        };


        // Rows 3 and 4 load no preview, so animationView stays as the previous tap left it.
        listiner3 = new Backpack_adapter.ClickListiner() {
            @Override
            public void click(int position, boolean isChecked,int bpcId, int bpId) {
                btn_equip.setText("Equip");
                btn_equipLay.setVisibility(View.VISIBLE);
                equip_buttonClick(bpcId,bpId,"add");

            }
        };


        listiner4 = new Backpack_adapter.ClickListiner() {
            @Override
            public void click(int position, boolean isChecked,int bpcId, int bpId) {
                btn_equip.setText("Equip");
                btn_equipLay.setVisibility(View.VISIBLE);
                equip_buttonClick(bpcId,bpId,"add");

            }
        };


        // Each adapter gets its own list, a tag string and the listener for its row, so a click's
        // position indexes that same list.
        adapter = new Backpack_adapter(listEquipping,getApplication(),"equip",listinerEquip);
        equipped_rv.setAdapter(adapter);
        equipped_rv.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));

        adapter1 = new Backpack_adapter(list1,getApplication(),"1",listiner1);
        rv1.setAdapter(adapter1);
        rv1.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));

        adapter2 = new Backpack_adapter(list2,getApplication(),"2",listiner2);
        rv2.setAdapter(adapter2);
        rv2.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));

        adapter3 = new Backpack_adapter(list3,getApplication(),"3",listiner3);
        rv3.setAdapter(adapter3);
        rv3.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));

        adapter4 = new Backpack_adapter(list4,getApplication(),"4",listiner4);
        rv4.setAdapter(adapter4);
        rv4.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
    }
    /**
     * Public and taking a View, the signature an android:onClick layout attribute needs.
     */
    public void onBack(View view) {
        super.onBackPressed();
    }

    /**
     * Downloads the animation on a new thread into the private "BackpackAnimations2" directory
     * under the given name. Any exception is only printed, so a failed download leaves nothing
     * cached and the next preview downloads again.
     */
    private void saveSvgaToInternalStorage(String videoUrl1,String name) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AssetManager assetManager = getAssets();
                try {
                    String videoUrl = videoUrl1;

                    String videoFileName = name;

                    File storageDir = getApplicationContext().getDir("BackpackAnimations2", Context.MODE_PRIVATE);
                    // Names that resolve outside the directory give null, and the save stops
                    // before any network access.
                    File videoFile = resolveAnimationFile(storageDir, videoFileName);
                    if (videoFile == null) {
                        Log.v("Savedoneornot","Video saving failed. Invalid file name.");
                        return;
                    }

                    // Create a URL object from the video URL
                    URL url = new URL(videoUrl);

                    // Open a connection to the video URL
                    InputStream inputStream = url.openStream();

                    // Create an internal storage directory if it does not exist
                    ContextWrapper contextWrapper = new ContextWrapper(getApplicationContext());

                    if (inputStream != null) {
                        // Save the video file to the internal storage directory
                        File tempFile = File.createTempFile("svga", ".part", storageDir);
                        OutputStream outputStream = new FileOutputStream(tempFile);
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        // Copies in 1024-byte chunks until read returns -1 at end of stream.
                        while ((bytesRead = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                        inputStream.close();
                        outputStream.close();
                        // If the rename fails, the partial copy is deleted and the item stays
                        // uncached.
                        if (!tempFile.renameTo(videoFile)) {
                            tempFile.delete();
                        }

                        Log.v("Savedoneornot","Video file saved successfully.");
                    } else {
                        Log.v("Savedoneornot","Video saving failed. Source file missing.");
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    }catch (Exception e1){
                        e1.printStackTrace();
                    }
                }
            }
        }).start();
    }
    /**
     * A cached file is decoded directly on the calling thread's call. On a cache miss a worker
     * thread starts the save, which runs on its own thread and returns at once, and also opens the
     * URL a second time to decode and show the animation without waiting for the file.
     */
    private void loadVideoFromInternalStorage(String videoUrl1,String name) throws FileNotFoundException {
        String videoUrl2 = videoUrl1;
        // Construct the file path for the video within the internal storage.
        File file = resolveAnimationFile(getApplicationContext().getDir("BackpackAnimations2", Context.MODE_PRIVATE), name);
        // A name rejected by resolveAnimationFile shows no preview at all.
        if (file == null) {
            return;
        }
        if (file.exists()) {
            InputStream inputStream = new FileInputStream(file);
            SVGAParser parser = new SVGAParser(getApplicationContext());
            parser.decodeFromInputStream(inputStream, "", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    animationView.setVideoItem(svgaVideoEntity);
                    animationView.setBackgroundColor(Color.TRANSPARENT);
                    // Shows frame 0 and starts playback.
                    animationView.stepToFrame(0, true);
                }
                @Override
                public void onError() {
                }
            },true,null,null);
        } else  {
            // Not cached yet: save it in the background and play it straight from the URL
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        saveSvgaToInternalStorage(videoUrl2, name);
                        InputStream inputStream = new URL(videoUrl2).openStream();

                        SVGAParser parser = new SVGAParser(getApplicationContext());
                        // The progress bar is a view, so it is shown through runOnUiThread from
                        // this worker thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setVisibility(View.VISIBLE);
                            }
                        });
                        parser.decodeFromInputStream(inputStream, "", new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                progressBar.setVisibility(View.INVISIBLE);
                                animationView.setVideoItem(svgaVideoEntity);
                                animationView.setBackgroundColor(Color.TRANSPARENT);
                                animationView.stepToFrame(0, true);

                            }

                            @Override
                            public void onError() {
                            }

                        }, true, null, null);

                    } catch (Exception e) {

                    }

                }
            }).start();
        }
    }

    /**
     * Returns dir/name only if its canonical path lies inside dir, otherwise null. Example:
     * "a.svga" resolves to <dir>/a.svga, which starts with "<dir>/" and is returned; "../a.svga"
     * resolves to dir's parent and gives null. The trailing separator on base stops a sibling such
     * as "<dir>x/a" from matching the prefix. An IOException from canonicalisation also gives
     * null, and a null name throws NullPointerException, which is not caught.
     */
    private File resolveAnimationFile(File dir, String name) {
        try {
            File file = new File(dir, name);
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        // GET_BACKPACK fills the rows and APPLY_BACKPACK restarts the screen. Result groups 0 to 3
        // feed rows 1 to 4, and fewer than four groups throws IndexOutOfBoundsException.
        if(requestCode == Constant.GET_BACKPACK){
            BackpackResponse backpackResponse = (BackpackResponse) response;
            backpackResultArrayList.addAll(backpackResponse.getResult());
            // The loop bound comes from the response and the items from the accumulated list;
            // these are the same groups only because the list was empty before addAll. Example:
            // group 0 holds three items with flags 0, 1, 0, so list1 gets two of them,
            // listEquipping gets one, and txt1 shows the group name. A group whose items are all
            // in use never makes its title or row visible here.
            for(int i=0;i<backpackResponse.getResult().get(0).getBackpacks().size();i++){
                if(backpackResultArrayList.get(0).getBackpacks().get(i).getIs_using() == 0){
                    txt1.setText(backpackResultArrayList.get(0).getName());
                    txt1.setVisibility(View.VISIBLE);
                    rv1.setVisibility(View.VISIBLE);
                    list1.add(backpackResultArrayList.get(0).getBackpacks().get(i));
                    adapter1.notifyDataSetChanged();
                }else{
                    listEquipping.add(backpackResultArrayList.get(0).getBackpacks().get(i));
                    adapter.notifyDataSetChanged();
                }
            }
            // Group 1 feeds row 2 by the same rule.
            for(int i=0;i<backpackResponse.getResult().get(1).getBackpacks().size();i++){
                if(backpackResultArrayList.get(1).getBackpacks().get(i).getIs_using() == 0){
                    txt2.setText(backpackResultArrayList.get(1).getName());
                    txt2.setVisibility(View.VISIBLE);
                    rv2.setVisibility(View.VISIBLE);
                    list2.add(backpackResultArrayList.get(1).getBackpacks().get(i));
                    adapter2.notifyDataSetChanged();
                }else{
                    listEquipping.add(backpackResultArrayList.get(1).getBackpacks().get(i));
                    adapter.notifyDataSetChanged();
                }
            }
            // Group 2 feeds row 3 by the same rule.
            for(int i=0;i<backpackResponse.getResult().get(2).getBackpacks().size();i++){
                if(backpackResultArrayList.get(2).getBackpacks().get(i).getIs_using() == 0){
                    txt3.setText(backpackResultArrayList.get(2).getName());
                    txt3.setVisibility(View.VISIBLE);
                    rv3.setVisibility(View.VISIBLE);
                    list3.add(backpackResultArrayList.get(2).getBackpacks().get(i));
                    adapter3.notifyDataSetChanged();
                }else{
                    listEquipping.add(backpackResultArrayList.get(2).getBackpacks().get(i));
                    adapter.notifyDataSetChanged();
                }
            }
            // Group 3 feeds row 4 by the same rule.
            for(int i=0;i<backpackResponse.getResult().get(3).getBackpacks().size();i++){
                if(backpackResultArrayList.get(3).getBackpacks().get(i).getIs_using() == 0){
                    txt4.setText(backpackResultArrayList.get(3).getName());
                    txt4.setVisibility(View.VISIBLE);
                    rv4.setVisibility(View.VISIBLE);
                    list4.add(backpackResultArrayList.get(3).getBackpacks().get(i));
                    adapter4.notifyDataSetChanged();
                }else{
                    listEquipping.add(backpackResultArrayList.get(3).getBackpacks().get(i));
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if(requestCode == Constant.APPLY_BACKPACK && !isFinishing()){
            // Recreates this screen with the same intent so the lists are fetched again, unless
            // the user has left it meanwhile.
            // overridePendingTransition(0, 0) removes the transition, so the reload looks like
            // it happens in place.
            finish();
            startActivity(getIntent());
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Errors are ignored, so a failed fetch leaves the rows empty and a failed apply leaves the
     * screen without restarting.
     */
    @Override
    public void isError(String response) {

    }

    /**
     * Replaces the button's listener on every tap, so a press sends only the ids and type of the
     * most recently tapped item.
     */
    private void equip_buttonClick(int bpcId,int bpId,String type){
        btn_equip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent; the screen restarts once its answer has come (isSuccess).
                apiManager.applyBackpacksAvailability(bpcId,bpId,type);
                btn_equipLay.setVisibility(View.GONE);
                animationView.stopAnimation();
                animationView.setVisibility(View.INVISIBLE);
                animationView.clear();
                // Empties the groups so that the response after the restart starts at index 0.
                backpackResultArrayList.clear();
            }
        });


    }
}
