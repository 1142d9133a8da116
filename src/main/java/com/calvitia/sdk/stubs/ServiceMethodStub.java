package com.calvitia.sdk.stubs;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;

import java.lang.reflect.Method;

public class ServiceMethodStub extends MethodProxyStub {
    private static int flowState;
    public static long charKey = 1814044819848897114L;
    private static int flowSeed = 1;
    public static long stringKey = -6911991930781559182L;
    public static char[] charTable = {};

    public ServiceMethodStub(Object base) {
        super(base);
    }

    // Builds a string of the given length from the character table, starting at offset, xored with the key.
    private static void decodeFromTable(char key, int offset, int length, Object[] out) {
        String decoded;
        synchronized (TableDecodeLock.lock) {
            char[] chars = new char[length];
            TableDecodeLock.index = 0;
            while (true) {
                int position = TableDecodeLock.index;
                if (position >= length) {
                    break;
                }
                chars[position] = (char) (int) (charTable[offset + position] ^ position * charKey ^ key);
                position++;
                TableDecodeLock.index = position;
            }
            decoded = new String(chars);
        }
        out[0] = decoded;
    }

    // Decodes an encoded string with the given key.
    private static void decodeString(String encoded, int key, Object[] out) {
        char[] chars;

        if (encoded != null) {
            chars = encoded.toCharArray();
        } else {
            chars = null;
        }

        String decoded;
        synchronized (StringDecodeLock.lock) {
            StringDecodeLock.key = key;
            char[] decodedChars = new char[chars.length];
            StringDecodeLock.index = 0;
            while (true) {
                int position = StringDecodeLock.index;
                if (position >= chars.length) {
                    break;
                }
                decodedChars[position] = (char) (int) (chars[position] ^ StringDecodeLock.key * position ^ stringKey);
                StringDecodeLock.index++;
            }
            decoded = new String(decodedChars);
        }
        out[0] = decoded;
    }

