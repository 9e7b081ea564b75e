/*
 * Stand-in for small-video-record2's LocalMediaCompress (served by no registry). It has no encoder:
 * the "compressed" file is a copy of the input, written into JianXiCamera's video cache folder.
 */
package com.mabeijianxi.smallvideorecord2;

import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.mabeijianxi.smallvideorecord2.model.OnlyCompressOverBean;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class LocalMediaCompress {
    private final LocalMediaConfig config;

    public LocalMediaCompress(LocalMediaConfig config) {
        this.config = config;
    }

    public OnlyCompressOverBean startCompress() {
        OnlyCompressOverBean bean = new OnlyCompressOverBean();
        File in = new File(config.getVideoPath());
        String dir = JianXiCamera.getVideoCachePath();
        File out = new File(dir != null ? dir : in.getParent(), System.currentTimeMillis() + ".mp4");
        try {
            out.getParentFile().mkdirs();
            Files.copy(in.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            bean.setVideoPath(out.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            bean.setVideoPath(in.getAbsolutePath());
        }
        return bean;
    }
}
