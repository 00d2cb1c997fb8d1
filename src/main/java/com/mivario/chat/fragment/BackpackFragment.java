/*
 * Shows the user's backpack: items from four categories and a row of equipped items, each in a
 * horizontal RecyclerView, plus an SVGA animation preview and a button that equips or removes the
 * chosen item. onCreateView clears the lists, asks ApiManager for the backpack, and binds five
 * adapters to lists that isSuccess later fills. Items with is_using 0 go to their category list,
 * and any other value goes to the equipped list. Tapping an item hides the lists, previews its
 * animation through loadVideoFromInternalStorage and arms the equip button through
 * equip_buttonClick. Pressing that button clears the lists and sends the add or remove request,
 * and its success triggers a new backpack fetch that refills them.
 */
package com.mivario.chat.fragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.google.gson.Gson;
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

/**
 * Implements ApiResponseInterface so that ApiManager reports request results back through
 * isSuccess, which tells the requests apart by API number.
 */
public class BackpackFragment extends Fragment implements ApiResponseInterface {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    ApiManager apiManager;

    /**
     * adapter drives the equipped row, and adapter1 to adapter4 drive the four category rows, each
     * bound to the list with the same suffix.
     */
    Backpack_adapter adapter,adapter1,adapter2,adapter3,adapter4;
    BackpackModel backpackModelEquip;
    RecyclerView equipped_rv,rv1,rv2,rv3,rv4;
    Boolean pfRemove=false;
    TextView txt1,txt2,txt3,txt4;
    Backpack_adapter.ClickListiner listiner1,listiner2,listiner3,listiner4,listinerEquip;
    Button btn_equip,cancel_effectAni;
    LinearLayout btn_equipLay,listLayout;
    /**
     * Backing lists handed to the adapters by reference in onCreateView; they are cleared and
     * refilled in place rather than replaced, so the adapters keep seeing the current contents.
     */
    List<BackpackGift> listEquipping = new ArrayList<>();
    List<BackpackGift> list1 = new ArrayList<>();
    List<BackpackGift> list2 = new ArrayList<>();
    List<BackpackGift> list3 = new ArrayList<>();
    List<BackpackGift> list4 = new ArrayList<>();
    /**
     * Raw categories from the last GET_BACKPACK response; index 0 to 3 feeds row 1 to 4.
     */
    ArrayList<BackpackResult> backpackResultArrayList = new ArrayList<>();
    ArrayList<BackpackIsUsingResponse> backpackIsUsingArrayList = new ArrayList<>();
    List<BackpackModel> list = new ArrayList<>();

    SVGAImageView animationView;
    ProgressBar progressBar;

    public BackpackFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the two strings in the fragment's argument Bundle so they survive recreation;
     * onCreate reads them back under the same keys.
     */
    public static BackpackFragment newInstance(String param1, String param2) {
        BackpackFragment fragment = new BackpackFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.fragment_backpack, container, false);

        // The fragment instance keeps its lists across view recreation, so they are emptied first;
        // otherwise the new fetch would append a second copy of every item.
        clearBackpackLists();

        apiManager = new ApiManager(getContext(), this);
        // isSuccess uses the adapters and views created further down, so it depends on the
        // response arriving after onCreateView has returned.
        apiManager.getBackpack();

        equipped_rv = root.findViewById(R.id.equipped_rv);
        rv1 = root.findViewById(R.id.rv1);
        rv2 = root.findViewById(R.id.rv2);
        rv3 = root.findViewById(R.id.rv3);
        rv4 = root.findViewById(R.id.rv4);
        txt1 = root.findViewById(R.id.txt1);
        txt2 = root.findViewById(R.id.txt2);
        txt3 = root.findViewById(R.id.txt3);
        txt4 = root.findViewById(R.id.txt4);
        listLayout = root.findViewById(R.id.listLayout);
        btn_equip = root.findViewById(R.id.btn_equip);
        animationView = root.findViewById(R.id.viewAni);
        progressBar = root.findViewById(R.id.progressBar);

        animationView.setVisibility(View.VISIBLE);

        btn_equipLay = root.findViewById(R.id.btn_equipLay);
        cancel_effectAni = root.findViewById(R.id.cancel_effectAni);

