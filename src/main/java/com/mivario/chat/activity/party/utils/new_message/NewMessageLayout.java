/*
 * A compound view that inflates new_message_layout into itself and shows a count of new messages.
 * A tap on the inner bar is forwarded to a NewMessageListener. setNewMessage must register that
 * listener before the first tap, because the click handler calls the listener without checking it.
 */
package com.mivario.chat.activity.party.utils.new_message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.mivario.chat.R;

public class NewMessageLayout extends LinearLayoutCompat {
    private Context context;
    private LinearLayoutCompat newMessageLinear;
    private AppCompatTextView newMessageTxt;
    private NewMessageListener listener;
    public NewMessageLayout(Context context) {
        this(context, null);
    }

    public NewMessageLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NewMessageLayout(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated children become children of this layout, and the
        // findViewById calls below find them.
        inflater.inflate(R.layout.new_message_layout, this, true);

        newMessageLinear = findViewById(R.id.newMessageLinear);
        newMessageTxt = findViewById(R.id.newMessageTxt);
        newMessageLinear.setOnClickListener(view -> {
            this.listener.onNewMessageClick();
        });
    }

    public void setNewMessage(NewMessageListener listener){
        this.listener = listener;
    }

    public void updateView(int messageCount){
        // The count fills the format argument of new_message_txt; for example, 3 is put in the
        // string's placeholder.
        newMessageTxt.setText(getResources().getString(R.string.new_message_txt,messageCount));
    }
}
