package com.example.android_mzsz.frame.utils;

import android.content.Context;

import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import okhttp3.OkHttpClient;

/**
 * Fresco 图片管线配置，用 OkHttp 下载图片
 */
public class ImageConfigUtil {
    public static ImagePipelineConfig getOkHttpImagePipelineConfig(Context context) {
        return OkHttpImagePipelineConfigFactory.newBuilder(context, new OkHttpClient())
                .setDownsampleEnabled(true)
                // pooled in Java byte buffers, so no native library is needed to hold a download
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .build();
    }
}
