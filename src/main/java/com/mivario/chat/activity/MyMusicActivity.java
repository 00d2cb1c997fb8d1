/*
 * Lists audio entries stored through DatabaseHandler, lets the user mark entries and delete them,
 * and hands a chosen track off by broadcast. onResume rebuilds the list and the adapter from the
 * database every time the screen comes back, so anything added in AddMusicActivity shows up. The
 * adapter is given this activity. idToDelete gathers the paths passed to selectSingle and loses
 * those passed to removeSingle. The Edit/Remove button then deletes every gathered path and
 * reloads.
 */
package com.mivario.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.adapter.MyMusicAdapter;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.response.MusicCount.AudioModel;

import java.util.ArrayList;
import java.util.List;

public class MyMusicActivity extends AppCompatActivity {
    TextView tv_addMusic;
    RecyclerView rv_myMusic;
    MyMusicAdapter myMusicAdapter;
    TextView tv_mymusic,tv_edit;
    DatabaseHandler dbHandler;
    /**
     * Holds the paths marked for deletion. It is emptied once they are removed from the database.
     */
    ArrayList<String> idToDelete=new ArrayList<>();

    ImageView img_close;
    List<AudioModel> audioList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_music);
        init();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Builds a fresh list and adapter on each resume. The heading shows the count, so 4 stored
        // entries give "My Music (4)".
        audioList=new ArrayList<>();
        audioList.addAll(dbHandler.getAllAudio());
        tv_mymusic.setText("My Music ("+audioList.size()+")");
        myMusicAdapter=new MyMusicAdapter(getApplicationContext(),audioList,MyMusicActivity.this);
        rv_myMusic.setLayoutManager(new LinearLayoutManager(MyMusicActivity.this,LinearLayoutManager.VERTICAL,false));
        rv_myMusic.setAdapter(myMusicAdapter);
    }

    private void init() {
        dbHandler=new DatabaseHandler(this);
        tv_addMusic=findViewById(R.id.tv_addMusic);
        rv_myMusic=findViewById(R.id.rv_myMusic);
        tv_mymusic=findViewById(R.id.tv_mymusic);
        tv_edit=findViewById(R.id.tv_edit);
        img_close=findViewById(R.id.img_close);

        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's own text holds the mode. "Edit" turns selection on. Any other text
                // is treated as Remove: it deletes the gathered paths, clears them and returns to
                // "Edit".
                if(tv_edit.getText().toString().equals("Edit"))
                {
                    myMusicAdapter.showSelectionFun();
                    tv_edit.setText("Remove");
                }else {
                    myMusicAdapter.hideSelectionFun();
                    tv_edit.setText("Edit");
                    for(int i=0;i<idToDelete.size();i++)
                    {
                        dbHandler.removeAudio(idToDelete.get(i));
                    }
                    idToDelete.clear();
                    // onResume is called directly so that the list and the count are reloaded from
                    // the database after the deletions.
                    onResume();
                }

            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_addMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MyMusicActivity.this,AddMusicActivity.class));
            }
        });
    }

    public void selectSingle(String path) {
        idToDelete.add(path);
    }
    /**
     * Drops entries equal to path from the pending deletions.
     */
    public void removeSingle(String path) {
        for(int i=0;i<idToDelete.size();i++)
        {
            if(idToDelete.get(i).equals(path))
            {
                idToDelete.remove(i);
            }
        }

    }

    public void playSong(String path, String title, String audioMusicPath, String audioMusicId) {
        // Sends a broadcast with the action "KAL-playMusic" and the track details as extras.
        // audioMusicPath is sent under the key "artist". The screen then closes.
        Intent intent=new Intent("KAL-playMusic");  //action
        intent.putExtra("action","playMusic");
        intent.putExtra("path",path);
        intent.putExtra("name",title);
        intent.putExtra("artist",audioMusicPath);
        intent.putExtra("id",audioMusicId);
        sendBroadcast(intent);
        finish();
    }
}
