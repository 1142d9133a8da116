package com.calvitia.sdk.client.hook.service.am;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.android.content.pm.Ref_UserInfo;
import com.calvitia.sdk.u406u4c0u4cf.Configuration;
import com.calvitia.sdk.u406u4c0u4cf.ServiceConnection;
import com.calvitia.sdk.u406u4c0u4cf.Window;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public class ActionBar extends ServiceConnection {
    public static long cipherKey = 1470083563142666810L;
    private static int flowSeed = 1;
    private static int flowIndex = 0;
    public static char[] cipherData;

    static {
        try {
            char[] table = new char[1780];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1780);
            cipherData = table;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void StateListAnimator() {
        ActivityManager_MethodHooks.LocaleList localeList = new ActivityManager_MethodHooks.LocaleList();
        long localeListThreadTime = SystemClock.currentThreadTimeMillis();
        int localeListOffset = 1 - (localeListThreadTime < -1L ? -1 : localeListThreadTime == -1L ? 0 : 1);
        char localeListKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int localeListLength = Color.blue(0) + 12;
        Object[] localeListName = new Object[1];
        decodeString(localeListOffset, localeListKey, localeListLength, localeListName);
        ActionBar(((String) localeListName[0]).intern(), localeList);
        ActivityManager_MethodHooks.Looper looper = new ActivityManager_MethodHooks.Looper();
        int looperOffset = 12 - TextUtils.getOffsetAfter("", 0);
        char looperKey = (char) (KeyEvent.keyCodeFromString("") + 6002);
        double looperDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int looperLength = 11 - (looperDegrees > 0.0 ? 1 : looperDegrees == 0.0 ? 0 : -1);
        Object[] looperName = new Object[1];
        decodeString(looperOffset, looperKey, looperLength, looperName);
        ActionBar(((String) looperName[0]).intern(), looper);
        ActivityManager_MethodHooks.Application application = new ActivityManager_MethodHooks.Application();
        int applicationOffset = TextUtils.lastIndexOf("", '0', 0) + 24;
        char applicationKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        long applicationKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int applicationLength = 12 - (applicationKeyTimeout < 0L ? -1 : applicationKeyTimeout == 0L ? 0 : 1);
        Object[] applicationName = new Object[1];
        decodeString(applicationOffset, applicationKey, applicationLength, applicationName);
        ActionBar(((String) applicationName[0]).intern(), application);
        ActivityManager_MethodHooks.Activity activity = new ActivityManager_MethodHooks.Activity();
        int activityOffset = KeyEvent.normalizeMetaState(0) + 34;
        long activityCpuTime = android.os.Process.getElapsedCpuTime();
        char activityKey = (char) ((activityCpuTime < 0L ? -1 : activityCpuTime == 0L ? 0 : 1) - 1);
        int activityLength = 19 - View.combineMeasuredStates(0, 0);
        Object[] activityName = new Object[1];
        decodeString(activityOffset, activityKey, activityLength, activityName);
        ActionBar(((String) activityName[0]).intern(), activity);
        ActivityManager_MethodHooks.Parcelable parcelable = new ActivityManager_MethodHooks.Parcelable();
        int parcelableOffset = 53 - TextUtils.getOffsetBefore("", 0);
        char parcelableKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
        int parcelableLength = 12 - ExpandableListView.getPackedPositionChild(0L);
        Object[] parcelableName = new Object[1];
        decodeString(parcelableOffset, parcelableKey, parcelableLength, parcelableName);
        ActionBar(((String) parcelableName[0]).intern(), parcelable);
        ActivityManager_MethodHooks.TaskDescription taskDescription = new ActivityManager_MethodHooks.TaskDescription();
        int taskDescriptionOffset = TextUtils.indexOf("", "", 0, 0) + 66;
        float taskDescriptionDistance = PointF.length(0.0F, 0.0F);
        char taskDescriptionKey = (char) (taskDescriptionDistance > 0.0F ? 1 : taskDescriptionDistance == 0.0F ? 0 : -1);
        int taskDescriptionLength = 19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] taskDescriptionName = new Object[1];
        decodeString(taskDescriptionOffset, taskDescriptionKey, taskDescriptionLength, taskDescriptionName);
        ActionBar(((String) taskDescriptionName[0]).intern(), taskDescription);
        ActivityManager_MethodHooks.Matrix matrix = new ActivityManager_MethodHooks.Matrix();
        int matrixOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 85;
        char matrixKey = (char) View.combineMeasuredStates(0, 0);
        int matrixLength = 11 - View.getDefaultSize(0, 0);
        Object[] matrixName = new Object[1];
        decodeString(matrixOffset, matrixKey, matrixLength, matrixName);
        ActionBar(((String) matrixName[0]).intern(), matrix);
        Configuration.Activity nullResult = new Configuration.Activity(null);
        int nullResultOffset = 95 - TextUtils.lastIndexOf("", '0');
        long nullResultRealtime = SystemClock.elapsedRealtime();
        char nullResultKey = (char) ((nullResultRealtime < 0L ? -1 : nullResultRealtime == 0L ? 0 : 1) - 1);
        long nullResultThreadTime = SystemClock.currentThreadTimeMillis();
        int nullResultLength = (nullResultThreadTime < -1L ? -1 : nullResultThreadTime == -1L ? 0 : 1) + 17;
        Object[] nullResultName = new Object[1];
        decodeString(nullResultOffset, nullResultKey, nullResultLength, nullResultName);
        ActionBar(((String) nullResultName[0]).intern(), nullResult);
        ActivityManager_MethodHooks.PackageItemInfo packageItemInfo = new ActivityManager_MethodHooks.PackageItemInfo();
        int packageItemInfoOffset = MotionEvent.axisFromString("") + 115;
        long packageItemInfoZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        char packageItemInfoKey = (char) (56619 - (packageItemInfoZoomTimeout < 0L ? -1 : packageItemInfoZoomTimeout == 0L ? 0 : 1));
        int packageItemInfoLength = 14 - Drawable.resolveOpacity(0, 0);
        Object[] packageItemInfoName = new Object[1];
        decodeString(packageItemInfoOffset, packageItemInfoKey, packageItemInfoLength, packageItemInfoName);
        ActionBar(((String) packageItemInfoName[0]).intern(), packageItemInfo);
        ActivityManager_MethodHooks.ApplicationInfo applicationInfo = new ActivityManager_MethodHooks.ApplicationInfo();
        int applicationInfoOffset = TextUtils.getTrimmedLength("") + 128;
        char applicationInfoKey = (char) (android.os.Process.myTid() >> 22);
        int applicationInfoLength = TextUtils.indexOf("", '0', 0) + 19;
        Object[] applicationInfoName = new Object[1];
        decodeString(applicationInfoOffset, applicationInfoKey, applicationInfoLength, applicationInfoName);
        ActionBar(((String) applicationInfoName[0]).intern(), applicationInfo);
        ActivityManager_MethodHooks.GetChars getChars = new ActivityManager_MethodHooks.GetChars();
        int getCharsOffset = (android.os.Process.myTid() >> 22) + 146;
        char getCharsKey = (char) (64413 - MotionEvent.axisFromString(""));
        int getCharsLength = 19 - MotionEvent.axisFromString("");
        Object[] getCharsName = new Object[1];
        decodeString(getCharsOffset, getCharsKey, getCharsLength, getCharsName);
        ActionBar(((String) getCharsName[0]).intern(), getChars);
        ActivityManager_MethodHooks.BaseBundle baseBundle = new ActivityManager_MethodHooks.BaseBundle();
        int baseBundleOffset = 166 - TextUtils.indexOf("", "", 0);
        char baseBundleKey = (char) (63555 - Color.green(0));
        int baseBundleLength = View.resolveSizeAndState(0, 0, 0) + 25;
        Object[] baseBundleName = new Object[1];
        decodeString(baseBundleOffset, baseBundleKey, baseBundleLength, baseBundleName);
        ActionBar(((String) baseBundleName[0]).intern(), baseBundle);
        ActivityManager_MethodHooks.DatabaseErrorHandler errorHandler = new ActivityManager_MethodHooks.DatabaseErrorHandler();
        int errorHandlerOffset = ExpandableListView.getPackedPositionGroup(0L) + 191;
        float errorHandlerMinVolume = AudioTrack.getMinVolume();
        char errorHandlerKey = (char) (errorHandlerMinVolume > 0.0F ? 1 : errorHandlerMinVolume == 0.0F ? 0 : -1);
        int errorHandlerLength = Drawable.resolveOpacity(0, 0) + 21;
        Object[] errorHandlerName = new Object[1];
        decodeString(errorHandlerOffset, errorHandlerKey, errorHandlerLength, errorHandlerName);
        ActionBar(((String) errorHandlerName[0]).intern(), errorHandler);
        ActivityManager_MethodHooks.Context context = new ActivityManager_MethodHooks.Context();
        int contextOffset = TextUtils.lastIndexOf("", '0', 0) + 213;
        char contextKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 6456);
        int contextLength = 24 - View.MeasureSpec.getSize(0);
        Object[] contextName = new Object[1];
        decodeString(contextOffset, contextKey, contextLength, contextName);
        ActionBar(((String) contextName[0]).intern(), context);
        ActivityManager_MethodHooks.Mode mode = new ActivityManager_MethodHooks.Mode();
        int modeOffset = Color.argb(0, 0, 0, 0) + 236;
        char modeKey = (char) (129 - (android.os.Process.myTid() >> 22));
        int modeLength = 16 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] modeName = new Object[1];
        decodeString(modeOffset, modeKey, modeLength, modeName);
        ActionBar(((String) modeName[0]).intern(), mode);
        ActivityManager_MethodHooks.BroadcastReceiver broadcastReceiver = new ActivityManager_MethodHooks.BroadcastReceiver();
        int broadcastReceiverOffset = 252 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char broadcastReceiverKey = (char) (TextUtils.indexOf("", "", 0, 0) + 12360);
        int broadcastReceiverLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
        Object[] broadcastReceiverName = new Object[1];
        decodeString(broadcastReceiverOffset, broadcastReceiverKey, broadcastReceiverLength, broadcastReceiverName);
        ActionBar(((String) broadcastReceiverName[0]).intern(), broadcastReceiver);
        CtorDef<Object> userInfoCtor = Ref_UserInfo.ctor;
        Object[] userInfoArgs = new Object[3];
        userInfoArgs[0] = 0;
        int userInfoNameOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 263;
        char userInfoNameKey = (char) View.MeasureSpec.getMode(0);
        int userInfoNameLength = 4 - KeyEvent.keyCodeFromString("");
        Object[] userInfoName = new Object[1];
        decodeString(userInfoNameOffset, userInfoNameKey, userInfoNameLength, userInfoName);
        userInfoArgs[1] = ((String) userInfoName[0]).intern();
        userInfoArgs[2] = 1;
        Object userInfo = userInfoCtor.newInstance(userInfoArgs);
        Configuration.Activity userInfoResult = new Configuration.Activity(userInfo);
        int userInfoResultOffset = View.MeasureSpec.getSize(0) + 267;
        char userInfoResultKey = (char) Gravity.getAbsoluteGravity(0, 0);
        float userInfoResultMinVolume = AudioTrack.getMinVolume();
        int userInfoResultLength = 14 - (userInfoResultMinVolume > 0.0F ? 1 : userInfoResultMinVolume == 0.0F ? 0 : -1);
        Object[] userInfoResultName = new Object[1];
        decodeString(userInfoResultOffset, userInfoResultKey, userInfoResultLength, userInfoResultName);
        ActionBar(((String) userInfoResultName[0]).intern(), userInfoResult);
        ActivityManager_MethodHooks.SQLiteClosable sqliteClosable = new ActivityManager_MethodHooks.SQLiteClosable();
        int sqliteClosableOffset = 281 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char sqliteClosableKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int sqliteClosableLength = TextUtils.indexOf("", '0', 0) + 24;
        Object[] sqliteClosableName = new Object[1];
        decodeString(sqliteClosableOffset, sqliteClosableKey, sqliteClosableLength, sqliteClosableName);
        ActionBar(((String) sqliteClosableName[0]).intern(), sqliteClosable);
        Integer zero = 0;
        Configuration.Activity zeroResult = new Configuration.Activity(zero);
        int zeroResultOffset = 304 - TextUtils.indexOf("", "");
        char zeroResultKey = (char) (43643 - TextUtils.lastIndexOf("", '0'));
        int zeroResultLength = 16 - View.resolveSize(0, 0);
        Object[] zeroResultName = new Object[1];
        decodeString(zeroResultOffset, zeroResultKey, zeroResultLength, zeroResultName);
        ActionBar(((String) zeroResultName[0]).intern(), zeroResult);
        ActivityManager_MethodHooks.Bitmap bitmap = new ActivityManager_MethodHooks.Bitmap();
        int bitmapOffset = 320 - KeyEvent.normalizeMetaState(0);
        char bitmapKey = (char) TextUtils.getTrimmedLength("");
        long bitmapKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int bitmapLength = (bitmapKeyTimeout < 0L ? -1 : bitmapKeyTimeout == 0L ? 0 : 1) + 24;
        Object[] bitmapName = new Object[1];
        decodeString(bitmapOffset, bitmapKey, bitmapLength, bitmapName);
        ActionBar(((String) bitmapName[0]).intern(), bitmap);
        ActivityManager_MethodHooks.PictureInPictureParams pictureInPictureParams = new ActivityManager_MethodHooks.PictureInPictureParams();
        int pictureInPictureParamsOffset = TextUtils.lastIndexOf("", '0', 0) + 346;
        char pictureInPictureParamsKey = (char) View.combineMeasuredStates(0, 0);
        int pictureInPictureParamsLength = 23 - TextUtils.indexOf("", '0');
        Object[] pictureInPictureParamsName = new Object[1];
        decodeString(pictureInPictureParamsOffset, pictureInPictureParamsKey, pictureInPictureParamsLength, pictureInPictureParamsName);
        ActionBar(((String) pictureInPictureParamsName[0]).intern(), pictureInPictureParams);
        if (HostContext.isAppProcess()) {
            Configuration.Activity appNullResult = new Configuration.Activity(null);
            int appNullResultOffset = Drawable.resolveOpacity(0, 0) + 369;
            char appNullResultKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            int appNullResultLength = 23 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] appNullResultName = new Object[1];
            decodeString(appNullResultOffset, appNullResultKey, appNullResultLength, appNullResultName);
            ActionBar(((String) appNullResultName[0]).intern(), appNullResult);
            ActivityManager_MethodHooks.VoiceInteractor voiceInteractor = new ActivityManager_MethodHooks.VoiceInteractor();
            int voiceInteractorOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 392;
            float voiceInteractorFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char voiceInteractorKey = (char) (34218 - (voiceInteractorFraction > 0.0F ? 1 : voiceInteractorFraction == 0.0F ? 0 : -1));
            float voiceInteractorMaxVolume = AudioTrack.getMaxVolume();
            int voiceInteractorLength = (voiceInteractorMaxVolume > 0.0F ? 1 : voiceInteractorMaxVolume == 0.0F ? 0 : -1) + 13;
            Object[] voiceInteractorName = new Object[1];
            decodeString(voiceInteractorOffset, voiceInteractorKey, voiceInteractorLength, voiceInteractorName);
            ActionBar(((String) voiceInteractorName[0]).intern(), voiceInteractor);
            ActivityManager_MethodHooks.ComponentCallbacks componentCallbacks = new ActivityManager_MethodHooks.ComponentCallbacks();
            int componentCallbacksOffset = 405 - TextUtils.lastIndexOf("", '0', 0);
            char componentCallbacksKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
            int componentCallbacksLength = 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] componentCallbacksName = new Object[1];
            decodeString(componentCallbacksOffset, componentCallbacksKey, componentCallbacksLength, componentCallbacksName);
            ActionBar(((String) componentCallbacksName[0]).intern(), componentCallbacks);
            ActivityManager_MethodHooks.AssistContent assistContent = new ActivityManager_MethodHooks.AssistContent();
            int assistContentOffset = TextUtils.getOffsetAfter("", 0) + 422;
            char assistContentKey = (char) (KeyEvent.keyCodeFromString("") + 53503);
            int assistContentLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
            Object[] assistContentName = new Object[1];
            decodeString(assistContentOffset, assistContentKey, assistContentLength, assistContentName);
            ActionBar(((String) assistContentName[0]).intern(), assistContent);
            ActivityManager_MethodHooks.ActionBar actionBar = new ActivityManager_MethodHooks.ActionBar();
            int actionBarOffset = 438 - TextUtils.getOffsetAfter("", 0);
            char actionBarKey = (char) (43977 - TextUtils.lastIndexOf("", '0', 0));
            int actionBarLength = 20 - TextUtils.getOffsetBefore("", 0);
            Object[] actionBarName = new Object[1];
            decodeString(actionBarOffset, actionBarKey, actionBarLength, actionBarName);
            ActionBar(((String) actionBarName[0]).intern(), actionBar);
            ActivityManager_MethodHooks.Intent intent = new ActivityManager_MethodHooks.Intent();
            int intentOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 458;
            char intentKey = (char) (37327 - View.resolveSizeAndState(0, 0, 0));
            long intentPackedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int intentLength = 26 - (intentPackedPosition < 0L ? -1 : intentPackedPosition == 0L ? 0 : 1);
            Object[] intentName = new Object[1];
            decodeString(intentOffset, intentKey, intentLength, intentName);
            ActionBar(((String) intentName[0]).intern(), intent);
            ActivityManager_MethodHooks.Handler handler = new ActivityManager_MethodHooks.Handler();
            int handlerOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 485;
            char handlerKey = (char) (46325 - View.MeasureSpec.getSize(0));
            float handlerMinVolume = AudioTrack.getMinVolume();
            int handlerLength = (handlerMinVolume > 0.0F ? 1 : handlerMinVolume == 0.0F ? 0 : -1) + 18;
            Object[] handlerName = new Object[1];
            decodeString(handlerOffset, handlerKey, handlerLength, handlerName);
            ActionBar(((String) handlerName[0]).intern(), handler);
            ActivityManager_MethodHooks.SharedPreferences sharedPreferences = new ActivityManager_MethodHooks.SharedPreferences();
            int sharedPreferencesOffset = ImageFormat.getBitsPerPixel(0) + 503;
            char sharedPreferencesKey = (char) (48586 - View.resolveSizeAndState(0, 0, 0));
            long sharedPreferencesKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int sharedPreferencesLength = 26 - (sharedPreferencesKeyTimeout < 0L ? -1 : sharedPreferencesKeyTimeout == 0L ? 0 : 1);
            Object[] sharedPreferencesName = new Object[1];
            decodeString(sharedPreferencesOffset, sharedPreferencesKey, sharedPreferencesLength, sharedPreferencesName);
            ActionBar(((String) sharedPreferencesName[0]).intern(), sharedPreferences);
            ActivityManager_MethodHooks.ServiceConnection serviceConnection = new ActivityManager_MethodHooks.ServiceConnection();
            int serviceConnectionOffset = 527 - TextUtils.indexOf("", "");
            char serviceConnectionKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int serviceConnectionLength = TextUtils.lastIndexOf("", '0', 0) + 27;
            Object[] serviceConnectionName = new Object[1];
            decodeString(serviceConnectionOffset, serviceConnectionKey, serviceConnectionLength, serviceConnectionName);
            ActionBar(((String) serviceConnectionName[0]).intern(), serviceConnection);
            ActivityManager_MethodHooks.IntentSender intentSender = new ActivityManager_MethodHooks.IntentSender();
            int intentSenderOffset = ExpandableListView.getPackedPositionChild(0L) + 554;
            long intentSenderRealtime = SystemClock.elapsedRealtime();
            char intentSenderKey = (char) ((intentSenderRealtime < 0L ? -1 : intentSenderRealtime == 0L ? 0 : 1) + 43727);
            int intentSenderLength = TextUtils.indexOf("", "") + 15;
            Object[] intentSenderName = new Object[1];
            decodeString(intentSenderOffset, intentSenderKey, intentSenderLength, intentSenderName);
            ActionBar(((String) intentSenderName[0]).intern(), intentSender);
            ActivityManager_MethodHooks.IntentSender otherIntentSender = new ActivityManager_MethodHooks.IntentSender();
            int otherIntentSenderOffset = 568 - View.resolveSize(0, 0);
            char otherIntentSenderKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 37965);
            long otherIntentSenderNanos = SystemClock.elapsedRealtimeNanos();
            int otherIntentSenderLength = (otherIntentSenderNanos < 0L ? -1 : otherIntentSenderNanos == 0L ? 0 : 1) + 29;
            Object[] otherIntentSenderName = new Object[1];
            decodeString(otherIntentSenderOffset, otherIntentSenderKey, otherIntentSenderLength, otherIntentSenderName);
            ActionBar(((String) otherIntentSenderName[0]).intern(), otherIntentSender);
            ActivityManager_MethodHooks.Fragment fragment = new ActivityManager_MethodHooks.Fragment();
            int fragmentOffset = 598 - TextUtils.getOffsetAfter("", 0);
            char fragmentKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            int fragmentLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 18;
            Object[] fragmentName = new Object[1];
            decodeString(fragmentOffset, fragmentKey, fragmentLength, fragmentName);
            ActionBar(((String) fragmentName[0]).intern(), fragment);
            ActivityManager_MethodHooks.Environment environment = new ActivityManager_MethodHooks.Environment();
            int environmentOffset = (ViewConfiguration.getTapTimeout() >> 16) + 616;
            char environmentKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4683);
            int environmentLength = (ViewConfiguration.getTapTimeout() >> 16) + 19;
            Object[] environmentName = new Object[1];
            decodeString(environmentOffset, environmentKey, environmentLength, environmentName);
            ActionBar(((String) environmentName[0]).intern(), environment);
            ActivityManager_MethodHooks.Handler secondHandler = new ActivityManager_MethodHooks.Handler();
            int secondHandlerOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 635;
            char secondHandlerKey = (char) TextUtils.getOffsetBefore("", 0);
            int secondHandlerLength = TextUtils.indexOf("", "", 0) + 13;
            Object[] secondHandlerName = new Object[1];
            decodeString(secondHandlerOffset, secondHandlerKey, secondHandlerLength, secondHandlerName);
            ActionBar(((String) secondHandlerName[0]).intern(), secondHandler);
            ActivityManager_MethodHooks.Handler thirdHandler = new ActivityManager_MethodHooks.Handler();
            double thirdHandlerDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int thirdHandlerOffset = 648 - (thirdHandlerDegrees > 0.0 ? 1 : thirdHandlerDegrees == 0.0 ? 0 : -1);
            char thirdHandlerKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 28172);
            float thirdHandlerFriction = ViewConfiguration.getScrollFriction();
            int thirdHandlerLength = 21 - (thirdHandlerFriction > 0.0F ? 1 : thirdHandlerFriction == 0.0F ? 0 : -1);
            Object[] thirdHandlerName = new Object[1];
            decodeString(thirdHandlerOffset, thirdHandlerKey, thirdHandlerLength, thirdHandlerName);
            ActionBar(((String) thirdHandlerName[0]).intern(), thirdHandler);
            ActivityManager_MethodHooks.Handler fourthHandler = new ActivityManager_MethodHooks.Handler();
            int fourthHandlerOffset = TextUtils.lastIndexOf("", '0') + 669;
            char fourthHandlerKey = (char) (View.combineMeasuredStates(0, 0) + 34726);
            int fourthHandlerLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21;
            Object[] fourthHandlerName = new Object[1];
            decodeString(fourthHandlerOffset, fourthHandlerKey, fourthHandlerLength, fourthHandlerName);
            ActionBar(((String) fourthHandlerName[0]).intern(), fourthHandler);
            ActivityManager_MethodHooks.Handler fifthHandler = new ActivityManager_MethodHooks.Handler();
            int fifthHandlerOffset = 689 - Drawable.resolveOpacity(0, 0);
            char fifthHandlerKey = (char) ((android.os.Process.myPid() >> 22) + 36752);
            float fifthHandlerMinVolume = AudioTrack.getMinVolume();
            int fifthHandlerLength = (fifthHandlerMinVolume > 0.0F ? 1 : fifthHandlerMinVolume == 0.0F ? 0 : -1) + 23;
            Object[] fifthHandlerName = new Object[1];
            decodeString(fifthHandlerOffset, fifthHandlerKey, fifthHandlerLength, fifthHandlerName);
            ActionBar(((String) fifthHandlerName[0]).intern(), fifthHandler);
            ActivityManager_MethodHooks.MediaController mediaController = new ActivityManager_MethodHooks.MediaController();
            int mediaControllerOffset = Color.alpha(0) + 712;
            char mediaControllerKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 23438);
            int mediaControllerLength = 15 - Color.argb(0, 0, 0, 0);
            Object[] mediaControllerName = new Object[1];
            decodeString(mediaControllerOffset, mediaControllerKey, mediaControllerLength, mediaControllerName);
            ActionBar(((String) mediaControllerName[0]).intern(), mediaController);
            Boolean falseValue = Boolean.FALSE;
            Configuration.Activity falseResult = new Configuration.Activity(falseValue);
            int falseResultOffset = 726 - TextUtils.lastIndexOf("", '0', 0, 0);
            char falseResultKey = (char) (TextUtils.indexOf("", "", 0) + 19154);
            int falseResultLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 20;
            Object[] falseResultName = new Object[1];
            decodeString(falseResultOffset, falseResultKey, falseResultLength, falseResultName);
            ActionBar(((String) falseResultName[0]).intern(), falseResult);
            ActivityManager_MethodHooks.ComponentCallbacks2 componentCallbacks2 = new ActivityManager_MethodHooks.ComponentCallbacks2();
            int componentCallbacks2Offset = (android.os.Process.myTid() >> 22) + 747;
            char componentCallbacks2Key = (char) (50432 - (ViewConfiguration.getPressedStateDuration() >> 16));
            int componentCallbacks2Length = 17 - View.MeasureSpec.getMode(0);
            Object[] componentCallbacks2Name = new Object[1];
            decodeString(componentCallbacks2Offset, componentCallbacks2Key, componentCallbacks2Length, componentCallbacks2Name);
            ActionBar(((String) componentCallbacks2Name[0]).intern(), componentCallbacks2);
            ActivityManager_MethodHooks.Rect rect = new ActivityManager_MethodHooks.Rect();
            int rectOffset = View.MeasureSpec.getSize(0) + 764;
            char rectKey = (char) (41103 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            int rectLength = 22 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] rectName = new Object[1];
            decodeString(rectOffset, rectKey, rectLength, rectName);
            ActionBar(((String) rectName[0]).intern(), rect);
            ActivityManager_MethodHooks.IntentFilter intentFilter = new ActivityManager_MethodHooks.IntentFilter();
            int intentFilterOffset = 786 - TextUtils.indexOf("", '0');
            char intentFilterKey = (char) (Color.green(0) + 59049);
            int intentFilterLength = 25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] intentFilterName = new Object[1];
            decodeString(intentFilterOffset, intentFilterKey, intentFilterLength, intentFilterName);
            ActionBar(((String) intentFilterName[0]).intern(), intentFilter);
            ActivityManager_MethodHooks.AssetManager assetManager = new ActivityManager_MethodHooks.AssetManager();
            int assetManagerOffset = 812 - TextUtils.getTrimmedLength("");
            char assetManagerKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 64250);
            int assetManagerLength = TextUtils.getOffsetBefore("", 0) + 11;
            Object[] assetManagerName = new Object[1];
            decodeString(assetManagerOffset, assetManagerKey, assetManagerLength, assetManagerName);
            ActionBar(((String) assetManagerName[0]).intern(), assetManager);
            ActivityManager_MethodHooks.Resources resources = new ActivityManager_MethodHooks.Resources();
            int resourcesOffset = 822 - ImageFormat.getBitsPerPixel(0);
            float resourcesDistance = PointF.length(0.0F, 0.0F);
            char resourcesKey = (char) (resourcesDistance > 0.0F ? 1 : resourcesDistance == 0.0F ? 0 : -1);
            int resourcesLength = 27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] resourcesName = new Object[1];
            decodeString(resourcesOffset, resourcesKey, resourcesLength, resourcesName);
            ActionBar(((String) resourcesName[0]).intern(), resources);
            ActivityManager_MethodHooks.Uri uri = new ActivityManager_MethodHooks.Uri();
            int uriOffset = 850 - Color.green(0);
            char uriKey = (char) (TextUtils.indexOf("", '0', 0) + 56766);
            int uriLength = 20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] uriName = new Object[1];
            decodeString(uriOffset, uriKey, uriLength, uriName);
            ActionBar(((String) uriName[0]).intern(), uri);
            ActivityManager_MethodHooks.Editable editable = new ActivityManager_MethodHooks.Editable();
            int editableOffset = ImageFormat.getBitsPerPixel(0) + 871;
            char editableKey = (char) (9625 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            int editableLength = 17 - TextUtils.indexOf("", "");
            Object[] editableName = new Object[1];
            decodeString(editableOffset, editableKey, editableLength, editableName);
            ActionBar(((String) editableName[0]).intern(), editable);
            ActivityManager_MethodHooks.PackageManager packageManager = new ActivityManager_MethodHooks.PackageManager();
            float packageManagerMinVolume = AudioTrack.getMinVolume();
            int packageManagerOffset = 887 - (packageManagerMinVolume > 0.0F ? 1 : packageManagerMinVolume == 0.0F ? 0 : -1);
            char packageManagerKey = (char) (63818 - View.MeasureSpec.getSize(0));
            int packageManagerLength = TextUtils.getOffsetAfter("", 0) + 22;
            Object[] packageManagerName = new Object[1];
            decodeString(packageManagerOffset, packageManagerKey, packageManagerLength, packageManagerName);
            ActionBar(((String) packageManagerName[0]).intern(), packageManager);
            ActivityManager_MethodHooks.Point point = new ActivityManager_MethodHooks.Point();
            int pointOffset = TextUtils.getTrimmedLength("") + 909;
            char pointKey = (char) View.MeasureSpec.getMode(0);
            int pointLength = Color.rgb(0, 0, 0) + 16777241;
            Object[] pointName = new Object[1];
            decodeString(pointOffset, pointKey, pointLength, pointName);
            ActionBar(((String) pointName[0]).intern(), point);
            ActivityManager_MethodHooks.ComponentName componentName = new ActivityManager_MethodHooks.ComponentName();
            int componentNameOffset = 934 - TextUtils.getTrimmedLength("");
            char componentNameKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 2949);
            int componentNameLength = 18 - View.combineMeasuredStates(0, 0);
            Object[] componentNameName = new Object[1];
            decodeString(componentNameOffset, componentNameKey, componentNameLength, componentNameName);
            ActionBar(((String) componentNameName[0]).intern(), componentName);
            ActivityManager_MethodHooks.CursorFactory cursorFactory = new ActivityManager_MethodHooks.CursorFactory();
            int cursorFactoryOffset = 952 - TextUtils.getOffsetAfter("", 0);
            char cursorFactoryKey = (char) (39093 - TextUtils.getOffsetBefore("", 0));
            int cursorFactoryLength = View.MeasureSpec.getMode(0) + 22;
            Object[] cursorFactoryName = new Object[1];
            decodeString(cursorFactoryOffset, cursorFactoryKey, cursorFactoryLength, cursorFactoryName);
            ActionBar(((String) cursorFactoryName[0]).intern(), cursorFactory);
            ActivityManager_MethodHooks.FragmentManager fragmentManager = new ActivityManager_MethodHooks.FragmentManager();
            int fragmentManagerOffset = 974 - (KeyEvent.getMaxKeyCode() >> 16);
            float fragmentManagerComplex = TypedValue.complexToFloat(0);
            char fragmentManagerKey = (char) (34305 - (fragmentManagerComplex > 0.0F ? 1 : fragmentManagerComplex == 0.0F ? 0 : -1));
            int fragmentManagerLength = 15 - KeyEvent.normalizeMetaState(0);
            Object[] fragmentManagerName = new Object[1];
            decodeString(fragmentManagerOffset, fragmentManagerKey, fragmentManagerLength, fragmentManagerName);
            ActionBar(((String) fragmentManagerName[0]).intern(), fragmentManager);
            ActivityManager_MethodHooks.LoaderManager loaderManager = new ActivityManager_MethodHooks.LoaderManager();
            int loaderManagerOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 989;
            char loaderManagerKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            int loaderManagerLength = View.combineMeasuredStates(0, 0) + 24;
            Object[] loaderManagerName = new Object[1];
            decodeString(loaderManagerOffset, loaderManagerKey, loaderManagerLength, loaderManagerName);
            ActionBar(((String) loaderManagerName[0]).intern(), loaderManager);
            ActivityManager_MethodHooks.FragmentManager otherFragmentManager = new ActivityManager_MethodHooks.FragmentManager();
            long otherFragmentManagerPackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int otherFragmentManagerOffset = 1012 - (otherFragmentManagerPackedPosition < 0L ? -1 : otherFragmentManagerPackedPosition == 0L ? 0 : 1);
            char otherFragmentManagerKey = (char) (30709 - MotionEvent.axisFromString(""));
            int otherFragmentManagerLength = View.MeasureSpec.getMode(0) + 24;
            Object[] otherFragmentManagerName = new Object[1];
            decodeString(otherFragmentManagerOffset, otherFragmentManagerKey, otherFragmentManagerLength, otherFragmentManagerName);
            ActionBar(((String) otherFragmentManagerName[0]).intern(), otherFragmentManager);
            ActivityManager_MethodHooks.SQLiteDatabase sqliteDatabase = new ActivityManager_MethodHooks.SQLiteDatabase();
            int sqliteDatabaseOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1037;
            char sqliteDatabaseKey = (char) (android.os.Process.getGidForName("") + 1);
            int sqliteDatabaseLength = 18 - View.resolveSizeAndState(0, 0, 0);
            Object[] sqliteDatabaseName = new Object[1];
            decodeString(sqliteDatabaseOffset, sqliteDatabaseKey, sqliteDatabaseLength, sqliteDatabaseName);
            ActionBar(((String) sqliteDatabaseName[0]).intern(), sqliteDatabase);
            ActivityManager_MethodHooks.TypedArray typedArray = new ActivityManager_MethodHooks.TypedArray();
            int typedArrayOffset = 1055 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            char typedArrayKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
            int typedArrayLength = 8 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] typedArrayName = new Object[1];
            decodeString(typedArrayOffset, typedArrayKey, typedArrayLength, typedArrayName);
            ActionBar(((String) typedArrayName[0]).intern(), typedArray);
            ActivityManager_MethodHooks.ColorStateList colorStateList = new ActivityManager_MethodHooks.ColorStateList();
            int colorStateListOffset = 1063 - TextUtils.indexOf("", "", 0, 0);
            char colorStateListKey = (char) (50435 - (ViewConfiguration.getTouchSlop() >> 8));
            int colorStateListLength = 26 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] colorStateListName = new Object[1];
            decodeString(colorStateListOffset, colorStateListKey, colorStateListLength, colorStateListName);
            ActionBar(((String) colorStateListName[0]).intern(), colorStateList);
            ActivityManager_MethodHooks.Paint paint = new ActivityManager_MethodHooks.Paint();
            int paintOffset = ExpandableListView.getPackedPositionChild(0L) + 1090;
            long paintNanos = SystemClock.elapsedRealtimeNanos();
            char paintKey = (char) ((paintNanos < 0L ? -1 : paintNanos == 0L ? 0 : 1) - 1);
            int paintLength = 27 - KeyEvent.keyCodeFromString("");
            Object[] paintName = new Object[1];
            decodeString(paintOffset, paintKey, paintLength, paintName);
            ActionBar(((String) paintName[0]).intern(), paint);
            ActivityManager_MethodHooks.RegisterReceiver registerReceiver = new ActivityManager_MethodHooks.RegisterReceiver();
            int registerReceiverOffset = TextUtils.getOffsetAfter("", 0) + 1116;
            double registerReceiverDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char registerReceiverKey = (char) (registerReceiverDegrees > 0.0 ? 1 : registerReceiverDegrees == 0.0 ? 0 : -1);
            int registerReceiverLength = View.combineMeasuredStates(0, 0) + 16;
            Object[] registerReceiverName = new Object[1];
            decodeString(registerReceiverOffset, registerReceiverKey, registerReceiverLength, registerReceiverName);
            ActionBar(((String) registerReceiverName[0]).intern(), registerReceiver);
            ActivityManager_MethodHooks.Creator creator = new ActivityManager_MethodHooks.Creator();
            int creatorOffset = 1132 - TextUtils.indexOf("", "");
            char creatorKey = (char) (41369 - TextUtils.getCapsMode("", 0, 0));
            int creatorLength = 18 - Gravity.getAbsoluteGravity(0, 0);
            Object[] creatorName = new Object[1];
            decodeString(creatorOffset, creatorKey, creatorLength, creatorName);
            ActionBar(((String) creatorName[0]).intern(), creator);
            ActivityManager_MethodHooks.ContentResolver contentResolver = new ActivityManager_MethodHooks.ContentResolver();
            float contentResolverDistance = PointF.length(0.0F, 0.0F);
            int contentResolverOffset = (contentResolverDistance > 0.0F ? 1 : contentResolverDistance == 0.0F ? 0 : -1) + 1150;
            char contentResolverKey = (char) (MotionEvent.axisFromString("") + 1);
            int contentResolverLength = 18 - View.resolveSize(0, 0);
            Object[] contentResolverName = new Object[1];
            decodeString(contentResolverOffset, contentResolverKey, contentResolverLength, contentResolverName);
            ActionBar(((String) contentResolverName[0]).intern(), contentResolver);
            ActivityManager_MethodHooks.Callback callback = new ActivityManager_MethodHooks.Callback();
            float callbackMaxVolume = AudioTrack.getMaxVolume();
            int callbackOffset = (callbackMaxVolume > 0.0F ? 1 : callbackMaxVolume == 0.0F ? 0 : -1) + 1167;
            char callbackKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 3290);
            int callbackLength = (KeyEvent.getMaxKeyCode() >> 16) + 18;
            Object[] callbackName = new Object[1];
            decodeString(callbackOffset, callbackKey, callbackLength, callbackName);
            ActionBar(((String) callbackName[0]).intern(), callback);
            ActivityManager_MethodHooks.Parcel parcel = new ActivityManager_MethodHooks.Parcel();
            int parcelOffset = View.getDefaultSize(0, 0) + 1186;
            char parcelKey = (char) (29156 - View.resolveSize(0, 0));
            long parcelCpuTime = android.os.Process.getElapsedCpuTime();
            int parcelLength = 17 - (parcelCpuTime < 0L ? -1 : parcelCpuTime == 0L ? 0 : 1);
            Object[] parcelName = new Object[1];
            decodeString(parcelOffset, parcelKey, parcelLength, parcelName);
            ActionBar(((String) parcelName[0]).intern(), parcel);
            Configuration.Activity otherFalseResult = new Configuration.Activity(falseValue);
            int otherFalseResultOffset = 1202 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            char otherFalseResultKey = (char) (30092 - Color.argb(0, 0, 0, 0));
            int otherFalseResultLength = TextUtils.indexOf("", '0') + 26;
            Object[] otherFalseResultName = new Object[1];
            decodeString(otherFalseResultOffset, otherFalseResultKey, otherFalseResultLength, otherFalseResultName);
            ActionBar(((String) otherFalseResultName[0]).intern(), otherFalseResult);
            ActivityManager_MethodHooks.Dialog dialog = new ActivityManager_MethodHooks.Dialog();
            int dialogOffset = 1227 - (ViewConfiguration.getTapTimeout() >> 16);
            char dialogKey = (char) Color.alpha(0);
            int dialogLength = 26 - TextUtils.indexOf("", "", 0);
            Object[] dialogName = new Object[1];
            decodeString(dialogOffset, dialogKey, dialogLength, dialogName);
            ActionBar(((String) dialogName[0]).intern(), dialog);
            ActivityManager_MethodHooks.StateListAnimator stateListAnimator = new ActivityManager_MethodHooks.StateListAnimator();
            int stateListAnimatorOffset = 1253 - (KeyEvent.getMaxKeyCode() >> 16);
            char stateListAnimatorKey = (char) Color.alpha(0);
            float stateListAnimatorMaxVolume = AudioTrack.getMaxVolume();
            int stateListAnimatorLength = 16 - (stateListAnimatorMaxVolume > 0.0F ? 1 : stateListAnimatorMaxVolume == 0.0F ? 0 : -1);
            Object[] stateListAnimatorName = new Object[1];
            decodeString(stateListAnimatorOffset, stateListAnimatorKey, stateListAnimatorLength, stateListAnimatorName);
            ActionBar(((String) stateListAnimatorName[0]).intern(), stateListAnimator);
            ActivityManager_MethodHooks.ClipData clipData = new ActivityManager_MethodHooks.ClipData();
            int clipDataOffset = 1268 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            char clipDataKey = (char) (12854 - ExpandableListView.getPackedPositionChild(0L));
            int clipDataLength = 24 - TextUtils.getOffsetBefore("", 0);
            Object[] clipDataName = new Object[1];
            decodeString(clipDataOffset, clipDataKey, clipDataLength, clipDataName);
            ActionBar(((String) clipDataName[0]).intern(), clipData);
            ActivityManager_MethodHooks.Theme theme = new ActivityManager_MethodHooks.Theme();
            int themeOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1292;
            long themeCpuTime = android.os.Process.getElapsedCpuTime();
            char themeKey = (char) (1 - (themeCpuTime < 0L ? -1 : themeCpuTime == 0L ? 0 : 1));
            int themeLength = 18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] themeName = new Object[1];
            decodeString(themeOffset, themeKey, themeLength, themeName);
            ActionBar(((String) themeName[0]).intern(), theme);
            ActivityManager_MethodHooks.PendingIntent pendingIntent = new ActivityManager_MethodHooks.PendingIntent();
            float pendingIntentMaxVolume = AudioTrack.getMaxVolume();
            int pendingIntentOffset = (pendingIntentMaxVolume > 0.0F ? 1 : pendingIntentMaxVolume == 0.0F ? 0 : -1) + 1309;
            char pendingIntentKey = (char) (TextUtils.getCapsMode("", 0, 0) + 43640);
            int pendingIntentLength = Color.red(0) + 23;
            Object[] pendingIntentName = new Object[1];
            decodeString(pendingIntentOffset, pendingIntentKey, pendingIntentLength, pendingIntentName);
            ActionBar(((String) pendingIntentName[0]).intern(), pendingIntent);
            ActivityManager_MethodHooks.Canvas canvas = new ActivityManager_MethodHooks.Canvas();
            int canvasOffset = 1333 - KeyEvent.getDeadChar(0, 0);
            char canvasKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            int canvasLength = 13 - Color.argb(0, 0, 0, 0);
            Object[] canvasName = new Object[1];
            decodeString(canvasOffset, canvasKey, canvasLength, canvasName);
            ActionBar(((String) canvasName[0]).intern(), canvas);
            Integer four = 4;
            Configuration.Activity fourResult = new Configuration.Activity(four);
            int fourResultOffset = Color.rgb(0, 0, 0) + 16778562;
            float fourResultComplex = TypedValue.complexToFloat(0);
            char fourResultKey = (char) (fourResultComplex > 0.0F ? 1 : fourResultComplex == 0.0F ? 0 : -1);
            int fourResultLength = 22 - ExpandableListView.getPackedPositionType(0L);
            Object[] fourResultName = new Object[1];
            decodeString(fourResultOffset, fourResultKey, fourResultLength, fourResultName);
            ActionBar(((String) fourResultName[0]).intern(), fourResult);
            ActivityManager_MethodHooks.UserHandle userHandle = new ActivityManager_MethodHooks.UserHandle();
            float userHandleMaxVolume = AudioTrack.getMaxVolume();
            int userHandleOffset = (userHandleMaxVolume > 0.0F ? 1 : userHandleMaxVolume == 0.0F ? 0 : -1) + 1367;
            char userHandleKey = (char) ((android.os.Process.myPid() >> 22) + 4127);
            int userHandleLength = 16 - Color.red(0);
            Object[] userHandleName = new Object[1];
            decodeString(userHandleOffset, userHandleKey, userHandleLength, userHandleName);
            ActionBar(((String) userHandleName[0]).intern(), userHandle);
            ActivityManager_MethodHooks.Drawable drawable = new ActivityManager_MethodHooks.Drawable();
            int drawableOffset = MotionEvent.axisFromString("") + 1385;
            char drawableKey = (char) (60488 - Color.argb(0, 0, 0, 0));
            int drawableLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 23;
            Object[] drawableName = new Object[1];
            decodeString(drawableOffset, drawableKey, drawableLength, drawableName);
            ActionBar(((String) drawableName[0]).intern(), drawable);
            ActivityManager_MethodHooks.ContextWrapper contextWrapper = new ActivityManager_MethodHooks.ContextWrapper();
            long contextWrapperNanos = SystemClock.elapsedRealtimeNanos();
            int contextWrapperOffset = 1408 - (contextWrapperNanos < 0L ? -1 : contextWrapperNanos == 0L ? 0 : 1);
            char contextWrapperKey = (char) (KeyEvent.keyCodeFromString("") + 53073);
            int contextWrapperLength = 31 - View.combineMeasuredStates(0, 0);
            Object[] contextWrapperName = new Object[1];
            decodeString(contextWrapperOffset, contextWrapperKey, contextWrapperLength, contextWrapperName);
            ActionBar(((String) contextWrapperName[0]).intern(), contextWrapper);
            Integer secondZero = 0;
            Configuration.Activity secondZeroResult = new Configuration.Activity(secondZero);
            int secondZeroResultOffset = 1438 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char secondZeroResultKey = (char) (android.os.Process.myPid() >> 22);
            double secondZeroResultDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int secondZeroResultLength = 19 - (secondZeroResultDegrees > 0.0 ? 1 : secondZeroResultDegrees == 0.0 ? 0 : -1);
            Object[] secondZeroResultName = new Object[1];
            decodeString(secondZeroResultOffset, secondZeroResultKey, secondZeroResultLength, secondZeroResultName);
            ActionBar(((String) secondZeroResultName[0]).intern(), secondZeroResult);
            Configuration.Activity secondNullResult = new Configuration.Activity(null);
            int secondNullResultOffset = 1456 - ImageFormat.getBitsPerPixel(0);
            long secondNullResultCpuTime = android.os.Process.getElapsedCpuTime();
            char secondNullResultKey = (char) (1 - (secondNullResultCpuTime < 0L ? -1 : secondNullResultCpuTime == 0L ? 0 : 1));
            int secondNullResultLength = TextUtils.getTrimmedLength("") + 26;
            Object[] secondNullResultName = new Object[1];
            decodeString(secondNullResultOffset, secondNullResultKey, secondNullResultLength, secondNullResultName);
            ActionBar(((String) secondNullResultName[0]).intern(), secondNullResult);
            Integer thirdZero = 0;
            Configuration.Activity thirdZeroResult = new Configuration.Activity(thirdZero);
            int thirdZeroResultOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1483;
            char thirdZeroResultKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            int thirdZeroResultLength = 20 - TextUtils.indexOf("", '0');
            Object[] thirdZeroResultName = new Object[1];
            decodeString(thirdZeroResultOffset, thirdZeroResultKey, thirdZeroResultLength, thirdZeroResultName);
            ActionBar(((String) thirdZeroResultName[0]).intern(), thirdZeroResult);
            Configuration.StateListAnimator configStateListAnimator = new Configuration.StateListAnimator();
            int configStateListAnimatorOffset = 1504 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            char configStateListAnimatorKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            float configStateListAnimatorFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int configStateListAnimatorLength = 15 - (configStateListAnimatorFraction > 0.0F ? 1 : configStateListAnimatorFraction == 0.0F ? 0 : -1);
            Object[] configStateListAnimatorName = new Object[1];
            decodeString(configStateListAnimatorOffset, configStateListAnimatorKey, configStateListAnimatorLength, configStateListAnimatorName);
            ActionBar(((String) configStateListAnimatorName[0]).intern(), configStateListAnimator);
            Integer fourthZero = 0;
            Configuration.Activity fourthZeroResult = new Configuration.Activity(fourthZero);
            int fourthZeroResultOffset = 1519 - KeyEvent.keyCodeFromString("");
            char fourthZeroResultKey = (char) ExpandableListView.getPackedPositionGroup(0L);
            int fourthZeroResultLength = 19 - Color.alpha(0);
            Object[] fourthZeroResultName = new Object[1];
            decodeString(fourthZeroResultOffset, fourthZeroResultKey, fourthZeroResultLength, fourthZeroResultName);
            ActionBar(((String) fourthZeroResultName[0]).intern(), fourthZeroResult);
            Configuration.TaskDescription configTaskDescription = new Configuration.TaskDescription();
            int configTaskDescriptionOffset = TextUtils.indexOf("", "", 0) + 1538;
            char configTaskDescriptionKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            int configTaskDescriptionLength = 21 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] configTaskDescriptionName = new Object[1];
            decodeString(configTaskDescriptionOffset, configTaskDescriptionKey, configTaskDescriptionLength, configTaskDescriptionName);
            ActionBar(((String) configTaskDescriptionName[0]).intern(), configTaskDescription);
            Configuration.TaskDescription secondConfigTaskDescription = new Configuration.TaskDescription();
            int secondConfigTaskDescriptionOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1559;
            char secondConfigTaskDescriptionKey = (char) (1427 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            int secondConfigTaskDescriptionLength = TextUtils.indexOf("", "", 0, 0) + 17;
            Object[] secondConfigTaskDescriptionName = new Object[1];
            decodeString(secondConfigTaskDescriptionOffset, secondConfigTaskDescriptionKey, secondConfigTaskDescriptionLength, secondConfigTaskDescriptionName);
            ActionBar(((String) secondConfigTaskDescriptionName[0]).intern(), secondConfigTaskDescription);
            Configuration.TaskDescription thirdConfigTaskDescription = new Configuration.TaskDescription();
            int thirdConfigTaskDescriptionOffset = View.combineMeasuredStates(0, 0) + 1576;
            char thirdConfigTaskDescriptionKey = (char) (TextUtils.getCapsMode("", 0, 0) + 49);
            long thirdConfigTaskDescriptionZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int thirdConfigTaskDescriptionLength = 23 - (thirdConfigTaskDescriptionZoomTimeout < 0L ? -1 : thirdConfigTaskDescriptionZoomTimeout == 0L ? 0 : 1);
            Object[] thirdConfigTaskDescriptionName = new Object[1];
            decodeString(thirdConfigTaskDescriptionOffset, thirdConfigTaskDescriptionKey, thirdConfigTaskDescriptionLength, thirdConfigTaskDescriptionName);
            ActionBar(((String) thirdConfigTaskDescriptionName[0]).intern(), thirdConfigTaskDescription);
            if (Build.VERSION.SDK_INT >= 26) {
                ActivityManager_MethodHooks.SharedElementCallback sharedElementCallback = new ActivityManager_MethodHooks.SharedElementCallback();
                int sharedElementCallbackOffset = ExpandableListView.getPackedPositionGroup(0L) + 1598;
                char sharedElementCallbackKey = (char) View.resolveSizeAndState(0, 0, 0);
                float sharedElementCallbackMaxVolume = AudioTrack.getMaxVolume();
                int sharedElementCallbackLength = (sharedElementCallbackMaxVolume > 0.0F ? 1 : sharedElementCallbackMaxVolume == 0.0F ? 0 : -1) + 24;
                Object[] sharedElementCallbackName = new Object[1];
                decodeString(sharedElementCallbackOffset, sharedElementCallbackKey, sharedElementCallbackLength, sharedElementCallbackName);
                ActionBar(((String) sharedElementCallbackName[0]).intern(), sharedElementCallback);
                ActivityManager_MethodHooks.Typeface typeface = new ActivityManager_MethodHooks.Typeface();
                int typefaceOffset = View.getDefaultSize(0, 0) + 1623;
                char typefaceKey = (char) (6148 - Drawable.resolveOpacity(0, 0));
                int typefaceLength = TextUtils.lastIndexOf("", '0', 0) + 26;
                Object[] typefaceName = new Object[1];
                decodeString(typefaceOffset, typefaceKey, typefaceLength, typefaceName);
                ActionBar(((String) typefaceName[0]).intern(), typeface);
            }
            Configuration tokenProxy = new Configuration() {
                private static int flowIndex;
                private static int flowSeed = 1;

                @Override
                public Object TaskDescription(Object who, Method method, Object... args) throws Throwable {
                    int step = flowSeed + 13;
                    flowIndex = step % 128;
                    IBinder token = (IBinder) ((step % 2 != 0 ? 79 : 82) != 82 ? args[1] : args[0]);
                    Window.ActionBar().Dialog(token);
                    Object result = super.TaskDescription(who, method, args);
                    int exitStep = flowIndex + 39;
                    flowSeed = exitStep % 128;
                    if ((exitStep % 2 != 0 ? 1 : 0) != 0) {
                        return result;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            };
            int tokenProxyOffset = 1648 - Color.argb(0, 0, 0, 0);
            char tokenProxyKey = (char) KeyEvent.getDeadChar(0, 0);
            long tokenProxyThreadTime = SystemClock.currentThreadTimeMillis();
            int tokenProxyLength = (tokenProxyThreadTime < -1L ? -1 : tokenProxyThreadTime == -1L ? 0 : 1) + 14;
            Object[] tokenProxyName = new Object[1];
            decodeString(tokenProxyOffset, tokenProxyKey, tokenProxyLength, tokenProxyName);
            ActionBar(((String) tokenProxyName[0]).intern(), tokenProxy);
            Configuration tokenResultProxy = new Configuration() {
                private static int flowSeed = 1;
                private static int flowIndex;

                @Override
                public Object TaskDescription(Object who, Method method, Object[] args, Object extra) throws Throwable {
                    int step = flowSeed + 107;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    IBinder token = (IBinder) args[0];
                    Window.ActionBar().VoiceInteractor(token);
                    Object result = super.TaskDescription(who, method, args, extra);
                    int exitStep = flowSeed + 35;
                    flowIndex = exitStep % 128;
                    if ((exitStep % 2 != 0 ? 18 : 94) != 18) {
                        return result;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            };
            int tokenResultProxyOffset = 1663 - ExpandableListView.getPackedPositionType(0L);
            char tokenResultProxyKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int tokenResultProxyLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17;
            Object[] tokenResultProxyName = new Object[1];
            decodeString(tokenResultProxyOffset, tokenResultProxyKey, tokenResultProxyLength, tokenResultProxyName);
            ActionBar(((String) tokenResultProxyName[0]).intern(), tokenResultProxy);
            Configuration apnPermissionProxy = new Configuration() {
                private static int flowIndex;
                private static int flowSeed = 1;

                @Override
                public Object TaskDescription(Object who, Method method, Object... args) {
                    int step = flowIndex + 9;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    // Only the preferred-APN URI is checked against the APN settings permission; anything else reports 0.
                    if ((args[0] instanceof Uri ? 0 : 1) != 0
                            || (args[0].toString().equals("content://telephony/carriers/preferapn") ? 84 : 66) == 66) {
                        Integer granted = 0;
                        int exitStep = flowIndex + 21;
                        flowSeed = exitStep % 128;
                        int exitParity = exitStep % 2;
                        return granted;
                    }
                    return HostPackageManager.get()
                            .checkPermission("android.permission.WRITE_APN_SETTINGS", HostContext.getPackageName());
                }
            };
            int apnPermissionProxyOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1680;
            char apnPermissionProxyKey = (char) (42189 - Color.green(0));
            int apnPermissionProxyLength = 18 - Color.red(0);
            Object[] apnPermissionProxyName = new Object[1];
            decodeString(apnPermissionProxyOffset, apnPermissionProxyKey, apnPermissionProxyLength, apnPermissionProxyName);
            ActionBar(((String) apnPermissionProxyName[0]).intern(), apnPermissionProxy);
            Configuration otherTokenProxy = new Configuration() {
                private static int flowIndex;
                private static int flowSeed = 1;

                @Override
                public Object TaskDescription(Object who, Method method, Object... args) throws Throwable {
                    int step = flowSeed + 47;
                    flowIndex = step % 128;
                    IBinder token = (IBinder) ((step % 2 != 0 ? 5 : 3) != 3 ? args[1] : args[0]);
                    Window.ActionBar().Fragment(token);
                    Object result = super.TaskDescription(who, method, args);
                    int exitStep = flowIndex + 51;
                    flowSeed = exitStep % 128;
                    if ((exitStep % 2 == 0 ? 61 : 45) == 45) {
                        return result;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            };
            int otherTokenProxyOffset = 1698 - TextUtils.getCapsMode("", 0, 0);
            char otherTokenProxyKey = (char) (40810 - (ViewConfiguration.getEdgeSlop() >> 16));
            int otherTokenProxyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 14;
            Object[] otherTokenProxyName = new Object[1];
            decodeString(otherTokenProxyOffset, otherTokenProxyKey, otherTokenProxyLength, otherTokenProxyName);
            ActionBar(((String) otherTokenProxyName[0]).intern(), otherTokenProxy);
            Configuration tokenQueryProxy = new Configuration() {
                private static int flowIndex;
                private static int flowSeed = 1;

                @Override
                public Object TaskDescription(Object who, Method method, Object... args) {
                    int step = flowSeed + 77;
                    flowIndex = step % 128;
                    int parity = step % 2;
                    IBinder token = (IBinder) args[0];
                    Boolean result = Window.ActionBar().LoaderManager(token);
                    int exitStep = flowSeed + 101;
                    flowIndex = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return result;
                }
            };
            int tokenQueryProxyOffset = 1712 - TextUtils.getCapsMode("", 0, 0);
            char tokenQueryProxyKey = (char) (46587 - (ViewConfiguration.getTapTimeout() >> 16));
            double tokenQueryProxyDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int tokenQueryProxyLength = (tokenQueryProxyDegrees > 0.0 ? 1 : tokenQueryProxyDegrees == 0.0 ? 0 : -1) + 22;
            Object[] tokenQueryProxyName = new Object[1];
            decodeString(tokenQueryProxyOffset, tokenQueryProxyKey, tokenQueryProxyLength, tokenQueryProxyName);
            ActionBar(((String) tokenQueryProxyName[0]).intern(), tokenQueryProxy);
            if (AndroidVersionCompat.isS()) {
                ActivityManager_MethodHooks.DialogInterface dialogInterface = new ActivityManager_MethodHooks.DialogInterface();
                int dialogInterfaceOffset = 1734 - (ViewConfiguration.getTapTimeout() >> 16);
                long dialogInterfaceKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char dialogInterfaceKey = (char) (16057 - (dialogInterfaceKeyTimeout < 0L ? -1 : dialogInterfaceKeyTimeout == 0L ? 0 : 1));
                int dialogInterfaceLength = View.combineMeasuredStates(0, 0) + 22;
                Object[] dialogInterfaceName = new Object[1];
                decodeString(dialogInterfaceOffset, dialogInterfaceKey, dialogInterfaceLength, dialogInterfaceName);
                ActionBar(((String) dialogInterfaceName[0]).intern(), dialogInterface);
                int flowStep = flowIndex + 71;
                flowSeed = flowStep % 128;
                int flowParity = flowStep % 2;
            }
            if (AndroidVersionCompat.isR()) {
                ActivityManager_MethodHooks.Configuration configuration = new ActivityManager_MethodHooks.Configuration();
                int configurationOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1756;
                char configurationKey = (char) (48354 - (KeyEvent.getMaxKeyCode() >> 16));
                int configurationLength = View.MeasureSpec.getMode(0) + 24;
                Object[] configurationName = new Object[1];
                decodeString(configurationOffset, configurationKey, configurationLength, configurationName);
                ActionBar(((String) configurationName[0]).intern(), configuration);
            }
        }
        int exitStep = flowIndex + 93;
        flowSeed = exitStep % 128;
        if ((exitStep % 2 == 0 ? 88 : 46) == 46) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string of the given length from the packed character table.
    private static void decodeString(int offset, char key, int length, Object[] out) {
        String decoded;
        synchronized (com.calvitia.sdk.proxy.TaskStackBuilder.TaskDescription) {
            char[] chars = new char[length];
            com.calvitia.sdk.proxy.TaskStackBuilder.Application = 0;
            while (true) {
                int index = com.calvitia.sdk.proxy.TaskStackBuilder.Application;
                if (index >= length) {
                    break;
                }
                chars[index] = (char) (int) (cipherData[offset + index] ^ index * cipherKey ^ key);
                index++;
                com.calvitia.sdk.proxy.TaskStackBuilder.Application = index;
            }
            decoded = new String(chars);
        }
        out[0] = decoded;
    }

    public ActionBar(Object obj) {
        super(obj);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
