package com.calvitia.sdk.hook;

import android.accounts.Account;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.accounts.VirtualAccountManager;
import com.calvitia.sdk.compat.AndroidVersionCompat;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Method proxies for the account manager binder, registered under their decoded method names.
 */
public class AccountManagerHook extends BinderHook {
    public static int offset = 62;
    public static short[] shortVar;
    private static int flag = 1;
    private static int step;
    public static int charBias = 1617267233;
    public static byte[] src = {};
    public static int tableOffset = 1737313425;
    public static char[] charTable = {};
    public static char modulus = '\u0007';

    @Override
    public void onBindMethods() {
        QueryForCallerHook queryForCaller = new QueryForCallerHook();
        short shift1 = (short) TextUtils.getCapsMode("", 0, 0);
        int first1 = (ViewConfiguration.getEdgeSlop() >> 16) - 1617267130;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int index1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1737313426;
        byte mask1 = (byte) ((byte) android.view.KeyEvent.getModifierMetaStateMask() + 1);
        int length1 = (ViewConfiguration.getLongPressTimeout() >> 16) - 51;
        Object[] out1 = new Object[1];
        decodeBytes(shift1, first1, index1, mask1, length1, out1);
        bindString(((String) out1[0]).intern(), queryForCaller);
        QueryValueForCallerHook queryValueForCaller = new QueryValueForCallerHook();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int length2 = 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        byte mask2 = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 23);
        Object[] out2 = new Object[1];
        decodeChars("", length2, mask2, out2);
        bindString(((String) out2[0]).intern(), queryValueForCaller);
        AuthenticatorDescriptionsHook authenticatorDescriptions = new AuthenticatorDescriptionsHook();
        short shift3 = (short) (ViewConfiguration.getTapTimeout() >> 16);
        int first3 = android.view.View.MeasureSpec.getMode(0) - 1617267130;
        int index3 = -1737313415 - TextUtils.indexOf("", "", 0, 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte mask3 = (byte) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int length3 = -41 - Color.blue(0);
        Object[] out3 = new Object[1];
        decodeBytes(shift3, first3, index3, mask3, length3, out3);
        bindString(((String) out3[0]).intern(), authenticatorDescriptions);
        AccountsByTypeHook accountsByType = new AccountsByTypeHook();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        short shift4 = (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        int first4 = TextUtils.indexOf("", "", 0, 0) - 1617267130;
        int index4 = TextUtils.indexOf("", '0', 0, 0) - 1737313394;
        byte mask4 = (byte) (48 - AndroidCharacter.getMirror('0'));
        int length4 = -51 - android.view.View.resolveSizeAndState(0, 0, 0);
        Object[] out4 = new Object[1];
        decodeBytes(shift4, first4, index4, mask4, length4, out4);
        bindString(((String) out4[0]).intern(), accountsByType);
        AllAccountsHook allAccounts = new AllAccountsHook();
        int length5 = TextUtils.getTrimmedLength("") + 21;
        byte mask5 = (byte) (TextUtils.indexOf("", "", 0, 0) + 40);
        Object[] out5 = new Object[1];
        decodeChars("", length5, mask5, out5);
        bindString(((String) out5[0]).intern(), allAccounts);
        AccountsForTypeHook accountsForType = new AccountsForTypeHook();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short shift6 = (short) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int first6 = (ViewConfiguration.getTapTimeout() >> 16) - 1617267130;
        int index6 = android.graphics.drawable.Drawable.resolveOpacity(0, 0) - 1737313385;
        byte mask6 = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
        int length6 = -35 - TextUtils.indexOf("", "", 0, 0);
        Object[] out6 = new Object[1];
        decodeBytes(shift6, first6, index6, mask6, length6, out6);
        bindString(((String) out6[0]).intern(), accountsForType);
        AccountsOfTypeHook accountsOfType = new AccountsOfTypeHook();
        int length7 = 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        byte mask7 = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 87);
        Object[] out7 = new Object[1];
        decodeChars("", length7, mask7, out7);
        bindString(((String) out7[0]).intern(), accountsOfType);
        CheckAccountHook checkAccount = new CheckAccountHook();
        short shift8 = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int first8 = Color.red(0) - 1617267129;
        int index8 = TextUtils.lastIndexOf("", '0', 0) - 1737313358;
        byte mask8 = (byte) android.view.View.combineMeasuredStates(0, 0);
        int length8 = -52 - TextUtils.indexOf("", '0', 0);
        Object[] out8 = new Object[1];
        decodeBytes(shift8, first8, index8, mask8, length8, out8);
        bindString(((String) out8[0]).intern(), checkAccount);
        FindAccountsHook findAccounts = new FindAccountsHook();
        int length9 = android.graphics.drawable.Drawable.resolveOpacity(0, 0) + 21;
        byte mask9 = (byte) (77 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] out9 = new Object[1];
        decodeChars("", length9, mask9, out9);
        bindString(((String) out9[0]).intern(), findAccounts);
        FindAccountsForTypeHook findAccountsForType = new FindAccountsForTypeHook();
        int length10 = TextUtils.lastIndexOf("", '0') + 28;
        byte mask10 = (byte) (Color.red(0) + 124);
        Object[] out10 = new Object[1];
        decodeChars("", length10, mask10, out10);
        bindString(((String) out10[0]).intern(), findAccountsForType);
        AddAccountHook addAccount = new AddAccountHook();
        short shift11 = (short) (android.view.KeyEvent.getMaxKeyCode() >> 16);
        int first11 = TextUtils.indexOf("", '0', 0) - 1617267135;
        float maxVolume = AudioTrack.getMaxVolume();
        int index11 = -1737313348 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        byte mask11 = (byte) ((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) - 1);
        int length11 = -42 - android.view.View.MeasureSpec.getMode(0);
        Object[] out11 = new Object[1];
        decodeBytes(shift11, first11, index11, mask11, length11, out11);
        bindString(((String) out11[0]).intern(), addAccount);
        HandleAccountHook handleAccount = new HandleAccountHook();
        float minVolume = AudioTrack.getMinVolume();
        int length12 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13;
        byte mask12 = (byte) (37 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        Object[] out12 = new Object[1];
        decodeChars("", length12, mask12, out12);
        bindString(((String) out12[0]).intern(), handleAccount);
        HandleAccountFlagHook handleAccountFlag = new HandleAccountFlagHook();
        int length13 = 19 - TextUtils.getOffsetAfter("", 0);
        byte mask13 = (byte) (4 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        Object[] out13 = new Object[1];
        decodeChars("", length13, mask13, out13);
        bindString(((String) out13[0]).intern(), handleAccountFlag);
        CheckAccountForCallerHook checkAccountForCaller = new CheckAccountForCallerHook();
        int length14 = (ViewConfiguration.getTouchSlop() >> 8) + 23;
        byte mask14 = (byte) (Color.red(0) + 2);
        Object[] out14 = new Object[1];
        decodeChars("", length14, mask14, out14);
        bindString(((String) out14[0]).intern(), checkAccountForCaller);
        ResponseAccountPassThroughHook responseAccountPassThrough = new ResponseAccountPassThroughHook();
        int length15 = 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        float complexToFloat = TypedValue.complexToFloat(0);
        byte mask15 = (byte) (35 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        Object[] out15 = new Object[1];
        decodeChars("", length15, mask15, out15);
        bindString(((String) out15[0]).intern(), responseAccountPassThrough);
        UpdateByTypeHook updateByType = new UpdateByTypeHook();
        float pointLength = PointF.length(0.0F, 0.0F);
        int length16 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 19;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte mask16 = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 37);
        Object[] out16 = new Object[1];
        decodeChars("", length16, mask16, out16);
        bindString(((String) out16[0]).intern(), updateByType);
        GetAccountValueHook getAccountValue = new GetAccountValueHook();
        short shift17 = (short) android.view.KeyEvent.normalizeMetaState(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int first17 = -1617267120 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int index17 = -1737313330 - Color.alpha(0);
        byte mask17 = (byte) android.view.View.MeasureSpec.getSize(0);
        int length17 = -50 - TextUtils.lastIndexOf("", '0', 0);
        Object[] out17 = new Object[1];
        decodeBytes(shift17, first17, index17, mask17, length17, out17);
        bindString(((String) out17[0]).intern(), getAccountValue);
        SetAccountValueHook setAccountValue = new SetAccountValueHook();
        int length18 = 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        byte mask18 = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 6);
        Object[] out18 = new Object[1];
        decodeChars("", length18, mask18, out18);
        bindString(((String) out18[0]).intern(), setAccountValue);
        ClearAccountValueHook clearAccountValue = new ClearAccountValueHook();
        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        short shift19 = (short) (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
        int first19 = -1617267118 - android.view.View.resolveSize(0, 0);
        int index19 = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1737313318;
        byte mask19 = (byte) ExpandableListView.getPackedPositionGroup(0L);
        int length19 = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 51;
        Object[] out19 = new Object[1];
        decodeBytes(shift19, first19, index19, mask19, length19, out19);
        bindString(((String) out19[0]).intern(), clearAccountValue);
        ClearAccountHook clearAccount = new ClearAccountHook();
        int length20 = 13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        byte mask20 = (byte) (63 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1));
        Object[] out20 = new Object[1];
        decodeChars("", length20, mask20, out20);
        bindString(((String) out20[0]).intern(), clearAccount);
        SetAccountEntryHook setAccountEntry = new SetAccountEntryHook();
        short shift21 = (short) (ViewConfiguration.getEdgeSlop() >> 16);
        int first21 = -1617267119 - TextUtils.lastIndexOf("", '0');
        int index21 = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1737313308;
        byte mask21 = (byte) android.view.KeyEvent.getDeadChar(0, 0);
        int length21 = TextUtils.indexOf("", "") - 51;
        Object[] out21 = new Object[1];
        decodeBytes(shift21, first21, index21, mask21, length21, out21);
        bindString(((String) out21[0]).intern(), setAccountEntry);
        AccountFlagPassThroughHook accountFlagPassThrough = new AccountFlagPassThroughHook();
        short shift22 = (short) (-1 - android.view.MotionEvent.axisFromString(""));
        int first22 = ExpandableListView.getPackedPositionType(0L) - 1617267116;
        int index22 = android.view.View.MeasureSpec.getSize(0) - 1737313298;
        byte mask22 = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int length22 = TextUtils.getTrimmedLength("") - 43;
        Object[] out22 = new Object[1];
        decodeBytes(shift22, first22, index22, mask22, length22, out22);
        bindString(((String) out22[0]).intern(), accountFlagPassThrough);
        RequestForAccountHook requestForAccount = new RequestForAccountHook();
        short shift23 = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int first23 = TextUtils.lastIndexOf("", '0', 0) - 1617267129;
        int index23 = android.view.View.MeasureSpec.getMode(0) - 1737313280;
        byte mask23 = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int length23 = -50 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] out23 = new Object[1];
        decodeBytes(shift23, first23, index23, mask23, length23, out23);
        bindString(((String) out23[0]).intern(), requestForAccount);
        RequestForTypeHook requestForType = new RequestForTypeHook();
        int length24 = 10 - TextUtils.getOffsetAfter("", 0);
        byte mask24 = (byte) ((android.os.Process.myTid() >> 22) + 66);
        Object[] out24 = new Object[1];
        decodeChars("", length24, mask24, out24);
        bindString(((String) out24[0]).intern(), requestForType);
        RequestForTypeAliasHook requestForTypeAlias = new RequestForTypeAliasHook();
        double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length25 = 16 - (convertQuartSecToDecDegrees2 > 0.0 ? 1 : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1);
        byte mask25 = (byte) (100 - TextUtils.indexOf("", "", 0));
        Object[] out25 = new Object[1];
        decodeChars("", length25, mask25, out25);
        bindString(((String) out25[0]).intern(), requestForTypeAlias);
        RequestWithOptionsHook requestWithOptions = new RequestWithOptionsHook();
        short shift26 = (short) (ViewConfiguration.getEdgeSlop() >> 16);
        int first26 = -1617267117 - TextUtils.indexOf("", '0', 0, 0);
        int index26 = -1737313269 - android.view.KeyEvent.getDeadChar(0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        byte mask26 = (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int length26 = -45 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] out26 = new Object[1];
        decodeBytes(shift26, first26, index26, mask26, length26, out26);
        bindString(((String) out26[0]).intern(), requestWithOptions);
        RequestByTypeHook requestByType = new RequestByTypeHook();
        short shift27 = (short) TextUtils.indexOf("", "");
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        int first27 = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) - 1617267133;
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        int index27 = -1737313252 - (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1);
        byte mask27 = (byte) (android.view.MotionEvent.axisFromString("") + 1);
        int length27 = (ViewConfiguration.getWindowTouchSlop() >> 8) - 48;
        Object[] out27 = new Object[1];
        decodeBytes(shift27, first27, index27, mask27, length27, out27);
        bindString(((String) out27[0]).intern(), requestByType);
        RequestWithBundleHook requestWithBundle = new RequestWithBundleHook();
        int length28 = android.view.KeyEvent.keyCodeFromString("") + 24;
        byte mask28 = (byte) (95 - TextUtils.indexOf("", "", 0, 0));
        Object[] out28 = new Object[1];
        decodeChars("", length28, mask28, out28);
        bindString(((String) out28[0]).intern(), requestWithBundle);
        RemoveAccountHook removeAccount = new RemoveAccountHook();
        int length29 = android.os.Process.getGidForName("") + 21;
        byte mask29 = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 28);
        Object[] out29 = new Object[1];
        decodeChars("", length29, mask29, out29);
        bindString(((String) out29[0]).intern(), removeAccount);
        RequestTypeValueHook requestTypeValue = new RequestTypeValueHook();
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        short shift30 = (short) ((currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) - 1);
        int first30 = android.view.View.MeasureSpec.makeMeasureSpec(0, 0) - 1617267130;
        int index30 = -1737313240 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        byte mask30 = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        int length30 = -45 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
        Object[] out30 = new Object[1];
        decodeBytes(shift30, first30, index30, mask30, length30, out30);
        bindString(((String) out30[0]).intern(), requestTypeValue);
        AccountValuePassThroughHook accountValuePassThrough = new AccountValuePassThroughHook();
        short shift31 = (short) (-1 - android.view.MotionEvent.axisFromString(""));
        int first31 = android.view.MotionEvent.axisFromString("") - 1617267135;
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        int index31 = (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1) - 1737313225;
        byte mask31 = (byte) TextUtils.indexOf("", "", 0);
        int length31 = -40 - (android.os.Process.myTid() >> 22);
        Object[] out31 = new Object[1];
        decodeBytes(shift31, first31, index31, mask31, length31, out31);
        bindString(((String) out31[0]).intern(), accountValuePassThrough);
        IntPassThroughHook intPassThrough = new IntPassThroughHook();
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        int length32 = (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) + 22;
        byte mask32 = (byte) (103 - (ViewConfiguration.getTapTimeout() >> 16));
        Object[] out32 = new Object[1];
        decodeChars("", length32, mask32, out32);
        bindString(((String) out32[0]).intern(), intPassThrough);
        AccountIntPassThroughHook accountIntPassThrough = new AccountIntPassThroughHook();
        short shift33 = (short) (TextUtils.indexOf("", '0', 0, 0) + 1);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        int first33 = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) - 1617267119;
        int index33 = android.os.Process.getGidForName("") - 1737313202;
        byte mask33 = (byte) (android.os.Process.myPid() >> 22);
        int length33 = TextUtils.getCapsMode("", 0, 0) - 37;
        Object[] out33 = new Object[1];
        decodeBytes(shift33, first33, index33, mask33, length33, out33);
        bindString(((String) out33[0]).intern(), accountIntPassThrough);
        RequestAccountValueHook requestAccountValue = new RequestAccountValueHook();
        long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
        int length34 = (globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1) + 12;
        byte mask34 = (byte) (TextUtils.getCapsMode("", 0, 0) + 61);
        Object[] out34 = new Object[1];
        decodeChars("", length34, mask34, out34);
        bindString(((String) out34[0]).intern(), requestAccountValue);
        AccountInfoHook accountInfo = new AccountInfoHook();
        int length35 = 63 - AndroidCharacter.getMirror('0');
        byte mask35 = (byte) (76 - Color.red(0));
        Object[] out35 = new Object[1];
        decodeChars("", length35, mask35, out35);
        bindString(((String) out35[0]).intern(), accountInfo);
        if (AndroidVersionCompat.isOreo()) {
            CompleteRequestHook completeRequest = new CompleteRequestHook();
            long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
            short shift36 = (short) ((currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1) - 1);
            int first36 = -1617267131 - android.view.View.MeasureSpec.getSize(0);
            int index36 = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1737313179;
            byte mask36 = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int length36 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 43;
            Object[] out36 = new Object[1];
            decodeBytes(shift36, first36, index36, mask36, length36, out36);
            bindString(((String) out36[0]).intern(), completeRequest);
            AccountStateHook accountState = new AccountStateHook();
            long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
            int length37 = (currentThreadTimeMillis3 < -1L ? -1 : currentThreadTimeMillis3 == -1L ? 0 : 1) + 19;
            byte mask37 = (byte) (android.view.View.MeasureSpec.getSize(0) + 18);
            Object[] out37 = new Object[1];
            decodeChars("", length37, mask37, out37);
            bindString(((String) out37[0]).intern(), accountState);
            AddAccountWithStatesHook addAccountWithStates = new AddAccountWithStatesHook();
            int length38 = 33 - (byte) android.view.KeyEvent.getModifierMetaStateMask();
            byte mask38 = (byte) (76 - Color.green(0));
            Object[] out38 = new Object[1];
            decodeChars("", length38, mask38, out38);
            bindString(((String) out38[0]).intern(), addAccountWithStates);
            AccountStatesHook accountStates = new AccountStatesHook();
            short shift39 = (short) Color.argb(0, 0, 0, 0);
            int first39 = -1617267131 - ImageFormat.getBitsPerPixel(0);
            int index39 = TextUtils.lastIndexOf("", '0') - 1737313160;
            float maxVolume1 = AudioTrack.getMaxVolume();
            byte mask39 = (byte) (1 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1));
            int length39 = TextUtils.lastIndexOf("", '0', 0) - 27;
            Object[] out39 = new Object[1];
            decodeBytes(shift39, first39, index39, mask39, length39, out39);
            bindString(((String) out39[0]).intern(), accountStates);
            PackageStatesHook packageStates = new PackageStatesHook();
            short shift40 = (short) Color.red(0);
            int first40 = TextUtils.indexOf("", "", 0) - 1617267130;
            int index40 = -1737313128 - Color.green(0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            byte mask40 = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int length40 = TextUtils.lastIndexOf("", '0') - 27;
            Object[] out40 = new Object[1];
            decodeBytes(shift40, first40, index40, mask40, length40, out40);
            bindString(((String) out40[0]).intern(), packageStates);
            SetAccountStateHook setAccountState = new SetAccountStateHook();
            short shift41 = (short) (TextUtils.indexOf("", '0', 0, 0) + 1);
            int first41 = -1617267118 - android.view.KeyEvent.keyCodeFromString("");
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int index41 = -1737313094 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            byte mask41 = (byte) Color.blue(0);
            int length41 = ExpandableListView.getPackedPositionChild(0L) - 41;
            Object[] out41 = new Object[1];
            decodeBytes(shift41, first41, index41, mask41, length41, out41);
            bindString(((String) out41[0]).intern(), setAccountState);
            StartTypeSessionHook startTypeSession = new StartTypeSessionHook();
            long uptimeMillis1 = SystemClock.uptimeMillis();
            int length42 = (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 21;
            byte mask42 = (byte) (TextUtils.getCapsMode("", 0, 0) + 124);
            Object[] out42 = new Object[1];
            decodeChars("", length42, mask42, out42);
            bindString(((String) out42[0]).intern(), startTypeSession);
            StartAccountSessionHook startAccountSession = new StartAccountSessionHook();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            short shift43 = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
            int first43 = Color.rgb(0, 0, 0) - 1600489902;
            int index43 = Color.blue(0) - 1737313076;
            byte mask43 = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length43 = -33 - Color.blue(0);
            Object[] out43 = new Object[1];
            decodeBytes(shift43, first43, index43, mask43, length43, out43);
            bindString(((String) out43[0]).intern(), startAccountSession);
            RegisterListenerHook registerListener = new RegisterListenerHook();
            short shift44 = (short) android.view.KeyEvent.getDeadChar(0, 0);
            int first44 = -1617267119 - (ViewConfiguration.getScrollBarSize() >> 8);
            int index44 = -1737313049 - TextUtils.indexOf("", '0', 0);
            byte mask44 = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int length44 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 38;
            Object[] out44 = new Object[1];
            decodeBytes(shift44, first44, index44, mask44, length44, out44);
            bindString(((String) out44[0]).intern(), registerListener);
            UnregisterListenerHook unregisterListener = new UnregisterListenerHook();
            int length45 = 25 - (ViewConfiguration.getScrollBarSize() >> 8);
            byte mask45 = (byte) (92 - android.view.KeyEvent.keyCodeFromString(""));
            Object[] out45 = new Object[1];
            decodeChars("", length45, mask45, out45);
            bindString(((String) out45[0]).intern(), unregisterListener);
        }
        int next = step + 45;
        flag = next % 128;
        int parity = next % 2;
    }

