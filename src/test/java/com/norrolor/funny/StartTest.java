/*
 * Robolectric tests of start-up, drawn with native graphics on a 360x720 dp xhdpi screen. The app
 * must open on the home tab with its six-cell grid laid out and save that screen as
 * target/screen.png. It must then show each tab's fragment in turn.
 */
package com.norrolor.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrolor.funny.fragment.HomeFrament;
import com.norrolor.funny.fragment.Tab2Frament;
import com.norrolor.funny.fragment.Tab3Frament;
import com.norrolor.funny.fragment.Tab4Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: Android's way in (the App, then the launcher activity). Opens on the home tab, shows
 * each tab's fragment, and saves what the home tab shows as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartTest {

    @Test
    public void opensOnTheHomeTabAndEachTabShowsItsFragment() throws Exception {
        MainActivity main = Host.start();
        // App.onCreate ran first and stored itself, so getContext is the running application.
        assertTrue(App.getContext() == main.getApplication());

        HomeFrament home = (HomeFrament) Host.visible(main);
        RecyclerView grid = home.getView().findViewById(R.id.rvt3);
        assertEquals(6, grid.getAdapter().getItemCount());
        // The child count checks that all six cells were laid out at this screen size, not only
        // that the adapter holds six items.
        assertEquals(6, grid.getChildCount());
        saveScreen(main, new File("target/screen.png"));

        Class<?>[] expected = {Tab2Frament.class, Tab3Frament.class, Tab4Fragment.class, HomeFrament.class};
        for (int i = 0; i < expected.length; i++) {
            // (i + 1) % 4 visits tabs 1, 2, 3 and then 0, so the last step checks that returning
            // to the home tab shows HomeFrament again.
            Host.tab(main, (i + 1) % 4);
            assertEquals(expected[i], Host.visible(main).getClass());
        }
    }

    private static void saveScreen(MainActivity main, File png) throws Exception {
        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and ARGB_8888 keeps full colour and
        // alpha for the PNG.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
