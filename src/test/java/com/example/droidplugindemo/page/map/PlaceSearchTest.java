package com.example.droidplugindemo.page.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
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
}
