/*
 * Wraps a native photo-processing library behind a long handle that the native side creates and
 * frees. The static block loads the library when the class initializes. open records the source
 * path and output size and asks jniOpen for a handle, and each processing call first runs
 * checkInit, which throws while that handle is 0. toBundle and fromBundle carry the handle and
 * settings through a Bundle. toBundle zeroes this instance's handle, so close on it then skips
 * jniClose and only the restored instance frees the native state.
 */
package com.sl.zjz.core;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class ZjzCore {

    static {
        try {
            // A load failure is only logged, so the class still initializes and any native method
            // called later throws UnsatisfiedLinkError.
            System.loadLibrary("photo-core");
        } catch (Exception | UnsatisfiedLinkError ex) {
            Log.e("zjzcore", "加载so库失败", ex);
        }
    }

    /**
     * 0 means not opened, already closed, or handed off by toBundle; volatile so a write on one
     * thread is seen by the checks on another.
     */
    private volatile long handle;

    private String path;
    private int outWidth;
    private int outHeight;
    private Context context;

    public String getPath() {
        return path;
    }

    public int getOutWidth() {
        return outWidth;
    }

    public int getOutHeight() {
        return outHeight;
    }

    /**
     * Guards every call that passes the handle to native code, turning a missing handle into a
     * checked Exception instead of a native call with 0.
     */
    private void checkInit() throws Exception {
        if (handle == 0) {
            throw new Exception("没有初始化");
        }
    }

    public void initAll(Context context) {
        this.jniInit(context);
    }

    private native void jniInit(Context context);

    /**
     * Frees the native state at most once: the handle is reset, so a second close, or close after
     * toBundle, does nothing.
     */
    public void close() {
        if (handle != 0) {
            jniClose(handle);
            handle = 0;
        }
    }

    private native void jniClose(long handle);

    /**
     * Takes over the handle stored by toBundle; a Bundle without these keys gives 0, null, 0 and
     * 0, leaving this object unopened.
     */
    public void fromBundle(Bundle b) {
        handle = b.getLong("zjz.core.handle");
        path = b.getString("zjz.core.path");
        outWidth = b.getInt("zjz.core.outWidth");
        outHeight = b.getInt("zjz.core.outHeight");
    }

    public Bundle toBundle() {
        Bundle b = new Bundle();
        b.putLong("zjz.core.handle", handle);
        b.putString("zjz.core.path", path);
        b.putInt("zjz.core.outWidth", outWidth);
        b.putInt("zjz.core.outHeight", outHeight);
        // The handle is read into the Bundle before it is cleared here, so only the instance
        // restored with fromBundle will close it; a second toBundle call yields a Bundle holding
        // 0.
        handle = 0;
        return b;
    }

    public void open(String path, int outWidth, int outHeight, String visage_lic_path, String visage_model_path) {
        // A call while a handle exists is ignored and keeps the first path and size; call close
        // first to open a different image.
        if (handle == 0) {
            this.path = path;
            this.outWidth = outWidth;
            this.outHeight = outHeight;
            handle = jniOpen(this.path, outWidth, this.outHeight, visage_lic_path, visage_model_path);
        }
    }

    private native long jniOpen(String path, int outWidth, int outHeight, String visage_lic_path, String visage_model_path);

    public void setAlphaImage(String alphaImage) throws Exception {
        checkInit();

        this.jniSetAlphaImage(handle, alphaImage);
    }

    private native int jniSetAlphaImage(long handle, String alphaImage);

    public void cut(String from, String to) throws Exception {
        checkInit();

        this.jniCut(handle, from, to);
    }

    private native int jniCut(long handle, String from, String to);

    public int preProcess() throws Exception {
        checkInit();

        return jniPreProcess(handle);
    }

    private native int jniPreProcess(long handle);

    public int process(String outPath, int r, int g, int b) throws Exception {
        checkInit();

        return this.jniProcess(handle, outPath, r, g, b);
    }

    private native int jniProcess(long handle, String outPath, int r, int g, int b);

    public int processGradient(String outPath, int sr, int sg, int sb, int er, int eg, int eb) throws Exception {
        checkInit();

        return this.jniProcessGradient(handle, outPath, sr, sg, sb, er, eg, eb);
    }

    private native int jniProcessGradient(long handle, String outPath, int sr, int sg, int sb, int er, int eg, int eb);

    public int processBlue(String outPath) throws Exception {
        checkInit();

        return this.jniProcessBlue(handle, outPath);
    }

    private native int jniProcessBlue(long handle, String outPath);

    public int processRed(String outPath) throws Exception {
        checkInit();

        return this.jniProcessRed(handle, outPath);
    }

    private native int jniProcessRed(long handle, String outPath);

    public int processWhite(String outPath) throws Exception {
        checkInit();

        return this.jniProcessWhite(handle, outPath);
    }

    private native int jniProcessWhite(long handle, String outPath);

    /**
     * Static and independent of the handle, so it skips checkInit and works before open.
     */
    public static String sign(String lic) throws Exception {
        return jniSign(lic);
    }

    private static native String jniSign(String lic);
}