        // Cancel closes the preview without calling the API and brings the lists back; clear drops
        // the loaded animation so a stale one is not shown next time.
        cancel_effectAni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btn_equipLay.setVisibility(View.GONE);
                animationView.stopAnimation();
                animationView.setVisibility(View.INVISIBLE);
                animationView.clear();
                listLayout.setVisibility(View.VISIBLE);

            }
        });

        // Handles taps in the equipped row. It labels the button Disable and arms it with
        // "remove". bpcIdi 1 lifts the preview to -600, the same offset listiner1 uses, and any
        // other category gets -120, the offset listiner2 uses.
        listinerEquip = new Backpack_adapter.ClickListiner() {
            @Override
            public void click(int pos, boolean check,int bpcIdi,int bpIdk) {
                btn_equip.setText("Disable");
                Log.e("Clicked??", "Yes "+pos+" "+check);

                if (bpcIdi==1){
                    animationView.setTranslationY(-600);
                }else {
                    animationView.setTranslationY(-120);
                }
                btn_equipLay.setVisibility(View.VISIBLE);
                listLayout.setVisibility(View.INVISIBLE);
                // FileInputStream can throw FileNotFoundException for a cached file, and click
                // cannot declare it, so it is rethrown unchecked.
                try {
                    // pos is an index into listEquipping, the same list this adapter was given, so
                    // the two must stay in step.
                    loadVideoFromInternalStorage(listEquipping.get(pos).getAnimation_file(),listEquipping.get(pos).getBackpack_name());
                    animationView.setVisibility(View.VISIBLE);
                } catch (FileNotFoundException e) {
                    throw new RuntimeException(e);
                }
                equip_buttonClick(bpcIdi,bpIdk,"remove");
            }
        };
        // Category 1 taps preview the animation at -600 and arm the button with "add".
        listiner1 = new Backpack_adapter.ClickListiner() {
            @Override
            public void click(int pos, boolean check,int bpcIdi,int bpIdk) {
                btn_equip.setText("Equip");
                Log.e("Clicked??", "Yes "+pos+" "+check);
                animationView.setTranslationY(-600);
                btn_equipLay.setVisibility(View.VISIBLE);
                listLayout.setVisibility(View.INVISIBLE);
                try {
                    loadVideoFromInternalStorage(list1.get(pos).getAnimation_file(),list1.get(pos).getBackpack_name());
                    animationView.setVisibility(View.VISIBLE);
                } catch (FileNotFoundException e) {
                    throw new RuntimeException(e);
                }
                equip_buttonClick(bpcIdi,bpIdk,"add");


            }
        };
        // Category 2 taps preview at -120 and arm the button with "add".
        listiner2 = new Backpack_adapter.ClickListiner() {
            @Override
            public void click(int pos, boolean check,int bpcIdi,int bpIdk) {
                btn_equip.setText("Equip");
                Log.e("Clicked??", "Yes "+pos+" "+check);
                animationView.setTranslationY(-120);
                btn_equipLay.setVisibility(View.VISIBLE);
                listLayout.setVisibility(View.INVISIBLE);
                try {
                    loadVideoFromInternalStorage(list2.get(pos).getAnimation_file(),list2.get(pos).getBackpack_name());
                    animationView.setVisibility(View.VISIBLE);
                } catch (FileNotFoundException e) {
                    throw new RuntimeException(e);
                }
                equip_buttonClick(bpcIdi,bpIdk,"add");

            }
        };
        // Categories 3 and 4 load no animation; a tap only reveals the button and arms it with
        // "add".
        listiner3 = new Backpack_adapter.ClickListiner() {
            @Override
            public void click(int pos, boolean check,int bpcIdi,int bpIdk) {
                btn_equip.setText("Equip");
                btn_equipLay.setVisibility(View.VISIBLE);
                listLayout.setVisibility(View.INVISIBLE);
                Log.e("Clicked??", "Yes");
                equip_buttonClick(bpcIdi,bpIdk,"add");

            }
        };
        listiner4 = new Backpack_adapter.ClickListiner() {
            @Override
            public void click(int pos, boolean check,int bpcIdi,int bpIdk) {
                btn_equip.setText("Equip");
                btn_equipLay.setVisibility(View.VISIBLE);
                listLayout.setVisibility(View.INVISIBLE);
                Log.e("Clicked??", "Yes");
                equip_buttonClick(bpcIdi,bpIdk,"add");

            }
        };
        // Each adapter gets a type string ("equip" or "1" to "4") and the listener for its row,
        // and pos in that listener indexes the list passed alongside.
        adapter = new Backpack_adapter(listEquipping, getContext(),"equip",listinerEquip);
        equipped_rv.setAdapter(adapter);
        equipped_rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));


        adapter1 = new Backpack_adapter(list1, getContext(),"1",listiner1);
        rv1.setAdapter(adapter1);
        rv1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        adapter2 = new Backpack_adapter(list2, getContext(),"2",listiner2);
        rv2.setAdapter(adapter2);
        rv2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        adapter3 = new Backpack_adapter(list3, getContext(),"3",listiner3);
        rv3.setAdapter(adapter3);
        rv3.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        adapter4 = new Backpack_adapter(list4, getContext(),"4",listiner4);
        rv4.setAdapter(adapter4);
        rv4.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));



        return root;
    }

    // Downloads the animation into the app's private "BackpackAnimations2" directory.
    private void saveSvgaToInternalStorage(String vidUrl, String name) {
        // Network and file work run on a new thread because both block; the method returns at
        // once, and no callback reports when the file is ready.
        Log.e("SaveImageInternal", " "+vidUrl+" "+name);

        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                try {
                    // If the URL cannot be opened, the thread ends without creating any file.
                    inputStream = new URL(vidUrl).openStream();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    String filename = name;
                    ContextWrapper contextWrapper = new ContextWrapper(getContext());
                    // Context.getDir creates the private directory if it does not exist yet and
                    // returns it.
                    File direct = getContext().getDir("BackpackAnimations2", Context.MODE_PRIVATE);
                    File tmpFile = new File(direct, filename);
                    // The canonical-path check rejects names that resolve outside the directory,
                    // for example ones with ".." segments; the already-open stream is closed
                    // before returning.
                    if (!isInsideDir(direct, tmpFile)) {
                        inputStream.close();
                        Log.v("Savedoneornot", "Video saving failed. Invalid file name.");
                        return;
                    }
                    if (inputStream != null) {
                        // Bytes go to name + ".part" and are renamed to the final name only after
                        // the copy ends, so the loader, which looks for the final name, does not
                        // see a half-written file.
                        File partFile = new File(direct, filename + ".part");
                        OutputStream out = new FileOutputStream(partFile);
                        byte[] bytes = new byte[1024];
                        int read = 0;
                        // read returns -1 at end of stream, which ends the loop. For example, a
                        // 2500-byte body is written as chunks of 1024, 1024 and 452 bytes.
                        while ((read = inputStream.read(bytes)) > 0) {
                            out.write(bytes, 0, read);
                            bytes = new byte[1024];
                        }
                        inputStream.close();
                        out.close();
                        partFile.renameTo(tmpFile);
                        Log.v("Savedoneornot", "Video file saved successfully.");
                    } else {
                        Log.v("Savedoneornot", "Video saving failed. Source file missing.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    // Plays the cached animation if present; otherwise caches a copy and streams it from the URL.
    private void loadVideoFromInternalStorage(String aniUrl, String nameLoad) throws FileNotFoundException {

       // Builds the path from the same directory and name as saveSvgaToInternalStorage, so a file
       // saved earlier under nameLoad is found here.
       File loadDir = getContext().getDir("BackpackAnimations2", Context.MODE_PRIVATE);
       String filePathLoad = loadDir +"/"+ nameLoad;
        File f = new File(filePathLoad);
        Log.e("FileExist", "No"+filePathLoad+" "+aniUrl+" "+nameLoad);
        // The cached copy is used only if the path resolves inside the directory and the file
        // exists; otherwise playback falls back to the network.
        if(isInsideDir(loadDir, f) && f.exists()){
            Log.e("FileExist", "Yes");
            FileInputStream input = new FileInputStream(f);
            SVGAParser parser = new SVGAParser(getContext());
            parser.decodeFromInputStream(input, "", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    Log.e("FileExist", "Entered"+svgaVideoEntity.getFrames());
                    animationView.setVideoItem(svgaVideoEntity);
                    animationView.setBackgroundColor(Color.TRANSPARENT);
                    // stepToFrame(0, true) shows the first frame and starts playback.
                    animationView.stepToFrame(0,true);
                }

                @Override
                public void onError() {
                    // A cached file that fails to parse is deleted, so the next tap for this item
                    // downloads it again.
                    f.delete();
                }
            },true,null,null);
        }else {
            Log.e("FileExist", "No");
            Log.e("CaughtExcept", "No ");
            // The fallback runs on a worker thread. It starts the caching download, which has its
            // own thread, and separately opens a second stream to the same URL for immediate
            // playback, so the file is fetched twice.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        saveSvgaToInternalStorage(aniUrl,nameLoad);
                        InputStream inputStream;
                        inputStream = new URL(aniUrl).openStream();

                        SVGAParser parser = new SVGAParser(getContext());
                        // The progress bar is a view, so it is shown on the UI thread;
                        // getActivity() is called from this worker thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setVisibility(View.VISIBLE);
                            }
                        });
                        parser.decodeFromInputStream(inputStream, "", new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                // Hides the spinner shown before decoding and plays the streamed
                                // animation from its first frame.
                                progressBar.setVisibility(View.INVISIBLE);
                                Log.e("FileExist", "Entered"+svgaVideoEntity.getFrames());
                                animationView.setVideoItem(svgaVideoEntity);
                                animationView.setBackgroundColor(Color.TRANSPARENT);
                                animationView.stepToFrame(0,true);
                            }

                            @Override
                            public void onError() {

                            }
                        },true,null,null);

                    } catch (Exception e) {
                       // Any failure on this path is only logged, and the progress bar is left in
                       // whatever state it had.
                       Log.e("CaughtExcept", "Yes "+e);
                    }
                }
            }).start();
        }
    }

    /**
     * Returns true only when the file's canonical path starts with the directory's canonical path
     * plus a separator. The separator stops a sibling such as "BackpackAnimations2x" from
     * matching. A name like "../x" resolves to the parent directory and fails. The directory
     * itself also fails, and an IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public void onBack(View view) {

    }

    @Override
    public void isSuccess(Object response, int apiNo) {
        // After an equip or remove succeeds, the backpack is fetched again; the button handler has
        // already cleared the lists, so this fetch rebuilds them from scratch.
        if (apiNo == Constant.APPLY_BACKPACK) {
            Log.e("AppliedBackpack", "Yes" + new Gson().toJson(backpackResultArrayList));
            apiManager.getBackpack();

        }
        if (apiNo == Constant.GET_BACKPACK) {
            BackpackResponse responses = (BackpackResponse) response;

            // addAll appends, so the list must be empty before each fetch, which
            // clearBackpackLists ensures; otherwise indices 0 to 3 would still point at the first
            // response's categories.
            backpackResultArrayList.addAll(responses.getResult());
            Log.e("backpackResultArrayList", "bpActivity =>" + new Gson().toJson(backpackResultArrayList));
            // Assumes the result holds at least four categories in a fixed order. Each loop sorts
            // one category's items, and a category's title and row become visible only once it has
            // at least one unused item.
            for (int i = 0; i < responses.getResult().get(0).getBackpacks().size(); i++) {

                if (backpackResultArrayList.get(0).getBackpacks().get(i).getIs_using() == 0) {
                    txt1.setText(backpackResultArrayList.get(0).getName());
                    txt1.setVisibility(View.VISIBLE);
                    rv1.setVisibility(View.VISIBLE);
                    Log.e("backpackResultNames", " " + backpackResultArrayList.get(0).getBackpacks());
                    list1.add(backpackResultArrayList.get(0).getBackpacks().get(i));
                    adapter1.notifyDataSetChanged();
                } else {
                    listEquipping.add(backpackResultArrayList.get(0).getBackpacks().get(i));
                    adapter.notifyDataSetChanged();
                }
            }
            // Counts equipped items from the second category, which decides whether a placeholder
            // is needed below.
            int emptyPfCk=0;
            for (int i = 0; i < responses.getResult().get(1).getBackpacks().size(); i++) {

                if (backpackResultArrayList.get(1).getBackpacks().get(i).getIs_using() == 0) {
                    txt2.setText(backpackResultArrayList.get(1).getName());
                    txt2.setVisibility(View.VISIBLE);
                    rv2.setVisibility(View.VISIBLE);
                    Log.e("backpackResultNames121", " " + new Gson().toJson(backpackResultArrayList.get(0)));
                    list2.add(backpackResultArrayList.get(1).getBackpacks().get(i));
                    adapter2.notifyDataSetChanged();
                } else {
                    listEquipping.add(backpackResultArrayList.get(1).getBackpacks().get(i));
                    adapter.notifyDataSetChanged();
                    emptyPfCk++;
                }
            }
            // Placeholder entry when nothing from the second category is equipped
            if (emptyPfCk==0){
                // The placeholder comes after any equipped category-1 items and before those of
                // categories 3 and 4, so the equipped row keeps category order even when the
                // second slot is empty.
                listEquipping.add(new BackpackGift("emptyPF"));
                adapter.notifyDataSetChanged();
            }
            // Same split for the third category; its unused items feed list3 and row 3.
            for (int i = 0; i < responses.getResult().get(2).getBackpacks().size(); i++) {

                if (backpackResultArrayList.get(2).getBackpacks().get(i).getIs_using() == 0) {
                    txt3.setText(backpackResultArrayList.get(2).getName());
                    txt3.setVisibility(View.VISIBLE);
                    rv3.setVisibility(View.VISIBLE);
                    Log.e("backpackResultNames", " " + backpackResultArrayList.get(2).getBackpacks());
                    list3.add(backpackResultArrayList.get(2).getBackpacks().get(i));
                    adapter3.notifyDataSetChanged();
                } else {
                    listEquipping.add(backpackResultArrayList.get(2).getBackpacks().get(i));
                    adapter.notifyDataSetChanged();
                }
            }
            // Same split for the fourth category; its unused items feed list4 and row 4.
            for (int i = 0; i < responses.getResult().get(3).getBackpacks().size(); i++) {

                if (backpackResultArrayList.get(3).getBackpacks().get(i).getIs_using() == 0) {
                    txt4.setText(backpackResultArrayList.get(3).getName());
                    txt4.setVisibility(View.VISIBLE);
                    rv4.setVisibility(View.VISIBLE);
                    Log.e("backpackResultNames", " " + backpackResultArrayList.get(3).getBackpacks());
                    list4.add(backpackResultArrayList.get(3).getBackpacks().get(i));
                    adapter4.notifyDataSetChanged();
                } else {
                    listEquipping.add(backpackResultArrayList.get(3).getBackpacks().get(i));
                    adapter.notifyDataSetChanged();
                }
            }


        }
    }

    @Override
    public void isError(String message) {

    }
    /**
     * Only replaces the equip button's click listener, and nothing is sent until the button is
     * pressed. Each item tap rebinds it, so the last tapped item's category id, item id and "add"
     * or "remove" are the ones sent.
     */
    private void equip_buttonClick(int bpcIdi,int bpIdk,String addRemove){
        btn_equip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("EquipClear", "yes11");
                btn_equipLay.setVisibility(View.GONE);
                animationView.stopAnimation();
                animationView.setVisibility(View.INVISIBLE);
                animationView.clear();
                // Clearing before the request lets the GET_BACKPACK that follows a successful
                // apply refill the lists from empty.
                clearBackpackLists();
                listLayout.setVisibility(View.VISIBLE);

                apiManager.applyBackpacksAvailability(bpcIdi, bpIdk,addRemove);

            }
        });
    }

    /**
     * Empties the raw response list and all five row lists in place, keeping the same list objects
     * that the adapters hold.
     */
    private void clearBackpackLists() {
        backpackResultArrayList.clear();
        list1.clear();
        list2.clear();
        list3.clear();
        list4.clear();
        listEquipping.clear();
    }
}
