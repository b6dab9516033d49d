/*
 * Drives a live Screen1 under Robolectric as a user would: it finds the colour row, the canvas and
 * two buttons by their place in the form's column, clicks and taps them, then reads pixels back
 * from an offscreen rendering of the canvas. Other tests call the screen's Scheme procedures and
 * handlers directly, with Kawa symbols as names, and check what they bind, queue, log or show in
 * an alert. Each test gets a fresh activity from launch, so nothing drawn carries over between
 * tests.
 */
package valvadex.ai_Dokkokanario_kim15.Paintpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.io.File;
import java.io.FileOutputStream;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * Opaque red in ARGB, with alpha 0xFF, red 0xFF, and green and blue 0; it is both the Red
     * button's background and the paint that button sets.
     */
    static final int RED = 0xFFFF0000;
    Screen1 screen;
    LinearLayout column;
    LinearLayout row;
    View canvas;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume, and Form.onCreate runs
        // $define there, so the components exist once it returns; idling the looper then runs
        // anything posted during that start.
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The content frame's only child is the form's vertical LinearLayout, and its children
        // come in the order the screen creates them: the colour row at 0, the canvas at 1, the
        // screen-shot button at 2 and the clear button at 3.
        column = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        row = (LinearLayout) column.getChildAt(0);
        canvas = column.getChildAt(1);
    }

    /**
     * Renders the view at its laid-out size into a new bitmap and returns one pixel as an ARGB
     * int, so the view must have a nonzero size and (x, y) must fall inside it.
     */
    static int pixel(View view, int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are 0; x and y are taken as the view's own
        // coordinates, because the event goes straight to this view rather than through its
        // parents.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Returns the event to MotionEvent's pool, so it must not be touched after this.
        event.recycle();
    }

    /**
     * Down and up at one point with no move between, which the canvas counts as a tap and answers
     * with Touched on the release.
     */
    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * Kawa's string->symbol interns, so one name gives one SimpleSymbol, which is why tests can
     * compare symbols with assertSame.
     */
    static SimpleSymbol symbol(String name) {
        return misc.string$To$Symbol(name);
    }

    ShadowAlertDialog latestAlert() {
        // Casts the dialog shown last to AlertDialog; the cast fails if the latest dialog is of
        // another kind.
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void startShowsTheScreen() throws Exception {
        assertEquals("Screen1", screen.getTitle().toString());
        // Only the horizontal bits of the gravity are compared, so any vertical gravity set
        // alongside them does not matter.
        assertEquals(Gravity.CENTER_HORIZONTAL, column.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(4, column.getChildCount());
        assertEquals(column.getWidth(), row.getWidth());
        String[] texts = {"Red", "Blue", "Green", "Yellow", "Cyan"};
        int[] colours = {RED, 0xFF0000FF, 0xFF00FF00, 0xFFFFFF00, 0xFF00FFFF};
        for (int i = 0; i < 5; i++) {
            Button button = (Button) row.getChildAt(i);
            assertEquals(texts[i], button.getText().toString());
            assertEquals(colours[i], ((ColorDrawable) button.getBackground()).getColor());
            // Each button gets an equal share of the row, as weight 1 with width 0 gives: a
            // 500-pixel row would give each of the five buttons 100 pixels.
            assertEquals(row.getWidth() / 5, button.getWidth());
        }
        assertEquals(row.getHeight(), row.getChildAt(4).getHeight());
        View screenshot = column.getChildAt(2);
        View clear = column.getChildAt(3);
        assertEquals("screen shot", ((Button) screenshot).getText().toString());
        assertEquals("clear screen ", ((Button) clear).getText().toString());
        assertEquals(column.getWidth(), canvas.getWidth());
        // The four children fill the column exactly, which holds when the canvas takes all the
        // height that the row and the two buttons leave.
        assertEquals(column.getHeight(), row.getHeight() + canvas.getHeight() + screenshot.getHeight() + clear.getHeight());
        assertEquals(Color.WHITE, pixel(canvas, canvas.getWidth() / 2, canvas.getHeight() / 2));
        // Opening the asset throws IOException if the app does not carry it, which fails the test;
        // the stream is closed at once.
        screen.getAssets().open("article-2383689-1B14CF95000005DC-428_634x421.jpg").close();
    }

    @Test
    public void colourButtonsSetThePaintColour() {
        // Yellow and Cyan paint in colours other than their button backgrounds: 0xFFFFFF33 rather
        // than 0xFFFFFF00, and 0xFF33FFFF rather than 0xFF00FFFF.
        int[] paints = {RED, 0xFF0000FF, 0xFF00FF00, 0xFFFFFF33, 0xFF33FFFF};
        for (int i = 0; i < 5; i++) {
            row.getChildAt(i).performClick();
            // Dots land at x = 30, 80, 130, 180 and 230, 50 pixels apart, so a radius-8 dot from
            // one button never reaches the pixel checked for another.
            tap(canvas, 30 + 50 * i, 50);
            assertEquals(paints[i], pixel(canvas, 30 + 50 * i, 50));
        }
    }

    @Test
    public void tapPaintsADotOfRadiusEight() {
        tap(canvas, 100, 100);
        // Six pixels right of the centre lies inside a radius of 8; ten pixels right lies outside
        // it.
        assertEquals(Color.BLACK, pixel(canvas, 106, 100));
        assertEquals(Color.WHITE, pixel(canvas, 110, 100));
    }

    @Test
    public void dragPaintsLinesFromPointToPoint() {
        // The path goes down at (20,150), moves to (120,150) and then to (120,200), and is
        // released at (120,200).
        touch(canvas, MotionEvent.ACTION_DOWN, 20, 150);
        touch(canvas, MotionEvent.ACTION_MOVE, 120, 150);
        touch(canvas, MotionEvent.ACTION_MOVE, 120, 200);
        touch(canvas, MotionEvent.ACTION_UP, 120, 200);
        // (70,150) lies on the first segment and (120,180) on the second; (70,180) lies on
        // neither, 5 pixels from where a line drawn straight from start to end would cross x = 70.
        assertEquals(Color.BLACK, pixel(canvas, 70, 150));
        assertEquals(Color.BLACK, pixel(canvas, 120, 180));
        assertEquals(Color.WHITE, pixel(canvas, 70, 180));
        // (126,200) is 6 pixels from the release point, inside a radius-8 dot, so white there
        // shows that a release after a drag paints no dot.
        assertEquals(Color.WHITE, pixel(canvas, 126, 200));
    }

    @Test
    public void clearErasesTheDrawingAndKeepsTheBackground() throws Throwable {
        // Calls the AfterPicture handler directly with the path of a green picture, as if the
        // camera had returned it, so that picture becomes the canvas background.
        screen.Camera1$AfterPicture.apply1(picture(Color.GREEN).getPath());
        tap(canvas, 50, 50);
        column.getChildAt(3).performClick();
        // The dot at (50,50) is gone and the green background shows in its place.
        assertEquals(Color.GREEN, pixel(canvas, 50, 50));
    }

    /**
     * Writes an 8 by 8 PNG of one colour to a new temp file; the canvas scales its background to
     * its own size, so the whole canvas takes that colour.
     */
    File picture(int colour) throws Exception {
        File file = File.createTempFile("picture", ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void cameraPictureBecomesTheBackgroundAndACancelChangesNothing() throws Exception {
        tap(canvas, 30, 30);
        View screenshot = column.getChildAt(2);
        screenshot.performClick();
        // The screen-shot button asks for a picture with the image-capture intent; no camera app
        // runs here, so the test plays its part.
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // EXTRA_OUTPUT names the empty temp file that the picture is meant to be written to.
        File output = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // Puts a non-empty blue PNG in its place, because the camera raises AfterPicture only when
        // that file has content.
        assertTrue(picture(Color.BLUE).renameTo(output));
        // Robolectric hands the result to onActivityResult with the request code that went with
        // this intent.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(Color.BLUE, pixel(canvas, 100, 100));
        // The dot tapped earlier stays on top, because strokes are drawn over the background and
        // not into it.
        assertEquals(Color.BLACK, pixel(canvas, 30, 30));

        screenshot.performClick();
        // A cancelled picture is deleted and raises no event, so the blue background stays.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(Color.BLUE, pixel(canvas, 100, 100));
    }

    @Test
    public void failingHandlerShowsAnAlertThatEndsTheScreen() {
        // Raises Touched by hand with "left" where the x number belongs; once it reaches
        // DrawCircle, the number coercion fails and the error takes the "Bad arguments to" title.
        EventDispatcher.dispatchEvent(screen.Canvas1, "Touched", "left", 10f, false);
        ShadowAlertDialog alert = latestAlert();
        assertEquals("Bad arguments to DrawCircle", alert.getTitle().toString());
        assertTrue(alert.getMessage().toString().contains("left"));
        // The alert's button is the neutral one and reads End Application; its listener finishes
        // the activity.
        Button end = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("End Application", end.getText().toString());
        end.performClick();
        // The dialog delivers the click through the main looper's queue, so the listener runs only
        // once the looper is idled.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eventForAnUnboundNameIsUnregistered() throws Throwable {
        // Registers a name that has nothing bound to it, so the first click on Red is dispatched
        // for ghost as well, and the form has to get through that without failing.
        EventDispatcher.registerEventForDelegation(screen, "ghost", "Click");
        row.getChildAt(0).performClick();
        // Binds ghost to the red button and ghost's Click to the blue handler; a red dot is
        // expected because the first, unbound dispatch dropped ghost, so its Click no longer runs.
        screen.addToFormEnvironment(symbol("ghost"), screen.red_button);
        screen.addToFormEnvironment(symbol("ghost$Click"), screen.blue_button$Click);
        row.getChildAt(0).performClick();
        tap(canvas, 50, 50);
        assertEquals(RED, pixel(canvas, 50, 50));
    }

    @Test
    public void replModeBuildsIntoTheRunningForm() {
        screen.setTitle("before");
        // In live mode, with screen as the current form, a new Screen1's run adds its components
        // into the running form; finally puts the static flag back even if run throws.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        runtime.$Stthis$Mnform$St = screen;
        try {
            new Screen1().run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        ShadowLooper.idleMainLooper();
        assertEquals("Screen1", screen.getTitle().toString());
        // A second set of four components follows the first, so the new row is at 4 and the new
        // canvas at 5.
        assertEquals(8, column.getChildCount());
        View newCanvas = column.getChildAt(5);
        ((LinearLayout) column.getChildAt(4)).getChildAt(0).performClick();
        tap(newCanvas, 20, 20);
        // The new Red button paints on the new canvas, while the old canvas stays white at the
        // same point.
        assertEquals(RED, pixel(newCanvas, 20, 20));
        assertEquals(Color.WHITE, pixel(canvas, 20, 20));
    }

    @Test
    public void environmentProceduresBindAndLookUp() throws Throwable {
        SimpleSymbol answer = symbol("answer");
        // Binds the symbol in the form's environment; a lookup with a second argument returns that
        // argument as the default when the symbol is unbound.
        screen.add$Mnto$Mnform$Mnenvironment.apply2(answer, 42);
        assertEquals(42, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(answer));
        assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(answer));
        assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("missing")));
        assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("missing"), "none"));
        screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(answer, 7);
        assertEquals(7, screen.global$Mnvar$Mnenvironment.get(answer));
        assertSame(screen.red_button$Click, screen.lookup$Mnhandler.apply2("red_button", "Click"));
        // A string where a symbol belongs is refused with WrongType, which names argument 1 of
        // lookup-in-form-environment.
        WrongType refused = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("answer"));
        assertTrue(refused.getMessage().contains("#1 to 'lookup-in-form-environment'"));
        // The Click handler takes no arguments, so calling it with one fails.
        assertThrows(IllegalArgumentException.class, () -> screen.red_button$Click.apply1(answer));
    }

    @Test
    public void queueProceduresQueueForDefine() throws Throwable {
        // Only checked not to throw.
        screen.android$Mnlog$Mnform.apply1("message");
        screen.add$Mnto$Mnevents.apply2("c", "e");
        // Each registration is a pair made from the two arguments, with the event name in the cdr.
        assertEquals("e", ((Pair) screen.events$Mnto$Mnregister.toArray()[0]).getCdr());
        screen.add$Mnto$Mncomponents.apply4("Screen1", "type", "c", Boolean.FALSE);
        // Each entry is a list of the call's arguments in order, so index 1 holds the type; global
        // variables below are kept the same way, with the thunk at index 1.
        assertEquals("type", ((LList) screen.components$Mnto$Mncreate.toArray()[0]).toArray()[1]);
        screen.add$Mnto$Mnglobal$Mnvars.apply2("v", "thunk");
        assertEquals("thunk", ((LList) screen.global$Mnvars$Mnto$Mncreate.toArray()[0]).toArray()[1]);
        screen.add$Mnto$Mnform$Mndo$Mnafter$Mncreation.apply1("later");
        // Each thunk is kept as it is, not wrapped in a list.
        assertEquals("later", screen.form$Mndo$Mnafter$Mncreation.toArray()[0]);
    }

    @Test
    public void errorAndEventProceduresReportAndDispatch() throws Throwable {
        screen.send$Mnerror.apply1("oops");
        // send-error reaches RetValManager, which logs it under its own tag, so the first entry is
        // this message.
        assertEquals("oops", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
        screen.process$Mnexception.apply1(new IllegalStateException("boom"));
        assertEquals("Runtime Error", latestAlert().getTitle().toString());
        assertEquals("boom", latestAlert().getMessage().toString());
        // A plain exception gets Runtime Error as its title and its own message as the text; a
        // YailRuntimeError gets its error type as the title.
        screen.process$Mnexception.apply1(new YailRuntimeError("bad", "Typed"));
        assertEquals("Typed", latestAlert().getTitle().toString());
        // Dispatching by hand returns TRUE once the Click handler has run, and that handler sets
        // the paint to red.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.red_button, "red_button", "Click", new Object[0]));
        tap(canvas, 40, 40);
        assertEquals(RED, pixel(canvas, 40, 40));
        // The arguments must come as an Object[]; a string in that place fails with WrongType.
        assertThrows(WrongType.class, () -> screen.dispatchEvent.apply4(screen.red_button, "red_button", "Click", "no array"));
    }

    @Test
    public void symbolAppendJoinsNames() throws Throwable {
        assertSame(symbol("foobar"), Screen1.symbolAppend(symbol("foo"), symbol("bar")));
    }
}
