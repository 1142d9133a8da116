package com.example.droidplugindemo.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.UserInfoBean;
import com.example.droidplugindemo.databinding.FragmentHomeBinding;

import magic.BaseDataBinding;
import magic.WeekEndAndLuckyBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home and mine tab layouts and the weekend offer dialog, inflated the way their screens do.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsBindingTest {

    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    }

    private <T extends ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
    }

    @Test
    public void homeTabHidesItsActivityBannerUntilDataArrives() {
        ViewDataBinding binding = inflate(R.layout.fragment_home);
        assertTrue(binding instanceof FragmentHomeBinding);
        FragmentHomeBinding home = (FragmentHomeBinding) binding;
        assertEquals(View.GONE, home.activeLayout.getVisibility());
        assertEquals(View.GONE, home.phoneProtectView.getVisibility());
        assertEquals(0, home.xBanner.getRealCount());
    }

    @Test
    public void mineTabShowsTheSignedInUsersAccountAndCode() {
        ViewDataBinding binding = inflate(R.layout.h2);
        assertTrue(binding instanceof BaseDataBinding);
        BaseDataBinding mine = (BaseDataBinding) binding;
        UserInfoBean user = new UserInfoBean();
        user.setAccount("138****0000");
        user.setCode("AB12CD");
        user.setLogin(true);
        mine.setUserInfo(user);
        mine.executePendingBindings();
        assertEquals("138****0000", mine.tvAccount.getText().toString());
        assertEquals("AB12CD", mine.tvInvitationCode.getText().toString());
        assertEquals(View.GONE, mine.tvLogin.getVisibility());

        // The bean is observed: signing out brings the login prompt back.
        user.setLogin(false);
        mine.executePendingBindings();
        assertEquals(View.VISIBLE, mine.tvLogin.getVisibility());
    }

    @Test
    public void weekDialogSelectsThePaymentTabInTheObservedIndex() {
        ViewDataBinding binding = inflate(R.layout.W1);
        assertTrue(binding instanceof WeekEndAndLuckyBinding);
        WeekEndAndLuckyBinding week = (WeekEndAndLuckyBinding) binding;
        ObservableInt tab = new ObservableInt(0);
        week.setSelectedTab(tab);
        week.executePendingBindings();
        assertTrue(week.tabFirst.isSelected());
        assertFalse(week.tabSecond.isSelected());

        tab.set(1);
        week.executePendingBindings();
        assertFalse(week.tabFirst.isSelected());
        assertTrue(week.tabSecond.isSelected());
    }
}
