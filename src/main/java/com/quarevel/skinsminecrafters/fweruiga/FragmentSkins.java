/*
 * Displays one skin from FragmentGrid.imageId, at the index passed in the arguments, and lets the
 * user mark it as a favourite in the StudentEntry table. onCreateView loads the image through
 * Glide, asks the database whether a row keyed by that index exists, and labels the button from
 * the answer. Each click inserts or deletes that row, flips the cached flag and relabels the
 * button, so the flag, the row and the label stay in step.
 */
package com.quarevel.skinsminecrafters.fweruiga;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarevel.skinsminecrafters.R;
import com.quarevel.skinsminecrafters.terdba.MySQLiteOpenHelper;
import com.quarevel.skinsminecrafters.terdba.SQLDemoContract.tables.StudentEntry;

/**
 * Shows the skin at the "imageIndex" argument of FragmentGrid's order large, and adds it to or
 * removes it from the Favourites table.
 */
public class FragmentSkins extends Fragment {
    /**
     * Serves both as the position in FragmentGrid.imageId and as the row key, which is stored as
     * its decimal string.
     */
    private int imageIndex;
    private Button favouriteButton;
    /**
     * Cached copy of whether the row exists; it is read once in onCreateView and after that
     * changed only by toggleFavourite.
     */
    private boolean favourite;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_skins, container, false);
        // Needs arguments that hold "imageIndex"; a missing key reads as 0, and an index past the
        // array's end throws on the next line.
        imageIndex = getArguments().getInt("imageIndex");
        ImageView image = rootView.findViewById(R.id.skin_image);
        Glide.with(getActivity()).load(FragmentGrid.imageId[imageIndex]).into(image);

        favouriteButton = rootView.findViewById(R.id.favourite_button);
        favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFavourite();
            }
        });
        // This comes after favouriteButton is assigned, because showFavouriteLabel writes to the
        // button.
        favourite = isFavourite();
        showFavouriteLabel();
        return rootView;
    }

    private boolean isFavourite() {
        SQLiteDatabase db = new MySQLiteOpenHelper(getActivity()).getReadableDatabase();
        Cursor cursor = db.query(StudentEntry.TABLE_NAME, null, StudentEntry._ID + " = ?",
                new String[]{String.valueOf(imageIndex)}, null, null, null);
        // moveToFirst is true when at least one row matched, so the cursor's count is not needed.
        boolean found = cursor.moveToFirst();
        cursor.close();
        db.close();
        return found;
    }

    private void toggleFavourite() {
        SQLiteDatabase db = new MySQLiteOpenHelper(getActivity()).getWritableDatabase();
        // The cached flag, not a fresh query, picks between delete and insert.
        if (favourite) {
            db.delete(StudentEntry.TABLE_NAME, StudentEntry._ID + " = ?",
                    new String[]{String.valueOf(imageIndex)});
        } else {
            ContentValues values = new ContentValues();
            // For index 7 this stores _id "7" and image index 7.
            values.put(StudentEntry._ID, String.valueOf(imageIndex));
            values.put(StudentEntry.COLUMN_NAME_IMAGE_INDEX, imageIndex);
            db.insert(StudentEntry.TABLE_NAME, null, values);
        }
        db.close();
        // The flag is flipped only after the write, so the next click takes the other branch.
        favourite = !favourite;
        showFavouriteLabel();
    }

    private void showFavouriteLabel() {
        favouriteButton.setText(favourite ? R.string.remove_favourite : R.string.add_favourite);
    }
}
