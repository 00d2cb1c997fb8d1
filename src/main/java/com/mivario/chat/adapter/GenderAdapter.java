/*
 * Shows a list of gender options, each a row with a label and a checkbox, and keeps at most one of
 * them selected at a time. The selection is stored both in each GenderModel's selected flag and in
 * row_index. Checking a row tells the GenderSelect callback and copies that row's text into the
 * static city field. Other code can read that field later.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.Interface.GenderSelect;
import com.mivario.chat.R;
import com.mivario.chat.dialog.genderDialog;
import com.mivario.chat.model.GenderModel;

import java.util.List;

public class GenderAdapter extends RecyclerView.Adapter<GenderAdapter.CityAdapterHolder>{
    /**
     * Static, so it is shared by every instance and keeps the text of the most recently checked
     * row after the adapter is gone.
     */
    public static String city = "";
    private ItemClickListener listener;
    /**
     * Position of the row that is currently checked, or -1 before anything is selected. It is set
     * both while binding a row whose model is already selected and when a box gets checked.
     */
    private int row_index = -1;
    private  int pos = 0;
    genderDialog.OnMyDialogResult myDialogResult;
    List<GenderModel> arrayList;
    Context context;


    GenderSelect citySelect;
    public GenderAdapter(Context context, List<GenderModel> arrayList, GenderSelect citySelect) {
        this.arrayList = arrayList;
        this.context = context;
        this.citySelect = citySelect;
    }

    @Override
    public CityAdapterHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {


        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gender_item, viewGroup, false);
        CityAdapterHolder vh = new CityAdapterHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final CityAdapterHolder holder, final int position) {
        holder.city.setText(arrayList.get(position).getGender());

        final GenderModel team = arrayList.get(position);

        // The old listener is removed before restoring the box state. Otherwise setChecked on a
        // recycled holder would fire a listener bound to a different position and change that
        // row's model.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (team.isSelected()){
            holder.checkBox.setChecked(true);
            row_index = position;
        }else {
            holder.checkBox.setChecked(false);
        }


        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                {
                    citySelect.genderClick(true);
                    team.setSelected(true);
                    city = arrayList.get(position).getGender();
                    // Clears the earlier choice so only one row stays selected. For example, with
                    // row 0 checked, tapping row 2 sets row 0's flag to false and rebinds row 0 to
                    // show it unchecked, and row_index becomes 2.
                    if (row_index >= 0) {
                        arrayList.get(row_index).setSelected(false);
                        notifyItemChanged(row_index);
                    }
                    row_index=position;
                }else
                {
                    team.setSelected(false);
                }
            }
        });

        holder.city_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row toggles the box, and the checked-change listener above then runs
                // as well. On the checking path, genderClick, city and row_index are therefore set
                // twice.
                if(holder.checkBox.isChecked()){
                    holder.checkBox.setChecked(false);
                }else {
                    citySelect.genderClick(true);
                    holder.checkBox.setChecked(true);
                    city = arrayList.get(position).getGender();
                    row_index=position;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class CityAdapterHolder extends RecyclerView.ViewHolder {
        TextView city;RelativeLayout city_tag;
        CheckBox checkBox;

        public CityAdapterHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.gender_box);
            city_tag = itemView.findViewById(R.id.gender_tag);
            city = itemView.findViewById(R.id.gender);
        }
    }

    public void setListener(final ItemClickListener listener) {
        this.listener = listener;
    }
    public interface ItemClickListener {
        public void onItemClick(int pos, String value);
    }

}
