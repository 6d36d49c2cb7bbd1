package com.quarevel.skinsminecrafters.daptera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarevel.skinsminecrafters.R;

/**
 * List adapter pairing each image id with the text at the same index.
 */
public class AdapterView extends BaseAdapter {

    private Context mContext;
    private int[] ImageId;
    private String[] ImageText;

    public AdapterView(Context c, String[] prgmText, int[] prgmImages) {
        mContext = c;
        ImageId=prgmImages;
        ImageText = prgmText;

        Log.d("Image count", String.valueOf(getCount()));
    }

    @Override
    public int getCount() {
        // Count comes from the image array only; a shorter text array throws out of bounds in
        // getView.
        return ImageId.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * The lint warning is suppressed because the recycled view is never reused; a new row is
     * inflated on each call.
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View view, ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = layoutInflater.inflate(R.layout.view_list_item, null);

        ImageView android_pic = itemView.findViewById(R.id.listimage);
        TextView android_text = itemView.findViewById(R.id.list_content);

        android_text.setText(ImageText[position]);
        Glide.with(mContext).load(ImageId[position]).into(android_pic);

        return itemView;
    }
}
