/*
 * Stores WrapperBean objects as Gson JSON files in a "DiskCache" folder under the app cache
 * directory and reads them back as an Observable. The static block creates that folder once, when
 * the class loads. Both save and getObservable go through getFile, which creates an empty file
 * when none exists yet. Reads run on the RxJava io scheduler and deliver on the Android main
 * thread. Writes run synchronously on the caller's thread and replace the whole file.
 */
package com.example.android_mzsz.frame.network;

import com.example.android_mzsz.frame.application.YYQApp;
import com.example.android_mzsz.frame.bean.WrapperBean;
import com.example.android_mzsz.frame.utils.Config;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * describe：disk cache
 */

public class DiskCache {
    /**
     * Set once by the static initializer and shared by every call.
     */
    private static File cacheDir;
    static{
        // YYQApp.getInstance() must already return the application when DiskCache is first used,
        // because it is dereferenced here.
        File cacheBaseDir = YYQApp.getInstance().getCacheDir();
        cacheDir = new File(cacheBaseDir.getAbsolutePath(), "DiskCache");
        if(!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    /**
     * Never returns null. If file creation fails, the error is only printed and the returned File
     * may not exist.
     */
    private static File getFile(String fileName) {
        File file = new File(cacheDir, fileName);
        if(!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return file;
    }

    /**
     * Emits exactly one item. A name that was never saved gets an empty file here, and Gson
     * returns null for empty input, so that first read emits null.
     */
    public static Observable getObservable(String fileName,final Type type) {
        return Observable.just(fileName)
                .flatMap(new Func1<String, Observable<File>>() {
                    @Override
                    public Observable<File> call(String res) {
                        File call = getFile(res);
                        return Observable.just(call);
                    }
                })
                .flatMap(new Func1<File, Observable<WrapperBean>>() {
                    @Override
                    public Observable<WrapperBean> call(File file) {
                        Gson gson = new Gson();
                        WrapperBean cacheWrapper = null;
                        FileReader reader = null;
                        try {
                            reader = new FileReader(file);
                            // Only FileNotFoundException is caught, which leaves cacheWrapper
                            // null. Malformed JSON throws from Gson and reaches the subscriber
                            // through onError.
                            cacheWrapper = gson.fromJson(reader,type);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                if(reader != null) {
                                    reader.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        return Observable.just(cacheWrapper);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * to save disk cache
     */
    public static void save(String fileName,WrapperBean wrapper) {
        // FileOutputStream opens without append, so any earlier content in the file is truncated
        // and overwritten.
        File file = getFile(fileName);

        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            Gson gson = new Gson();
            String json = gson.toJson(wrapper);
            Config.e(json);
            // getBytes uses the platform default charset, the same one FileReader uses when
            // getObservable reads the file back.
            outputStream.write(json.getBytes());
            outputStream.flush();

        } catch (Exception e) {
            // Every failure is swallowed here, so the caller gets no signal that the save failed.
            e.printStackTrace();
        } finally {
            try {
                if(outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

}
