/*
 * Drives MainActivity under Robolectric with native graphics. It covers the startup wiring and the
 * grid of 298 skins, opening a skin and returning by back or up, and adding then removing a
 * favourite. Helpers click a grid cell and fetch the skin fragment, read the up-arrow flag, wait
 * for Glide to compare colours, and dump the favourites table. Each test gets its own activity,
 * and Glide's singleton is reset after every test.
 */
package com.quarevel.skinsminecrafters.fweruiga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.android.gms.ads.AdView;
import com.quarevel.skinsminecrafters.MyApp;
import com.quarevel.skinsminecrafters.R;
import com.quarevel.skinsminecrafters.terdba.MySQLiteOpenHelper;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.push.YandexMetricaPush;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

import java.lang.reflect.Method;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test starts from a freshly created and
     * resumed activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @After
    public void tearDown() throws Exception {
        tearDownGlide();
    }

    /** Glide's singleton outlives Robolectric's reset between tests. */
    public static void tearDownGlide() throws Exception {
        // getDeclaredMethod with setAccessible reaches Glide's static tearDown whatever its access
        // level, and invoke takes null because there is no instance.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    @Test
    public void startShowsTheGridOfSkinsUnderABanner() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertEquals("YOUR_APPMETRICA_API_KEY", YandexMetrica.apiKey);
        assertSame(RuntimeEnvironment.getApplication(), YandexMetrica.trackedApplication);
        assertTrue(YandexMetricaPush.initialized);

        assertNotNull(((AdView) activity.findViewById(R.id.malban1b)).request);
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        assertEquals(298, grid.getAdapter().getCount());
        assertShows((ImageView) grid.getChildAt(1), FragmentGrid.imageId[1]);
    }

    @Test
    public void clickOpensThatSkinAndUpOrBackReturnsToTheGrid() throws Exception {
        assertTrue(MainActivity.interstitialAd.isLoaded());
        FragmentSkins skin = open(0);
        // The first skin click uses up the interstitial that onCreate loaded.
        assertFalse(MainActivity.interstitialAd.isLoaded());
        assertTrue(skin.getView().isClickable());
        assertShows(skin.getView().findViewById(R.id.skin_image), FragmentGrid.imageId[0]);
        // Opening a skin adds one back-stack entry, which back and up later pop.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(upShown());

        activity.onBackPressed();
        // Fragment pops run later on the main looper; idling lets the pop and the back-stack
        // listener finish before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(upShown());

        skin = open(120);
        assertShows(skin.getView().findViewById(R.id.skin_image), FragmentGrid.imageId[120]);
        assertTrue(upShown());
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(upShown());
    }

    @Test
    public void favouriteButtonAddsTheSkinAndThenRemovesIt() {
        Button button = open(7).getView().findViewById(R.id.favourite_button);
        assertEquals(activity.getString(R.string.add_favourite), button.getText().toString());
        button.performClick();
        assertEquals(activity.getString(R.string.remove_favourite), button.getText().toString());
        // Both the _id string and the image index are 7.
        assertEquals("7:7", favourites());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The reopened fragment starts without the old flag, so its label comes from the row
        // written above.
        button = open(7).getView().findViewById(R.id.favourite_button);
        assertEquals(activity.getString(R.string.remove_favourite), button.getText().toString());
        button.performClick();
        assertEquals(activity.getString(R.string.add_favourite), button.getText().toString());
        assertEquals("", favourites());
    }

    private FragmentSkins open(int position) {
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        // Fires the grid's item-click listener for this position without a touch, passing null and
        // 0 as the view and id.
        grid.performItemClick(null, position, 0);
        // The transaction the click starts is committed asynchronously, so the looper is idled
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // Whatever now sits in R.id.frame must be the skin fragment, and its argument must match
        // the clicked position.
        FragmentSkins skin = (FragmentSkins) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertEquals(position, skin.getArguments().getInt("imageIndex"));
        return skin;
    }

    private boolean upShown() {
        // Masks the DISPLAY_HOME_AS_UP bit out of the action bar's display options.
        return (activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    /** Waits for Glide, then compares the centre pixel with the drawable's colour, up to rounding. */
    private void assertShows(ImageView view, int drawable) throws InterruptedException {
        // Glide decodes off the main thread and delivers on the main looper, so this polls up to
        // 500 times, 10 ms apart, about five seconds in all, until a drawable arrives.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // If no drawable arrived, the cast yields null and getBitmap fails the test with a
        // NullPointerException.
        Bitmap shown = ((GlideBitmapDrawable) view.getDrawable()).getBitmap();
        int expected = BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(0, 0);
        int actual = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // Sums the absolute red, green and blue differences; for expected (100, 150, 200) and
        // shown (105, 145, 210) the sum is 5 + 5 + 10 = 20, which still passes.
        assertTrue(Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual)) <= 20);
    }

    /** The Favourites rows as "_id:imageindex", comma separated. */
    private String favourites() {
        Cursor cursor = new MySQLiteOpenHelper(activity).getReadableDatabase()
                .rawQuery("SELECT _id, imageindex FROM Favourites", null);
        StringBuilder rows = new StringBuilder();
        while (cursor.moveToNext()) {
            // A comma goes in only after a row is already written, so rows (7, 7) and (12, 12)
            // give "7:7,12:12", and an empty table gives an empty string.
            rows.append(rows.length() > 0 ? "," : "").append(cursor.getString(0)).append(':').append(cursor.getInt(1));
        }
        cursor.close();
        return rows.toString();
    }
}
