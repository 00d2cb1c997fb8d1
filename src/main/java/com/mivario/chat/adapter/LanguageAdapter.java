/*
 * Supplies rows of language names from the given list. The entry whose language is "search" shows
 * a search icon instead of text, and the entry whose id matches the language state stored in the
 * session is coloured pink.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivario.chat.R;
import com.mivario.chat.response.language.LanguageData;
import com.mivario.chat.utils.SessionManager;

import java.util.ArrayList;

public class LanguageAdapter extends BaseAdapter {


    Context context;
    ArrayList<LanguageData> languageDataArrayList;

    LayoutInflater inflter;

    public LanguageAdapter(Context context, ArrayList<LanguageData> languageDataArrayList) {
        this.context = context;
        this.languageDataArrayList = languageDataArrayList;
        inflter = (LayoutInflater.from(context));
    }

    @Override
    public int getCount() {
        return languageDataArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return languageDataArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not follow an entry when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on each call, so no colour or icon set for an earlier entry
        // carries over to this one.
        view = inflter.inflate(R.layout.grid_language, null);
        TextView country = (TextView) view.findViewById(R.id.tv_landata);

        String s = languageDataArrayList.get(i).getLanguage();
        // getLanguage must be non-null here, because equals is called on it.
        if (s.equals("search")) {
            country.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
            country.setText("");
        } else {
            country.setText(languageDataArrayList.get(i).getLanguage());
        }

        int id =languageDataArrayList.get(i).getId();

        // The stored language state is read for each row and compared with the entry id to mark
        // the current language.
        SessionManager sessionManager = new SessionManager(context);
        int iId = sessionManager.gettLangState();
        if (id == iId) {
            country.setTextColor(context.getResources().getColor(R.color.colorPink));
        }

        return view;
    }

}
