package com.example.droidplugindemo.page.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.example.droidplugindemo.TestSupport;
import com.example.droidplugindemo.data.AppItemEx;
import com.example.droidplugindemo.greendao.StealthV2DaoManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import magic.AppContextHolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The place search of SearchMapActivity, through its view model. */
@RunWith(RobolectricTestRunner.class)
public class PlaceSearchTest {

    /** Runs the main looper until the view model posts a new result time. */
    private static void awaitResults(SearchMapViewModel vm, Long before) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Long now = vm.getResultsTime().getValue();
            if (now != null && !now.equals(before)) return;
            Thread.sleep(10);
        }
        throw new AssertionError("no search result");
    }

    @Test
    public void keywordFindsPlacesAndANoMatchGivesAnEmptyList() throws Exception {
        SearchMapViewModel vm = new SearchMapViewModel();
        vm.search("西湖");
        awaitResults(vm, null);
        assertEquals("西湖", vm.getPoiResults().get(0).getTitle());
        assertTrue(vm.getPoiResults().get(0).getSnippet().startsWith("浙江省杭州市"));

        Long first = vm.getResultsTime().getValue();
        Thread.sleep(5);
        vm.search("月球基地");
        awaitResults(vm, first);
        assertTrue(vm.getPoiResults().isEmpty());
    }

    /** Searches keyword on the search screen opened from the map and picks its first row (if any). */
    private static int searchAndPick(MapActivity map, String keyword) {
        map.getContentViewBinding().imageSecond.performClick();
        ShadowActivity.IntentForResult toSearch = shadowOf(map).getNextStartedActivityForResult();
        SearchMapActivity search = Robolectric.buildActivity(SearchMapActivity.class, toSearch.intent).setup().get();
        search.getKeyword().set(keyword);
        search.getContentViewBinding().searchButton.performClick();
        TestSupport.INSTANCE.await("the search result", () -> search.getViewModel().getResultsTime().getValue() != null);
        int rows = search.getContentViewBinding().resultList.getAdapter().getItemCount();
        if (rows > 0) {
            AppLocationServiceTest.clickRow(search.getContentViewBinding().resultList, 0);
            shadowOf(map).receiveResult(toSearch.intent, shadowOf(search).getResultCode(), new Intent());
        }
        return rows;
    }

    @Test
    public void placesSavedFromTheMapAreFoundByKeyAndRemoved() throws Exception {
        AppContextHolder.setContext(ApplicationProvider.getApplicationContext());
        Field session = StealthV2DaoManager.class.getDeclaredField("daoSession");
        session.setAccessible(true);
        session.set(StealthV2DaoManager.INSTANCE, null);
        AppItemEx app = new AppItemEx();
        app.setPackageName("com.tencent.mm");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MapActivity.class).putExtra(MapActivity.EXTRA_APP_ITEM, app);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();

        assertEquals("a search with no match lists nothing", 0, searchAndPick(map, "月球基地"));
        assertEquals(1, searchAndPick(map, "西湖"));
        map.getContentViewBinding().imageFourth.performClick();
        searchAndPick(map, "广州塔");
        map.getContentViewBinding().imageFourth.performClick();
        assertEquals(2, StealthV2DaoManager.INSTANCE.getCollectMapList().size());

        map.getContentViewBinding().imageThird.performClick();
        MapCollectListActivity saved = Robolectric.buildActivity(MapCollectListActivity.class,
                shadowOf(map).getNextStartedActivityForResult().intent).setup().get();
        TestSupport.INSTANCE.await("the saved places", () -> saved.getViewModel().getCollectList().size() == 2);
        saved.getSearchStr().set("广州");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestSupport.INSTANCE.await("the place found by key", () -> saved.getViewModel().getCollectList().size() == 1);
        assertEquals("广州塔", saved.getViewModel().getCollectList().get(0).getAddress());

        AppLocationServiceTest.row(saved.getContentViewBinding().rvMapCollect, 0).findViewById(com.example.droidplugindemo.R.id.img_del).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(0, saved.getViewModel().getCollectList().size());
        assertEquals(1, StealthV2DaoManager.INSTANCE.getCollectMapList().size());
        assertEquals("西湖", StealthV2DaoManager.INSTANCE.getCollectMapList().get(0).getAddress());
        // Clearing the search brings back the full list without the deleted place.
        saved.getSearchStr().set("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, saved.getViewModel().getCollectList().size());
    }
}
