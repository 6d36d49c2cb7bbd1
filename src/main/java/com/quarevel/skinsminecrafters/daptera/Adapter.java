package com.quarevel.skinsminecrafters.daptera;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarevel.skinsminecrafters.R;

/**
 * Grid adapter over drawable resource ids, one cell per id.
 */
public class Adapter extends BaseAdapter {

    private Context mContext;
    private int[] ImageId;

    public Adapter(Context c,int[] prgmImages) {
        mContext = c;
        ImageId=prgmImages;
        Log.d("Image count", String.valueOf(getCount()));

    }

    @Override
    public int getCount() {
        // Count follows the id array; a null array throws here, already during construction
        // through the log call.
        return ImageId.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0 and getItem returns null, so callers must work from position
        // alone.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A fresh view is inflated on every call and the recycled view is ignored, so each scroll
        // re-runs Glide.
        View itemView = layoutInflater.inflate(R.layout.item, null);

        ImageView android_pic = itemView.findViewById(R.id.grid_image);

        Glide.with(mContext).load(ImageId[position]).into(android_pic);

        return itemView;
}
}
