/*
 * Measures download speed by streaming a URL into a scratch file, test.apk, in an app-specific
 * external directory for about 20 seconds at most. It then divides the bytes written by the
 * elapsed time. checkNetSpeed first calls createDownloadVideoFiles, which creates that directory
 * or empties it. Afterwards deleteFile removes the scratch file, using a path that resolves to the
 * same place.
 */
package com.priveza.expd.wifi;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class TestWifiUtils {
    /**
     * 从网络下载文件 计算网速工具类
     */
    public static float checkNetSpeed(String path, String fileurl, Context context) {
        URL httpUrl;
        long startTime = 0;
        long endTime = 0;
        float speed = 0;
        //临时保存一下，不断覆盖 测试
        FileOutputStream fos = null;
        InputStream is = null;
        HttpURLConnection con = null;
        String filename = "test.apk";
        //创建文件夹
        File dirfile = new File(createDownloadVideoFiles(context, path));
        if (!dirfile.exists()) {
            dirfile.mkdir();
        }
        File file = new File(createDownloadVideoFiles(context, path), filename);
        try {
            httpUrl = new URL(fileurl);
            con = (HttpURLConnection) httpUrl.openConnection();
            // When Content-Length is absent, getContentLength gives -1, so a missing or zero
            // length returns 0 before any timing starts.
            if (con.getContentLength() <= 0) {
                return 0;
            }
            startTime = SystemClock.uptimeMillis();
            //获取输入流
            is = con.getInputStream();
            fos = new FileOutputStream(file);
            int length = 0;
            // The 20-second cap is checked after each write of this 256-byte buffer, so a run can
            // overshoot by at most one blocking read.
            byte[] buffer = new byte[256];
            con.connect();
            // A status of 400 or above returns 0, and the finally block still closes the
            // connection and streams.
            if (con.getResponseCode() < 400) {
                //如果从网络读到信息
                while (is != null && (length = is.read(buffer)) > 0) {
                    //将缓冲区的数据写入
                    fos.write(buffer, 0, length);
                    //20s以后 自动停止运行
                    if (SystemClock.uptimeMillis() - startTime >= 20000) {
                        break;
                    }
                }
                endTime = SystemClock.uptimeMillis();
            } else {
                //TODO 网络不通 或者 url地址是一个错误的 页面地址 返回为空 不是文件
                return 0;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            //网络连接或者文件写入出现问题，结束时间保持为0，网速按0计算
        } finally {
            //释放资源
            try {
                if (con != null) {
                    con.disconnect();
                }
                if (fos != null) {
                    fos.close();
                }
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //用文件大小  除以  时间差  得到网速
        // The length is read after the streams are closed, so all written bytes are counted.
        long size = file.length();

        //删除文件夹里的test.apk
        deleteFile(path + "/test.apk", context);
        // The result is in KB per second. For example, 2,048,000 bytes in 4000 ms gives 2,048,000
        // × 1000 / 1024 / 4000 = 500. A zero or negative interval leaves the speed at 0.
        if (endTime - startTime > 0)
            speed = size * 1000f / 1024 / (endTime - startTime);
        return speed;
    }

    /**
     * 删除一个文件
     */
    public static boolean deleteFile(String path, Context context) {
        // path is resolved under the app's external files root, so path + "/test.apk" points into
        // the directory that getExternalFilesDir(path) returned. The return value is true whenever
        // the file existed, whatever delete itself reports.
        File file = new File(context.getExternalFilesDir(null), path);
        if (file.exists()) {
            file.delete();
            return true;
        }
        return false;
    }

    /**
     * 获取应用外部文件目录下的指定目录，不存在则创建，存在则清空其中的文件
     *
     * @return 返回该目录的路径
     */
    public static String createDownloadVideoFiles(Context context, String path) {
        // getExternalFilesDir(path) gives the app-specific subdirectory named path. Only its
        // direct children are deleted, and File.delete does not remove a non-empty subdirectory.
        File videoDir = context.getExternalFilesDir(path);
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        } else {
            for (File file : videoDir.listFiles()) {
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        return videoDir.toString();
    }
}
