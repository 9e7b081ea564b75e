/*
 * Downloads a path relative to the host returned by AddressBlock.host with an HTTP GET and streams
 * the body into dest, returning 0 on success and -1 when a malformed URL or I/O error is caught.
 */
package com.zd.fetalheart.util;

import com.example.android_mzsz.frame.block.AddressBlock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownload1 {

    public static int fileDownloading(File dest, String url) {

        StringBuilder builder = new StringBuilder();
        builder.append(AddressBlock.host("https://download.example"));
        builder.append("/");
        builder.append(url);

        url = builder.toString();
        // Any existing file is removed before connecting, so after a failed download the old copy
        // is gone as well.
        if (dest.exists())
            dest.delete();
        InputStream in = null;
        OutputStream info = null;
        HttpURLConnection conn = null;
        try {
            URL real = new URL(url);
            conn = (HttpURLConnection) real.openConnection();
            // Only a 6-second connect timeout is set; no read timeout is set here.
            conn.setConnectTimeout(6000);
            conn.setRequestMethod("GET");
            in = conn.getInputStream();
            info = new FileOutputStream(dest);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                info.write(buffer, 0, len);
            }
            in.close();
            info.close();
            conn.disconnect();
            // The finally block still runs after this return, repeating the closes with their
            // exceptions ignored.
            return 0;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) try { in.close(); } catch (IOException ignored) { }
            if (info != null) try { info.close(); } catch (IOException ignored) { }
            if (conn != null) conn.disconnect();
        }
        // Reached only after a caught exception.
        return -1;
    }
}
