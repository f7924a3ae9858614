/*
 * Exercises drawing, saving and browsing drawings. GraffitiActivity strokes are made with
 * synthetic touch events and checked by rendering the view or decoding the saved PNG. The Graffiti
 * tab and the drawing book are tested on files seeded into the app's work/img folder. setUp
 * empties that folder before each test so counts of saved files start at zero, and the tapping,
 * waiting and binding helpers come from AppJobsTest.
 */
package flc.ast;

import static org.junit.Assert.*;
import static flc.ast.AppJobsTest.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.vilyever.drawingview.DrawingView;

import flc.ast.activity.CopyActivity;
import flc.ast.activity.GraffitiActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.MyDrawingBookActivity;
import flc.ast.adapter.GraffitiAdapter;
import flc.ast.adapter.GraffitiFAdapter;
import flc.ast.databinding.ActivityCopyBinding;
import flc.ast.databinding.ActivityGraffitiBinding;
import flc.ast.databinding.ActivityMyDrawingBookBinding;
import flc.ast.databinding.FragmentGraffitiBinding;
import flc.ast.fragment.GraffitiFragment;

import java.io.File;
import java.nio.file.Files;

import mifun.facai.hunxin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GraffitiTest {
    /**
     * The folder where saved drawings are written and from which the tab and the drawing book list
     * them.
     */
    private File dir;

    @Before
    public void setUp() {
        dir = new File(PathUtils.getInternalAppDataPath() + "/work/img");
        File[] old = dir.listFiles();
        // listFiles is null when the folder is missing, and then there is nothing to clear.
        if (old != null) for (File f : old) f.delete();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A finger stroke from (x0, y0) to (x1, y1), in fractions of the view's size. */
    static void stroke(DrawingView v, float x0, float y0, float x1, float y1) {
        int w = v.getWidth(), h = v.getHeight();
        long t = SystemClock.uptimeMillis();
        // Sends eleven events over t to t + 10 ms: DOWN at i = 0, UP at i = 10 and MOVE in
        // between, each point lying on the straight line between the ends. On a 1000-pixel-wide
        // view, stroke(v, .1f, .25f, .9f, .25f) puts i = 5 at x = 1000 * (.1 + .8 * .5) = 500.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float f = i / 10f;
            MotionEvent e = MotionEvent.obtain(t, t + i, action, w * (x0 + (x1 - x0) * f), h * (y0 + (y1 - y0) * f), 0);
            v.dispatchTouchEvent(e);
            // Each event from obtain is recycled once it has been dispatched.
            e.recycle();
        }
        idle();
    }

    /** Pixel of the saved PNG at (fx, fy) fractions of the drawing view, plus dy pixels. */
    static int px(Bitmap png, DrawingView v, float fx, float fy, int dy) {
        // The PNG spans the drawing view's parent, so the view's left and top are added to the
        // scaled fractions. dy shifts the sample down, for example by 25 px, to test how thick a
        // stroke is.
        return png.getPixel(v.getLeft() + (int) (v.getWidth() * fx), v.getTop() + (int) (v.getHeight() * fy) + dy);
    }

    static int viewPx(View v, float fx, float fy) {
        // Draws the view into a fresh ARGB_8888 bitmap of its own size and samples it, so this
        // reads what is on screen rather than a saved file.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel((int) (v.getWidth() * fx), (int) (v.getHeight() * fy));
    }

    Bitmap saveAndRead(GraffitiActivity a, ActivityGraffitiBinding b) throws Exception {
        click(b.ivSave);
        // Saving finishes the activity only when it succeeds, so finishing is the sign that the
        // file is written. Exactly one PNG is then expected in the cleared folder.
        waitFor(() -> a.isFinishing());
        assertTrue(a.isFinishing());
        File[] files = dir.listFiles();
        assertTrue(files.length == 1 && files[0].getName().endsWith(".png"));
        byte[] png = Files.readAllBytes(files[0].toPath());
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    void seed(String name, long modified) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        // The tests use only the file's name and its modified time.
        Files.write(f.toPath(), new byte[8]);
        f.setLastModified(modified);
    }

    @Test
    public void drawTwoColoursTwoSizesEraseUndoRedoSave() throws Exception {
        GraffitiActivity a = Robolectric.buildActivity(GraffitiActivity.class).setup().get();
        ActivityGraffitiBinding b = bind(a);
        DrawingView dv = b.drawingView;
        // Undo is off until something is drawn. After the first stroke it is enabled and selected,
        // while redo stays off.
        assertFalse(b.ivUndo.isEnabled());
        stroke(dv, .1f, .25f, .9f, .25f);
        assertTrue(b.ivUndo.isEnabled() && b.ivUndo.isSelected());
        assertFalse(b.ivRedo.isEnabled());

        click(b.ivColor);
        assertEquals(View.VISIBLE, b.rvColor.getVisibility());
        // The palette has 15 colours. Picking entry 5 moves the selection mark from entry 0 to it,
        // and the PNG asserts later show that entry 5 paints Color.BLUE.
        assertEquals(15, b.rvColor.getAdapter().getItemCount());
        clickItem(b.rvColor, 5);
        assertEquals(View.VISIBLE, b.rvColor.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.ivSel).getVisibility());
        assertNotEquals(View.VISIBLE, b.rvColor.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSel).getVisibility());
        // Size 60 makes a line more than 25 px thick, unlike the first, default-size line.
        b.sbSize.setProgress(60);
        stroke(dv, .1f, .6f, .9f, .6f);
        // Drawing a stroke hides the palette again.
        assertEquals(View.INVISIBLE, b.rvColor.getVisibility());

        click(b.ivEraser);
        assertTrue(b.ivEraser.isSelected() && !b.ivPen.isSelected());
        // The vertical eraser stroke at x = .5, from y = .1 to .4, crosses the first line at y =
        // .25, so that pixel stops being black. Undo brings it back, and redo erases it again.
        stroke(dv, .5f, .1f, .5f, .4f);
        assertNotEquals(Color.BLACK, viewPx(dv, .5f, .25f));
        click(b.ivUndo);
        assertEquals(Color.BLACK, viewPx(dv, .5f, .25f));
        assertTrue(b.ivRedo.isEnabled() && b.ivRedo.isSelected());
        click(b.ivRedo);
        assertNotEquals(Color.BLACK, viewPx(dv, .5f, .25f));
        assertFalse(b.ivRedo.isEnabled());

        Bitmap png = saveAndRead(a, b);
        // In the PNG, the thin first line is black at its centre but not 25 px below. The erased
        // crossing is not black, and the size-60 blue line is blue both at its centre and 25 px
        // below.
        assertEquals(Color.BLACK, px(png, dv, .2f, .25f, 0));
        assertNotEquals(Color.BLACK, px(png, dv, .2f, .25f, 25));
        assertNotEquals(Color.BLACK, px(png, dv, .5f, .25f, 0));
        assertEquals(Color.BLUE, px(png, dv, .2f, .6f, 0));
        assertEquals(Color.BLUE, px(png, dv, .2f, .6f, 25));
    }

    @Test
    public void saveRefusedWhenNothingDrawnOrNotWritten() throws Exception {
        GraffitiActivity a = Robolectric.buildActivity(GraffitiActivity.class).setup().get();
        ActivityGraffitiBinding b = bind(a);
        stroke(b.drawingView, .1f, .5f, .9f, .5f);
        click(b.ivUndo);
        // Undoing the only stroke leaves a clear step, which save treats as nothing drawn: no
        // file, no finish, and the no_paint_hint toast.
        assertTrue(b.drawingView.getCurrentDrawingStep().isClearStep());
        click(b.ivSave);
        assertFalse(a.isFinishing());
        assertFalse(dir.exists() && dir.listFiles().length > 0);
        assertEquals(a.getString(R.string.no_paint_hint), toast());

        click(b.ivRedo);
        dir.delete();
        dir.getParentFile().mkdirs();
        Files.write(dir.toPath(), new byte[0]); // a file where the drawings' folder goes
        try {
            click(b.ivSave);
            // With a plain file in its place, the folder cannot hold the drawing, so save reports
            // save_failure and the screen stays open.
            waitFor(() -> toast().equals(a.getString(R.string.save_failure)));
            assertFalse(a.isFinishing());
        } finally {
            // Removed even when an assert fails, so later tests do not find a file where the
            // folder goes.
            dir.delete();
        }
    }

    @Test
    public void copyPicksTemplateUnderStrokes() throws Exception {
        CopyActivity c = Robolectric.buildActivity(CopyActivity.class).setup().get();
        ActivityCopyBinding cb = bind(c);
        assertEquals(16, cb.recyclerView.getAdapter().getItemCount());
        clickItem(cb.recyclerView, 3);
        // With no header row, position 3 passes through unchanged as sPos.
        assertEquals(3, GraffitiActivity.sPos);
        Intent i = nextStarted();
        assertEquals(GraffitiActivity.class.getName(), i.getComponent().getClassName());

        GraffitiActivity a = Robolectric.buildActivity(GraffitiActivity.class, i).setup().get();
        ActivityGraffitiBinding b = bind(a);
        DrawingView dv = b.drawingView;
        // The template sits in canvasLayout and its centre is opaque. After a stroke, the saved
        // PNG keeps that same centre pixel while the stroke itself is black.
        int template = viewPx(b.canvasLayout, .5f, .5f);
        assertNotEquals(0, Color.alpha(template));
        stroke(dv, .1f, .2f, .9f, .2f);
        Bitmap png = saveAndRead(a, b);
        assertEquals(Color.BLACK, px(png, dv, .5f, .2f, 0));
        assertEquals(template, png.getPixel(b.canvasLayout.getWidth() / 2, b.canvasLayout.getHeight() / 2));
    }

    @Test
    public void graffitiTabShowsNewestThreeAndOpensScreens() throws Exception {
        // Four files a day (86,400,000 ms) apart, with d3 the newest. The tab lists only three of
        // them, newest first: d3, d2, d1.
        for (int i = 0; i < 4; i++) seed("d" + i + ".png", 1_600_000_000_000L + i * 86_400_000L);
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(h.findViewById(R.id.tvGraffiti));
        GraffitiFragment g = null;
        for (Fragment f : h.getSupportFragmentManager().getFragments()) {
            if (f instanceof GraffitiFragment) g = (GraffitiFragment) f;
        }
        assertTrue(g.isVisible());
        FragmentGraffitiBinding fb = DataBindingUtil.getBinding(g.getView());
        RecyclerView rv = fb.listView;
        assertEquals(3, rv.getAdapter().getItemCount());
        GraffitiFAdapter ad = (GraffitiFAdapter) rv.getAdapter();
        for (int i = 0; i < 3; i++) assertEquals("d" + (3 - i) + ".png", ad.getItem(i).getName());
        clickItem(rv, 0);
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Tapping a row hands that file's Uri to a viewer through ACTION_VIEW.
        assertTrue(view.getData().toString().endsWith("d3.png"));
        click(fb.freeCreateImage);
        assertEquals(GraffitiActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(fb.canvasCopyImage);
        assertEquals(CopyActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(fb.allText);
        assertEquals(MyDrawingBookActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void drawingBookDeletesSelected() throws Exception {
        // Three files, 1 ms apart in modified time.
        for (int i = 0; i < 3; i++) seed("b" + i + ".png", 1_600_000_000_000L + i);
        MyDrawingBookActivity a = Robolectric.buildActivity(MyDrawingBookActivity.class).setup().get();
        ActivityMyDrawingBookBinding b = bind(a);
        RecyclerView rv = b.recyclerView;
        assertEquals(3, rv.getAdapter().getItemCount());
        click(b.editIcon);
        assertEquals(View.VISIBLE, b.funLayout.getVisibility());
        GraffitiAdapter ad = (GraffitiAdapter) rv.getAdapter();
        // Item 1 is left unselected, so it must be the only file left after the delete.
        File kept = ad.getItem(1).file;
        clickItem(rv, 0);
        clickItem(rv, 2);
        assertTrue(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSel).isSelected());
        click(b.deleteText);
        // Deleting removes the two selected files from the folder and from the list, and leaves
        // edit mode.
        assertEquals(1, dir.listFiles().length);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, b.funLayout.getVisibility());
        assertTrue(kept.exists());
    }

    @Test
    public void drawingBookCopiesSelectedToGalleryAfterPermission() throws Exception {
        seed("g0.png", 1_600_000_000_000L);
        // Permissions are granted first so the copy runs without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ActivityMyDrawingBookBinding b = bind(Robolectric.buildActivity(MyDrawingBookActivity.class).setup().get());
        click(b.editIcon);
        clickItem(b.recyclerView, 0);
        click(b.downloadText);
        // The copy keeps the file's name in the public Pictures folder. No wait is used here, so
        // the copy must be done once the tap's queued work has run.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "g0.png").exists());
        assertEquals(View.GONE, b.funLayout.getVisibility());
    }
}
