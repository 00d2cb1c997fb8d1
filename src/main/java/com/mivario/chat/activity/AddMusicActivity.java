/*
 * Lets the user pick device audio tracks and saves the chosen ones to the local database. A scan
 * queries MediaStore for every external audio file, builds AudioModel entries into tempAudioList
 * and shows them through SongsListAdapter. Picks build up in insertAudioList, either one at a time
 * through countCalc, which works by index into tempAudioList, or all together through the
 * select-all toggle. One text button has two roles: it scans while its label reads "scan", and it
 * confirms once the scan has set the label to "Done". Confirming inserts each picked track through
 * DatabaseHandler and then moves on to MyMusicActivity.
 */
package com.mivario.chat.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.adapter.MusicListAdapter;
import com.mivario.chat.adapter.SongsListAdapter;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.response.MusicCount.AudioModel;
import com.mivario.chat.response.MusicCount.MusicCount;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class AddMusicActivity extends AppCompatActivity {

    RecyclerView rv_dirList;
    TextView tv_scan,tv_confirmAdding;
    RelativeLayout rl_selectall;
    private HashSet<String> storageSet = new HashSet<>();
    private HashSet<String> folderSet = new HashSet<>();
    /**
     * Folder and count pairs filled by countAvailFiles for the folder list; a new scan starts it
     * empty again.
     */
    protected ArrayList<MusicCount> musicCounts = new ArrayList<>();
    ImageView img_selectAll,img_close;
    /**
     * Whether select-all is on; every new track list resets it to false along with the blank check
     * icon.
     */
    boolean isChecked=false;
    /**
     * Tracks to be written to the database on confirm; it lives across scans and is only emptied
     * by the select-all toggle.
     */
    List<AudioModel> insertAudioList=new ArrayList<>();
    /**
     * Tracks from the latest MediaStore query; countCalc's audioIndex points into this list, so it
     * must match what the adapter shows.
     */
    List<AudioModel> tempAudioList;
    private DatabaseHandler dbHandler;
    int position,musicCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_music);
        initCont();
    }

    private void initCont() {
        dbHandler=new DatabaseHandler(this);
        rv_dirList=findViewById(R.id.rv_dirList);
        tv_scan=findViewById(R.id.tv_scan);
        tv_confirmAdding=findViewById(R.id.tv_confirmAdding);
        rl_selectall=findViewById(R.id.rl_selectall);
        img_selectAll=findViewById(R.id.img_selectAll);
        img_close=findViewById(R.id.img_close);
        tv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The label picks the mode: the first click scans and the scan sets the label to
                // "Done", so every later click goes on to confirm.
                if (tv_scan.getText().toString().equalsIgnoreCase("scan"))
                {
                    storageSet = new HashSet<>();
                    folderSet = new HashSet<>();
                    musicCounts = new ArrayList<>();
                    getMediaFolders();
                }
                else
                {
                    // In "Done" mode, tv_confirmAdding is hidden, so this button forwards to the
                    // confirm listener.
                    tv_confirmAdding.performClick();
                }
            }
        });
        tv_confirmAdding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Calling run() directly executes the body at once on the UI thread; it does not
                // start another thread.
                new Runnable() {
                    @Override
                    public void run() {

                        // With nothing picked, the click does nothing and the screen stays open.
                        if (insertAudioList.size() > 0) {
                            for (int i = 0; i < insertAudioList.size(); i++) {
                                dbHandler.addAudio(insertAudioList.get(i));
                            }
                            startActivity(new Intent(AddMusicActivity.this, MyMusicActivity.class));
                            finish();
                        }
                    }
                }.run();
            }
        });

        rl_selectall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        // If the layout's label reads "scan", this click starts the first scan as soon as the
        // screen opens.
        tv_scan.performClick();
    }

    private void getMediaFolders() {

        // A new list starts with nothing shown as selected, so the select-all icon and flag are
        // reset here.
        img_selectAll.setImageResource(R.drawable.check_blank);
        isChecked=false;
        tempAudioList= new ArrayList<>();

        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String projection[] = new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ARTIST};
        // There is no selection argument, so the query returns every external audio file; a null
        // cursor leaves the list empty.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                AudioModel audioModel = new AudioModel();
                String path = cursor.getString(0);
                String album = cursor.getString(1);
                String artist = cursor.getString(2);
                // The name is the last path segment, e.g. "/sdcard/Music/a.mp3" gives "a.mp3"; a
                // path without "/" gives lastIndexOf -1 + 1 = 0, so the whole string is used.
                String name = path.substring(path.lastIndexOf("/") + 1);
                audioModel.setaName(name);
                audioModel.setaAlbum(album);
                audioModel.setaArtist(artist);
                audioModel.setaPath(path);
                tempAudioList.add(audioModel);
            }
            cursor.close();
        }

        Log.e("audioLog", "arrayList =>" +
                new Gson().toJson(tempAudioList));
        SongsListAdapter songsListAdapter = new SongsListAdapter(getApplicationContext(), tempAudioList,this);
        rv_dirList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_dirList.setAdapter(songsListAdapter);
        tv_scan.setText("Done");
        tv_confirmAdding.setVisibility(View.GONE);
        rl_selectall.setVisibility(View.VISIBLE);

        // The listener is rebuilt on each scan so that it works on the adapter and list made by
        // this scan.
        img_selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isChecked) {
                    isChecked=false;
                    img_selectAll.setImageResource(R.drawable.check_blank);
                    songsListAdapter.deSelectAllFun();
                    insertAudioList.clear();
                }
                else {
                    isChecked=true;
                    img_selectAll.setImageResource(R.drawable.check_fill);
                    songsListAdapter.selectAllFun();
                    // Tracks picked one by one beforehand are dropped first, so after addAll each
                    // track is listed once.
                    insertAudioList.clear();
                    insertAudioList.addAll(tempAudioList);
                }
            }
        });

        this.position = this.position;

        this.musicCount = this.musicCount;

    }

    /**
     * Counts the entries in one directory whose names end in ".mp3". The test is case-sensitive,
     * so "a.MP3" is not counted. A MusicCount is kept only when the count is above zero, and the
     * folder list is then shown through MusicListAdapter.
     */
    private void countAvailFiles(String path) {

        new Runnable() {
            @Override
            public void run() {
                File directory = new File(path);
                File[] files = directory.listFiles();
                int count = 0;
                for (int i = 0; i < files.length; i++) {
                    if (files[i].getName().endsWith(".mp3")) // checking the extension of the file
                        count += 1;
                }

                if (count > 0) {
                    MusicCount data = new MusicCount(path, count);
                    musicCounts.add(data);
                }


            }
        }.run();
        MusicListAdapter songsListAdapter = new MusicListAdapter(getApplicationContext(), musicCounts,this);
        rv_dirList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_dirList.setAdapter(songsListAdapter);
    }

    /**
     * Reloads the track list from the same MediaStore query, resets select-all, and stores the
     * given position and musicCount in the fields.
     */
    public void getMusicList(final String path, int position, int musicCount) {

        img_selectAll.setImageResource(R.drawable.check_blank);
        isChecked=false;
        tempAudioList=new ArrayList<>();

        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String projection[] = new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ARTIST};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                AudioModel audioModel = new AudioModel();
                String pathData = cursor.getString(0);
                String album = cursor.getString(1);
                String artist = cursor.getString(2);
                String name = pathData.substring(pathData.lastIndexOf("/") + 1);
                audioModel.setaName(name);
                audioModel.setaAlbum(album);
                audioModel.setaArtist(artist);
                audioModel.setaPath(pathData);
                tempAudioList.add(audioModel);
            }
            cursor.close();
        }

        SongsListAdapter songsListAdapter = new SongsListAdapter(getApplicationContext(), tempAudioList,this);
        // The layout manager set by an earlier scan is reused here, so only the adapter changes.
        rv_dirList.setAdapter(songsListAdapter);
        tv_scan.setText("Done");
        tv_confirmAdding.setVisibility(View.GONE);
        rl_selectall.setVisibility(View.VISIBLE);

        img_selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isChecked) {
                    isChecked=false;
                    img_selectAll.setImageResource(R.drawable.check_blank);
                    songsListAdapter.deSelectAllFun();
                    insertAudioList.clear();
                }
                else {
                    isChecked=true;
                    img_selectAll.setImageResource(R.drawable.check_fill);
                    songsListAdapter.selectAllFun();
                    insertAudioList.addAll(tempAudioList);
                }
            }
        });

        this.position = position;

        this.musicCount = musicCount;

    }

    /**
     * With state 0 it drops each picked track whose name equals the name of
     * tempAudioList[audioIndex]; with state 1 it appends that track. Other state values change
     * nothing. Matching is by file name, so same-named files from different folders are dropped
     * together.
     */
    public void countCalc(int state, int position, int audioIndex) {

        if (state==0) {

            for (int i = 0; i < insertAudioList.size(); i++) {

                if (insertAudioList.get(i).getaName().equals(tempAudioList.get(audioIndex).getaName())) {
                    insertAudioList.remove(i);
                }
            }

        }
        else if (state==1) {
            insertAudioList.add(tempAudioList.get(audioIndex));
        }
    }
}
