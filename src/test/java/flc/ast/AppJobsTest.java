/*
 * Drives the app through Robolectric, starting from HomeActivity. The helpers tap views with the
 * shadow clock moved ahead, wait on background loads by alternating real sleeps with looper time,
 * and build each next screen from the intent the app actually started. ResServer is started before
 * the first test of the class and stopped after the last. Before each test, blankj's app and both
 * collect managers are reset so one test's state does not leak into the next.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import collect.CartoonCollectManager;
import collect.WallpaperCollectManager;
import flc.ast.activity.*;
import flc.ast.bean.CartoonExtra;
import flc.ast.databinding.*;
import flc.ast.fragment.*;
import mifun.facai.hunxin.R;
import resserver.ResServer;
import stark.common.basic.base.BaseWebviewFragment;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Start, cartoon pages, collecting, wallpaper saving and setting, each started from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ResServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        ResServer.stop();
    }

    @Before
    public void reset() {
        Utils.init(RuntimeEnvironment.getApplication()); // blankj keeps the previous test's app
        FastClickUtil.isFastClick(); // its last tap time is from the previous test's clock
        // Cleared so a manager object from an earlier test is not reused.
        CartoonCollectManager.instance = null;
        WallpaperCollectManager.instance = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier ok) throws InterruptedException {
        // Polls up to 250 times. Each round sleeps 20 ms of real time for background threads, then
        // runs 20 ms of looper time. The wait therefore lasts about 5 s before the final assert
        // fails.
        for (int i = 0; i < 250 && !ok.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // lets frames (layout) run
        }
        assertTrue(ok.getAsBoolean());
    }

    static void click(View v) {
        // Moves the shadow clock a second ahead before every tap, so no two taps are ever close
        // together in time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // performClick returns true only when the view has a click listener, so a tap on a view
        // without one fails here.
        assertTrue(v.performClick());
        idle();
    }

    static void clickItem(RecyclerView rv, int pos) {
        // The exact 1080 by 8000 measure and layout create holders for the rows that fit in that
        // height. findViewHolderForAdapterPosition gives null for a row that is not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        click(rv.findViewHolderForAdapterPosition(pos).itemView);
    }

    static <T extends ViewDataBinding> T bind(Activity a) {
        // The first child of android.R.id.content is the inflated layout's root, which carries the
        // binding.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    static <T extends ViewDataBinding> T bind(Fragment f) {
        return DataBindingUtil.getBinding(f.getView());
    }

    static <T extends Fragment> T frag(FragmentManager fm, Class<T> c) {
        // Returns the first fragment of that class among those the manager holds, or null if there
        // is none.
        for (Fragment f : fm.getFragments()) if (c.isInstance(f)) return c.cast(f);
        return null;
    }

    /** The screen the app just started, created from the intent it was started with. */
    static <T extends Activity> T next(Class<T> c) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Takes the next start request from the shadow application's queue and fails unless it
        // targets class c. Building the screen from that same intent keeps its extras.
        assertEquals(c.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    static HomeActivity home() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return a;
    }

    /** Opens, from the home tab, the first cartoon with (or without) an image list. */
    static WebActivity openCartoon(HomeActivity a, boolean withImages) throws InterruptedException {
        FragmentHomeChildBinding b = bind(frag(a.getSupportFragmentManager(), HomeChildFragment.class));
        waitFor(() -> b.firstList.getAdapter().getItemCount() > 0);
        for (RecyclerView rv : new RecyclerView[]{b.firstList, b.secondList}) {
            BaseQuickAdapter<StkResBeanExtraData<CartoonExtra>, ?> ad = (BaseQuickAdapter) rv.getAdapter();
            for (int i = 0; i < ad.getItemCount(); i++) {
                // An item counts as having images when its extra data is non-null. The first item
                // that matches withImages is tapped, and firstList is searched before secondList.
                if ((ad.getItem(i).getExtraData() != null) == withImages) {
                    clickItem(rv, i);
                    return next(WebActivity.class);
                }
            }
        }
        // Reached only when neither list holds a matching item.
        throw new AssertionError("no such cartoon on the home tab");
    }

    /** Opens the first wallpaper of the wallpaper tab's first page. */
    static WallpaperActivity openWallpaper(HomeActivity a) throws InterruptedException {
        click(((ActivityHomeBinding) bind(a)).tvWallpaper);
        WallpaperFragment wf = frag(a.getSupportFragmentManager(), WallpaperFragment.class);
        // The pager creates its page fragment later, so the test waits for it before reading its
        // binding. It then waits again for that page's items.
        waitFor(() -> frag(wf.getChildFragmentManager(), WallpaperChildFragment.class) != null);
        FragmentWallpaperChildBinding b = bind(frag(wf.getChildFragmentManager(), WallpaperChildFragment.class));
        waitFor(() -> b.recyclerView.getAdapter().getItemCount() > 0);
        clickItem(b.recyclerView, 0);
        return next(WallpaperActivity.class);
    }

    @Test
    public void launcherTabsShowEachFragment() {
        HomeActivity a = home();
        ActivityHomeBinding b = bind(a);
        View[] tabs = {b.tvHome, b.tvCartoon, b.tvGraffiti, b.tvWallpaper, b.tvMine};
        Class<?>[] pages = {HomeChildFragment.class, CartoonFragment.class, GraffitiFragment.class, WallpaperFragment.class, MineFragment.class};
        for (int t = 0; t < tabs.length; t++) {
            // Tab 0 is shown on launch, so only the later tabs are tapped. After each tap, only
            // the fragment at the same index is visible and only its tab is selected.
            if (t > 0) click(tabs[t]);
            for (int p = 0; p < pages.length; p++) {
                Fragment f = frag(a.getSupportFragmentManager(), (Class<Fragment>) pages[p]);
                assertEquals(t == p, f.isVisible());
                assertEquals(t == p, tabs[p].isSelected());
            }
        }
    }

    @Test
    public void cartoonOpensAsImagesOrPageAndCollectSurvivesRestart() throws Exception {
        HomeActivity a = home();
        WebActivity w = openCartoon(a, true);
        WebFragment wf = frag(w.getSupportFragmentManager(), WebFragment.class);
        FragmentWebBinding fb = bind(wf);
        // The image cartoon's list shows one row for each entry of its image list.
        assertEquals(WebActivity.sData.getExtraData().imageList.size(), fb.recyclerView.getAdapter().getItemCount());
        ActivityWebBinding b = bind(w);
        assertFalse(b.collectIcon.isSelected());
        click(b.collectIcon);
        assertTrue(b.collectIcon.isSelected());
        StkResBeanExtraData<CartoonExtra> collected = WebActivity.sData;

        // A cartoon without images opens a web page instead. Its url is passed under key_url in
        // the fragment arguments, and it starts uncollected.
        WebActivity page = openCartoon(a, false);
        Bundle args = frag(page.getSupportFragmentManager(), BaseWebviewFragment.class).getArguments();
        assertEquals(WebActivity.sData.getUrl(), args.getString("key_url"));
        assertFalse(((ActivityWebBinding) bind(page)).collectIcon.isSelected());

        CartoonCollectManager.instance = null; // as after a restart: state read back from storage
        WebActivity.sData = collected;
        // Built without an intent, the screen reads the static sData set just above. The icon
        // shows as collected even with a fresh manager, and a tap uncollects it.
        ActivityWebBinding again = bind(Robolectric.buildActivity(WebActivity.class).setup().get());
        assertTrue(again.collectIcon.isSelected());
        click(again.collectIcon);
        assertFalse(again.collectIcon.isSelected());
        assertFalse(CartoonCollectManager.instance.isCollect(collected));
    }

    @Test
    public void myCartoonsFollowCollectAndOpen() throws Exception {
        HomeActivity a = home();
        click(((ActivityWebBinding) bind(openCartoon(a, true))).collectIcon);
        click(((ActivityWebBinding) bind(openCartoon(a, false))).collectIcon);
        StkResBeanExtraData<CartoonExtra> page = WebActivity.sData;
        ActivityHomeBinding hb = bind(a);
        click(hb.tvMine);
        click(((FragmentMineBinding) bind(frag(a.getSupportFragmentManager(), MineFragment.class))).tvMyCartoon);
        RecyclerView rv = ((ActivityMyCartoonBinding) bind(next(MyCartoonActivity.class))).recyclerView;
        // Both collected cartoons are listed, and row 1 is the second one collected, the page
        // cartoon.
        assertEquals(2, rv.getAdapter().getItemCount());
        clickItem(rv, 1);
        ActivityWebBinding wb = bind(next(WebActivity.class));
        assertEquals(page.getName(), wb.titleText.getText().toString());
        assertTrue(wb.collectIcon.isSelected());
        click(wb.collectIcon);
        // Uncollecting on the web screen also removes the row from the My Cartoons list, which is
        // still open.
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void wallpaperCollectSaveAndSetAsWallpaper() throws Exception {
        HomeActivity a = home();
        WallpaperActivity w = openWallpaper(a);
        ActivityWallpaperBinding b = bind(w);
        click(b.collectView);
        assertTrue(b.collectView.isSelected());
        assertTrue(WallpaperCollectManager.instance.isCollect(WallpaperActivity.sBean));

        // Granted beforehand so that the download runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        click(b.downloadView);
        // The saved image is written to the public Pictures folder.
        waitFor(() -> pictures().length > 0);

        click(b.previewView);
        WallpaperPreviewActivity p = next(WallpaperPreviewActivity.class);
        click(((ActivityWallpaperPreviewBinding) bind(p)).setWallpaperView);
        WallpaperManager wm = WallpaperManager.getInstance(p);
        // Setting the wallpaper finishes asynchronously. The test waits until the system bitmap is
        // set and the latest dialog has closed before it reads the toast.
        waitFor(() -> shadowOf(wm).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(p.getString(R.string.set_wallpaper_success), toast());
    }

    @Test
    public void refusedPermissionSavesNothing() throws Exception {
        ActivityWallpaperBinding b = bind(openWallpaper(home()));
        click(b.downloadView);
        UtilsTransActivity t = next(UtilsTransActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(t).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        // Every requested permission is answered with -1, the value of PERMISSION_DENIED.
        java.util.Arrays.fill(refused, -1);
        t.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        // Gives any background save real time to finish before checking that neither a dialog nor
        // a file appeared.
        Thread.sleep(300);
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, pictures().length);
    }

    @Test
    public void permissionExplanationGoOnAsksAgainThenSaves() throws Exception {
        ActivityWallpaperBinding b = bind(openWallpaper(home()));
        // Makes the app show its explanation first. The positive button must close the explanation
        // and then request the permissions again.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        click(b.downloadView);
        UtilsTransActivity t = next(UtilsTransActivity.class);
        AlertDialog explanation = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(t.getString(R.string.req_storage_permission), shadowOf(explanation).getMessage().toString());
        click(explanation.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(explanation.isShowing());
        ShadowActivity.PermissionsRequest asked = shadowOf(t).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // An all-zero result array means every permission was granted, since PERMISSION_GRANTED is
        // 0.
        t.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        waitFor(() -> pictures().length > 0);
    }

    @Test
    public void myWallpapersFollowCollectAndOpen() throws Exception {
        HomeActivity a = home();
        ActivityWallpaperBinding wb = bind(openWallpaper(a));
        click(wb.collectView);
        StkResBean bean = WallpaperActivity.sBean;
        click(((ActivityHomeBinding) bind(a)).tvMine);
        click(((FragmentMineBinding) bind(frag(a.getSupportFragmentManager(), MineFragment.class))).tvMyWallpaper);
        RecyclerView rv = ((ActivityMyWallpaperBinding) bind(next(MyWallpaperActivity.class))).recyclerView;
        // Only the one collected wallpaper is listed. Opening it shows the same url, already
        // collected, and uncollecting it empties the list that is still open.
        assertEquals(1, rv.getAdapter().getItemCount());
        clickItem(rv, 0);
        ActivityWallpaperBinding again = bind(next(WallpaperActivity.class));
        assertEquals(bean.getUrl(), WallpaperActivity.sBean.getUrl());
        assertTrue(again.collectView.isSelected());
        click(again.collectView);
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    /** Text of the last blankj toast (a custom view holding android:id/message). */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    static File[] pictures() {
        // listFiles gives null when the folder does not exist, so this returns an empty array in
        // that case.
        File[] f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return f == null ? new File[0] : f;
    }
}