    // Decodes a name from the byte (or short) table, each character relative to the previous one.
    private static void decodeBytes(short shift, int first, int index, byte mask, int length, Object[] out) {
        String result;
        synchronized (ByteCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            int lengthOffset = offset;
            int size = length + lengthOffset;
            int fromTable;
            if (size == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = src;
                if (bytes != null) {
                    size = (byte) (bytes[tableOffset + index] + lengthOffset);
                } else {
                    size = (short) (shortVar[tableOffset + index] + lengthOffset);
                }
            }
            if (size > 0) {
                ByteCipherState.position = index + size - 2 + tableOffset
                        + (fromTable != 0 ? 1 : 0);
                builder.append(ByteCipherState.current = (char) (first
                        + charBias));
                ByteCipherState.previous = ByteCipherState.current;
                ByteCipherState.step = 1;
                while (ByteCipherState.step < size) {
                    byte[] bytes = src;
                    if (bytes != null) {
                        byte value = bytes[ByteCipherState.position--];
                        ByteCipherState.current = (char) (ByteCipherState.previous
                                + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = shortVar[ByteCipherState.position--];
                        ByteCipherState.current = (char) (ByteCipherState.previous
                                + ((short) (value + shift) ^ mask));
                    }
                    builder.append(ByteCipherState.current);
                    ByteCipherState.previous = ByteCipherState.current;
                    ByteCipherState.step++;
                }
            }
            result = builder.toString();
        }
        out[0] = result;
    }

    // Decodes a name by character pairs looked up in a square table, then unmasks every character.
    private static void decodeChars(String source, int length, byte mask, Object[] out) {
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        String result;
        synchronized (CharCipherState.lock) {
            char[] table = charTable;
            char columns = modulus;
            char[] decoded = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                decoded[pairedLength] = (char) (chars[pairedLength] - mask);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                CharCipherState.index = 0;
                while (true) {
                    int position = CharCipherState.index;
                    if (position >= pairedLength) {
                        break;
                    }
                    CharCipherState.first = chars[position];
                    CharCipherState.second = chars[CharCipherState.index
                            + 1];
                    if (CharCipherState.first
                            == CharCipherState.second) {
                        decoded[CharCipherState.index] = (char) (CharCipherState.first
                                - mask);
                        decoded[CharCipherState.index + 1] = (char) (CharCipherState.second
                                - mask);
                    } else {
                        CharCipherState.firstRow = CharCipherState.first
                                / columns;
                        CharCipherState.firstColumn = CharCipherState.first
                                % columns;
                        CharCipherState.secondRow = CharCipherState.second
                                / columns;
                        CharCipherState.secondColumn = CharCipherState.second
                                % columns;
                        if (CharCipherState.firstColumn
                                == CharCipherState.secondColumn) {
                            CharCipherState.firstRow = (CharCipherState.firstRow
                                    + columns - 1) % columns;
                            CharCipherState.secondRow = (CharCipherState.secondRow
                                    + columns - 1) % columns;
                            int firstCell = CharCipherState.firstRow * columns
                                    + CharCipherState.firstColumn;
                            int secondCell = CharCipherState.secondRow * columns
                                    + CharCipherState.secondColumn;
                            int target = CharCipherState.index;
                            decoded[target] = table[firstCell];
                            decoded[target + 1] = table[secondCell];
                        } else if (CharCipherState.firstRow
                                == CharCipherState.secondRow) {
                            CharCipherState.firstColumn = (CharCipherState.firstColumn
                                    + columns - 1) % columns;
                            CharCipherState.secondColumn = (CharCipherState.secondColumn
                                    + columns - 1) % columns;
                            int firstCell = CharCipherState.firstRow * columns
                                    + CharCipherState.firstColumn;
                            int secondCell = CharCipherState.secondRow * columns
                                    + CharCipherState.secondColumn;
                            int target = CharCipherState.index;
                            decoded[target] = table[firstCell];
                            decoded[target + 1] = table[secondCell];
                        } else {
                            int firstCell = CharCipherState.firstRow * columns
                                    + CharCipherState.secondColumn;
                            int secondCell = CharCipherState.secondRow * columns
                                    + CharCipherState.firstColumn;
                            int target = CharCipherState.index;
                            decoded[target] = table[firstCell];
                            decoded[target + 1] = table[secondCell];
                        }
                    }
                    CharCipherState.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                decoded[i] ^= 0x359a;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    public AccountManagerHook(Object who) {
        super(who);
    }

    public static class QueryForCallerHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private QueryForCallerHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 7;
            step = next % 128;
            Account account = (Account) ((next % 2 != 0 ? 14 : 9) != 9 ? args[1] : args[0]);
            return VirtualAccountManager.get()
                    .queryForCaller(account, com.calvitia.sdk.proxy.Process.getApplicationUid());
        }
    }

    public static class QueryValueForCallerHook extends MethodProxy {
        private static int step;
        private static int flag = 1;

        private QueryValueForCallerHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 97;
            step = next % 128;
            int parity = next % 2;
            Account account;
            Object value;
            if ((parity != 0 ? 1 : 0) != 0) {
                account = (Account) args[0];
                value = args[1];
            } else {
                account = (Account) args[0];
                value = args[1];
            }
            String key = (String) value;
            String result = VirtualAccountManager.get()
                    .queryValueForCaller(account, key, com.calvitia.sdk.proxy.Process.getApplicationUid());
            int after = step + 67;
            flag = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 0) {
                return result;
            }
            throw null;
        }
    }

    public static class AuthenticatorDescriptionsHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private AuthenticatorDescriptionsHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 45;
            flag = next % 128;
            int parity = next % 2;
            AuthenticatorDescription[] accountAuthenticatorTypes = VirtualAccountManager.get()
                    .getAuthenticatorDescriptions();
            int after = flag + 3;
            step = after % 128;
            int afterParity = after % 2;
            return accountAuthenticatorTypes;
        }
    }

    public static class AccountsByTypeHook extends MethodProxy {
        private static int step;
        private static int flag = 1;

        private AccountsByTypeHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 73;
            flag = next % 128;
            String filter = (String) ((next % 2 == 0 ? 0 : 1) != 1 ? args[1] : args[0]);
            return VirtualAccountManager.get().getAccounts(filter);
        }
    }

    public static class AllAccountsHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private AllAccountsHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 103;
            step = next % 128;
            String filter = (String) ((next % 2 != 0 ? 47 : 9) != 9 ? args[0] : args[0]);
            Account[] accounts = VirtualAccountManager.get()
                    .getAccounts((String) null);
            int after = step + 75;
            flag = after % 128;
            if ((after % 2 != 0 ? 1 : 0) != 0) {
                return accounts;
            }
            throw null;
        }
    }

    public static class AccountsForTypeHook extends MethodProxy {
        private static int step;
        private static int flag = 1;

        private AccountsForTypeHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 5;
            step = next % 128;
            String filter = (String) ((next % 2 != 0 ? 84 : 68) != 84 ? args[0] : args[1]);
            Account[] accounts = VirtualAccountManager.get().getAccounts(filter);
            int after = flag + 47;
            step = after % 128;
            int afterParity = after % 2;
            return accounts;
        }
    }

    public static class AccountsOfTypeHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private AccountsOfTypeHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 33;
            flag = next % 128;
            int parity = next % 2;
            String filter = (String) args[0];
            Account[] accounts = VirtualAccountManager.get().getAccounts(filter);
            int after = flag + 11;
            step = after % 128;
            int afterParity = after % 2;
            return accounts;
        }
    }

    public static class CheckAccountHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private CheckAccountHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 107;
            step = next % 128;
            if ((next % 2 != 0 ? 34 : 51) != 34) {
                IAccountManagerResponse response = (IAccountManagerResponse) args[0];
                Account account = (Account) args[1];
                String[] features = (String[]) args[2];
                VirtualAccountManager.get()
                        .checkAccount(response, account, features, VirtualClient.getInst().getVirtualClientPkgName());
            } else {
                IAccountManagerResponse response = (IAccountManagerResponse) args[1];
                Account account = (Account) args[1];
                String[] features = (String[]) args[5];
                VirtualAccountManager.get()
                        .checkAccount(response, account, features, VirtualClient.getInst().getVirtualClientPkgName());
            }
            return 0;
        }
    }

    public static class FindAccountsHook extends MethodProxy {
        private static int step;
        private static int flag = 1;

        private FindAccountsHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 9;
            flag = next % 128;
            int parity = next % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            String filter = (String) args[1];
            String[] features = (String[]) args[2];
            VirtualAccountManager.get()
                    .findAccounts(response, filter, features, VirtualClient.getInst().getVirtualClientPkgName());
            Integer result = 0;
            int after = flag + 119;
            step = after % 128;
            int afterParity = after % 2;
            return result;
        }
    }

    public static class FindAccountsForTypeHook extends MethodProxy {
        private static int step;
        private static int flag = 1;

        private FindAccountsForTypeHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 23;
            step = next % 128;
            int parity = next % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            String filter = (String) args[1];
            String[] features = (String[]) args[2];
            VirtualAccountManager.get()
                    .findAccounts(response, filter, features, VirtualClient.getInst().getVirtualClientPkgName());
            Integer result = 0;
            int after = step + 123;
            flag = after % 128;
            int afterParity = after % 2;
            return result;
        }
    }

    public static class AddAccountHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private AddAccountHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 11;
            step = next % 128;
            int parity = next % 2;
            Account account = (Account) args[0];
            String value = (String) args[1];
            android.os.Bundle bundle = (android.os.Bundle) args[2];
            Boolean added = VirtualAccountManager.get()
                    .addAccount(account, value, bundle);
            int after = step + 81;
            flag = after % 128;
            int afterParity = after % 2;
            return added;
        }
    }

    public static class HandleAccountHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private HandleAccountHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 3;
            step = next % 128;
            if ((next % 2 != 0 ? 14 : 3) != 14) {
                IAccountManagerResponse response = (IAccountManagerResponse) args[0];
                Account account = (Account) args[1];
                boolean enabled = (Boolean) args[2];
                VirtualAccountManager.get()
                        .handleAccount(response, account, enabled);
            } else {
                IAccountManagerResponse response = (IAccountManagerResponse) args[0];
                Account account = (Account) args[1];
                boolean enabled = (Boolean) args[3];
                VirtualAccountManager.get()
                        .handleAccount(response, account, enabled);
            }
            return 0;
        }
    }

    public static class HandleAccountFlagHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private HandleAccountFlagHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 73;
            step = next % 128;
            int parity = next % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            Account account = (Account) args[1];
            boolean enabled = (Boolean) args[2];
            VirtualAccountManager.get()
                    .handleAccount(response, account, enabled);
            Integer result = 0;
            int after = flag + 41;
            step = after % 128;
            if ((after % 2 == 0 ? 1 : 0) != 0) {
                return result;
            }
            throw null;
        }
    }

    public static class CheckAccountForCallerHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private CheckAccountForCallerHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 19;
            flag = next % 128;
            int parity = next % 2;
            Account account = (Account) args[0];
            Boolean checked = VirtualAccountManager.get()
                    .checkAccountForCaller(account, com.calvitia.sdk.proxy.Process.getApplicationUid());
            int after = step + 113;
            flag = after % 128;
            if ((after % 2 == 0 ? 45 : 9) != 45) {
                return checked;
            }
            throw null;
        }
    }

    public static class ResponseAccountPassThroughHook extends MethodProxy {
        private static int step;
        private static int flag = 1;

        private ResponseAccountPassThroughHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 39;
            step = next % 128;
            Integer result;
            if ((next % 2 != 0 ? 34 : 84) != 84) {
                IAccountManagerResponse response = (IAccountManagerResponse) args[1];
                Account account = (Account) args[0];
                ((Integer) args[4]).intValue();
                ((Integer) args[4]).intValue();
                method.invoke(who, args);
                result = 1;
            } else {
                IAccountManagerResponse response = (IAccountManagerResponse) args[0];
                Account account = (Account) args[1];
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                method.invoke(who, args);
                result = 0;
            }
            return result;
        }
    }

    public static class UpdateByTypeHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private UpdateByTypeHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 29;
            flag = next % 128;
            int parity = next % 2;
            String type = (String) args[0];
            String value = (String) args[1];
            VirtualAccountManager.get().updateByType(type, value);
            Integer result = 0;
            int after = flag + 59;
            step = after % 128;
            if ((after % 2 != 0 ? 33 : 69) == 69) {
                return result;
            }
            throw null;
        }
    }

    public static class GetAccountValueHook extends MethodProxy {
        private static int step;
        private static int flag = 1;

        private GetAccountValueHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 57;
            flag = next % 128;
            int parity = next % 2;
            Account account = (Account) args[0];
            String key = (String) args[1];
            String value = VirtualAccountManager.get().getAccountValue(account, key);
            int after = step + 55;
            flag = after % 128;
            if ((after % 2 == 0 ? 90 : 27) == 27) {
                return value;
            }
            throw null;
        }
    }

    public static class SetAccountValueHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private SetAccountValueHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 9;
            flag = next % 128;
            Account account;
            String key;
            Object value;
            if ((next % 2 == 0 ? 52 : 22) != 52) {
                account = (Account) args[0];
                key = (String) args[1];
                value = args[2];
            } else {
                account = (Account) args[0];
                key = (String) args[0];
                value = args[5];
            }
            String text = (String) value;
            VirtualAccountManager.get().setAccountValue(account, key, text);
            Integer result = 0;
            int after = flag + 15;
            step = after % 128;
            int afterParity = after % 2;
            return result;
        }
    }

    public static class ClearAccountValueHook extends MethodProxy {
        private static int step;
        private static int flag = 1;

        private ClearAccountValueHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 29;
            step = next % 128;
            Account account;
            Object value;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                account = (Account) args[1];
                value = args[1];
            } else {
                account = (Account) args[0];
                value = args[1];
            }
            String key = (String) value;
            VirtualAccountManager.get().clearAccountValue(account, key);
            Integer result = 0;
            int after = flag + 121;
            step = after % 128;
            int afterParity = after % 2;
            return result;
        }
    }

    public static class ClearAccountHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private ClearAccountHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 89;
            step = next % 128;
            int parity = next % 2;
            Account account = (Account) args[0];
            VirtualAccountManager.get().clearAccount(account);
            Integer result = 0;
            int after = flag + 43;
            step = after % 128;
            int afterParity = after % 2;
            return result;
        }
    }

    public static class SetAccountEntryHook extends MethodProxy {
        private static int step;
        private static int flag = 1;

        private SetAccountEntryHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 27;
            flag = next % 128;
            Integer result;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                Account account = (Account) args[0];
                String key = (String) args[1];
                String value = (String) args[2];
                VirtualAccountManager.get().setAccountEntry(account, key, value);
                result = 0;
            } else {
                Account account = (Account) args[1];
                String key = (String) args[0];
                String value = (String) args[3];
                VirtualAccountManager.get().setAccountEntry(account, key, value);
                result = 1;
            }
            int after = flag + 27;
            step = after % 128;
            if ((after % 2 != 0 ? 39 : 18) == 18) {
                return result;
            }
            throw null;
        }
    }

    public static class AccountFlagPassThroughHook extends MethodProxy {
        private static int step;
        private static int flag = 1;

        private AccountFlagPassThroughHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 113;
            step = next % 128;
            int parity = next % 2;
            Account account = (Account) args[0];
            String key = (String) args[1];
            ((Integer) args[2]).intValue();
            ((Boolean) args[3]).booleanValue();
            method.invoke(who, args);
            Integer result = 0;
            int after = step + 105;
            flag = after % 128;
            int afterParity = after % 2;
            return result;
        }
    }

    public static class RequestForAccountHook extends MethodProxy {
        private static int step;
        private static int flag = 1;

        private RequestForAccountHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 51;
            step = next % 128;
            int parity = next % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            Account account = (Account) args[1];
            String type = (String) args[2];
            boolean firstOption = (Boolean) args[3];
            boolean secondOption = (Boolean) args[4];
            android.os.Bundle bundle = (android.os.Bundle) args[5];
            VirtualAccountManager.get()
                    .requestForAccount(response, account, type, firstOption, secondOption, bundle);
            Integer result = 0;
            int after = flag + 69;
            step = after % 128;
            int afterParity = after % 2;
            return result;
        }
    }

    public static class RequestForTypeHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private RequestForTypeHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 13;
            step = next % 128;
            int parity = next % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            String type = (String) args[1];
            String value = (String) args[2];
            String[] features = (String[]) args[3];
            boolean enabled = (Boolean) args[4];
            android.os.Bundle bundle = (android.os.Bundle) args[5];
            VirtualAccountManager.get()
                    .requestForType(response, type, value, features, enabled, bundle);
            Integer result = 0;
            int after = step + 73;
            flag = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 0) {
                return result;
            }
            int quotient = 46 / 0;
            return result;
        }
    }

    public static class RequestForTypeAliasHook extends RequestForTypeHook {
        private RequestForTypeAliasHook() {
            super();
        }
    }

    public static class RequestWithOptionsHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private RequestWithOptionsHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 65;
            flag = next % 128;
            int parity = next % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            Account account = (Account) args[1];
            String value = (String) args[2];
            boolean enabled = (Boolean) args[3];
            android.os.Bundle bundle = (android.os.Bundle) args[4];
            VirtualAccountManager.get()
                    .requestWithOptions(response, account, value, enabled, bundle);
            Integer result = 0;
            int after = step + 11;
            flag = after % 128;
            if ((after % 2 == 0 ? 66 : 82) == 82) {
                return result;
            }
            throw null;
        }
    }

    public static class RequestByTypeHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private RequestByTypeHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 31;
            flag = next % 128;
            int parity = next % 2;
            IAccountManagerResponse response;
            String type;
            Object value;
            if ((parity == 0 ? 1 : 0) != 0) {
                response = (IAccountManagerResponse) args[1];
                type = (String) args[0];
                value = args[3];
            } else {
                response = (IAccountManagerResponse) args[0];
                type = (String) args[1];
                value = args[2];
            }
            boolean enabled = (Boolean) value;
            VirtualAccountManager.get().requestByType(response, type, enabled);
            Integer result = 0;
            int after = step + 9;
            flag = after % 128;
            if ((after % 2 != 0 ? 1 : 0) == 1) {
                return result;
            }
            throw null;
        }
    }

    public static class RequestWithBundleHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private RequestWithBundleHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 61;
            step = next % 128;
            Integer result;
            if ((next % 2 != 0 ? 1 : 64) != 1) {
                IAccountManagerResponse response = (IAccountManagerResponse) args[0];
                Account account = (Account) args[1];
                android.os.Bundle bundle = (android.os.Bundle) args[2];
                boolean enabled = (Boolean) args[3];
                VirtualAccountManager.get()
                        .requestWithBundle(response, account, bundle, enabled);
                result = 0;
            } else {
                IAccountManagerResponse response = (IAccountManagerResponse) args[0];
                Account account = (Account) args[0];
                android.os.Bundle bundle = (android.os.Bundle) args[3];
                boolean enabled = (Boolean) args[2];
                VirtualAccountManager.get()
                        .requestWithBundle(response, account, bundle, enabled);
                result = 1;
            }
            int after = flag + 113;
            step = after % 128;
            int afterParity = after % 2;
            return result;
        }
    }

    public static class RemoveAccountHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private RemoveAccountHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 121;
            flag = next % 128;
            int parity = next % 2;
            Account account = (Account) args[0];
            Boolean removed = VirtualAccountManager.get().removeAccount(account);
            int after = flag + 27;
            step = after % 128;
            int afterParity = after % 2;
            return removed;
        }
    }

    public static class RequestTypeValueHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private RequestTypeValueHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 63;
            step = next % 128;
            int parity = next % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            String type = (String) args[1];
            String value = (String) args[2];
            VirtualAccountManager.get().requestTypeValue(response, type, value);
            Integer result = 0;
            int after = step + 123;
            flag = after % 128;
            if ((after % 2 == 0 ? 1 : 0) == 0) {
                return result;
            }
            throw null;
        }
    }

    public static class AccountValuePassThroughHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private AccountValuePassThroughHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 91;
            flag = next % 128;
            Object value;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                Account account = (Account) args[0];
                value = args[1];
            } else {
                Account account = (Account) args[0];
                value = args[1];
            }
            ((Integer) value).intValue();
            Object result = method.invoke(who, args);
            int after = flag + 121;
            step = after % 128;
            if ((after % 2 != 0 ? 46 : 59) != 46) {
                return result;
            }
            throw null;
        }
    }

    public static class IntPassThroughHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private IntPassThroughHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 103;
            flag = next % 128;
            ((Integer) ((next % 2 == 0 ? 1 : 0) != 1 ? args[0] : args[0])).intValue();
            Object result = method.invoke(who, args);
            int after = flag + 101;
            step = after % 128;
            if ((after % 2 != 0 ? 17 : 87) == 87) {
                return result;
            }
            throw null;
        }
    }

    public static class AccountIntPassThroughHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private AccountIntPassThroughHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 59;
            step = next % 128;
            int parity = next % 2;
            Account account = (Account) args[0];
            ((Integer) args[1]).intValue();
            Object result = method.invoke(who, args);
            int after = flag + 83;
            step = after % 128;
            int afterParity = after % 2;
            return result;
        }
    }

    public static class RequestAccountValueHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private RequestAccountValueHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 91;
            flag = next % 128;
            int parity = next % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) args[0];
            Account account = (Account) args[1];
            String value = (String) args[2];
            VirtualAccountManager.get().requestAccountValue(response, account, value);
            Integer result = 0;
            int after = step + 97;
            flag = after % 128;
            if ((after % 2 == 0 ? 1 : 0) == 0) {
                return result;
            }
            throw null;
        }
    }

    public static class AccountInfoHook extends MethodProxy {
        private static int step;
        private static int flag = 1;

        private AccountInfoHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 97;
            flag = next % 128;
            Account account = (Account) ((next % 2 == 0 ? 0 : 1) != 1 ? args[1] : args[0]);
            return VirtualAccountManager.get().getAccountInfo(account);
        }
    }

    public static class CompleteRequestHook extends MethodProxy {
        private static int step;
        private static int flag = 1;

        private CompleteRequestHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 35;
            flag = next % 128;
            int parity = next % 2;
            VirtualAccountManager.get()
                    .completeRequest((IAccountManagerResponse) args[0], (android.os.Bundle) args[1],
                    ((Boolean) args[2]).booleanValue(), (android.os.Bundle) args[3], ((Integer) args[4]).intValue());
            Integer result = 0;
            int after = step + 55;
            flag = after % 128;
            if ((after % 2 == 0 ? 95 : 3) != 95) {
                return result;
            }
            throw null;
        }
    }

    public static class AccountStateHook extends MethodProxy {
        private static int step;
        private static int flag = 1;

        private AccountStateHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 123;
            step = next % 128;
            int parity = next % 2;
            Integer state = VirtualAccountManager.get()
                    .getAccountState((Account) args[0], (String) args[1]);
            int after = step + 113;
            flag = after % 128;
            int afterParity = after % 2;
            return state;
        }
    }

    public static class AddAccountWithStatesHook extends MethodProxy {
        private static int step;
        private static int flag = 1;

        private AddAccountWithStatesHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 35;
            flag = next % 128;
            int parity = next % 2;
            Boolean added = VirtualAccountManager.get()
                    .addAccountWithStates((Account) args[0], (String) args[1], (android.os.Bundle) args[2], (Map) args[3]);
            int after = flag + 81;
            step = after % 128;
            int afterParity = after % 2;
            return added;
        }
    }

    public static class AccountStatesHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private AccountStatesHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 19;
            step = next % 128;
            int parity = next % 2;
            Map<Account, Integer> states = VirtualAccountManager.get()
                    .getAccountStates((String) args[0], (String) args[1]);
            int after = step + 37;
            flag = after % 128;
            int afterParity = after % 2;
            return states;
        }
    }

    public static class PackageStatesHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private PackageStatesHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 81;
            step = next % 128;
            int parity = next % 2;
            Map<String, Integer> states = VirtualAccountManager.get()
                    .getPackageStates((Account) args[0]);
            int after = flag + 103;
            step = after % 128;
            int afterParity = after % 2;
            return states;
        }
    }

    public static class SetAccountStateHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private SetAccountStateHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 45;
            step = next % 128;
            return (next % 2 != 0 ? 0 : 1) != 1
                    ? VirtualAccountManager.get()
                    .setAccountState((Account) args[1], (String) args[1], ((Integer) args[5]).intValue())
                    : VirtualAccountManager.get()
                    .setAccountState((Account) args[0], (String) args[1], ((Integer) args[2]).intValue());
        }
    }

    public static class StartTypeSessionHook extends MethodProxy {
        private static int step;
        private static int flag = 1;

        private StartTypeSessionHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 23;
            flag = next % 128;
            int parity = next % 2;
            VirtualAccountManager.get()
                    .startTypeSession((IAccountManagerResponse) args[0], (String) args[1], (String) args[2], (String[]) args[3],
                    ((Boolean) args[4]).booleanValue(), (android.os.Bundle) args[5]);
            Integer result = 0;
            int after = step + 27;
            flag = after % 128;
            int afterParity = after % 2;
            return result;
        }
    }

    public static class StartAccountSessionHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private StartAccountSessionHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 79;
            flag = next % 128;
            int parity = next % 2;
            VirtualAccountManager.get()
                    .startAccountSession((IAccountManagerResponse) args[0], (Account) args[1], (String) args[2],
                    ((Boolean) args[3]).booleanValue(), (android.os.Bundle) args[4]);
            Integer result = 0;
            int after = step + 51;
            flag = after % 128;
            if ((after % 2 == 0 ? 49 : 17) != 49) {
                return result;
            }
            int quotient = 52 / 0;
            return result;
        }
    }

    public static class RegisterListenerHook extends MethodProxy {
        private static int flag = 1;
        private static int step;

        private RegisterListenerHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 99;
            flag = next % 128;
            Integer result;
            if ((next % 2 == 0 ? 93 : 94) != 93) {
                VirtualAccountManager.get()
                        .registerListener((String[]) args[0], VirtualClient.getInst().getVirtualClientPkgName());
                result = 0;
            } else {
                VirtualAccountManager.get()
                        .registerListener((String[]) args[0], VirtualClient.getInst().getVirtualClientPkgName());
                result = 1;
            }
            int after = flag + 119;
            step = after % 128;
            int afterParity = after % 2;
            return result;
        }
    }

    public static class UnregisterListenerHook extends MethodProxy {
        private static int step;
        private static int flag = 1;

        private UnregisterListenerHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 79;
            flag = next % 128;
            int parity = next % 2;
            VirtualAccountManager.get()
                    .unregisterListener((String[]) args[0], VirtualClient.getInst().getVirtualClientPkgName());
            Integer result = 0;
            int after = flag + 69;
            step = after % 128;
            if ((after % 2 == 0 ? 1 : 0) == 1) {
                return result;
            }
            throw null;
        }
    }

    public static class CheckAccountRequestHook extends MethodProxy {
        private static int step;
        private static int flag = 1;

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = flag + 19;
            step = next % 128;
            int parity = next % 2;
            VirtualAccountManager.get()
                    .checkAccountRequest((IAccountManagerResponse) args[0], (Account) args[1], (String) args[2]);
            Integer result = 0;
            int after = flag + 53;
            step = after % 128;
            if ((after % 2 != 0 ? 1 : 0) == 0) {
                return result;
            }
            throw null;
        }

        private CheckAccountRequestHook() {}
    }

    public static class PassThroughHook extends MethodProxy {
        private static int step;
        private static int flag = 1;

        private PassThroughHook() {}

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int next = step + 25;
            flag = next % 128;
            if ((next % 2 == 0 ? 62 : 38) != 62) {
                Object result = method.invoke(who, args);
                int after = flag + 35;
                step = after % 128;
                int afterParity = after % 2;
                return result;
            }
            method.invoke(who, args);
            throw null;
        }
    }
}
