/*
 * Builds an AppWidgetProviderInfo for a receiver by reading the provider XML named by a meta-data
 * key and copying its attributes into the platform object. The parser is opened from the
 * receiver's ActivityInfo and advanced to the first start tag, which must be appwidget-provider.
 * Attributes are then read through a TypedArray whose framework styleable indices come from Ref_R
 * at run time. Fields that only newer platform releases have are filled behind
 * AndroidVersionCompat checks, and every failure logs under LOG_TAG and returns null.
 */
package com.calvitia.sdk.internal;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.appwidget.Ref_AppWidgetProviderInfo;
import com.calvitia.sdk.reflect.com.android.internal.Ref_R;

import org.xmlpull.v1.XmlPullParser;

public class AppWidgetProviderInfoParser {

    private static final String LOG_TAG = "AppWidgetManager";
    public static final String WIDGET_PREVIEW_EXTRA = "appWidgetPreview";

    /**
     * Parses the AppWidget provider meta-data of the given receiver.
     * Returns null if the meta-data is missing, malformed or cannot be read.
     *
     * @param metaDataKey name of the meta-data entry that holds the provider XML
     */
    public static AppWidgetProviderInfo loadAppWidgetProviderInfo(Context context, ActivityInfo activityInfo, String metaDataKey) {
        // This component becomes info.provider and also supplies the package for the configure
        // activity below.
        ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
        PackageManager packageManager = context.getPackageManager();
        // try-with-resources closes the parser on every exit, including the early null returns and
        // the catch path.
        try (XmlResourceParser parser = activityInfo.loadXmlMetaData(packageManager, metaDataKey)) {
            if (null == parser) {
                AppLogger.wt(LOG_TAG, "" + metaDataKey + " meta-data for AppWidget provider '" + componentName + "'");
                return null;
            }
            AttributeSet attrs = Xml.asAttributeSet(parser);
            int type;
            // Skips the prolog, comments and whitespace up to the first element. With no element
            // the loop stops at END_DOCUMENT, getName() gives null there, and the check below
            // falls through to the warning.
            while ((type = parser.next()) != XmlPullParser.START_TAG
                    && type != XmlPullParser.END_DOCUMENT) {
                // Drain preamble.
            }
            if ("appwidget-provider".equals(parser.getName())) {
                AppWidgetProviderInfo info = new AppWidgetProviderInfo();
                info.provider = componentName;
                // If the reflective field lookup fails, the exception reaches the catch and the
                // whole parse returns null.
                Ref_AppWidgetProviderInfo.providerInfo.set(info, activityInfo);
                TypedArray sa = context.getResources().obtainAttributes(attrs, Ref_R.styleable.AppWidgetProviderInfo.get());
                // peekValue keeps the raw TypedValue, so data holds the packed dimension (value
                // plus unit) rather than a pixel count; a missing attribute gives 0.
                TypedValue value = sa.peekValue(Ref_R.styleable.AppWidgetProviderInfo_minWidth.get());
                info.minWidth = value != null ? value.data : 0;
                value = sa.peekValue(Ref_R.styleable.AppWidgetProviderInfo_minHeight.get());
                info.minHeight = value != null ? value.data : 0;
                value = sa.peekValue(Ref_R.styleable.AppWidgetProviderInfo_minResizeWidth.get());

                // The resize minimums fall back to the plain minimums. If minWidth is present and
                // minResizeWidth is absent, both get the same packed data, so the min fields must
                // be read first.
                info.minResizeWidth = value != null ? value.data : info.minWidth;
                value = sa.peekValue(Ref_R.styleable.AppWidgetProviderInfo_minResizeHeight.get());
                info.minResizeHeight = value != null ? value.data : info.minHeight;
                // These fields are only set when isS() holds; on other releases they stay at their
                // defaults.
                if (AndroidVersionCompat.isS()) {
                    value = sa.peekValue(Ref_R.styleable.AppWidgetProviderInfo_maxResizeWidth.get());
                    info.maxResizeWidth = value != null ? value.data : 0;
                    value = sa.peekValue(Ref_R.styleable.AppWidgetProviderInfo_maxResizeHeight.get());
                    info.maxResizeHeight = value != null ? value.data : 0;
                    info.targetCellWidth = sa.getInt(
                            Ref_R.styleable.AppWidgetProviderInfo_targetCellWidth.get(), 0);
                    info.targetCellHeight = sa.getInt(
                            Ref_R.styleable.AppWidgetProviderInfo_targetCellHeight.get(), 0);
                }

                info.updatePeriodMillis = sa.getInt(Ref_R.styleable.AppWidgetProviderInfo_updatePeriodMillis.get(), 0);
                info.initialLayout = sa.getResourceId(Ref_R.styleable.AppWidgetProviderInfo_initialLayout.get(), 0);
                info.initialKeyguardLayout = sa.getResourceId(
                        Ref_R.styleable.AppWidgetProviderInfo_initialKeyguardLayout.get(), 0);
                // configure is optional; a class name found here is paired with the provider's
                // package.
                String className = sa.getString(Ref_R.styleable.AppWidgetProviderInfo_configure.get());
                if (className != null) {
                    info.configure = new ComponentName(componentName.getPackageName(),
                            className);
                }
                info.label = activityInfo.loadLabel(packageManager).toString();
                info.icon = activityInfo.getIconResource();
                info.previewImage = sa.getResourceId(
                        Ref_R.styleable.AppWidgetProviderInfo_previewImage.get(), 0);
                if (AndroidVersionCompat.isS()) {
                    info.previewLayout = sa.getResourceId(
                            Ref_R.styleable.AppWidgetProviderInfo_previewLayout.get(), 0);
                }
                // -1 marks an unset auto-advance view, unlike the 0 fallback used for the other
                // resource ids.
                info.autoAdvanceViewId = sa.getResourceId(
                        Ref_R.styleable.AppWidgetProviderInfo_autoAdvanceViewId.get(), -1);
                info.resizeMode = sa.getInt(
                        Ref_R.styleable.AppWidgetProviderInfo_resizeMode.get(),
                        AppWidgetProviderInfo.RESIZE_NONE);
                info.widgetCategory = sa.getInt(
                        Ref_R.styleable.AppWidgetProviderInfo_widgetCategory.get(),
                        AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN);
                if (AndroidVersionCompat.isPie()) {
                    info.widgetFeatures = sa.getInt(
                            Ref_R.styleable.AppWidgetProviderInfo_widgetFeatures.get(), 0);
                }
                if (AndroidVersionCompat.isS()) {
                    info.descriptionRes = sa.getResourceId(
                            Ref_R.styleable.AppWidgetProviderInfo_description.get(),
                            0);
                }
                // Recycles the TypedArray for reuse; info keeps only the values copied out of it.
                sa.recycle();
                return info;
            }
            AppLogger.wt(LOG_TAG, "Meta-data does not start with appwidget-provider tag for"
                    + " AppWidget provider " + componentName);
            return null;
        } catch (Exception e) {
            AppLogger.wt(LOG_TAG, "XML parsing failed for AppWidget provider " + componentName, e);
            return null;
        }
    }
}
