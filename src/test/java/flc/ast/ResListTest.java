/*
 * Runs Robolectric checks of the home, cartoon and wallpaper lists and of the search screen
 * against ResServer, which is started once for the class on a free loopback port and stopped after
 * it. Each test opens a screen and uses waitFor until an adapter reaches an expected count. It
 * then checks grid spans, item names, paging, or which item reaches WebActivity.sData. The counts
 * come from what ResServer serves out of data.json, so they change with that file. The tests share
 * one server, so downServerToastsFailure restarts it in finally for the tests that run after it.
 */
package flc.ast;

import static flc.ast.AppJobsTest.*;
import static org.junit.Assert.*;


import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.activity.*;
import flc.ast.databinding.*;
import flc.ast.fragment.*;
import mifun.facai.hunxin.R;
import resserver.ResServer;
import stark.common.bean.StkResBean;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Lists from the stub resource server, paging, search, a down server. */
@RunWith(RobolectricTestRunner.class)
public class ResListTest {

    @BeforeClass
    public static void startServer() {
        // Port 0 asks for any free port. start also sets the System property res.base to the new
        // base URL, which the wallpaper test reads.
        ResServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        // stop leaves res.base set; only start changes it.
        ResServer.stop();
    }

    @Before
    public void reset() {
        // Runs before every test, so the screens of each test see the application Robolectric made
        // for that test.
        Utils.init(RuntimeEnvironment.getApplication()); // blankj keeps the previous test's app
    }

    static BaseQuickAdapter<StkResBean, ?> adapter(RecyclerView rv) {
        // The raw cast lets callers read items as StkResBean through getItem and getData. It
        // throws ClassCastException if the list's adapter is not a BaseQuickAdapter.
        return (BaseQuickAdapter) rv.getAdapter();
    }

    /** Opens a bottom tab and returns its fragment's first tag page once the tag tabs are there. */
    static Fragment firstPage(HomeActivity a, int tab, Class<? extends Fragment> c) throws InterruptedException {
        click(a.findViewById(tab));
        Fragment f = frag(a.getSupportFragmentManager(), c);
        // The tag pages appear only after a wait, so this polls the child manager until a fragment
        // tagged f0 exists; f is effectively final, which lets the lambda read it.
        waitFor(() -> f.getChildFragmentManager().findFragmentByTag("f0") != null);
        return f.getChildFragmentManager().findFragmentByTag("f0");
    }