    @Override
    public void registerMethodProxies() {
        Object[] out = new Object[1];
        MethodProxy.DefaultProxy proxy1 = new MethodProxy.DefaultProxy();
        float complexToFloat = TypedValue.complexToFloat(0);
        decodeString("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 52021, out);
        addMethodProxy(((String) out[0]).intern(), proxy1);
        MethodProxy.DefaultProxy proxy2 = new MethodProxy.DefaultProxy();
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        decodeString("", (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 20231, out);
        addMethodProxy(((String) out[0]).intern(), proxy2);
        String debugMethodName;
        if ((Build.VERSION.SDK_INT >= 24) ? false : true) {
            char key = (char) ((android.os.Process.myPid() >> 22) + 57565);
            int offset = 23 - (ViewConfiguration.getTapTimeout() >> 16);
            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = 23 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
            decodeFromTable(key, offset, length, out);
            debugMethodName = ((String) out[0]).intern();
        } else {
            char key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 14711);
            int offset = Color.green(0);
            long firstGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
            int length = 23 - (firstGroupPosition < 0L ? -1 : firstGroupPosition == 0L ? 0 : 1);
            decodeFromTable(key, offset, length, out);
            debugMethodName = ((String) out[0]).intern();
            int next = flowSeed + 67;
            flowState = next % 128;
            int parity = next % 2;
        }
        // Returns 5 for debuggable hosts when the client package name matches.
        addMethodProxy(debugMethodName, new MethodProxy() {
            private static int flowState;
            private static int flowSeed = 1;

            @Override
            public Object call(Object receiver, Method method, Object[] args, Object result) throws Throwable {
                if (HostContext.isDebuggable()) {
                    int next = flowSeed + 111;
                    flowState = next % 128;
                    if ((next % 2 != 0 ? 27 : 10) != 10) {
                        VirtualClient.getInst().getVirtualClientPkgName().startsWith("");
                        throw null;
                    }
                    if (VirtualClient.getInst().getVirtualClientPkgName().startsWith("")) {
                        Integer value = 5;
                        int following = flowState + 15;
                        flowSeed = following % 128;
                        if (following % 2 != 0) {
                            return value;
                        }
                        throw null;
                    }
                }
                return super.call(receiver, method, args, result);
            }
        });
        MethodProxy.DefaultProxy proxy3 = new MethodProxy.DefaultProxy();
        decodeString("", TextUtils.indexOf("", "", 0, 0) + 62533, out);
        addMethodProxy(((String) out[0]).intern(), proxy3);
        MethodProxy.DefaultProxy proxy4 = new MethodProxy.DefaultProxy();
        decodeFromTable((char) (android.view.View.resolveSizeAndState(0, 0, 0) + 53108), TextUtils.getTrimmedLength("") + 47, TextUtils.getOffsetBefore("", 0) + 33, out);
        addMethodProxy(((String) out[0]).intern(), proxy4);
        MethodProxy.SpecialProxy proxy5 = new MethodProxy.SpecialProxy();
        decodeFromTable((char) (android.view.KeyEvent.getMaxKeyCode() >> 16), 80 - TextUtils.indexOf("", "", 0), 40 - (ViewConfiguration.getJumpTapTimeout() >> 16), out);
        addMethodProxy(((String) out[0]).intern(), proxy5);
        MethodProxy.DefaultProxy proxy6 = new MethodProxy.DefaultProxy();
        decodeString("", android.graphics.drawable.Drawable.resolveOpacity(0, 0) + 35507, out);
        addMethodProxy(((String) out[0]).intern(), proxy6);
        MethodProxy.DefaultProxy proxy7 = new MethodProxy.DefaultProxy();
        float secondComplexToFloat = TypedValue.complexToFloat(0);
        decodeString("", 30071 - (secondComplexToFloat > 0.0F ? 1 : secondComplexToFloat == 0.0F ? 0 : -1), out);
        addMethodProxy(((String) out[0]).intern(), proxy7);
        MethodProxy.DefaultProxy proxy8 = new MethodProxy.DefaultProxy();
        decodeFromTable((char) (-1 - android.os.Process.getGidForName("")), 120 - (android.os.Process.myPid() >> 22), TextUtils.getOffsetBefore("", 0) + 29, out);
        addMethodProxy(((String) out[0]).intern(), proxy8);
        MethodProxy.DefaultProxy proxy9 = new MethodProxy.DefaultProxy();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decodeString("", 1410 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), out);
        addMethodProxy(((String) out[0]).intern(), proxy9);
        MethodProxy.DefaultProxy proxy10 = new MethodProxy.DefaultProxy();
        long secondZoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        decodeString("", 36152 - (secondZoomControlsTimeout < 0L ? -1 : secondZoomControlsTimeout == 0L ? 0 : 1), out);
        addMethodProxy(((String) out[0]).intern(), proxy10);
        MethodProxy.DefaultProxy proxy11 = new MethodProxy.DefaultProxy();
        decodeString("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 53171, out);
        addMethodProxy(((String) out[0]).intern(), proxy11);
        MethodProxy.DefaultProxy proxy12 = new MethodProxy.DefaultProxy();
        decodeFromTable((char) ((byte) android.view.KeyEvent.getModifierMetaStateMask() + 52887), 149 - (android.view.KeyEvent.getMaxKeyCode() >> 16), 29 - (android.os.Process.getThreadPriority(0) + 20 >> 6), out);
        addMethodProxy(((String) out[0]).intern(), proxy12);
        MethodProxy.DefaultProxy proxy13 = new MethodProxy.DefaultProxy();
        decodeString("", 65167 - TextUtils.getOffsetBefore("", 0), out);
        addMethodProxy(((String) out[0]).intern(), proxy13);
        MethodProxy.DefaultProxy proxy14 = new MethodProxy.DefaultProxy();
        decodeFromTable((char) (TextUtils.indexOf("", '0', 0) + 1), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 178, 27 - ImageFormat.getBitsPerPixel(0), out);
        addMethodProxy(((String) out[0]).intern(), proxy14);
        MethodProxy.ArgIndexProxy indexProxy = new MethodProxy.ArgIndexProxy(new int[0]);
        float pointLength = PointF.length(0.0F, 0.0F);
        decodeFromTable((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14268), 206 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 18, out);
        addMethodProxy(((String) out[0]).intern(), indexProxy);
        int next = flowState + 55;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        int trap = 87 / 0;
    }
}
