/*
 * Builds Screen1 with Robolectric, which creates, starts and resumes it, then runs whatever that
 * start posted to the main looper. It draws the whole decor view into an offscreen bitmap and
 * writes it out as PNG before pausing, stopping and destroying the activity in that order.
 */
package valvadex.ai_Dokkokanario_kim15.Paintpot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: plays the Android host under Robolectric. It launches Screen1, takes it through its
 * lifecycle and saves a picture of its window to target/screen1.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Start {
    @Test
    public void start() throws Exception {
        ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
        ShadowLooper.idleMainLooper();
        View window = controller.get().getWindow().getDecorView();
        // Width and height come from the last layout pass; a window never laid out is 0 by 0, and
        // createBitmap rejects that size.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist
        // or the stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream("target/screen1.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        controller.pause().stop().destroy();
        System.out.println("Screen1 started, ran and stopped; its window is in target/screen1.png");
    }
}