    @Test
    public void homeTabShowsSixInGridAndRestInList() throws Exception {
        HomeActivity a = home();
        FragmentHomeChildBinding b = bind(frag(a.getSupportFragmentManager(), HomeChildFragment.class));
        // Only the second list is waited on; the first list's count of six is read after that wait
        // has passed.
        waitFor(() -> b.secondList.getAdapter().getItemCount() == 4);
        assertEquals(6, b.firstList.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) b.firstList.getLayoutManager()).getSpanCount());
        View cell = LayoutInflater.from(a).inflate(R.layout.item_home1, null);
        // Checks that the generated binding of item_home1 holds the very tvName view that
        // findViewById returns from the same inflated cell.
        assertSame(cell.findViewById(R.id.tvName), ((ItemHome1Binding) DataBindingUtil.bind(cell)).tvName);
        clickItem(b.secondList, 1);
        next(WebActivity.class);
        // assertSame needs the clicked adapter item itself in WebActivity.sData, not an equal
        // copy.
        assertSame(adapter(b.secondList).getItem(1), WebActivity.sData);
    }

    @Test
    public void cartoonTabPagesLoadMoreAndRefresh() throws Exception {
        HomeActivity a = home();
        FragmentCartoonChildBinding b = bind(firstPage(a, R.id.tvCartoon, CartoonFragment.class));
        FragmentCartoonBinding cb = bind(frag(a.getSupportFragmentManager(), CartoonFragment.class));
        assertEquals(2, cb.tabLayout.getTabCount());
        assertEquals("冒险", cb.tabLayout.getTabAt(0).getText().toString());
        BaseQuickAdapter<StkResBean, ?> ad = adapter(b.recyclerView);
        // The first page holds ten items.
        waitFor(() -> ad.getItemCount() == 10);
        b.refreshLayout.autoLoadMore();
        // Loading more adds two, giving 12. The wait also needs the refresh layout back in state
        // None, so the load-more has fully finished before item 11, the last one, is read.
        waitFor(() -> ad.getItemCount() == 12 && b.refreshLayout.getState() == RefreshState.None);
        assertEquals("龙之旅人 第6话", ad.getItem(11).getName());
        b.refreshLayout.autoRefresh();
        // A refresh reloads from the first page, so the count drops from 12 back to 10 and item 0
        // is the first page's first name.
        waitFor(() -> ad.getItemCount() == 10);
        assertEquals("星海少年 第1话", ad.getItem(0).getName());
    }

    @Test
    public void tagPagesKeepTheirTagWhenRecreated() throws Exception {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow adds the three pages at once, so they exist before recreate; each gets a
        // different tag and a fragment tag that is looked up again afterwards.
        c.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeChildFragment.newInstance("homeTag01"), "h")
                .add(android.R.id.content, CartoonChildFragment.newInstance("cTag01"), "c")
                .add(android.R.id.content, WallpaperChildFragment.newInstance("wTag01"), "w").commitNow();
        c.recreate(); // as after a rotation: the pages come back through their default constructors
        FragmentManager fm = c.get().getSupportFragmentManager();
        FragmentHomeChildBinding h = bind(fm.findFragmentByTag("h"));
        FragmentCartoonChildBinding cb = bind(fm.findFragmentByTag("c"));
        FragmentWallpaperChildBinding w = bind(fm.findFragmentByTag("w"));
        // After recreation, each page reaches the same count as when it is opened normally, which
        // needs it to still request its own tag.
        waitFor(() -> h.secondList.getAdapter().getItemCount() == 4 && cb.recyclerView.getAdapter().getItemCount() == 10
                && w.recyclerView.getAdapter().getItemCount() == 10);
    }

    @Test
    public void wallpaperTabShowsTwoColumnGrid() throws Exception {
        HomeActivity a = home();
        FragmentWallpaperChildBinding b = bind(firstPage(a, R.id.tvWallpaper, WallpaperFragment.class));
        waitFor(() -> b.recyclerView.getAdapter().getItemCount() == 10);
        assertEquals(2, ((GridLayoutManager) b.recyclerView.getLayoutManager()).getSpanCount());
        // ResServer.abs turns every path that starts with / into sBase plus that path, and start
        // sets res.base to that same sBase, so a served /img/ path comes out with this prefix.
        assertTrue(adapter(b.recyclerView).getItem(0).getThumbUrl().startsWith(System.getProperty("res.base") + "/img/"));
    }

    @Test
    public void searchFindsCartoonsByWordAndRefusesEmpty() throws Exception {
        HomeActivity a = home();
        click(a.findViewById(R.id.tvCartoon));
        // The cartoon tab's title text is what opens SearchActivity here.
        click(((FragmentCartoonBinding) bind(frag(a.getSupportFragmentManager(), CartoonFragment.class))).titleText);
        ActivitySearchBinding b = bind(next(SearchActivity.class));
        click(b.searchText);
        // With the keyword box empty, the search click gives the hint toast.
        assertEquals(a.getString(R.string.search_empty_hint), toast());
        b.keywordEdit.setText("星海");
        click(b.searchText);
        BaseQuickAdapter<StkResBean, ?> ad = adapter(b.recyclerView);
        // ResServer's search matches names in the tag and in its child tags, which gives 12 hits
        // for this keyword.
        waitFor(() -> ad.getItemCount() == 12);
        for (StkResBean r : ad.getData()) assertTrue(r.getName().contains("星海"));
        clickItem(b.recyclerView, 7);
        next(WebActivity.class);
        assertSame(ad.getItem(7), WebActivity.sData);
    }

    @Test
    public void downServerToastsFailure() throws Exception {
        // res.base still points at the closed port, so the screen's requests fail as against a
        // down server.
        ResServer.stop();
        try {
            ActivitySearchBinding b = bind(Robolectric.buildActivity(SearchActivity.class).setup().get());
            b.keywordEdit.setText("星海");
            click(b.searchText);
            // The count check comes first, so toast() is read only once a toast has been shown.
            waitFor(() -> ShadowToast.shownToastCount() > 0 && toast().startsWith("request failed"));
            assertEquals(0, b.recyclerView.getAdapter().getItemCount());
        } finally {
            // Restarts on a fresh free port, and start sets res.base anew, so the tests that run
            // later and the AfterClass stop still find a server.
            ResServer.start(0);
        }
    }
}
