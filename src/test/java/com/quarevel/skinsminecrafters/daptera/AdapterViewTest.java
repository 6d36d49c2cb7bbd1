/*
 * Lays out a ListView around AdapterView with three texts and three images, and checks that every
 * row is built and carries the text at its own position.
 */
package com.quarevel.skinsminecrafters.daptera;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quarevel.skinsminecrafters.R;
import com.quarevel.skinsminecrafters.fweruiga.MainActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterViewTest {
    @After
    public void tearDown() throws Exception {
        // Uses the same Glide reset as MainActivityTest, so Glide state from one test does not
        // reach the next.
        MainActivityTest.tearDownGlide();
    }

    @Test
    public void listShowsOneRowPerImageWithTheTextAtItsIndex() {
        String[] texts = {"first", "second", "third"};
        // The first and third rows share a drawable, so only their distinct texts tell them apart.
        int[] images = {R.drawable.a1lewisab1, R.drawable.a1joeab1, R.drawable.a1lewisab1};
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        list.setAdapter(new AdapterView(RuntimeEnvironment.getApplication(), texts, images));
        // Exact 480 by 2000 specs give the list room for all three rows, so getChildCount counts
        // every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);

        assertEquals(images.length, list.getChildCount());
        for (int i = 0; i < texts.length; i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.list_content);
            assertEquals(texts[i], text.getText().toString());
        }
    }
}
